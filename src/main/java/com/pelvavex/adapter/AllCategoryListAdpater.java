/*
 * Shows the top-level categories in a RecyclerView, one row per CategoryAllDatInfoClass. addAll
 * replaces the whole list and refreshes the view, and onBindViewHolder then fills each recycled
 * row with a thumbnail, a display name and a count of child entries. One click listener from the
 * constructor is attached to every row. Each row's data object is stored as its tag, so that
 * listener, which only receives a view, can find the clicked item.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.objects.CategoryAllDatInfoClass;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class AllCategoryListAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CategoryAllDatInfoClass> data = new ArrayList<CategoryAllDatInfoClass>();
    private String TAG = "CategoryListAdpater";
    private Activity mContext;
    private View.OnClickListener mItemClickListener;
    private ImageLoader imageLoader;

    /**
     * The listener must be set before rows are created, because each holder attaches it once in
     * its constructor; a null listener leaves rows with no click handler.
     */
    public AllCategoryListAdpater(Activity context, ImageLoader imageLoader, View.OnClickListener listener) {
        mContext = context;
        this.imageLoader = imageLoader;
        this.mItemClickListener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_all_category_list, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * The list is cleared before copying, so each call replaces the list instead of adding to it.
     * A null argument throws after the list has already been emptied.
     */
    public void addAll(ArrayList<CategoryAllDatInfoClass> categoryInfoClasses) {
        data.clear();
        data.addAll(categoryInfoClasses);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes whenever addAll replaces the
        // list.
        return i;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public CategoryAllDatInfoClass get(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase,
                                 final int position) {

        CategoryViewHolder holder = (CategoryViewHolder) holderBase;

        // Resetting the tag on every bind keeps a recycled row pointing at its current item.
        holder.lay_category_item.setTag(data.get(position));
        // Clears the image a recycled row showed before, so an item without a thumbnail shows
        // nothing rather than another item's picture.
        holder.img_category.setImageResource(0);

        // The path is the base URL + name + "/" + thumb_image; for name "Wild_Life" and
        // thumb_image "t.png" it ends in "Wild_Life/t.png".
        if (data.get(position).sub_dir != null && data.get(position).sub_dir.thumb_image != null && data.get(position).sub_dir.thumb_image.length() != 0) {
            Logger.log(TAG, "url:" + UrlBuilder.getConfiguredBaseUrl(mContext) + data.get(position).name + "/" + data.get(position).sub_dir.thumb_image);
            imageLoader.displayImage(UrlBuilder.getConfiguredBaseUrl(mContext) + data.get(position).name + "/" + data.get(position).sub_dir.thumb_image, holder.img_category);

        }

        // Underscores become spaces before formatting, so "Wild_Life" is passed on as "Wild Life";
        // a null or empty name clears the label.
        if (data.get(position).name != null && data.get(position).name.length() != 0)
            holder.txt_category_name.setText(AppUtils.formatDisplayName(data.get(position).name.replaceAll("_", " ")));
        else
            holder.txt_category_name.setText("");

        // Shows the number of child entries, e.g. "3 Sketches" for three; a null or empty list
        // clears the text.
        if (data.get(position).sub_dir != null && data.get(position).sub_dir.categoryInfoClasses != null && !data.get(position).sub_dir.categoryInfoClasses.isEmpty()) {
            holder.txt_category_step.setText(data.get(position).sub_dir.categoryInfoClasses.size() + " Sketches");
        } else {
            holder.txt_category_step.setText("");
        }

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lay_category_item;
        private ImageView img_category;
        private TextView txt_category_name, txt_category_step;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            lay_category_item = (LinearLayout) itemView.findViewById(R.id.lay_category_item);

            img_category = (ImageView) itemView.findViewById(R.id.img_category);

            txt_category_name = (TextView) itemView.findViewById(R.id.txt_category_name);
            txt_category_step = (TextView) itemView.findViewById(R.id.txt_category_step);

            if (mItemClickListener != null) {
                lay_category_item.setOnClickListener(mItemClickListener);
            }
        }
    }


}
