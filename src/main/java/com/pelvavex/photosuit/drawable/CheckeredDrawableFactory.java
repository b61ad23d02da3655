package com.pelvavex.photosuit.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Makes the checkerboard that stands for "transparent" behind colour previews.
 */
public class CheckeredDrawableFactory {

    /**
     * pattern is one tile of the board, two cells by two (R.drawable.alpha_checkered).
     */
    public static CheckeredDrawable create(Resources resources, Bitmap pattern) {
        // The constructor is package-private, so code outside this package can only get a board
        // through here.
        return new CheckeredDrawable(resources, pattern);
    }
}
