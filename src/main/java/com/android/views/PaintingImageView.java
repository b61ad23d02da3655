package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Image view for the blur brush: finger strokes blur the image under them, strokes
 * made in eraser mode bring the original back. Strokes are kept as paths so they can be undone,
 * redone and reset; each one keeps the brush size, feather and mode it was drawn with.
 */
@SuppressLint("AppCompatCustomView")
public class PaintingImageView extends ImageView {

	public boolean isEraser = false;
	private boolean isDraw = false;
	private boolean showCircle = false;
	private int brushSize = 50;
	/**
	 * blurBitmap halves this: 25 gives a box radius of 12, three passes each way.
	 */
	private int pixelAndBlurRadius = 25;
	private int featherRadius = 1;

	/** The image as given, its blurred copy, the stroke mask and the shown result. */
	private Bitmap original, effect, mask, result;
	/**
	 * Strokes in drawing order. Order matters, because eraser strokes clear what earlier strokes
	 * set.
	 */
	private final ArrayList<Stroke> paths = new ArrayList<>();
	/**
	 * Redo stack; any new finished stroke empties it.
	 */
	private final ArrayList<Stroke> undonePaths = new ArrayList<>();
	private Stroke currentStroke;
	/**
	 * -1 means no touch yet, and onDraw then puts the circle in the view's centre.
	 */
	private float cursorX = -1, cursorY = -1;
	private final Matrix inverse = new Matrix();
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** Paints the effect copy through whatever it draws, here the alpha of the stroke mask. */
	private final Paint effectPaint = new Paint();
	private final Runnable hideCircle = new Runnable() {
		@Override
		public void run() {
			showCircle = false;
			invalidate();
		}
	};

	private static class Stroke {
		/**
		 * Path, width and feather are all in image pixels, mapped when the stroke starts.
		 */
		final Path path = new Path();
		final float width;
		final float feather;
		final boolean eraser;

		Stroke(float width, float feather, boolean eraser) {
			this.width = width;
			this.feather = feather;
			this.eraser = eraser;
		}
	}

	public PaintingImageView(Context context) {
		super(context);
		init();
	}

	public PaintingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PaintingImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(3);
		circlePaint.setColor(Color.WHITE);
		circlePaint.setShadowLayer(2, 0, 0, Color.BLACK);
	}

	/** Takes a new image to paint on; strokes made on an earlier image are dropped. */
	@Override
	public void setImageBitmap(Bitmap bm) {
		original = bm;
		// Strokes hold coordinates of the previous image, so they are dropped with it.
		paths.clear();
		undonePaths.clear();
		currentStroke = null;
		if (bm == null) {
			effect = mask = result = null;
			super.setImageBitmap(null);
			return;
		}
		// Only coverage is needed, so one byte per pixel.
		mask = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ALPHA_8);
		result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		// makeEffect ends in redraw, which needs mask and result already set.
		makeEffect();
		super.setImageBitmap(result);
	}

	/** Stroke width in view pixels. */
	public void setBrushSize(int size) {
		// Read at the next finger down, so finished strokes keep their width. The circle in onDraw
		// uses half of it as radius, in view pixels.
		brushSize = size;
	}

	/** Shows the brush-size circle for a moment (the centre of the view, or where the finger was). */
	public void setShowCircle(boolean show) {
		showCircle = show;
		// Restarts the one-second timer, so repeated calls keep the circle shown.
		removeCallbacks(hideCircle);
		if (show)
			postDelayed(hideCircle, 1000);
	}

	/** Blur radius. */
	public void setPixelAndBlurRadius(int radius) {
		// Skips re-blurring the whole image when the value has not changed.
		if (radius == pixelAndBlurRadius)
			return;
		pixelAndBlurRadius = radius;
		makeEffect();
	}

	/** Softness of the stroke edges, in view pixels; it applies to the strokes drawn after. */
	public void setFeatherRadius(int radius) {
		featherRadius = radius;
	}

	/** Strokes are only taken while drawing is on. */
	public void setIsDraw(boolean draw) {
		isDraw = draw;
	}

	/** Strokes blur the image; blur is the only effect the app asks for. */
	public void setBlur(boolean blur) {
	}

	/** In eraser mode strokes restore the original image. */
	public void setEraser(boolean eraser) {
		isEraser = eraser;
	}

	public int getPathsSize() {
		return paths.size();
	}

	public int getUndonePathsSize() {
		return undonePaths.size();
	}

	public void undo() {
		if (paths.isEmpty())
			return;
		// The last drawn stroke moves onto the redo stack.
		undonePaths.add(paths.remove(paths.size() - 1));
		redraw();
	}

	public void redo() {
		if (undonePaths.isEmpty())
			return;
		paths.add(undonePaths.remove(undonePaths.size() - 1));
		redraw();
	}

	/** Drops every stroke, undone ones included, and shows the original image again. */
	public void reset() {
		paths.clear();
		undonePaths.clear();
		currentStroke = null;
		redraw();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With drawing off or no image, touches get the plain ImageView handling.
		if (!isDraw || original == null)
			return super.onTouchEvent(event);
		// Strokes are kept in image pixels, whatever the view's scale.
		getImageMatrix().invert(inverse);
		float[] point = {event.getX(), event.getY()};
		inverse.mapPoints(point);
		// Kept in view pixels, because the circle is drawn in view space.
		cursorX = event.getX();
		cursorY = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// mapRadius turns view pixels into image pixels. With the image shown at half
				// size, brush 50 becomes a 100-pixel-wide stroke.
				currentStroke = new Stroke(inverse.mapRadius(brushSize), inverse.mapRadius(featherRadius), isEraser);
				currentStroke.path.moveTo(point[0], point[1]);
				break;
			case MotionEvent.ACTION_MOVE:
				// A move without a preceding down, for example after a cancel, is ignored.
				if (currentStroke == null)
					return true;
				currentStroke.path.lineTo(point[0], point[1]);
				break;
			case MotionEvent.ACTION_UP:
				if (currentStroke == null)
					return true;
				currentStroke.path.lineTo(point[0], point[1]);
				paths.add(currentStroke);
				// A new stroke makes the undone strokes unreachable.
				undonePaths.clear();
				currentStroke = null;
				break;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled stroke is dropped, not kept.
				currentStroke = null;
				break;
			default:
				return true;
		}
		// Every event replays all strokes into the mask, so the cost grows with the number of
		// strokes.
		redraw();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (showCircle) {
			float x = cursorX < 0 ? getWidth() / 2f : cursorX;
			float y = cursorY < 0 ? getHeight() / 2f : cursorY;
			canvas.drawCircle(x, y, brushSize / 2f, circlePaint);
		}
	}

	private void makeEffect() {
		if (original == null)
			return;
		effect = blurBitmap(original, pixelAndBlurRadius);
		effectPaint.setShader(new BitmapShader(effect, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		redraw();
	}

	/** Replays the strokes into the mask and shows the effect where the mask is set. */
	private void redraw() {
		if (original == null)
			return;
		// The mask is rebuilt from scratch each time so undo, redo and eraser strokes come out
		// right.
		mask.eraseColor(Color.TRANSPARENT);
		Canvas maskCanvas = new Canvas(mask);
		for (Stroke stroke : paths)
			drawStroke(maskCanvas, stroke);
		if (currentStroke != null)
			drawStroke(maskCanvas, currentStroke);

		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.drawBitmap(original, 0, 0, null);
		// An alpha-only bitmap is drawn as coverage in the paint's colours.
		canvas.drawBitmap(mask, 0, 0, effectPaint);
		invalidate();
	}

	private void drawStroke(Canvas canvas, Stroke stroke) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(stroke.width);
		paint.setColor(Color.BLACK);
		// Feather 0 draws a hard edge.
		if (stroke.feather > 0)
			paint.setMaskFilter(new BlurMaskFilter(stroke.feather, BlurMaskFilter.Blur.NORMAL));
		if (stroke.eraser)
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawPath(stroke.path, paint);
	}

	/** A blurred copy: three box-blur passes each way, which comes close to a Gaussian blur. */
	static Bitmap blurBitmap(Bitmap src, int radius) {
		int w = src.getWidth();
		int h = src.getHeight();
		// Two int arrays of w * h: a 1000x1000 image needs 8 MB for them.
		int[] pixels = new int[w * h];
		int[] temp = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// Radius 0 or 1 still gives r = 1, so some blur always happens.
		int r = Math.max(1, radius / 2);
		for (int pass = 0; pass < 3; pass++) {
			// Each call writes its output transposed. The second call therefore blurs the columns,
			// and after the pair the layout is w x h again, back in pixels.
			boxBlurTransposed(pixels, temp, w, h, r);
			boxBlurTransposed(temp, pixels, h, w, r);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	/** Averages each row of in (w x h) over 2r+1 pixels and writes it as a column of out (h x w). */
	private static void boxBlurTransposed(int[] in, int[] out, int w, int h, int r) {
		int div = 2 * r + 1;
		for (int y = 0; y < h; y++) {
			int row = y * w;
			int sa = 0, sr = 0, sg = 0, sb = 0;
			for (int i = -r; i <= r; i++) {
				// Indices past either end repeat the edge pixel.
				int c = in[row + Math.min(Math.max(i, 0), w - 1)];
				// >>> because a high alpha makes the int negative, and >> would carry the sign
				// into the sum.
				sa += c >>> 24;
				sr += (c >> 16) & 0xff;
				sg += (c >> 8) & 0xff;
				sb += c & 0xff;
			}
			for (int x = 0; x < w; x++) {
				// Written at x * h + y, so this row becomes a column of out.
				out[x * h + y] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
				// Sliding window: the pixel entering on the right is added and the one leaving on
				// the left removed, both clamped to the row.
				int add = in[row + Math.min(x + r + 1, w - 1)];
				int sub = in[row + Math.max(x - r, 0)];
				sa += (add >>> 24) - (sub >>> 24);
				sr += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
				sg += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
				sb += (add & 0xff) - (sub & 0xff);
			}
		}
	}
}
