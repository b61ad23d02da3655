package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The sticker editor, started as the sticker picker starts it, over the newest working image
 * (blue, 200 x 100) with a red square sticker (40 x 40).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditActivityTest {

    private Application app;
    private File sticker;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = png("photo.png", 200, 100, Color.BLUE);
        sticker = png("sticker_01.data", 40, 40, Color.RED);
        // imageArray is static and outlives each test. Clearing it leaves the blue photo as the
        // only, and newest, working image.
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArray.add("file://" + photo.getAbsolutePath());
    }

    @Test
    public void dragSetOpacityAndSaveSendsTheNewImage() throws IOException {
        StickerEditActivity activity = start();
        View frame = activity.findViewById(R.id.layout_main_frame);
        View stickerView = activity.findViewById(R.id.sticker_view);
        int w = frame.getWidth(), h = frame.getHeight();
        // The frame takes the photo's 200 x 100 shape, a 2 : 1 ratio, within 5 %.
        assertEquals(2f, w / (float) h, 0.05f);
        // Drags the sticker from the centre a quarter of the frame width to the right.
        drag(stickerView, w / 2f, h / 2f, w / 2f + w / 4f, h / 2f);
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(128);

        activity.findViewById(R.id.img_save_sticker).performClick();
        idle();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Order matters: the finish broadcast comes first, then the dash broadcast carrying the
        // saved file's path.
        assertEquals("ACTION_STICKER_FINISH", sent.get(0).getAction());
        assertEquals("ACTION_DASH", sent.get(1).getAction());
        String path = sent.get(1).getStringExtra("sticker_path");
        assertTrue(activity.isFinishing());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path.replace("file://", ""))) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(w, saved.getWidth());
        // the sticker moved right by a quarter, half see-through (one copy: red over blue at 128)
        int moved = saved.getPixel(w * 3 / 4, h / 2);
        assertEquals(128, Color.red(moved), 3);
        assertEquals(127, Color.blue(moved), 3);
        // This point lies inside the sticker's old place (w/2 ± h/4) and left of its new one, so
        // it must show plain photo again.
        assertEquals(Color.BLUE, saved.getPixel(w / 2 - h / 8, h / 2));
        // no handles in the saved image: the corners of the sticker show the photo
        assertEquals(Color.BLUE, saved.getPixel(w * 3 / 4 - h / 4 - 2, h / 4 - 2));
        assertEquals(Color.BLUE, saved.getPixel(w * 3 / 4 + h / 4 + 2, h * 3 / 4 + 2));
    }

    @Test
    public void backOffersSaveOrExitAndExitSendsNothing() {
        StickerEditActivity activity = start();
        activity.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.txt_save));
        dialog.findViewById(R.id.txt_exit).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void theStickersDeleteMarkLeavesWithoutSaving() {
        StickerEditActivity activity = start();
        View stickerView = activity.findViewById(R.id.sticker_view);
        int w = stickerView.getWidth(), h = stickerView.getHeight();
        float left = w / 2f - h / 4f, top = h / 4f; // the sticker fills half the height, centred
        // A drag that starts and ends at the top-left corner is a tap on the delete mark there.
        drag(stickerView, left, top, left, top);
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void swatchesAndOpacityWaitForTheSticker() {
        // There is no sticker_path, so the swatch and the opacity bar run with no sticker loaded
        // and must not end the screen.
        Intent intent = new Intent(app, StickerEditActivity.class).putExtra("isFromTattoo", true);
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        activity.findViewById(R.id.c1).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(100);
        assertFalse(activity.isFinishing());
    }

    private StickerEditActivity start() {
        // These are the extras the picker sends; isFromTattoo false selects the broadcast path
        // checked above.
        Intent intent = new Intent(app, StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + sticker.getAbsolutePath())
                .putExtra("image_path", LocalBaseActivity.imageArray.get(0))
                .putExtra("isFromTattoo", false);
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        View stickerView = activity.findViewById(R.id.sticker_view);
        View frame = activity.findViewById(R.id.layout_main_frame);
        waitUntil(() -> stickerView.getVisibility() == View.VISIBLE);
        // the frame is fitted to the photo one second after it loaded
        long end = SystemClock.uptimeMillis() + 1100;
        while (SystemClock.uptimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Sizes are read only after the refit's layout pass has run.
        waitUntil(() -> !frame.isLayoutRequested() && stickerView.getWidth() > 0);
        return activity;
    }

    private File png(String name, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
