/*
 * Stand-in for the widget library com.android.stickerview (class DrawableSticker), which cannot
 * be had. Written from the app's callers (StickerEditActivity): a sticker showing a Drawable.
 */
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows a drawable at its intrinsic size.
 */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }

    /** Opacity 0..255. */
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    /**
     * Tints the sticker with the colour where it is drawn (SRC_ATOP), so its shape and its own
     * transparency stay; a fully transparent colour leaves it as it is.
     */
    public void setColor(int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }
}
