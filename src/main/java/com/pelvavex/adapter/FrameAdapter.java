/*
 * Supplies frame thumbnails to an AdapterView from a list of FrameModel objects. addAll replaces
 * the list and setSelected stores an index, each followed by notifyDataSetChanged. getView
 * recycles rows through a ViewHolder kept in the view's tag. Whether a row shows its check mark
 * follows the model's isSelected flag.
 */
package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.Object.FrameModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * Grid adapter for frame thumbnails; each FrameModel's Frame value is passed to the shared loader
 * ImageLoader.getInstance().
 */
public class FrameAdapter extends BaseAdapter {

    private String TAG = getClass().getSimpleName();
    private ArrayList<FrameModel> data = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater infalter;
    /**
     * Only written by setSelected and read by getSelection; getView does not read it.
     */
    private int selected;

    public FrameAdapter(Activity context) {
        mContext = context;
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    @Override
    public FrameModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clearing before copying makes each call a full replacement. A null list ends up empty, the
     * exception is caught, and the view is still refreshed.
     */
    public void addAll(ArrayList<FrameModel> imageList) {
        try {
            data.clear();
            data.addAll(imageList);
        } catch (Exception e) {
            Logger.log(e);
        }
        notifyDataSetChanged();
    }

    public void setSelected(int mSelectedPosition) {
        Logger.log("Selected Position", "" + mSelectedPosition);
        selected = mSelectedPosition;
        notifyDataSetChanged();
    }

    public int getSelection() {
        return selected;

    }

    public class ViewHolder {
        ImageView image;
        ImageView iv_selected;
    }

    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // Only a fresh row is inflated and searched for its children; recycled rows reuse the
        // holder stored in their tag.
        if (view == null) {
            view = infalter.inflate(R.layout.row_item_frames, null);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.iv_main_gallery);
            holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }
        try {
            // Both clears drop the picture from the row's previous position, so the old frame is
            // not left showing while the new image is requested.
            holder.image.setImageResource(0);
            holder.image.setImageBitmap(null);

            ImageLoader.getInstance().displayImage(data.get(position).Frame, holder.image);

            // Visibility is set in both branches so a recycled row never keeps the mark of its
            // last item.
            if (data.get(position).isSelected)
                holder.iv_selected.setVisibility(View.VISIBLE);
            else
                holder.iv_selected.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.log(e);
        }
        return view;
    }


}
