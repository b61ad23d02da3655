package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image view for the shape blur: a shape (drawable shape_&lt;index&gt;, read as an alpha mask) sits on
 * the photo and can be moved with a finger. In mode 2 the photo is blurred outside the shape and
 * stays sharp inside it; no other mode blurs. The shape's edge is softened by the feather radius.
 */
@SuppressLint("AppCompatCustomView")
public class BlurShapeImageView extends ImageView {

	/** Share of the photo's shorter side that the shape spans. */
	private static final float SHAPE_SCALE = 0.6f;

	/**
	 * blurBitmap halves this into a box radius: 25 gives 12, so each pass averages 25 pixels.
	 */
	private int blurRadius = 25;
	/**
	 * At 1 or below the mask is not blurred, but a margin of 2 * radius is still added.
	 */
	private int featherRadius = 1;
	private int mode = 2;
	private int shape = 0;
	/** The photo as given, its blurred copy, the feathered shape mask and the shown result. */
	private Bitmap original, blurred, shapeMask, result;
	/** Centre of the shape in photo pixels. */
	private float shapeX, shapeY;
	private float lastX, lastY;
	private final Matrix inverse = new Matrix();
	private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Paint maskOutPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	{
		// DST_OUT removes the layer beneath wherever the mask is opaque. This cuts the blurred
		// copy away inside the shape so the sharp photo shows through.
		maskOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
	}

	public BlurShapeImageView(Context context) {
		super(context);
	}

	public BlurShapeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BlurShapeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Takes a new photo; the shape starts in its centre. */
	@Override
	public void setImageBitmap(Bitmap bm) {
		original = bm;
		if (bm == null) {
			blurred = shapeMask = result = null;
			super.setImageBitmap(null);
			return;
		}
		shapeX = bm.getWidth() / 2f;
		shapeY = bm.getHeight() / 2f;
		// Same size as the photo and mutable, so redraw can paint into it.
		result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		// The blurred copy and result must exist before makeShapeMask, because it ends in redraw,
		// which draws both.
		blurred = PaintingImageView.blurBitmap(bm, blurRadius);
		makeShapeMask();
		// The view shows result itself; redraw repaints that bitmap and invalidates.
		super.setImageBitmap(result);
	}

	public void setBlurRadius(int radius) {
		// Skips the full-photo re-blur when the value has not changed.
		if (radius == blurRadius)
			return;
		blurRadius = radius;
		if (original != null) {
			blurred = PaintingImageView.blurBitmap(original, blurRadius);
			redraw();
		}
	}

	public void setFeatherRadius(int radius) {
		if (radius == featherRadius)
			return;
		featherRadius = radius;
		// Without a photo this only stores the value for the next photo.
		makeShapeMask();
	}

	/** 2: blur outside the shape. */
	public void setMode(int mode) {
		this.mode = mode;
		redraw();
	}

	/** Index of the shape drawable shape_&lt;index&gt;. */
	public void setShape(int index) {
		shape = index;
		makeShapeMask();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (original == null)
			return super.onTouchEvent(event);
		// Touch points are in view pixels; the inverted image matrix maps them to photo pixels.
		getImageMatrix().invert(inverse);
		float[] point = {event.getX(), event.getY()};
		inverse.mapPoints(point);
		switch (event.getActionMasked()) {
			// Down only records the start point below, so the first move is measured from it.
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				// Only the centre is clamped to the photo, so up to half the shape can hang past
				// an edge.
				shapeX = Math.min(Math.max(shapeX + point[0] - lastX, 0), original.getWidth());
				shapeY = Math.min(Math.max(shapeY + point[1] - lastY, 0), original.getHeight());
				redraw();
				break;
			default:
				// Up, cancel and other actions are consumed without moving the shape.
				return true;
		}
		lastX = point[0];
		lastY = point[1];
		return true;
	}

	/**
	 * Draws the shape drawable scaled to its size in the photo on a margin of transparent pixels
	 * and blurs it by the feather radius, so its edge fades out.
	 */
	private void makeShapeMask() {
		if (original == null)
			return;
		shapeMask = null;
		// getIdentifier gives 0 when no such drawable exists. The mask then stays null, and mode 2
		// blurs the whole photo.
		int id = getResources().getIdentifier("shape_" + shape, "drawable", getContext().getPackageName());
		Bitmap drawn = id == 0 ? null : BitmapFactory.decodeResource(getResources(), id);
		if (drawn != null) {
			// Example: photo 1000x800 gives size 480. A 200x100 drawable scales by 2.4 to 480x240.
			// With feather 10 the margin is 20, so the mask is 520x280.
			float size = Math.min(original.getWidth(), original.getHeight()) * SHAPE_SCALE;
			float scale = size / Math.max(drawn.getWidth(), drawn.getHeight());
			float w = drawn.getWidth() * scale;
			float h = drawn.getHeight() * scale;
			// The margin gives the blur room to fade out before the bitmap edge. blurBitmap
			// repeats edge pixels, so a shape touching the edge would stay hard there.
			int margin = featherRadius * 2;
			Bitmap mask = Bitmap.createBitmap(Math.round(w) + 2 * margin, Math.round(h) + 2 * margin, Bitmap.Config.ARGB_8888);
			new Canvas(mask).drawBitmap(drawn, null, new RectF(margin, margin, margin + w, margin + h), maskPaint);
			shapeMask = featherRadius > 1 ? PaintingImageView.blurBitmap(mask, featherRadius) : mask;
		}
		redraw();
	}

	/** Shows the photo with the blurred copy laid over it outside the shape. */
	private void redraw() {
		if (original == null)
			return;
		Canvas canvas = new Canvas(result);
		// Cleared first so transparent parts of the photo do not keep the previous frame.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.drawBitmap(original, 0, 0, null);
		if (mode != 2) {
			invalidate();
			return;
		}
		// The layer keeps DST_OUT acting on the blurred copy only, not on the photo drawn beneath
		// it.
		int layer = canvas.saveLayer(null, null);
		canvas.drawBitmap(blurred, 0, 0, null);
		if (shapeMask != null) {
			// The mask is centred on shapeX, shapeY, margin included.
			canvas.drawBitmap(shapeMask, shapeX - shapeMask.getWidth() / 2f, shapeY - shapeMask.getHeight() / 2f, maskOutPaint);
		}
		canvas.restoreToCount(layer);
		invalidate();
	}
}
