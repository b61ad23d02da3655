package com.android.views;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Finds the bounds of non-transparent content by comparing rows and columns against an all-zero
 * array.
 */
public class BitmapCropper {

	// Crops away fully transparent rows and columns around the content.
	public static Bitmap cropToContent(Bitmap bmp) {
		int h = bmp.getHeight();
		int w = bmp.getWidth();
		int[] emptyRow = new int[w];
		int[] pixels = new int[w];
		Arrays.fill(emptyRow, 0);
		int firstRow = 0;
		// If every row is zero, firstRow stays 0.
		for (int i = 0; i < h; i++) {
			bmp.getPixels(pixels, 0, w, 0, i, w, 1);
			if (!Arrays.equals(emptyRow, pixels)) {
				firstRow = i;
				break;
			}
		}
		int lastRow = firstRow;
		// Scans upward from the bottom but stops before firstRow, so lastRow stays firstRow when no
		// other row has content.
		for (int i = h - 1; i > firstRow; i--) {
			bmp.getPixels(pixels, 0, w, 0, i, w, 1);
			if (!Arrays.equals(emptyRow, pixels)) {
				lastRow = i;
				break;
			}
		}
		h = lastRow - firstRow + 1;
		int[] emptyColumn = new int[h];
		pixels = new int[h];
		Arrays.fill(emptyColumn, 0);
		int firstColumn = 0;
		for (int i = 0; i < w; i++) { // for each column
			// Column reads start at firstRow and span the h rows up to lastRow.
			bmp.getPixels(pixels, 0, 1, i, firstRow, 1, h);
			if (!Arrays.equals(emptyColumn, pixels)) {
				firstColumn = i;
				break;
			}
		}
		Arrays.fill(emptyColumn, 0);
		int lastColumn = firstColumn;
		for (int i = w - 1; i > firstColumn; i--) { // for each column
			bmp.getPixels(pixels, 0, 1, i, firstRow, 1, h);
			if (!Arrays.equals(emptyColumn, pixels)) {
				lastColumn = i;
				break;
			}
		}

		// The found bounds are inclusive, so the last row and column are kept.
		return Bitmap.createBitmap(bmp, firstColumn, firstRow, lastColumn - firstColumn + 1, lastRow - firstRow + 1);
	}

}
