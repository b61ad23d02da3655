package com.app.wallpaper;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.android.objects.CategoryAllDatInfoClass;
import com.android.objects.CategoryInfoClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.adapter.AllCategoryListAdpater;
import com.pelvavex.adapter.CategoryListAdpater;
import com.pelvavex.adapter.MyAdapter;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * The ideas grid, built from the category JSON the home screen keeps (pref "category_json_data"):
 * the categories (AllCategoryListAdpater), a category's sketches (CategoryListAdpater), and a
 * sketch's step pictures in a pager (MyAdapter). Back goes up one level, then closes the screen.
 */
public class FlickerGrid extends AppCompatActivity {
    private String TAG = "FlickerGrid";
    private RecyclerView recyclerView;
    private ViewPager stepPager;
    private AllCategoryListAdpater allCategoryAdapter;
    private CategoryListAdpater categoryAdapter;
    private String sketchesTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flicker_grid);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_ideas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stepPager = (ViewPager) findViewById(R.id.pager_steps);

        ArrayList<CategoryAllDatInfoClass> categories = new ArrayList<>();
        try {
            // "" when the pref is missing. Gson returns null for empty input, hence the null check
            // below.
            String json = AppUtils.getString(this, "category_json_data", "");
            ArrayList<CategoryAllDatInfoClass> parsed = new Gson().fromJson(json,
                    new TypeToken<ArrayList<CategoryAllDatInfoClass>>() {
                    }.getType());
            if (parsed != null) {
                categories.addAll(parsed);
            }
        } catch (Exception e) {
            Logger.log(TAG, "category json: " + e);
        }

        allCategoryAdapter = new AllCategoryListAdpater(this, ImageLoader.getInstance(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the adapter setting each item view's tag to its
                // CategoryAllDatInfoClass.
                showSketches((CategoryAllDatInfoClass) v.getTag());
            }
        });
        allCategoryAdapter.addAll(categories);
        showCategories();
    }

    private void showCategories() {
        // A null categoryAdapter marks the top level for onBackPressed.
        categoryAdapter = null;
        stepPager.setAdapter(null);
        stepPager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(allCategoryAdapter);
        setTitle(R.string.title_ideas);
    }

    private void showSketches(final CategoryAllDatInfoClass category) {
        // A new adapter for each category; its name is passed as the folder.
        categoryAdapter = new CategoryListAdpater(this, category.name, ImageLoader.getInstance(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSteps(category.name, (CategoryInfoClass) v.getTag());
            }
        });
        if (category.sub_dir != null && category.sub_dir.categoryInfoClasses != null) {
            categoryAdapter.addAll(category.sub_dir.categoryInfoClasses);
        }
        stepPager.setAdapter(null);
        stepPager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(categoryAdapter);
        // Kept so that going back from the steps can restore this title.
        sketchesTitle = AppUtils.formatDisplayName(category.name.replaceAll("_", " "));
        setTitle(sketchesTitle);
    }

    private void showSteps(String mainCategory, CategoryInfoClass sketch) {
        ArrayList<String> images = new ArrayList<>();
        if (sketch.steps != null && sketch.steps.images != null) {
            images.addAll(sketch.steps.images);
        }
        // mainCategory is the category's folder name, passed on with the sketch's folder.
        stepPager.setAdapter(new MyAdapter(this, mainCategory, sketch.name, ImageLoader.getInstance(), images));
        stepPager.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        setTitle(sketch.category);
    }

    @Override
    public void onBackPressed() {
        // Steps are checked first, because the list still holds categoryAdapter while the steps
        // are shown.
        if (stepPager.getVisibility() == View.VISIBLE) {
            stepPager.setAdapter(null);
            stepPager.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            setTitle(sketchesTitle);
        } else if (recyclerView.getAdapter() == categoryAdapter && categoryAdapter != null) {
            showCategories();
        } else {
            super.onBackPressed();
        }
    }
}
