package com.pelvavex.photosuit;

import android.app.Application;

import com.android.objects.ImageData;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.util.ArrayList;

/**
 * The application. It keeps the server wallpapers loaded so far and their total count, so the
 * wallpaper screens share them, and sets up the image loader at start.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private final ArrayList<ImageData> imageData = new ArrayList<>();
    private int totalImages;

    public static MyApplication getInstance() {
        // This is null until onCreate runs.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works from here on.
        instance = this;
        ImageLoader.getInstance().init();
    }

    /**
     * The wallpapers kept; the list returned is the application's own.
     */
    public ArrayList<ImageData> getImageData() {
        return imageData;
    }

    /**
     * Keeps a copy of the given wallpapers, so the caller may clear its own list afterwards.
     */
    public void setImageData(ArrayList<ImageData> list) {
        // The copy is taken before clear, so passing getImageData() itself does not empty the
        // list. A null list clears it.
        ArrayList<ImageData> copy = list == null ? new ArrayList<ImageData>() : new ArrayList<>(list);
        imageData.clear();
        imageData.addAll(copy);
    }

    public int gettotalImages() {
        return totalImages;
    }

    public void settotalImages(int totalImages) {
        this.totalImages = totalImages;
    }
}
