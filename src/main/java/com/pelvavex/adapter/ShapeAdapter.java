/*
 * Shows shape thumbnails from ShapeModel objects, each naming a drawable in the app's package by
 * its Shape string. addAll replaces the list and setSelected records an index, and both refresh
 * the view. getView reuses rows via a tagged ViewHolder, looks up the drawable by name, and marks
 * rows whose model has isSelected set.
 */
package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvavex.Object.ShapeModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class ShapeAdapter extends BaseAdapter {

	private String TAG = getClass().getSimpleName();
	private Activity mContext;
	private LayoutInflater infalter;
	private int selected;
	private ArrayList<ShapeModel> data = new ArrayList<ShapeModel>();

	public ShapeAdapter(Activity context) {
		mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public ShapeModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A null list leaves data empty, since the clear runs before the failing copy; the view is
	 * notified either way.
	 */
	public void addAll(ArrayList<ShapeModel> imageList) {
		try {
			data.clear();
			data.addAll(imageList);
		} catch (Exception e) {
			Logger.log(e);
		}
		notifyDataSetChanged();
	}

	public void setSelected(int mSelectedPosition) {
		Logger.log("Selected Position", ""+mSelectedPosition);
		selected = mSelectedPosition;
		notifyDataSetChanged();
	}

	public int getSelection() {
		return selected;

	}

	public class ViewHolder {
		FrameLayout frame;
		ImageView image;
		ImageView iv_selected;
	}

	@SuppressLint("InflateParams") public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {
			view = infalter.inflate(R.layout.row_item_shape, null);
			holder = new ViewHolder();
			holder.frame = (FrameLayout) view.findViewById(R.id.frame);
			holder.image = (ImageView) view.findViewById(R.id.iv_main_gallery);
			// The scale type is set once per inflated row and stays through recycling.
			holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();

		}
		try {
			holder.image.setImageResource(0);
			holder.image.setImageBitmap(null);
			// getIdentifier returns 0 for an unknown name, and setImageResource(0) leaves the
			// image empty, so a missing shape shows a blank cell instead of failing.
			holder.image.setImageResource(mContext.getResources().getIdentifier(data.get(position).Shape, "drawable", mContext.getPackageName()));

			// Both branches set visibility so a recycled row drops an earlier check mark.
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
