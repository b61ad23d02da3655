/*
 * Pages through the step images of one category in a ViewPager. The constructor copies the image
 * file names and the two folder names. For each page, instantiateItem inflates a layout, requests
 * the image at base URL + main category + "/" + category + "/" + file name, adds the layout to the
 * pager and returns it as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes the page again.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.collageviews.TouchCallback;
import com.android.collageviews.TouchListenerWrapper;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class MyAdapter extends PagerAdapter {
    private ArrayList<String> data = new ArrayList<String>();
    private String TAG = "MyAdapter";
    private String main_category_name, category_name;
    private Activity mContext;
    private ImageLoader imageLoader;

    /**
     * The names are copied into the adapter's own list, so later changes to the caller's list do
     * not change the page count; a null list throws here.
     */
    public MyAdapter(Activity context, String main_category_name, String category_name, ImageLoader imageLoader, ArrayList<String> images) {
        mContext = context;
        this.main_category_name = main_category_name;
        this.category_name = category_name;
        this.imageLoader = imageLoader;

        data.clear();
        data.addAll(images);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //viewpager cycle method
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_category_images, container, false);

        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.img_category);
        // Each page's image gets its own wrapper around the one shared callback object.
        imageView.setOnTouchListener(new TouchListenerWrapper(myTouchListener));

        imageView.setImageResource(0);
        // For main "Animals", category "Cat" and file "1.png" the URL ends in "Animals/Cat/1.png".
        // A null or empty name leaves the cleared image blank.
        if (data.get(position) != null && data.get(position).length() != 0) {
            Logger.log(TAG, "url:" + UrlBuilder.getConfiguredBaseUrl(mContext) + main_category_name + "/" + category_name + "/" + data.get(position));
            imageLoader.displayImage(UrlBuilder.getConfiguredBaseUrl(mContext) + main_category_name + "/" + category_name + "/" + data.get(position), imageView);
        }

   		// The layout was inflated without attaching, so it must be added here. The same view is
   		// returned so that destroyItem can remove it later.
   		container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //viewpager cycle method
        container.removeView((View) object);
    }


    TouchCallback myTouchListener = new TouchCallback() {
        @Override
        public void callback(View view, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

            }
            if (event.getAction() == MotionEvent.ACTION_UP) {

            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {

            }
        }
    };


}
