package com.android.objects;

/**
 * One server wallpaper. image is its file name under the server's "images/" folder
 * (see UrlBuilder.getImageUrl).
 */
public class ImageData {

    /**
     * ImageDetailsFragmant also uses it as the saved file's name in the downloads and share
     * folders.
     */
    public String image;
}
