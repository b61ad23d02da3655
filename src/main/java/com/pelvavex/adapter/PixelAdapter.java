/*
 * Fills a grid of pixel thumbnails from PixelModel objects. addAll empties both caches of the
 * shared ImageLoader and then replaces the list. getView reuses rows via a tagged ViewHolder, asks
 * that loader for each model's Pixel image, and shows the check mark from the model's isSelected
 * flag. setSelected and getSelection only store and return an index.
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

import com.pelvavex.Object.PixelModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * Grid adapter for pixel items; each PixelModel's Pixel value is loaded by the shared loader
 * ImageLoader.getInstance().
 */
public class PixelAdapter extends BaseAdapter {

	private String TAG = getClass().getSimpleName();
	private ArrayList<PixelModel> data = new ArrayList<PixelModel>();
	private Activity mContext;
	private LayoutInflater infalter;
	private int selected;

	public PixelAdapter(Activity context) {
		mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public PixelModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addAll(ArrayList<PixelModel> imageList) {
		try {
			// The caches are cleared on every call and before the list swap. If clearing throws,
			// the old list stays and the view is still notified.
			ImageLoader.getInstance().clearDiskCache();
			ImageLoader.getInstance().clearMemoryCache();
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
		if (view == null) {
			// Uses the same row layout as FrameAdapter; the holder is built once for each new row.
			view = infalter.inflate(R.layout.row_item_frames, null);
			holder = new ViewHolder();
			holder.image = (ImageView) view.findViewById(R.id.iv_main_gallery);
			holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();

		}
		try {
			// Clears the recycled picture before requesting the new one, so the previous pixel
			// image is not left showing.
			holder.image.setImageResource(0);
			holder.image.setImageBitmap(null);

			ImageLoader.getInstance().displayImage(data.get(position).Pixel, holder.image);

			// Both branches set visibility so a recycled row drops a mark from its earlier item.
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
