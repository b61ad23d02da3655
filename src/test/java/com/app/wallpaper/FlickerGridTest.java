package com.app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;

import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class FlickerGridTest {

    /**
     * Reads one row's text by on-screen child index, so every row asserted has to be laid out as a
     * child of the list.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Categories -> sketches -> step pictures from the kept category JSON, and back up again. */
    @Test
    public void browsesTheKeptCategoryJson() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/content/category.json")), StandardCharsets.UTF_8);
        // commit() writes synchronously, so the stored category JSON is in place before the
        // activity is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("category_json_data", json).commit();
        ActivityController<FlickerGrid> controller = Robolectric.buildActivity(FlickerGrid.class).setup();
        FlickerGrid activity = controller.get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_ideas);
        assertEquals(2, list.getChildCount());
        assertEquals("Wild Animals", text(list, 0, R.id.txt_category_name));
        assertEquals("2 Sketches", text(list, 0, R.id.txt_category_step));

        // Opening the first category swaps the same list over to that category's sketches.
        list.getChildAt(0).findViewById(R.id.lay_category_item).performClick();
        idle();
        assertEquals(2, list.getChildCount());
        assertEquals("Owl", text(list, 1, R.id.txt_category_name));
        assertEquals("3 Steps", text(list, 1, R.id.txt_category_step));
        assertEquals("Hard", text(list, 1, R.id.txt_category_level));

        list.getChildAt(1).findViewById(R.id.lay_category_item).performClick();
        idle();
        ViewPager pager = activity.findViewById(R.id.pager_steps);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Owl", activity.getTitle().toString());

        // The first back leaves the step pictures and the second leaves the sketch list, so the
        // category list shows again.
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Flowers", text(list, 1, R.id.txt_category_name));
        // From the category list, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
