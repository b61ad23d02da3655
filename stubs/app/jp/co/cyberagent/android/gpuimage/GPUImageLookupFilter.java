/*
 * Stand-in for GPUImage's lookup-table filter (jp.co.cyberagent.android.gpuimage). The real
 * filter is an OpenGL ES shader, which this host lacks; this one keeps the lookup table and
 * applies it on the CPU, the way the shader reads it: a 512x512 table of 8x8 cells of 64x64,
 * blue picks the cell (blended between the two nearest cells), red and green the place in it.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageLookupFilter {

    private int[] table;

    /** The 512x512 lookup table image. */
    public void setBitmap(Bitmap bitmap) {
        table = new int[512 * 512];
        bitmap.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (table != null) {
            float[] a = new float[3], b = new float[3];
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                float blue = Color.blue(c) * 63f / 255f;
                int cell0 = (int) Math.floor(blue), cell1 = Math.min(63, cell0 + 1);
                float f = blue - cell0;
                float x = Color.red(c) * 63f / 255f, y = Color.green(c) * 63f / 255f;
                sample(cell0, x, y, a);
                sample(cell1, x, y, b);
                pixels[i] = Color.argb(Color.alpha(c),
                        Math.round(a[0] + (b[0] - a[0]) * f),
                        Math.round(a[1] + (b[1] - a[1]) * f),
                        Math.round(a[2] + (b[2] - a[2]) * f));
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Bilinear read at (x, y) inside the 64x64 cell number cell. */
    private void sample(int cell, float x, float y, float[] out) {
        int left = (cell % 8) * 64, top = (cell / 8) * 64;
        int x0 = (int) x, y0 = (int) y, x1 = Math.min(63, x0 + 1), y1 = Math.min(63, y0 + 1);
        float fx = x - x0, fy = y - y0;
        int c00 = table[(top + y0) * 512 + left + x0], c10 = table[(top + y0) * 512 + left + x1];
        int c01 = table[(top + y1) * 512 + left + x0], c11 = table[(top + y1) * 512 + left + x1];
        for (int k = 0; k < 3; k++) {
            int shift = 16 - 8 * k;
            float top0 = ch(c00, shift) + (ch(c10, shift) - ch(c00, shift)) * fx;
            float bottom = ch(c01, shift) + (ch(c11, shift) - ch(c01, shift)) * fx;
            out[k] = top0 + (bottom - top0) * fy;
        }
    }

    private static int ch(int color, int shift) {
        return (color >> shift) & 0xFF;
    }
}
