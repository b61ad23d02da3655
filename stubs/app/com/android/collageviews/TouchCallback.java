// Stand-in for the collage-views widget library (com.android.collageviews), which cannot be had.
package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the collage-views library's touch callback: receives every touch event of the
 * view a {@link TouchListenerWrapper} is set on.
 */
public interface TouchCallback {
    void callback(View view, MotionEvent event);
}
