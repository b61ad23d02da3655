package com.app.wallpaper;

import static com.pelvavex.photosuit.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.objects.ImageData;
import com.pelvavex.photosuit.BlogWebview;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.server.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The wallpaper part against the content server stand-in: pages of six server wallpapers, the
 * detail view (share, download), the downloads gallery, the blog banner and the server status
 * broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so saving and listing downloads can run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the storage root the FileProvider shares from stays the app folder's parent, as on a device
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.ROOT_FOLDER).getParentFile().toPath());
        // Every test starts with a fresh server.
        useServer(new ContentServer());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void useServer(ContentServer contentServer) throws Exception {
        // Only one server runs at a time. tearDown stops the last one.
        if (server != null) {
            server.stop();
        }
        server = contentServer.start();
        // commit, not apply, so the base URL is written before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", server.baseUrl()).commit();
    }

    private static String slot(Activity activity, int id) {
        // A slot's tag holds the ImageData it shows. A null tag means an empty slot.
        ImageData item = (ImageData) activity.findViewById(id).getTag();
        return item == null ? null : item.image;
    }

    private DashboardActivity startDashboard(Intent intent) throws InterruptedException {
        final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // The first slot being filled marks the first page as loaded.
        waitUntil(() -> activity.findViewById(R.id.image01) != null && slot(activity, R.id.image01) != null);
        return activity;
    }

    private DashboardActivity startDashboard() throws InterruptedException {
        return startDashboard(new Intent(app, DashboardActivity.class));
    }

    private byte[] served(String path) throws Exception {
        // Expected bytes are read straight from the server's content folder.
        return Files.readAllBytes(new File(server.contentDir(), path).toPath());
    }

    private Intent galleryBroadcast() {
        // Returns the first broadcast with this action, or null until one is sent.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("ACTION_GALLERY_ACTIVITY".equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** Opens the wallpaper of the given slot in the detail view. */
    private static void openDetails(DashboardActivity activity, int slotId) throws InterruptedException {
        activity.findViewById(slotId).performClick();
        // Both the fragment and its pager must exist before the detail view is used. The tag is
        // spelled as the app registers it.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant") != null
                && activity.findViewById(R.id.pager_image_details) != null);
    }

    @Test
    public void pagesOfSixServerWallpapers() throws Exception {
        final DashboardActivity activity = startDashboard();
        String[] ids = {null, null, null, null, null, null};
        int[] slots = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
        for (int i = 0; i < 6; i++) {
            ids[i] = slot(activity, slots[i]);
        }
        // The default content has eight wallpapers: page 1 holds 01 to 06, and page 2 holds 07 and
        // 08.
        assertArrayEquals(new String[]{"wallpaper_01.png", "wallpaper_02.png", "wallpaper_03.png",
                "wallpaper_04.png", "wallpaper_05.png", "wallpaper_06.png"}, ids);
        assertEquals("1", text(activity, R.id.txt_page));
        // Waits until the first picture is decoded, not only assigned.
        waitUntil(() -> ((ImageView) activity.findViewById(R.id.image01)).getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.frm_next).performClick();
        waitUntil(() -> "wallpaper_07.png".equals(slot(activity, R.id.image01)));
        assertEquals("wallpaper_08.png", slot(activity, R.id.image02));
        // The four slots of page 2 with no wallpaper stay empty.
        assertNull(slot(activity, R.id.image03));
        assertEquals("2", text(activity, R.id.txt_page));

        // There is no page 3.
        activity.findViewById(R.id.frm_next).performClick(); // last page: stays
        assertEquals("2", text(activity, R.id.txt_page));
        // Page 1 is restored from kept data, so it is checked at once without waiting.
        activity.findViewById(R.id.frm_previous).performClick(); // kept page, no request
        assertEquals("wallpaper_01.png", slot(activity, R.id.image01));
        assertEquals("1", text(activity, R.id.txt_page));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void detailsShareDownloadAndBack() throws Exception {
        final DashboardActivity activity = startDashboard();
        openDetails(activity, R.id.image02);
        // The position reads "n / total". Slot 2 of 8 gives "2 / 8".
        assertEquals("2 / 8", text(activity, R.id.txt_image_position));
        ((ViewPager) activity.findViewById(R.id.pager_image_details)).setCurrentItem(2);
        // setCurrentItem counts from 0, so item 2 shows as "3 / 8".
        assertEquals("3 / 8", text(activity, R.id.txt_image_position));
        assertTrue(activity.shareMode);

        final ShadowActivity shadow = shadowOf(activity);
        // In share mode this menu item shares the current picture. From the dashboard, the same
        // item opens the downloads list.
        shadow.clickMenuItem(R.id.ivShare);
        final Intent[] chooser = {null};
        waitUntil(() -> (chooser[0] = shadow.getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from the app's FileProvider, whose authority is the package name
        // plus ".provider".
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("wallpaper_03.png"));

        final File saved = new File(MyGalleryActivity.DOWNLOAD_FOLDER, "wallpaper_03.png");
        // The old file is deleted so the byte check below sees this download.
        saved.delete();
        activity.findViewById(R.id.btn_download).performClick();
        final Intent[] sent = {null};
        waitUntil(() -> (sent[0] = galleryBroadcast()) != null);
        assertTrue(sent[0].getBooleanExtra("isDownload", false));
        assertArrayEquals(served("images/wallpaper_03.png"), Files.readAllBytes(saved.toPath()));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // One second of main-looper time lets the back navigation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant"));
        assertFalse(activity.shareMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image01).getVisibility());
        // opened again, the details cover the dashboard again
        openDetails(activity, R.id.image01);
        // A second open hides the dashboard fragment again.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the downloads list, opened from the dashboard, shows a tapped picture
        Intent viewer = tapInGallery(activity, saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getData().getPath().endsWith("wallpaper_03.png"));
    }

    /** Opens the downloads list from the dashboard's menu and taps file in it. */
    private static ShadowActivity tapInGallery(DashboardActivity dashboard, File file) {
        shadowOf(dashboard).clickMenuItem(R.id.ivShare);
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        // The downloads list is started for a result with request code 9824.
        assertEquals(9824, started.requestCode);
        assertEquals(MyGalleryActivity.class.getName(), started.intent.getComponent().getClassName());
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class, started.intent).setup().get();
        GridView grid = gallery.findViewById(R.id.grid_downloads);
        int position = 0;
        // Walks the grid until the adapter item equals file.
        while (!file.equals(grid.getAdapter().getItem(position))) {
            position++;
        }
        // performItemClick needs a view, so one is built from the adapter.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(gallery);
    }

    /** A caller that asked for a picture gets the path of a download, or of a tap in the downloads list. */
    @Test
    public void downloadOrDownloadsListReturnsThePathToACallerThatAsked() throws Exception {
        // With "isHandleimage", the dashboard returns a path to its caller.
        Intent asking = new Intent(app, DashboardActivity.class).putExtra("isHandleimage", true);
        final DashboardActivity activity = startDashboard(asking);
        openDetails(activity, R.id.image04);
        activity.findViewById(R.id.btn_download).performClick();
        waitUntil(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("sdcardPath");
        assertEquals(new File(MyGalleryActivity.DOWNLOAD_FOLDER, "wallpaper_04.png").getAbsolutePath(), path);
        assertArrayEquals(served("images/wallpaper_04.png"), Files.readAllBytes(new File(path).toPath()));
        // A new dashboard with the same intent returns the same path from a tap in the list.
        assertEquals(path, tapInGallery(startDashboard(asking), new File(path)).getResultIntent().getStringExtra("sdcardPath"));
    }

    @Test
    public void blogBannerOpensTheBlogPage() throws Exception {
        // The flag is set before the activity starts. The banner stays hidden until 5 s of looper
        // time pass.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("BlOG_DATA", 1).commit();
        DashboardActivity activity = startDashboard();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_visit).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View banner = activity.findViewById(R.id.ll_visit);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlogWebview.class.getName(), started.getComponent().getClassName());

        BlogWebview blog = Robolectric.buildActivity(BlogWebview.class, started).setup().get();
        WebView webView = blog.findViewById(R.id.webview_blog);
        // The blog page is the base URL plus "blog.html".
        assertEquals(server.baseUrl() + "blog.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void noBlogBannerWhenTheServerSetsNone() throws Exception {
        DashboardActivity activity = startDashboard();
        // 6 s is past the 5 s at which a set banner appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_visit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_visit_show).getVisibility());
    }

    private void sendStatus(String json) {
        // Action and extra names carry the package name as a prefix. The broadcast is local, and
        // idle() delivers it.
        Intent intent = new Intent(app.getPackageName() + ".UPDATE_ACTION");
        intent.putExtra(app.getPackageName() + ".SPLASH_DATA", json);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, false);
    }

    @Test
    public void serverStatusBroadcastShowsNoServiceOrTurnsAdsOffAndOffersANewerVersion() throws Exception {
        DashboardActivity activity = startDashboard();
        // Status code 3 shows the no-service dialog and sets KEY_NO_SERVICE.
        sendStatus("{\"statuscode\":3}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_service_available), shadowOf(dialog).getMessage().toString());
        assertTrue(pref(AppConstants.KEY_NO_SERVICE));

        // Status code 1 clears KEY_NO_SERVICE, and disabled_ad 1 sets the ads-off flag. Version
        // code 99 is taken as newer, so the update dialog shows.
        sendStatus("{\"statuscode\":1,\"disabled_ad\":1,\"meta_values\":{\"update_app\":1,"
                + "\"current_version_code\":99,\"update_url\":\"market://details?id=x\"}}");
        assertTrue(pref(AppConstants.KEY_DISABLED_ADD));
        assertFalse(pref(AppConstants.KEY_NO_SERVICE));
        assertEquals(activity.getString(R.string.alert_update_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // disabled_ad 0 clears the ads-off flag again.
        sendStatus("{\"statuscode\":1,\"disabled_ad\":0,\"meta_values\":{\"update_app\":1,\"current_version_code\":1}}");
        assertFalse(pref(AppConstants.KEY_DISABLED_ADD));
    }

    /** With a total that is a multiple of six, the last full page is the last page. */
    @Test
    public void lastPageOfAnExactMultipleOfSix() throws Exception {
        File content = tmp.newFolder("content");
        new File(content, "images").mkdir();
        // Twelve copies of one served picture, named w01 to w12, so that each one decodes.
        for (int i = 1; i <= 12; i++) {
            Files.write(new File(content, String.format("images/w%02d.png", i)).toPath(), served("images/wallpaper_01.png"));
        }
        useServer(new ContentServer(content));
        final DashboardActivity activity = startDashboard();
        activity.findViewById(R.id.frm_next).performClick();
        waitUntil(() -> "w07.png".equals(slot(activity, R.id.image01)));
        assertEquals("w12.png", slot(activity, R.id.image06));

        // With 12 items, page 2 is the last page, so next stays on it.
        activity.findViewById(R.id.frm_next).performClick();
        // idle() is used rather than waitUntil, since nothing is expected to change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(activity, R.id.txt_page));
        assertEquals("w07.png", slot(activity, R.id.image01));
    }

    @Test
    public void serviceUnavailableShowsTheNoServiceMessage() throws Exception {
        // An empty content folder makes the server report the service as unavailable.
        useServer(new ContentServer(tmp.newFolder("empty")));
        // No slot ever fills here, so the activity is built directly instead of through
        // startDashboard.
        final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        String message = activity.getString(R.string.no_service_available);
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgNoMedia).getVisibility());
        assertEquals(message, text(activity, R.id.imgNoMedia));
        assertTrue(pref(AppConstants.SERVICE_UNAVAILABLE));
    }

    @Test
    public void unreachableListOpensTheIdeasGridInstead() throws Exception {
        // With the server stopped, the list cannot be reached. The dashboard then finishes and
        // opens FlickerGrid.
        server.stop();
        final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FlickerGrid.class.getName(), started.getComponent().getClassName());
    }
}
