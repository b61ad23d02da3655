package com.pelvavex.photosuit.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Turns a plain frame picture into a nine-patch: the outer thirds (the border and its corners)
 * keep their size and the middle third stretches, so the frame fits any photo size.
 */
public class NinePatchHelper {

    /**
     * The platform's marker for a region that is not one solid colour, so every region is drawn
     * from the bitmap.
     */
    private static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable createNinePatch(Resources res, Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // For w = 90 the divisions are 30 and 60. For w = 100 they are 33 and 67, so the middle
        // part takes the remainder.
        int[] xDivs = {w / 3, w - w / 3};
        int[] yDivs = {h / 3, h - h / 3};
        // The empty Rect gives zero padding, matching the padding written into the chunk.
        return new NinePatchDrawable(res, bitmap, chunk(xDivs, yDivs), new Rect(), null);
    }

    /**
     * The serialized nine-patch chunk (the layout of the png "npTc" chunk): counts, offsets
     * the platform fills in, padding, then the stretch divisions and one colour per region.
     */
    private static byte[] chunk(int[] xDivs, int[] yDivs) {
        int colors = (xDivs.length + 1) * (yDivs.length + 1);
        // The 32-byte header is 4 count bytes plus 7 ints. With 2 x and 2 y divisions and 9
        // colours that adds 13 ints, 84 bytes in all.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) colors);
        buffer.putInt(0);
        buffer.putInt(0);
        // Padding left, right, top and bottom, all zero.
        buffer.putInt(0).putInt(0).putInt(0).putInt(0);
        // The third offset, which the platform fills in like the two above.
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
