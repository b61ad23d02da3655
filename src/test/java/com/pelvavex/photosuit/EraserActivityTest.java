package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.assertActive;
import static com.pelvavex.photosuit.Screens.decode;
import static com.pelvavex.photosuit.Screens.drag;
import static com.pelvavex.photosuit.Screens.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The blur brush and shape blur screen, started as the editor starts it (request 3330, extra
 * eraser_path plus isDraw or isShape). The photo is black and white stripes, so blurred places show
 * grey (little contrast along a row) and untouched places keep full contrast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserActivityTest {

    private Application app;
    private File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These lists are static. Without clearing, entries from an earlier test would remain, and
        // the last-entry check after saving could match a stale path.
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArrayRedo.clear();
        // Stripes are 8 px wide, so columns 0–7 are black, 8–15 white, and so on. Any row span of
        // at least 16 px of the untouched photo holds both colours.
        Bitmap stripes = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++)
            for (int y = 0; y < 160; y++)
                stripes.setPixel(x, y, (x / 8) % 2 == 0 ? Color.BLACK : Color.WHITE);
        photo = new File(app.getCacheDir(), "working.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the stripes stay pure 0 and 255. The quality argument has no
            // effect on PNG.
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void blurBrushBlursUnderTheStrokeAndSaves() {
        EraserActivity activity = start("isDraw");
        View painting = activity.findViewById(R.id.paintingImageView);
        SeekBar size = activity.findViewById(R.id.seekbar_eraser_size);
        // The brush diameter is the slider value plus 15, so 5 gives 20 px.
        size.setProgress(5); // brush 20 px
        int w = painting.getWidth(), y = painting.getHeight() / 2;
        drag(painting, w * 0.1f, y, w * 0.45f, y);
        // dragging the size slider shows the brush ring (for a second) round the stroke's end
        drag(size, size.getWidth() / 2f, size.getHeight() / 2f, size.getWidth(), size.getHeight() / 2f);
        // This is the ring radius for the slider's value after the drag. For example, a slider at
        // 5 gives (5 + 15) / 2 = 10.
        int ring = (size.getProgress() + 15) / 2;

        activity.findViewById(R.id.img_save).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("eraser_path");
        // Saving pushes the result path onto the undo list as its newest entry.
        assertEquals(path, LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1));
        assertTrue(activity.isFinishing());
        Bitmap saved = decode(path);
        // Blur over the stripes gives grey, so the red spread drops from 255 to under 60.
        assertTrue(contrast(saved, w * 15 / 100, w * 40 / 100, y) < 60);       // under the stroke
        // 20 px below the centre row is past the 10 px brush radius, so the stripes keep full
        // contrast there.
        assertTrue(contrast(saved, w * 15 / 100, w * 40 / 100, y + 20) > 200); // beside it
        assertTrue(contrast(saved, w * 60 / 100, w * 90 / 100, y) > 200);      // past its end
        // This row is where the ring would cross above the stroke's end. Full contrast there shows
        // the ring is not drawn into the saved picture.
        assertTrue(contrast(saved, w * 45 / 100 - 10, w * 45 / 100 + 10, y - ring) > 200); // no ring
    }

    @Test
    public void shapeBlurBlursOutsideTheMovedShapeAndSaves() {
        EraserActivity activity = start("isShape");
        ViewGroup strip = activity.findViewById(R.id.shape_layout);
        // Shapes load asynchronously, so this waits until all 8 are in the strip's first row
        // before picking one.
        waitUntil(() -> ((ViewGroup) strip.getChildAt(0)).getChildCount() == 8);
        View circle = ((ViewGroup) strip.getChildAt(0)).getChildAt(0);
        circle.performClick();
        idle();
        assertEquals(View.VISIBLE, circle.findViewById(R.id.iv_selected).getVisibility());

        View shapeView = activity.findViewById(R.id.blurShapeImageView);
        int w = shapeView.getWidth(), y = shapeView.getHeight() / 2;
        drag(shapeView, w / 2f, y, w / 4f, y); // drags the shape from the middle to a quarter
        activity.findViewById(R.id.img_save).performClick();
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("eraser_path");
        Bitmap saved = decode(path);
        assertTrue(contrast(saved, w / 4 - 20, w / 4 + 20, y) > 200);           // inside the shape
        // Sharpness follows the shape's new place. Its old centre is now outside the shape and
        // gets blurred.
        assertTrue(contrast(saved, w / 2 - 10, w / 2 + 10, y) < 60);            // where it was
        assertTrue(contrast(saved, w * 70 / 100, w * 85 / 100, y) < 60);        // far outside
    }

    @Test
    public void undoRedoAndResetAreOnlyActiveWhenTheyCanAct() {
        EraserActivity activity = start("isDraw");
        View painting = activity.findViewById(R.id.paintingImageView);
        ImageView undo = activity.findViewById(R.id.img_undo);
        ImageView redo = activity.findViewById(R.id.img_redo);
        ImageView reset = activity.findViewById(R.id.img_reset);
        int w = painting.getWidth(), y = painting.getHeight() / 2;
        // A fresh screen has nothing to undo, redo or reset.
        assertActive(false, false, false, undo, redo, reset);

        drag(painting, w * 0.1f, y, w * 0.9f, y);
        assertActive(true, false, true, undo, redo, reset);
        assertTrue(contrast(draw(painting), w / 4, w * 3 / 4, y) < 60);

        undo.performClick();
        // Undo makes the step redoable and leaves reset active, because a redo stack still exists.
        assertActive(false, true, true, undo, redo, reset);
        assertTrue(contrast(draw(painting), w / 4, w * 3 / 4, y) > 200);

        redo.performClick();
        assertActive(true, false, true, undo, redo, reset);
        assertTrue(contrast(draw(painting), w / 4, w * 3 / 4, y) < 60);

        reset.performClick();
        // Reset clears both undo and redo.
        assertActive(false, false, false, undo, redo, reset);
        assertTrue(contrast(draw(painting), w / 4, w * 3 / 4, y) > 200);
    }

    @Test
    public void eraserStrokesRestoreTheOriginal() {
        EraserActivity activity = start("isDraw");
        View painting = activity.findViewById(R.id.paintingImageView);
        ImageView eraser = activity.findViewById(R.id.img_eraser);
        int w = painting.getWidth(), y = painting.getHeight() / 2;
        drag(painting, w * 0.1f, y, w * 0.9f, y);

        eraser.performClick();
        // The button's drawable resource shows the eraser mode.
        assertEquals(R.drawable.btn_eraser_on, shadowOf(eraser.getDrawable()).getCreatedFromResId());
        drag(painting, w * 0.55f, y, w * 0.9f, y); // the 65 px brush (slider 50 + 15) reaches past its start
        Bitmap shown = draw(painting);
        assertTrue(contrast(shown, w * 20 / 100, w * 40 / 100, y) < 60);  // still blurred
        assertTrue(contrast(shown, w * 60 / 100, w * 80 / 100, y) > 200); // erased back

        eraser.performClick();
        assertEquals(R.drawable.btn_eraser_off, shadowOf(eraser.getDrawable()).getCreatedFromResId());
        // With the eraser off, the brush blurs again over the part it restored.
        drag(painting, w * 0.5f, y, w * 0.9f, y);
        assertTrue(contrast(draw(painting), w * 60 / 100, w * 80 / 100, y) < 60);
    }

    private EraserActivity start(String mode) {
        // The path is passed as a file URI string, not a bare path.
        Intent intent = new Intent(app, EraserActivity.class)
                .putExtra("eraser_path", "file://" + photo.getAbsolutePath())
                .putExtra(mode, true);
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        View view = activity.findViewById(mode.equals("isDraw") ? R.id.paintingImageView : R.id.blurShapeImageView);
        // The image loader decodes on its own thread; the view is fitted once it is back.
        waitUntil(() -> ((ImageView) view).getDrawable() != null);
        waitUntil(() -> !view.isLayoutRequested() && view.getWidth() > 0);
        // The view must be fitted to the photo's 240:160 = 1.5 aspect ratio. A 0.02 tolerance
        // absorbs rounding to whole pixels.
        assertEquals(240f / 160f, view.getWidth() / (float) view.getHeight(), 0.02f);
        return activity;
    }

    /** Spread of the red channel along row y from x0 to x1. */
    private static int contrast(Bitmap bitmap, int x0, int x1, int y) {
        // Only red is read, because the photo holds only black and white. The result runs from 0
        // (flat) to 255 (both colours present).
        int min = 255, max = 0;
        // The bound is inclusive of x1, and every x must lie inside the bitmap, or getPixel
        // throws.
        for (int x = x0; x <= x1; x++) {
            int red = Color.red(bitmap.getPixel(x, y));
            min = Math.min(min, red);
            max = Math.max(max, red);
        }
        return max - min;
    }
}
