// Stand-in for the collage-views widget library (com.android.collageviews), which cannot be had.
package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the collage-views library's touch listener wrapper: hands every touch event to
 * its {@link TouchCallback} and consumes the gesture, so the callback also gets the MOVE and UP
 * events that follow a DOWN.
 */
public class TouchListenerWrapper implements View.OnTouchListener {
    private final TouchCallback callback;

    public TouchListenerWrapper(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (callback != null) {
            callback.callback(view, event);
        }
        return true;
    }
}
