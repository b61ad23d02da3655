package com.pelvavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.AddData;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * Provide views to RecyclerView with data from the data list.
 */
public class AdsAdapterHorizontal extends RecyclerView.Adapter<AdsAdapterHorizontal.CustomViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * Static, so one listener is shared by every instance of this adapter; setting it on one
     * adapter replaces it for all.
     */
    private static MyClickListener myClickListener;
    private Context context;
    ArrayList<AddData> data = new ArrayList<>();

    ImageLoader imageLoader;

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txt_moreapps;
        ImageView img_moreapps;

        public CustomViewHolder(View view) {
            super(view);

            img_moreapps = (ImageView) view.findViewById(R.id.img_moreapps);
            txt_moreapps = (TextView) view.findViewById(R.id.txt_moreapps);

            // The click goes on the whole item view, so a tap anywhere on the row reports the
            // position.
            itemView.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the raw adapter position, which runs past data.size(); callers must take
                // it modulo the data size to find the item.
                int position = getAdapterPosition();
                // Taps before setOnItemClickListener is called are ignored.
                if (myClickListener == null) return;
                myClickListener.onItemClick(position, v);

            }
        };

    }


    public AdsAdapterHorizontal(Context ctx, ImageLoader loader) {
        context = ctx;
        imageLoader = loader;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdsAdapterHorizontal.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_ads, null);


        return new CustomViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final AdsAdapterHorizontal.CustomViewHolder viewHolder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element


        int realpos = position % data.size();

        viewHolder.txt_moreapps.setText(data.get(realpos).name);
        imageLoader.displayImage(data.get(realpos).image, viewHolder.img_moreapps);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Endless list; positions wrap around the data, and an empty list has no items
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);

    }


    /**
     * Replaces the whole list. A failed copy is only logged, and the list may then be left empty.
     */
    public void addAll(ArrayList<AddData> imageList) {
        try {
            data.clear();
            data.addAll(imageList);
        } catch (Exception e) {
            Logger.log(context, TAG, e);
        }
        notifyDataSetChanged();
    }


}
