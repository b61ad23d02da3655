package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.countTree;
import static com.pelvavex.photosuit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.z.DownloadProgressDialog;
import com.pelvavex.server.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    private Application app;
    private ContentServer server;
    private File frames;
    private byte[] png;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen fetches its server content from this local server through the base URL
        // preference.
        server = new ContentServer().start();
        AppUtils.setPref(app, UrlBuilder.PREF_BASE_URL, server.baseUrl());
        // Frames live in a fixed folder outside the test's cache. It is emptied so that categories
        // from another test do not show up here.
        frames = new File(AppConstants.ROOT_PATH + "frames");
        deleteTree(frames);
        // One small PNG serves as the bytes of every thumb and frame file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        png = bytes.toByteArray();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void browsesCategoriesTwelveFramesAPage() throws Exception {
        // Folder names sort by their number prefix. The label drops the prefix and capitalises the
        // rest, so "01_love" becomes "Love" and comes before "Lovely".
        category("01_love", 14);
        category("01_lovely", 12);
        category("03_fun", 3);
        Activity activity = start().get();

        assertEquals("Love", text(activity, R.id.frame_txt_category_1));
        assertEquals("Lovely", text(activity, R.id.frame_txt_category_2));
        assertEquals("Fun", text(activity, R.id.frame_txt_category_3));
        assertEquals(View.GONE, activity.findViewById(R.id.frame_frm_category_4).getVisibility());
        List<String> shown = assertShown(activity, "01_love", 12);
        // 14 frames at 12 a page make 2 pages, with the first dot selected.
        assertDots(activity, 2, 1);

        click(activity, R.id.frame_frm_next);
        shown.addAll(assertShown(activity, "01_love", 2));
        // The two pages together cover all 14 frames with no repeats.
        assertEquals(14, new HashSet<>(shown).size());
        assertDots(activity, 2, 2);

        click(activity, R.id.frame_frm_category_3);
        assertShown(activity, "03_fun", 3);
        assertDots(activity, 1, 1);
    }

    @Test
    public void pickingAFrameReturnsItsPositionAndTheCategoryFrames() throws Exception {
        category("01_love", 14);
        Activity activity = start().get();
        click(activity, R.id.frame_frm_next);
        Object tapped = activity.findViewById(R.id.image02).getTag();

        click(activity, R.id.image02);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Page 2 starts at index 12, so its second slot is index 13.
        assertEquals(13, result.getIntExtra("Frame_Position", -1));
        ArrayList<String> all = result.getStringArrayListExtra("Frame_Array");
        assertEquals(14, all.size());
        assertEquals(tapped, all.get(13));
    }

    @Test
    public void downloadsTheServerPackAndShowsItsCategories() throws Exception {
        category("01_love", 14);
        // The stored count is set above what is on disk, so the screen offers a download.
        AppUtils.setSharedInt(app, "FRAME_SHARED_SIZE", 16);
        ActivityController<FrameActivity> controller = start();
        Activity activity = controller.get();
        // the local count is the stored one, but the server's pack size is not the stored one
        View tile = activity.findViewById(R.id.frame_frm_download_more);
        waitUntil(() -> tile.getVisibility() == View.VISIBLE);

        click(activity, R.id.frame_frm_download_more);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        File pack = new File(server.contentDir(), "packs/other_frames");
        String size = ((TextView) prompt.findViewById(R.id.txt_msg_mb)).getText().toString();
        assertTrue(size, size.matches("Download size: \\d+\\.\\d+ MB\\."));
        prompt.findViewById(R.id.txt_now).performClick();
        // A finished download recreates the activity rather than updating it in place.
        waitUntil(() -> controller.get() != activity);

        Activity recreated = controller.get();
        boolean progressShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DownloadProgressDialog) {
                progressShown = true;
                assertFalse(dialog.isShowing());
            }
        }
        assertTrue(progressShown);
        for (String name : pack.list()) {
            assertTrue(name, new File(frames, name + "/thumb.data").isFile());
        }
        // The downloaded archive is removed once it has been unpacked into the frames folder.
        assertFalse(new File(frames, "frames.zip").exists());
        assertEquals("Nature", text(recreated, R.id.frame_txt_category_2));
        assertEquals("Travel", text(recreated, R.id.frame_txt_category_3));
        // After a download, the stored count matches the files now on disk, so the download tile
        // hides.
        assertEquals(countTree(frames), AppUtils.getSharedInt(app, "FRAME_SHARED_SIZE", 0));
        View newTile = recreated.findViewById(R.id.frame_frm_download_more);
        waitUntil(() -> newTile.getVisibility() == View.GONE && !progressShowing());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void pagingMovesOnToTheNextOrPreviousCategoryAtTheEnds() throws Exception {
        category("01_love", 14);
        category("01_lovely", 12);
        category("03_fun", 3);
        Activity activity = start().get();

        click(activity, R.id.frame_frm_next);
        // Two clicks go past both pages of the first category into the second.
        click(activity, R.id.frame_frm_next);
        // twelve frames make one page and one dot
        assertShown(activity, "01_lovely", 12);
        assertDots(activity, 1, 1);
        click(activity, R.id.frame_frm_next);
        assertShown(activity, "03_fun", 3);
        click(activity, R.id.frame_frm_next);
        // Next from the last category wraps round to the first one.
        assertShown(activity, "01_love", 12);

        // back from the first category: the last one; back from a category's first page: the
        // previous category on its last page
        click(activity, R.id.frame_frm_previous);
        assertShown(activity, "03_fun", 3);
        click(activity, R.id.frame_frm_previous);
        click(activity, R.id.frame_frm_previous);
        // Previous from the first page of "01_love" lands on its last page, which holds 14 − 12 =
        // 2 frames.
        assertShown(activity, "01_love", 2);
        assertDots(activity, 2, 2);
    }

    @Test
    public void categoryNineteenStepsToItsNeighbours() throws Exception {
        // This creates twenty one-frame categories, "01_c1" through "20_c20", filling every
        // category tile.
        for (int i = 1; i <= 20; i++) {
            category(String.format("%02d_c%d", i, i), 1);
        }
        Activity activity = start().get();

        click(activity, R.id.frame_frm_category_19);
        click(activity, R.id.frame_frm_next);
        assertShown(activity, "20_c20", 1);

        click(activity, R.id.frame_frm_category_19);
        click(activity, R.id.frame_frm_previous);
        assertShown(activity, "18_c18", 1);
    }

    @Test
    public void foldersWithoutFramesLeaveAnEmptyPageInsteadOfReloading() throws Exception {
        // The folder has a thumb but no frame files.
        category("01_empty", 0);
        Activity activity = start().get();

        // The spinner must go away. A reload on each empty result would keep it showing.
        waitUntil(() -> !progressShowing());
        assertNull(activity.findViewById(R.id.image01).getTag());
    }

    @Test
    public void aFailedDownloadIsNotStoredAsDone() throws Exception {
        category("01_love", 14);
        server.stop();
        File empty = Files.createTempDirectory("content").toFile();
        server = new ContentServer(empty).start();
        AppUtils.setPref(app, UrlBuilder.PREF_BASE_URL, server.baseUrl());
        // A stored count that cannot match the disk keeps the download tile on offer for both
        // rounds.
        AppUtils.setSharedInt(app, "FRAME_SHARED_SIZE", 99);
        ActivityController<FrameActivity> controller = start();
        Activity activity = controller.get();

        // no pack on the server, then a broken one: neither is stored as downloaded
        for (int round = 0; round < 2; round++) {
            click(activity, R.id.frame_frm_download_more);
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
            waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());

            // A failed download leaves the stored count and pack size untouched, and does not
            // recreate the screen.
            assertEquals(99, AppUtils.getSharedInt(app, "FRAME_SHARED_SIZE", 0));
            assertEquals("0", AppUtils.getPrefString(app, "FRAME_URL_SIZE", "0"));
            assertTrue(controller.get() == activity);
            // The second round gets a file that is not a valid zip.
            Files.write(new File(empty, "other_frames.zip").toPath(), new byte[]{1, 2, 3});
        }
    }

    // ---------------------------------------------------------------- helpers

    private ActivityController<FrameActivity> start() throws Exception {
        // setup runs create, start and resume. idle then lets the first folder scan answer.
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).setup();
        idle();
        return controller;
    }

    private void category(String name, int count) throws Exception {
        File dir = new File(frames, name);
        dir.mkdirs();
        write(new File(dir, "thumb.data"));
        for (int i = 1; i <= count; i++) {
            write(new File(dir, String.format("frame_%02d.data", i)));
        }
    }

    private void write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
    }

    /** Slots 1..count show distinct frames of folder, the slots after them are hidden; gives the frames shown. */
    private List<String> assertShown(Activity activity, String folder, int count) throws Exception {
        idle();
        int[] images = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06,
                R.id.image07, R.id.image08, R.id.image09, R.id.image10, R.id.image11, R.id.image12};
        List<String> shown = new ArrayList<>();
        for (int slot = 0; slot < 12; slot++) {
            View image = activity.findViewById(images[slot]);
            if (slot < count) {
                String tag = (String) image.getTag();
                // Each shown slot is tagged with a file URI to a frame file of that folder.
                assertTrue("slot " + (slot + 1) + ": " + tag, tag != null && tag.startsWith("file://" + new File(frames, folder).getAbsolutePath() + "/frame_"));
                assertFalse(tag, shown.contains(tag));
                assertEquals(View.VISIBLE, ((View) image.getParent()).getVisibility());
                shown.add(tag);
            } else {
                assertNull("slot " + (slot + 1), image.getTag());
                // Slots past the last frame have no tag, and their parent frame is hidden but
                // keeps its place.
                assertEquals(View.INVISIBLE, ((View) image.getParent()).getVisibility());
            }
        }
        return shown;
    }

    /** count dots are shown and dot number selected is the selected one. */
    private void assertDots(Activity activity, int count, int selected) {
        // There are at most ten dots. The ones past count are GONE.
        for (int i = 1; i <= 10; i++) {
            // The dots are found by resource name, dot1 to dot10.
            android.widget.ImageView dot = activity.findViewById(activity.getResources().getIdentifier("dot" + i, "id", activity.getPackageName()));
            assertEquals("dot " + i, i <= count ? View.VISIBLE : View.GONE, dot.getVisibility());
            if (i <= count) {
                assertEquals("dot " + i, i == selected ? R.drawable.selected_dots : R.drawable.unselected_dots,
                        shadowOf(dot.getDrawable()).getCreatedFromResId());
            }
        }
    }

    private void click(Activity activity, int id) throws Exception {
        // performClick returns true only when a click listener ran, so this also checks the view
        // is wired.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // This is the loading spinner the screen shows while scanning or fetching.
            if (dialog instanceof com.android.progressview.MaterialProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the background tasks it waits for have answered. */
    private static void deleteTree(File f) {
        // listFiles gives null for a plain file or a missing path, so recursion stops there.
        // Children are deleted before their parent, because a directory must be empty to delete.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }
}
