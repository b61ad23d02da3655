/*
 * Shows the entries of one category in a RecyclerView, one row per CategoryInfoClass. The
 * constructor fixes the parent category name, which becomes a segment of every thumbnail URL.
 * addAll replaces the data and refreshes the view. onBindViewHolder fills each recycled row with a
 * thumbnail, a title, a step count, and a difficulty label with its icon. One click listener is
 * attached to every row, and the row's data object is set as its tag so the listener can tell
 * which item was clicked.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.objects.CategoryInfoClass;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class CategoryListAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CategoryInfoClass> data = new ArrayList<CategoryInfoClass>();
    private String TAG = "CategoryListAdpater";
    /**
     * Parent category name; it sits between the base URL and the item name in each thumbnail path.
     */
    private String category_name = "";
    private Activity mContext;
    private View.OnClickListener mItemClickListener;
    Context context;
    private ImageLoader imageLoader;

    public CategoryListAdpater(Activity context, String main_category_name, ImageLoader imageLoader, View.OnClickListener listener) {
        mContext = context;
        category_name = main_category_name;
        this.imageLoader = imageLoader;
        this.mItemClickListener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_category_list, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Clearing first makes each call a full replacement; a null argument empties the list before
     * it throws.
     */
    public void addAll(ArrayList<CategoryInfoClass> categoryInfoClasses) {
        data.clear();
        data.addAll(categoryInfoClasses);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow an item across calls to addAll.
        return i;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public CategoryInfoClass get(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase,
                                 final int position) {

        CategoryViewHolder holder = (CategoryViewHolder) holderBase;

        // Set again on every bind so a recycled row's tag always holds its current item.
        holder.lay_category_item.setTag(data.get(position));
        // Blanks the recycled image first, so an item with no steps or no thumbnail keeps no stale
        // picture.
        holder.img_category.setImageResource(0);

        // The path is the base URL + category_name + "/" + name + "/" + thumb_image; with category
        // "Animals", name "Cat" and thumb "t.png" it ends in "Animals/Cat/t.png".
        if (data.get(position).steps != null && data.get(position).steps.thumb_image != null && data.get(position).steps.thumb_image.length() != 0) {
            Logger.log(TAG, "url:" + UrlBuilder.getConfiguredBaseUrl(mContext) + category_name + "/" + data.get(position).name + "/" + data.get(position).steps.thumb_image);
            imageLoader.displayImage(UrlBuilder.getConfiguredBaseUrl(mContext) + category_name + "/" + data.get(position).name + "/" + data.get(position).steps.thumb_image, holder.img_category);

        }

        if (data.get(position).category != null && data.get(position).category.length() != 0)
            holder.txt_category_name.setText(data.get(position).category);
        else
            holder.txt_category_name.setText("");

        // Shows the number of step images, e.g. "4 Steps" for four; a null or empty list clears
        // the text.
        if (data.get(position).steps != null && data.get(position).steps.images != null && !data.get(position).steps.images.isEmpty()) {
            holder.txt_category_step.setText(data.get(position).steps.images.size() + " Steps");
        } else {
            holder.txt_category_step.setText("");
        }


        // Every branch sets the level icon, so a recycled row never keeps its last item's icon.
        // Matching ignores case, so "hard" selects btn_hard and "Medium" maps to btn_normal. Any
        // other value falls back to btn_easy but still shows its own text.
        if (data.get(position).type != null && data.get(position).type.length() != 0) {
            holder.txt_category_level.setText(data.get(position).type);
            if (data.get(position).type.equalsIgnoreCase("Easy")) {
                holder.img_category_level.setImageResource(R.drawable.btn_easy);
            } else if (data.get(position).type.equalsIgnoreCase("Medium")) {
                holder.img_category_level.setImageResource(R.drawable.btn_normal);
            } else if (data.get(position).type.equalsIgnoreCase("Hard")) {
                holder.img_category_level.setImageResource(R.drawable.btn_hard);
            } else {
                holder.img_category_level.setImageResource(R.drawable.btn_easy);
            }
        } else {
            // A null or empty type clears the label but still shows the easy icon.
            holder.txt_category_level.setText("");
            holder.img_category_level.setImageResource(R.drawable.btn_easy);
        }

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lay_category_item;
        private ImageView img_category, img_category_level;
        private TextView txt_category_name, txt_category_step, txt_category_level;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            lay_category_item = (LinearLayout) itemView.findViewById(R.id.lay_category_item);

            img_category = (ImageView) itemView.findViewById(R.id.img_category);

            txt_category_name = (TextView) itemView.findViewById(R.id.txt_category_name);
            txt_category_step = (TextView) itemView.findViewById(R.id.txt_category_step);
            img_category_level = (ImageView) itemView.findViewById(R.id.img_category_level);
            txt_category_level = (TextView) itemView.findViewById(R.id.txt_category_level);

            // The listener is attached once per holder; with a null listener, rows stay without a
            // click handler.
            if (mItemClickListener != null) {
                lay_category_item.setOnClickListener(mItemClickListener);
            }

            // The tint is set once when the holder is built, so it stays for every item bound to
            // this row later.
            try {
                img_category_level.setColorFilter(Color.parseColor("#996767"));
            } catch (Exception e) {
                Logger.log(e);
            }

        }
    }


}
