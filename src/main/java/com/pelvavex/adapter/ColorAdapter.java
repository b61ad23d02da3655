package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.Object.ColorModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * Gallery adapter for colours; each ColorModel's color field is a colour string shown as a
 * swatch.
 */
public class ColorAdapter extends BaseAdapter {

	private Activity mContext;
	private LayoutInflater infalter;
	private ArrayList<ColorModel> data = new ArrayList<ColorModel>();

	public ColorAdapter(Activity context) {
		mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public ColorModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list is replaced.
		return position;
	}

	/**
	 * Replaces the whole list rather than appending. A null list throws after clear, which leaves
	 * the adapter empty; the views are refreshed either way.
	 */
	public void addAll(ArrayList<ColorModel> colorList) {
		try {
			data.clear();
			data.addAll(colorList);
		} catch (Exception e) {
			Logger.log(e);
		}
		notifyDataSetChanged();
	}

	public class ViewHolder {
		View swatch;
		ImageView iv_selected;
	}

	/**
	 * Rows are inflated with no parent, so the layout_ attributes on the row layout's root are not
	 * applied.
	 */
	@SuppressLint("InflateParams") public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {
			view = infalter.inflate(R.layout.row_item_color, null);
			holder = new ViewHolder();
			holder.swatch = view.findViewById(R.id.view_color);
			holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		try {
			// color must be a string Color.parseColor accepts, such as "#FF0000". Otherwise it
			// throws, and the row keeps what the recycled view showed before.
			holder.swatch.setBackgroundColor(Color.parseColor(data.get(position).color));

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
