/*
 * Erases parts of a bitmap by finger-drawn blurred strokes, with pinch zoom and one-finger pan,
 * then exports the erased region as a cropped bitmap. setImageBitmap stores the image, letterboxed
 * when both size limits are set, and allocates an ARGB erase layer of the same size. On every
 * draw, onDraw repaints the image into that layer and replays each stroke in the static strokes
 * list with CLEAR paint. onTouchEvent maps touches into layer coordinates and calls startStroke,
 * continueStroke and endStroke in order, or shifts the pan offset in panMode. getMaskBitmap
 * combines the image and layer, crops the result and then filters its pixels.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

@SuppressLint("AppCompatCustomView")
public class TattooMakerEraser extends ImageView {

	private Paint cursorPaint;
	private Paint outlinePaint;
	private Path currentPath;
	/**
	 * Static, so every instance shares one list; initialize clears it, and onDraw replays it in
	 * insertion order.
	 */
	public static ArrayList<Stroke> strokes = new ArrayList<>();
	public static ArrayList<Stroke> savedStrokes = new ArrayList<>();
	private Canvas strokeCanvas;
	private Paint strokePaint;
	private float lastX;
	private float lastY;
	private Bitmap eraseBitmap;
	private Canvas eraseCanvas;
	private Bitmap imageBitmap;
	private Context context;
	/**
	 * Brush width in screen pixels; startStroke divides it by the zoom so strokes look this wide
	 * on screen at any zoom level.
	 */
	private int brushSize = 100;
	private float cursorX = 100;
	private float cursorY = 100;
	private boolean showCursor;
	private boolean blurEnabled = true;
	private MaskFilter blurFilter;
	private ScaleGestureDetector scaleDetector;
	private float offsetX;
	private float offsetY;
	private float canvasWidth;
	private float canvasHeight;
	private Rect clipBounds;
	private boolean panMode = false;
	private float lastTouchX;
	private float lastTouchY;
	private int activePointerId = MotionEvent.INVALID_POINTER_ID;
	/**
	 * Zoom level. The pinch listener keeps it between 1 and 6, but setScale and setScaleFactor
	 * assign it unclamped.
	 */
	private float scaleFactor = 1.0f;
	private int cursorOffset = 150;
	private Matrix matrix = new Matrix();
	private Paint overlayPaint;
	int lastAlpha;
	private int maxWidth;
	private int maxHeight;
	final String imageBackupKey;

	@Override
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	@Override
	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public TattooMakerEraser(Context context) {
		this(context, null);
	}

	public TattooMakerEraser(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TattooMakerEraser(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// ImageView's constructor sets both limits to Integer.MAX_VALUE through the overrides
		// above; no limit (0) is the start, so a bitmap keeps its size until the limits are set.
		maxWidth = 0;
		maxHeight = 0;
		imageBackupKey = "image_backup";
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
		initialize(context);
	}

	public void initialize(Context context) {

		setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

		this.context = context;
		strokes.clear();
		savedStrokes.clear();

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(brushSize);
		strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		strokeCanvas = new Canvas();

		cursorPaint = new Paint();
		cursorPaint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray));
		cursorPaint.setAntiAlias(true);
		cursorPaint.setDither(true);
		cursorPaint.setStyle(Paint.Style.STROKE);
		cursorPaint.setStrokeWidth(8f);

		outlinePaint = new Paint();
		outlinePaint.setColor(Color.BLUE);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setDither(true);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(10f);

		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);

		overlayPaint = new Paint();
		overlayPaint.setColorFilter(new PorterDuffColorFilter(
				ContextCompat.getColor(context, R.color.redcolor),
				PorterDuff.Mode.OVERLAY
		));

	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		imageBitmap = bm;
		if (maxHeight != 0 && maxWidth != 0)
			imageBitmap = letterboxBitmap(imageBitmap, maxWidth, maxHeight);
		// The erase layer is rebuilt at the new image size, so layer and image pixels line up one
		// to one.
		eraseBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		eraseCanvas = new Canvas(eraseBitmap);
	}

	public void setCanvasHeightWidth(float width, float height) {
		canvasWidth = width;
		canvasHeight = height;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		if (imageBitmap == null || eraseBitmap == null) return;

		canvas.save();
		// Apply transformation matrix to original bitmap

		canvas.drawBitmap(imageBitmap, matrix, overlayPaint);
		canvas.translate(offsetX, offsetY);
		// Scales around a pivot of canvas size times zoom; onTouchEvent inverts this same mapping.
		canvas.scale(scaleFactor, scaleFactor, canvasWidth * scaleFactor, canvasHeight * scaleFactor);

		clipBounds = canvas.getClipBounds();

		// Repaints the image over the layer on each frame before the CLEAR strokes punch holes in
		// it again.
		eraseCanvas.drawBitmap(imageBitmap, matrix, null);

		for (int i = 0; i < strokes.size(); i++) {
			if (strokes.get(i).getPaint() == null) {
				Log.d("check", String.valueOf(i) + " paint " + strokes.get(i).getPaint());
			}
			if (strokes.get(i).getPath() == null) {
				Log.d("check", String.valueOf(i) + " path " + strokes.get(i).getPath());
			}
			eraseCanvas.drawPath(strokes.get(i).getPath(), strokes.get(i).getPaint());
		}
		canvas.drawBitmap(eraseBitmap, matrix, null);

		// The radius is divided by the zoom because this canvas is scaled, so the circle shows
		// brushSize/2 on screen and matches the stroke width.
		if (showCursor) canvas.drawCircle(cursorX, cursorY, (brushSize / (2 * scaleFactor)), cursorPaint);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Touch points are mapped into the erase layer, which onDraw shows offset and scaled.
		float pivotX = canvasWidth * scaleFactor, pivotY = canvasHeight * scaleFactor;
		// Inverts the offset and pivot scale of onDraw. With zoom 2, canvas width 300 (pivot 600)
		// and no offset, screen x 400 maps to (400-600)/2+600 = 500.
		float x = (event.getX() - offsetX - pivotX) / scaleFactor + pivotX;
		float y = (event.getY() - offsetY - pivotY) / scaleFactor + pivotY;
		cursorX = x;
		cursorY = y;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				isDown = true;
				final float prevx = event.getX();
				final float prevy = event.getY();
				lastTouchX = prevx;
				lastTouchY = prevy;
				activePointerId = event.getPointerId(0);
				if (panMode) { }
				else {
					startStroke(x, y);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:

				break;
			case MotionEvent.ACTION_MOVE:
				// Only move if the ScaleGestureDetector isn't processing a gesture.

				final int idx = event.findPointerIndex(activePointerId);
				// Uses the tracked pointer, so the pan follows the same finger after
				// ACTION_POINTER_UP reassigns it.
				final float currentX = event.getX(idx);
				final float currentY = event.getY(idx);
				if (!scaleDetector.isInProgress()) {
					if (panMode) {
						final float dx = currentX - lastTouchX;
						final float dy = currentY - lastTouchY;
						offsetX += dx;
						offsetY += dy;
						invalidate();
					}
					else {
						continueStroke(x, y);
						invalidate();
					}
				}
				// Updated even while a pinch is in progress, so the pan does not jump once the
				// pinch ends.
				lastTouchX = currentX;
				lastTouchY = currentY;
				break;
			case MotionEvent.ACTION_UP:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (panMode) { }
				else {
					endStroke();
					invalidate();
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = event.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// This was our active pointer going up. Choose a new
					// active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					lastTouchX = event.getX(newPointerIndex);
					lastTouchY = event.getY(newPointerIndex);
					activePointerId = event.getPointerId(newPointerIndex);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				break;
		}
		return true;
	}

	private void startStroke(float x, float y) {
		currentPath = new Path();
		// Each stroke gets its own copy of the paint, so later brush size changes leave earlier
		// strokes unchanged.
		Paint paint = new Paint(strokePaint);
		paint.setStrokeWidth(brushSize / scaleFactor);
		if (blurEnabled) {
			paint.setMaskFilter(blurFilter);
		}
		// The stroke is listed before any points are added; it holds the same Path object, so
		// onDraw shows the stroke while it is still being drawn.
		strokes.add(new Stroke(currentPath, paint));
		currentPath.reset();
		currentPath.moveTo(x, y);
		showCursor = true;
		lastX = x;
		lastY = y;
	}

	private void continueStroke(float x, float y) {
		float dx = Math.abs(x - lastX);
		float dy = Math.abs(y - lastY);
		// Ignores moves under 4 units on both axes. From (10,10) to (13,16), dy is 6, so a
		// quadratic curve is added with control point (10,10) ending at (11.5,13).
		if (dx >= 4 || dy >= 4) {
			currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
			lastX = x;
			lastY = y;
		}
	}

	private void endStroke() {
		// Ends the path at the last accepted point. Moves filtered out by the 4-unit check are not
		// added.
		currentPath.lineTo(lastX, lastY);
		strokeCanvas.drawPath(currentPath, strokePaint);
		showCursor = false;
	}

	public void setBrushSize(int size) {
		brushSize = size;
		// Only the template paint changes; startStroke reads brushSize again for each new stroke.
		strokePaint.setStrokeWidth(brushSize);
	}

	public void setCursorOffset(int offset) {
		cursorOffset = offset;
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			scaleFactor *= detector.getScaleFactor();
			// Clamps the zoom to between 1 and 6; a zoom of 5 pinched by 1.5 gives 7.5, which
			// becomes 6.
			scaleFactor = Math.max(1f, Math.min(scaleFactor, 6f));
			invalidate();
			return true;
		}
	}

	public class Stroke {
		Paint paint;
		Path path;

		Stroke(Path pathInsert, Paint paintInsert) {
			paint = paintInsert;
			path = pathInsert;
		}

		public Path getPath() {
			return path;
		}

		public Paint getPaint() {
			return paint;
		}
	}

	private float[] points = new float[10];

	public void setPoints(float[] p) {
		points = p;
		Log.d("TattooMakerEraser", "Points p[0]= " + p[0] + " p[1]= " + p[1] + " p[2]= " + p[2] + " p[3]= " + p[3]
				+ " p[4]= " + p[4] + " p[5]= " + p[5] + " p[6]= " + p[6] + " p[7]= " + p[7] + " p[8]= " + p[8] + " p[9]= " + p[9]);
	}

	public void setScaleFactor(float scaleFactor) {
		this.scaleFactor = scaleFactor;
		Log.d("TattooMakerEraser", "Points mScaleFactor= " + this.scaleFactor);
	}

	public void setAngle(float angle) {
		// Rotation builds up on the erase canvas with each call and affects later drawing into the
		// layer. An image must be set first, or eraseCanvas is null.
		eraseCanvas.rotate(angle);
		invalidate();
	}

	public void setScale(float scale) {
		this.scaleFactor = scale;
	}

	public void setDrawable(Drawable sticker) {
		// The drawable must be a BitmapDrawable, or the cast throws.
		setImageBitmap(((BitmapDrawable) sticker).getBitmap());
	}

	public static Bitmap cutOutBitmap(Bitmap src, Bitmap stencil) {
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
		Canvas destCanvas = new Canvas(dest);
		Paint paint = new Paint();
		destCanvas.drawBitmap(stencil, 0, 0, paint);
		// After the stencil is drawn, SRC_OUT keeps src pixels only where the stencil is
		// transparent, which here means the regions the strokes cleared.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		destCanvas.drawBitmap(src, 0, 0, paint);
		return dest;
	}

	public Bitmap getImageBitmap() {
		// Returns the processed cut-out, not the bitmap shown in the view.
		return getMaskBitmap();
	}

	public Bitmap getMaskBitmap() {
		Bitmap cutOut = cutOutBitmap(imageBitmap, eraseBitmap);
		Bitmap cropped = BitmapCropper.cropToContent(cutOut);
		int rgb;
		for (int y = 0; y < cropped.getHeight(); y++) {
			for (int x = 0; x < cropped.getWidth(); x++) {
				rgb = cropped.getPixel(x, y);
				lastAlpha = Color.alpha(rgb);
				int blue = rgb & 0xFF;
				// Fully transparent black pixels are skipped. Any other pixel with red or green
				// above 130, such as red 0x90 = 144, is cleared.
				if (rgb != 0x00000000) {
					// clear pixels whose red or green channel is bright
					int red = (rgb & 0xFF0000) >> 0x10;
					int green = (rgb & 0xFF00) >> 0x08;
					if (red > 130 || green > 130)
						cropped.setPixel(x, y, Color.argb(0, 0, 0, 0));
				} else continue;
			}
		}
		return cropped;
	}

	/**
	 * Fits the bitmap inside the target size, keeping its aspect ratio, on a light gray
	 * background. If either target is not positive or the bitmap is null, the input is returned
	 * unchanged.
	 */
	public Bitmap letterboxBitmap(Bitmap originalBitmap, int targetWidth, int targetHeight) {
		Logger.d("TattooMakerEraser", "MaxWidth and MaxHeight are " + targetWidth + "--" + targetHeight);
		if (targetWidth > 0 && targetHeight > 0 && originalBitmap != null) {
			int originalWidth = originalBitmap.getWidth();
			int originalHeight = originalBitmap.getHeight();

			float widthRatio = (float) targetWidth / originalWidth;
			float heightRatio = (float) targetHeight / originalHeight;

			int width = (int) Math.floor(widthRatio * originalWidth);
			int height = (int) Math.floor(widthRatio * originalHeight);

			// The width-based fit came out too tall, so the height-based ratio is used instead.
			// For 500x1000 into 400x400, 400x800 becomes 200x400.
			if (width > targetWidth || height > targetHeight) {
				width = (int) Math.floor(heightRatio * originalWidth);
				height = (int) Math.floor(heightRatio * originalHeight);
			}

			Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
			Bitmap outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(outputBitmap);
			Paint paint = new Paint();
			paint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray));
			canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

			float scaledRatio = (float) width / (float) height;
			float targetRatio = (float) targetWidth / (float) targetHeight;

			float x, y;
			// Centres along the axis with spare room. For 1000x500 into 400x400, the scaled
			// 400x200 has ratio 2 ≥ 1, so x is 0 and y is (400-200)/2 = 100.
			if (scaledRatio >= targetRatio) {
				x = 0;
				y = (float) (targetHeight - height) / 2;
			} else {
				x = (float) (targetWidth - width) / 2;
				y = 0;
			}

			canvas.drawBitmap(scaledBitmap, x, y, null);

			return outputBitmap;
		}
		return originalBitmap;
	}

	private boolean isDown;

	public void setDownTrue(boolean isDownInsert) {
		isDown = isDownInsert;
	}
}
