/*
 * Supplies filter thumbnails to an AdapterView, one per FilterModel, whose Filter string names a
 * drawable in the app's package. addAll replaces the models and setSelected stores an index, and
 * both refresh the views. getView reuses rows through a ViewHolder kept in the view's tag. Each
 * row's check mark follows its model's isSelected flag.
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

import com.pelvavex.Object.FilterModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class EffectAdpater extends BaseAdapter {

	private String TAG = getClass().getSimpleName();
	private ArrayList<FilterModel> data = new ArrayList<FilterModel>();
	private Activity mContext;
	private LayoutInflater infalter;
	private int selected;

	public EffectAdpater(Activity context) {
		mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public FilterModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The clear runs before the copy, so a null argument leaves the list empty; the exception is
	 * caught and the view is still notified.
	 */
	public void addAll(ArrayList<FilterModel> imageList) {
		try {
			data.clear();
			data.addAll(imageList);
		} catch (Exception e) {
			Logger.log(e);
		}
		notifyDataSetChanged();
	}

	/**
	 * This index is only kept for getSelection; getView reads each model's isSelected instead.
	 */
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
		// A new row is inflated and its children looked up once, then the holder is kept in its
		// tag for reuse.
		if (view == null) {
			view = infalter.inflate(R.layout.row_item_effect, null);
			holder = new ViewHolder();
			holder.image = (ImageView) view.findViewById(R.id.iv_main_gallery);
			holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();

		}
		try {
			holder.image.setImageResource(0);
			holder.image.setImageBitmap(null);
			// getIdentifier turns the name into a drawable id and returns 0 when none matches,
			// which leaves the image blank.
			holder.image.setImageResource(mContext.getResources().getIdentifier(data.get(position).Filter, "drawable", mContext.getPackageName()));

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
