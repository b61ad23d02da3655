package com.pelvavex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.Object.FontModel;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * Gallery adapter for fonts; each FontModel's font field is an asset path, shown as a preview in
 * that face.
 */
public class FontAdapter extends BaseAdapter {

	private Activity mContext;
	private LayoutInflater infalter;
	private ArrayList<FontModel> data = new ArrayList<FontModel>();

	public FontAdapter(Activity context) {
		mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public FontModel getItem(int position) {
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
	public void addAll(ArrayList<FontModel> fontList) {
		try {
			data.clear();
			data.addAll(fontList);
		} catch (Exception e) {
			Logger.log(e);
		}
		notifyDataSetChanged();
	}

	public class ViewHolder {
		TextView txt_font;
		ImageView iv_selected;
	}

	@SuppressLint("InflateParams") public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {
			view = infalter.inflate(R.layout.row_item_font, null);
			holder = new ViewHolder();
			holder.txt_font = (TextView) view.findViewById(R.id.txt_font);
			holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		try {
			// A Typeface is created from assets on every bind. A path that names no asset throws,
			// and the row keeps the face and mark of the recycled view.
			holder.txt_font.setTypeface(Typeface.createFromAsset(mContext.getAssets(), data.get(position).font));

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
