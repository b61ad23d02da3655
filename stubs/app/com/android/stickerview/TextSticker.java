/*
 * Stand-in for the widget library com.android.stickerview (class TextSticker), which cannot be
 * had. Written from the app's callers (TextActivity): a sticker showing a text.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.pelvavex.photosuit.R;

/**
 * A text laid out with a StaticLayout in a box: the box is the drawable's intrinsic size, the
 * drawable is drawn behind the text and the text is centred in it vertically. The text is drawn
 * in one colour or in a left-to-right gradient of two, with an alpha, a typeface and a shadow.
 * Its size is the largest size (sp) that fits the box's height, not below the smallest size.
 */
public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;
    private float minTextSize;
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        this.context = context;
        setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
        maxTextSize = toPx(30);
        minTextSize = toPx(20);
    }

    private float toPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    /** The box: its intrinsic size is the size of the text box. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /** One colour (with its own alpha); ends two-colour drawing. */
    public void setTextColor(int color) {
        textPaint.setShader(null);
        textPaint.setColor(color);
    }

    /**
     * Draws the text in a gradient from the first colour (left) to the second (right); the alpha
     * goes back to full, as with one colour.
     */
    public void setTextColors(int firstColor, int secondColor) {
        textPaint.setColor(Color.BLACK);
        textPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, firstColor, secondColor, Shader.TileMode.CLAMP));
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Shadow with the radius, offset and colour; radius 0 removes it. */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        if (radius > 0) {
            textPaint.setShadowLayer(radius, dx, dy, color);
        } else {
            textPaint.clearShadowLayer();
        }
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /** Opacity of the text, 0..255. */
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    /** The size (sp) the text is drawn at when it fits the box. */
    public void setMaxTextSize(float sp) {
        maxTextSize = toPx(sp);
    }

    /** The smallest size (sp) the text is shrunk to when it does not fit the box. */
    public void setMinTextSize(float sp) {
        minTextSize = toPx(sp);
    }

    /** Lays the text out again after a change. */
    public void resizeText() {
        float size = maxTextSize;
        staticLayout = layout(size);
        while (size > minTextSize && staticLayout.getHeight() > getHeight()) {
            size = Math.max(minTextSize, size - 1);
            staticLayout = layout(size);
        }
    }

    private StaticLayout layout(float size) {
        textPaint.setTextSize(size);
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(1, getWidth()))
                .setAlignment(alignment)
                .build();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (staticLayout == null) {
            resizeText();
        }
        drawable.draw(canvas);
        canvas.save();
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
