package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The text screen, started as the editor starts it: request 444 with image_path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    /**
     * An opaque base colour lets a corner pixel of the saved image be compared exactly.
     */
    private static final int BASE = 0xFF203060;
    private static final int YELLOW = 4, PURPLE = 7; // indexes in R.array.colorArray

    private Application app;
    private String imageUri;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap base = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        base.eraseColor(BASE);
        File file = new File(Environment.getExternalStorageDirectory(), "text_base.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            base.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imageUri = "file://" + file.getAbsolutePath();
    }

    private TextActivity start() {
        // A plain host activity starts the screen for request 444, so the result code and intent
        // are recorded on the text screen.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        editor.startActivityForResult(new Intent(editor, TextActivity.class).putExtra("image_path", imageUri), 444);
        Intent started = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(TextActivity.class, started).setup().get();
    }

    /** Types the text into the text dialog and taps done. */
    private static Dialog enterText(String text) {
        // The text dialog is already open when the screen starts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText(text);
        dialog.findViewById(R.id.done).performClick();
        idle();
        return dialog;
    }

    private static void pick(TextActivity a, int galleryId, int position) {
        ((AdapterView<?>) a.findViewById(galleryId)).performItemClick(null, position, position);
        idle();
    }

    private static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap b, String kind) {
        return (int) stats(b, kind)[0];
    }

    /** Number of pixels of the kind and their mean y. */
    private static float[] stats(Bitmap b, String kind) {
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        float n = 0, sumY = 0;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], r = Color.red(c), g = Color.green(c), bl = Color.blue(c);
            boolean hit = kind.equals("yellow") ? r > 200 && g > 180 && bl < 120
                    : kind.equals("purple") ? r > 100 && g < 80 && bl > 130
                    : r > 240 && g > 240 && bl > 240; // white: border and icon glyphs
            if (hit) {
                n++;
                // Integer division by the width gives the pixel's row.
                sumY += i / b.getWidth();
            }
        }
        // Returns 0 for the mean when nothing matches, which avoids 0 / 0.
        return new float[]{n, n == 0 ? 0 : sumY / n};
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void addsStyledTextAndReturnsTheSavedFrame() throws Exception {
        TextActivity a = start();
        Dialog dialog = enterText("Hello");
        assertFalse(dialog.isShowing());
        ImageView photo = a.findViewById(R.id.img_sticker);
        // Polls for up to 200 × 20 ms = 4 s until the photo is set.
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the frame is fitted to the photo
        View frame = a.findViewById(R.id.layout_main_frame);
        // The 400 x 200 photo gives a frame twice as wide as it is high.
        assertEquals(frame.getWidth() / 2f, frame.getHeight(), 1f);

        a.findViewById(R.id.tab_textColor).performClick();
        pick(a, R.id.colorGallery, YELLOW);
        float[] before = stats(capture(frame), "yellow");
        assertTrue(before[0] > 0);
        View stickers = a.findViewById(R.id.sticker_view), controls = a.findViewById(R.id.allLayout);
        touch(stickers, MotionEvent.ACTION_DOWN, frame.getWidth() / 2f, frame.getHeight() / 2f);
        touch(stickers, MotionEvent.ACTION_MOVE, frame.getWidth() / 2f, frame.getHeight() / 2f + 40);
        // The controls hide while the text is dragged and come back when it is released.
        assertEquals(View.INVISIBLE, controls.getVisibility());
        touch(stickers, MotionEvent.ACTION_UP, frame.getWidth() / 2f, frame.getHeight() / 2f + 40);
        assertEquals(View.VISIBLE, controls.getVisibility());
        a.findViewById(R.id.tab_textStyle).performClick();
        ((SeekBar) a.findViewById(R.id.seekBar)).setProgress(60);
        idle();

        a.findViewById(R.id.img_ok).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String path = shadowOf(a).getResultIntent().getStringExtra("text_path");
        byte[] png = Files.readAllBytes(new File(path.replace("file://", "")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(saved);
        assertEquals(frame.getWidth(), saved.getWidth());
        // The corner stays the base colour, so the text has not spread over the whole image.
        assertEquals(BASE, saved.getPixel(2, 2));
        float[] after = stats(saved, "yellow");
        assertTrue(after[0] > before[0] * 2);
        // The text's mean row moves by the 40 px drag, within 10 px.
        assertEquals(before[1] + 40, after[1], 10);
        // No white pixels means the border and icon glyphs seen on screen are left out of the
        // saved image.
        assertEquals(0, count(saved, "white"));
    }

    @Test
    public void emptyTextIsRefusedAndCancelLeavesWithoutResult() {
        TextActivity a = start();
        Dialog dialog = enterText("");
        // Empty text is refused with a toast, and the dialog stays open.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());

        dialog.findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(a.isFinishing());
        // Cancelling from the text dialog ends the screen with RESULT_CANCELED and no result
        // intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void backThenExitLeavesWithoutResult() {
        TextActivity a = start();
        enterText("Hello");
        a.onBackPressed();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.txt_exit).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void twoColoursAndFontStyleReachTheText() {
        TextActivity a = start();
        enterText("HHHHHH");
        View stickers = a.findViewById(R.id.sticker_view);
        a.findViewById(R.id.tab_textColor).performClick();
        pick(a, R.id.colorGallery, YELLOW);
        a.findViewById(R.id.img_multiColor).performClick();
        pick(a, R.id.colorGallery, PURPLE);
        // The second colour shows nothing until the two-colour box is checked.
        assertEquals(0, count(capture(stickers), "purple"));

        View twoColours = a.findViewById(R.id.colorCheckBox);
        twoColours.performClick();
        idle();
        assertTrue(count(capture(stickers), "purple") > 0);
        twoColours.performClick();
        idle();
        assertEquals(0, count(capture(stickers), "purple"));

        int plain = count(capture(stickers), "yellow");
        a.findViewById(R.id.tab_normal_bold_font).performClick();
        idle();
        AlertDialog styles = (AlertDialog) ShadowDialog.getLatestDialog();
        styles.getListView().performItemClick(null, 1, 1); // Bold
        idle();
        // Bold strokes are wider, so the same text covers more yellow pixels.
        assertTrue(count(capture(stickers), "yellow") > plain);
    }
}
