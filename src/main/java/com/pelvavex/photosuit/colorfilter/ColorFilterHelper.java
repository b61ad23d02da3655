package com.pelvavex.photosuit.colorfilter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the editor's adjustment slider. Brightness, contrast, saturation, exposure
 * and hue take -100..+100 with 0 leaving the picture unchanged; temperature takes 0..510 with 255
 * unchanged, lower cooler (bluer) and higher warmer (redder).
 */
public class ColorFilterHelper {

    /** Adds up to half the full range (+-127) to every channel. */
    public static ColorFilter brightnessFilter(int value) {
        // Offsets in an Android colour matrix are on the 0..255 scale. So value 100 adds 127,
        // value -100 subtracts 127, and the result is clamped.
        float offset = value * 127f / 100f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Spreads the channels away from (or towards) mid grey: scale 0..2 around 128. */
    public static ColorFilter contrastFilter(int value) {
        float scale = 1f + value / 100f;
        // The offset keeps mid grey fixed. For value 50, scale is 1.5 and offset is -64, so 128 *
        // 1.5 - 64 = 128.
        float offset = 128f * (1f - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Saturation 0 (grey) .. 2 (twice as colourful). */
    public static ColorFilter saturationFilter(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // value -100 gives 0 (grey), 0 gives 1 (unchanged) and 100 gives 2.
        matrix.setSaturation(1f + value / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Exposure in stops: every channel times 2^(value/100), so half to double the light. */
    public static ColorFilter exposureFilter(int value) {
        // value 100 gives gain 2, value -100 gives 0.5, and value 0 gives 1.
        float gain = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(gain, gain, gain, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the hues round the colour wheel by value * 1.8 degrees, keeping the luminance. */
    public static ColorFilter hueFilter(int value) {
        double angle = Math.toRadians(value * 1.8);
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        // These are luminance weights summing to 1. They make every row's cos and sin terms cancel
        // for r = g = b, so greys stay grey. value 100 is a 180 degree turn.
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** 255 is neutral; each step away moves red and blue up to 30 % in opposite directions. */
    public static ColorFilter temperatureFilter(int value) {
        // value 510 gives warmth 0.3 (red x1.3, blue x0.7). value 0 gives -0.3 (red x0.7, blue
        // x1.3).
        float warmth = (value - 255) / 255f * 0.3f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1f + warmth, 1f, 1f - warmth, 1f);
        return new ColorMatrixColorFilter(matrix);
    }
}
