package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.delete;
import static com.pelvavex.photosuit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.server.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The sticker picker, started as the editor starts it (extra image_path), over sticker folders
 * <root>/stickers/NN_name/ holding one thumb.data and the stickers (*.data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {

    private Application app;
    private File stickers;
    private ActivityController<StickerActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before any screen starts, so the picker never meets
        // a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stickers = new File(AppConstants.ROOT_FOLDER + "stickers/");
        // Each test seeds its own folders. Leftovers from an earlier test would add categories and
        // change the counts asserted below.
        delete(stickers);
    }

    @Test
    public void browsesPagesAndCategories() throws IOException {
        // A page holds 12 slots, so 24 stickers fill exactly two pages and 3 stickers fill a
        // quarter of one.
        seed("01_animals", 24);
        seed("02_braces", 3);
        StickerActivity activity = start();

        assertEquals("Animals", text(activity, R.id.sticker_txt_category_1));
        assertEquals("Braces", text(activity, R.id.sticker_txt_category_2));
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertShown(activity, "01_animals", 1, 12);
        // 24 stickers are two full pages: two dots
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dot3).getVisibility());

        click(activity, R.id.sticker_frm_next);
        assertShown(activity, "01_animals", 13, 12);
        click(activity, R.id.sticker_frm_next); // past the last page: the next category
        assertShown(activity, "02_braces", 1, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        click(activity, R.id.sticker_frm_previous); // back into the last page of category 1
        assertShown(activity, "01_animals", 13, 12);
        click(activity, R.id.sticker_frm_category_2);
        assertShown(activity, "02_braces", 1, 3);
    }

    @Test
    public void pickingAStickerOpensTheEditorWithIt() throws IOException {
        seed("01_animals", 3);
        StickerActivity activity = start();
        click(activity, R.id.image02);

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("file://" + new File(stickers, "01_animals/sticker_02.data").getAbsolutePath(),
                editor.getStringExtra("sticker_path"));
        assertEquals("file:///work/photo.png", editor.getStringExtra("image_path"));
        assertFalse(editor.getBooleanExtra("isFromTattoo", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressThenDeleteMarkRemovesTheSticker() throws IOException {
        seed("01_animals", 3);
        StickerActivity activity = start();
        waitUntil(() -> activity.findViewById(R.id.image02).isLongClickable()); // set once its picture shows
        assertTrue(activity.findViewById(R.id.image02).performLongClick());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageDelete02).getVisibility());
        click(activity, R.id.imageDelete02);

        assertFalse(new File(stickers, "01_animals/sticker_02.data").exists());
        waitUntil(() -> controller.get() != activity); // the screen is rebuilt
        StickerActivity reloaded = controller.get();
        waitUntil(() -> reloaded.findViewById(R.id.image02).getTag() != null);
        // With sticker_02 gone, the two remaining stickers shift up: slot 2 now holds sticker_03
        // and slot 3 is empty.
        assertTrue(((String) reloaded.findViewById(R.id.image02).getTag()).endsWith("sticker_03.data"));
        assertEquals(View.INVISIBLE, reloaded.findViewById(R.id.frmImage03).getVisibility());
    }

    @Test
    public void anEmptiedPackLeavesNoSlotToTap() throws IOException {
        seed("01_animals", 3);
        seed("02_small", 1);
        StickerActivity activity = start();
        // The folder keeps its thumb.data after its only sticker is removed, so the category tab
        // stays and must show all 12 slots hidden.
        click(activity, R.id.sticker_frm_category_2);
        assertShown(activity, "02_small", 1, 1);
        assertTrue(activity.findViewById(R.id.image01).performLongClick());
        click(activity, R.id.imageDelete01);
        waitUntil(() -> controller.get() != activity);
        StickerActivity reloaded = controller.get();
        click(reloaded, R.id.sticker_frm_category_2);
        assertShown(reloaded, "02_small", 1, 0);
    }

    @Test
    public void downloadsTheNextPackFromTheServer() throws Exception {
        // The server's own content is expected to hold the hearts pack with at least 3 stickers,
        // as the checks below require.
        ContentServer server = new ContentServer().start();
        try {
            AppUtils.setPref(app, UrlBuilder.PREF_BASE_URL, server.baseUrl());
            StickerActivity activity = start();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.sticker_frm_download_more).getVisibility());

            // Two steps: the first tap only opens the size dialog, and the download starts from
            // its "now" button.
            click(activity, R.id.sticker_frm_download_more); // asks the pack's size first
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" MB."));
            dialog.findViewById(R.id.txt_now).performClick();

            waitUntil(() -> controller.get() != activity);
            StickerActivity reloaded = controller.get();
            waitUntil(() -> reloaded.findViewById(R.id.image01).getTag() != null);
            assertTrue(new File(stickers, "02_hearts/sticker_03.data").isFile());
            // The fetched archive must be removed once it has been unpacked into its folder.
            assertFalse(new File(stickers, AdConstants.stickerZipFiles[0]).exists());
            // A successful fetch stores 2 under the first link; the failure test expects 0 to
            // remain there.
            assertEquals(2, AppUtils.getPrefInt(app, AdConstants.DOWNLOAD_LINKS[0], 0));
            assertEquals("Braces", text(reloaded, R.id.sticker_txt_category_1));
            assertEquals("Hearts", text(reloaded, R.id.sticker_txt_category_2));
            // The download button hides once the pack is present.
            assertEquals(View.GONE, reloaded.findViewById(R.id.sticker_frm_download_more).getVisibility());
            assertShown(reloaded, "01_braces", 1, 3);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedPackDownloadIsNotStoredAsDone() throws Exception {
        // The directory starts empty, so the first round finds no pack on the server.
        File content = Files.createTempDirectory("content").toFile();
        ContentServer server = new ContentServer(content).start();
        try {
            AppUtils.setPref(app, UrlBuilder.PREF_BASE_URL, server.baseUrl());
            StickerActivity activity = start();
            // no pack on the server, then a broken one: neither is stored as downloaded
            for (int round = 0; round < 2; round++) {
                click(activity, R.id.sticker_frm_download_more);
                waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
                ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
                waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
                assertEquals(0, AppUtils.getPrefInt(app, AdConstants.DOWNLOAD_LINKS[0], 0));
                // A failed fetch must not rebuild the screen, unlike a successful one.
                assertTrue(controller.get() == activity);
                // Three bytes that are not a valid archive make the second round fail in a
                // different way.
                Files.write(new File(content, AdConstants.DOWNLOAD_LINKS[0]).toPath(), new byte[]{1, 2, 3});
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void nextAndPreviousReachEveryCategoryAndWrap() throws IOException {
        // Fifty categories is more than one strip of tabs shows. Each tab id is looked up by name,
        // so the layout must define sticker_frm_category_1 to _50.
        for (int i = 1; i <= 50; i++)
            seed(String.format("%02d_cat%d", i, i), 1);
        StickerActivity activity = start();
        // Each row wraps or steps across a tab boundary: next from 50 goes to 1, and previous from
        // 1 goes to 50.
        int[][] moves = { // tab tapped, arrow, category shown
                {43, R.id.sticker_frm_next, 44}, {49, R.id.sticker_frm_next, 50}, {50, R.id.sticker_frm_next, 1},
                {19, R.id.sticker_frm_previous, 18}, {1, R.id.sticker_frm_previous, 50}};
        for (int[] move : moves) {
            click(activity, activity.getResources().getIdentifier("sticker_frm_category_" + move[0], "id", app.getPackageName()));
            assertShown(activity, String.format("%02d_", move[0]), 1, 1);
            click(activity, move[1]);
            assertShown(activity, String.format("%02d_", move[2]), 1, 1);
        }
        // After the wrap moves, a tab far from the current one must still select its own category.
        click(activity, R.id.sticker_frm_category_46);
        assertShown(activity, "46_", 1, 1);
    }

    @Test
    public void aCategoryShowsOnlyItsOwnFolder() throws IOException {
        seed("01_star", 1);
        seed("02_stars", 2);
        StickerActivity activity = start();
        // "star" is a prefix of "stars", so slot 2 must stay hidden. Category 1 must not take in
        // the stickers of 02_stars.
        assertShown(activity, "01_star/", 1, 1);
    }

    @Test
    public void thumbnailsWithoutStickersSettleOnAnEmptyGrid() throws Exception {
        seed("01_empty", 0);
        StickerActivity activity = start();
        // The sleeps give background loading time to post back. The looper must then be idle, so a
        // folder with only a thumbnail leaves no work rescheduling itself.
        Thread.sleep(300);
        idle();
        Thread.sleep(300);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals("Empty", text(activity, R.id.sticker_txt_category_1));
        assertEquals(null, activity.findViewById(R.id.image01).getTag());
    }

    private StickerActivity start() {
        // The picker hands this image_path on unchanged to the editor, as the pick test checks.
        Intent intent = new Intent(app, StickerActivity.class).putExtra("image_path", "file:///work/photo.png");
        // The controller is kept because deleting or downloading rebuilds the activity, and the
        // tests then read the new one through controller.get().
        controller = Robolectric.buildActivity(StickerActivity.class, intent).setup();
        StickerActivity activity = controller.get();
        idle();
        return activity;
    }

    /** A category folder with a thumbnail and n stickers sticker_01.data .. (small PNGs). */
    private void seed(String folder, int n) throws IOException {
        File dir = new File(stickers, folder);
        dir.mkdirs();
        png(new File(dir, "thumb.data"), Color.GRAY);
        for (int i = 1; i <= n; i++)
            png(new File(dir, String.format("sticker_%02d.data", i)), Color.rgb(20 * i % 256, 80, 160));
    }

    private static void png(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Slots 1..count show stickers first..first+count-1 of the folder, the others are hidden. */
    private static void assertShown(StickerActivity activity, String folder, int first, int count) {
        for (int slot = 1; slot <= 12; slot++) {
            int id = activity.getResources().getIdentifier(String.format("image%02d", slot), "id", activity.getPackageName());
            // Visibility is checked on the slot's frame, not on the image view itself.
            View frame = (View) activity.findViewById(id).getParent();
            if (slot <= count) {
                String tag = (String) activity.findViewById(id).getTag();
                assertEquals(View.VISIBLE, frame.getVisibility());
                // The tag holds the sticker's file path. Passing it as the message shows the
                // actual path when the check fails.
                assertTrue(tag, tag.contains("/stickers/" + folder) && tag.endsWith(String.format("sticker_%02d.data", first + slot - 1)));
            } else {
                assertEquals(View.INVISIBLE, frame.getVisibility());
            }
        }
    }

    private void click(StickerActivity activity, int id) {
        // Click listeners are attached only after loading, and a click before that would do
        // nothing.
        waitUntil(() -> activity.findViewById(id).hasOnClickListeners());
        activity.findViewById(id).performClick();
        idle();
    }
}
