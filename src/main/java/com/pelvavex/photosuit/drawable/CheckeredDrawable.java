package com.pelvavex.photosuit.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A checkerboard filling its bounds, repeated from a tile of two cells by two.
 */
public class CheckeredDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap pattern;

    CheckeredDrawable(Resources resources, Bitmap pattern) {
        this.pattern = pattern;
        if (pattern != null) {
            // REPEAT in both directions tiles the pattern over bounds of any size.
            paint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /** Side of one cell in pixels. */
    public void setCellSize(float cellSize) {
        // A missing or zero-width pattern has no shader to scale, and the width check also avoids
        // dividing by zero.
        if (pattern != null && pattern.getWidth() > 0) {
            Matrix matrix = new Matrix();
            // One tile spans two cells. A 16 px tile with cellSize 12 gives scale 1.5, which makes
            // a 24 px tile of 12 px cells.
            float scale = 2 * cellSize / pattern.getWidth();
            matrix.setScale(scale, scale);
            paint.getShader().setLocalMatrix(matrix);
        }
        invalidateSelf();
    }

    /** Kept for the callers; the board is drawn still. */
    public void setAnimated(boolean animated) {
    }

    @Override
    public void draw(Canvas canvas) {
        // With no pattern there is no shader, so nothing is drawn.
        if (pattern != null) {
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because setAlpha and a colour filter can make the board see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
