package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.text;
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
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.pelvavex.adapter.AdsAdapterHorizontal;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The home screen, started from the launcher against the content server stand-in as the start does. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private SharedPreferences prefs;
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // frames (layout, the carousel's glide) follow the looper clock
        ShadowChoreographer.setPaused(true);
        // the app's folder constant is fixed at first use; keep the storage root under it for every test
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.ROOT_FOLDER).getParentFile().toPath());
        // Each test gets a fresh server.
        useServer(new ContentServer());
    }

    @After
    public void tearDown() {
        // Stopping the server frees its port for the next test.
        server.stop();
    }

    private void useServer(ContentServer contentServer) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = contentServer.start();
        // commit is synchronous, so the URL is stored before the screen is started.
        prefs.edit().putString("base_url", server.baseUrl()).commit();
    }

    /** A server whose register answer is the given config (the rest as the stand-in's content). */
    private void useConfig(String registerJson) throws Exception {
        File content = tmp.newFolder();
        Files.write(new File(content, "register.json").toPath(), registerJson.getBytes(StandardCharsets.UTF_8));
        Files.copy(new File(ContentServer.findContentDir(), "category.json").toPath(), new File(content, "category.json").toPath());
        useServer(new ContentServer(content));
    }

    private static String config(int statuscode, int apps, int updateApp, int versionCode) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= apps; i++) {
            // With apps 2 the list is App 1 (app_1.png, com.example.app1), then App 2. The {base}
            // text is written as it stands.
            list.append(i > 1 ? "," : "").append("{\"name\":\"App ").append(i).append("\",\"image\":\"{base}apps/app_")
                    .append(i).append(".png\",\"package_name\":\"com.example.app").append(i).append("\"}");
        }
        // Fixed fields: ads on, google_ad_ratio 100, rate_us_count 5, flickr_img 0.
        return "{\"statuscode\":" + statuscode + ",\"disabled_ad\":0,\"meta_values\":{\"addDatas\":[" + list
                + "],\"ad_ratio\":{\"google_ad_ratio\":100,\"facebook_ad_ratio\":0},\"rate_us_count\":5,\"flickr_img\":0,"
                + "\"update_app\":" + updateApp + ",\"current_version_code\":" + versionCode
                + ",\"update_url\":\"market://details?id=com.pelvavex.photosuit\"}}";
    }

    /** The manifest's launcher activity, run until the config (and the category JSON) are answered. */
    private SplashActivity launch() throws Exception {
        // the answers' marks, so a second start in a test waits for its own answers
        prefs.edit().remove("LAST_META_DATE").remove("category_json_data").commit();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher, cast to SplashActivity: this fails if the launcher stops being
        // the home screen.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        SplashActivity activity = (SplashActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Moves the looper clock 3 s for work the start delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // An empty value counts as unanswered, which is why launch removes both keys first.
        waitUntil(Duration.ofMillis(50), () -> !prefs.getString("LAST_META_DATE", "").isEmpty() && !prefs.getString("category_json_data", "").isEmpty());
        // a few frames to lay out what the answers filled in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Job 1: config kept, server apps in the carousel, category JSON kept, caches cleared, no prompt yet. */
    @Test
    public void startUpKeepsConfigAndCategoryAndShowsTheServerApps() throws Exception {
        SplashActivity activity = launch();
        File content = ContentServer.findContentDir();
        // The kept apps point at this server's URLs.
        assertTrue(prefs.getString("updateappdata", "").contains(server.baseUrl() + "apps/app_1.png"));
        assertEquals(new String(Files.readAllBytes(new File(content, "category.json").toPath()), StandardCharsets.UTF_8),
                prefs.getString("category_json_data", ""));
        assertEquals(0, prefs.getInt("flickr_img", -1));

        // four apps: the carousel, filled once with the config's list
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        assertEquals(4, activity.adData.size());
        RecyclerView carousel = activity.findViewById(R.id.list_ads);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < carousel.getChildCount(); i++) {
            names.add(((TextView) carousel.getChildAt(i).findViewById(R.id.txt_moreapps)).getText().toString());
        }
        // Only laid-out children are counted, so just these two names are required.
        assertTrue(names.toString(), names.contains("Face Blur") && names.contains("Cartoon Me"));
        // an adapter with no apps has no items
        assertEquals(0, new AdsAdapterHorizontal(activity, null).getItemCount());

        // the weekly cache clear ran (first start: the last one is long ago)
        assertEquals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"), prefs.getString("last_user_update", ""));
        // first open: no rate prompt
        assertNull(ShadowDialog.getLatestDialog());

        // a second start fills the list from the kept config and again from the answer: still once
        SplashActivity again = launch();
        // Filled twice but still four entries, not eight.
        assertEquals(4, again.adData.size());
    }

    /** Job 1: after rate_us_count opens the rate prompt shows; its rate button opens the store page. */
    @Test
    public void ratePromptAfterEnoughOpens() throws Exception {
        // The count starts at 4 opens, and this launch must show the prompt.
        prefs.edit().putInt("app_open_count", 4).commit();
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_rate).performClick();
        // After rating, the open count is -1.
        assertEquals(-1, prefs.getInt("app_open_count", 0));
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), started(activity).getData());
    }

    /** Job 2: Start -> chooser; gallery -> GET_CONTENT image/*; the picked file opens in the editor; camera -> capture. */
    @Test
    public void startPicksAPhotoAndOpensTheEditor() throws Exception {
        SplashActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.lyStart).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.ll_select_from_gallery).performClick();
        assertFalse(chooser.isShowing());
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        assertEquals(292, gallery.requestCode);

        File photo = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        // The file only has to exist; its bytes are no picture.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), editor.intent.getStringExtra("image_uri"));
        assertEquals(9824, editor.requestCode);
        // a picked picture with no file behind it opens nothing, not the last one
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.Picture_not_exist_in_memory_card),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        activity.findViewById(R.id.lyStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(191, camera.requestCode);
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    /** Job 3: My Works. */
    @Test
    public void myWorksOpensTheGallery() throws Exception {
        SplashActivity activity = launch();
        activity.findViewById(R.id.lymywork).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MyWorksActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(AppConstants.REQUEST_MY_WORKS, next.requestCode);
    }

    /** Job 4: Ideas opens the wallpapers (flickr_img 0, as the server says) or the ideas grid (1). */
    @Test
    public void ideasOpensDashboardOrFlickerGrid() throws Exception {
        SplashActivity activity = launch();
        activity.findViewById(R.id.lyIdeas).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DashboardActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(AppConstants.REQUEST_TATTOO_IDEAS, next.requestCode);

        // flickr_img is read at tap time, so changing it switches the target without a new start.
        prefs.edit().putInt("flickr_img", 1).commit();
        activity.findViewById(R.id.lyIdeas).performClick();
        assertEquals(FlickerGrid.class.getName(), started(activity).getComponent().getClassName());
    }

    /** Job 5: the layout's onClick handlers: rate, share, feedback mail, more apps. */
    @Test
    public void rateShareFeedbackAndMoreApps() throws Exception {
        SplashActivity activity = launch();
        activity.findViewById(R.id.lyRate).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), started(activity).getData());
        // Rating from the menu also sets the open count to -1.
        assertEquals(-1, prefs.getInt("app_open_count", 0));

        activity.findViewById(R.id.lyShare).performClick();
        Intent share = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        activity.findViewById(R.id.lyFeedback).performClick();
        ShadowActivity.IntentForResult mail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, mail.intent.getAction());
        assertEquals(activity.getString(R.string.support_address), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The feedback mail is started for a result, with request code 108.
        assertEquals(108, mail.requestCode);

        activity.findViewById(R.id.txt_more_apps).performClick();
        assertEquals("market", started(activity).getData().getScheme());
    }

    /** Job 6: the first back shows exit_msg, a second one within the time finishes. */
    @Test
    public void backTwiceExits() throws Exception {
        SplashActivity activity = launch();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // One second of looper time passes between presses, still inside the exit window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Config rules: status 2 is kept like 1 (three apps or fewer: the tiles); 3 is no service; others are ignored. */
    @Test
    public void statusCodeRules() throws Exception {
        // Status 2 with two apps. Three apps or fewer show the tiles, and the third tile keeps its
        // bundled text.
        useConfig(config(2, 2, 0, 1));
        SplashActivity activity = launch();
        assertTrue(prefs.getString("updateappdata", "").contains("App 2"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ads).getVisibility());
        assertEquals("App 1", text(activity, R.id.txt_moreapps_1));
        assertEquals("App 2", text(activity, R.id.txt_moreapps_2));
        assertEquals(activity.getString(R.string.moreapps_3), text(activity, R.id.txt_moreapps_3));
        activity.findViewById(R.id.img_moreapps_2).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.app2"), started(activity).getData());

        // All kept values are cleared except base_url, so this case starts with no kept config.
        prefs.edit().clear().putString("base_url", server.baseUrl()).commit();
        useConfig(config(3, 2, 0, 1));
        activity = launch();
        assertTrue(prefs.getBoolean(AppConstants.KEY_NO_SERVICE, false));
        // Status 3 keeps no apps and sets the no-service flag.
        assertEquals("", prefs.getString("updateappdata", ""));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_service_available), shadowOf(alert).getMessage().toString());

        // a kept answer with no meta_values: the bundled apps
        prefs.edit().clear().putString("base_url", server.baseUrl()).commit();
        useConfig("{\"statuscode\":1,\"disabled_ad\":0}");
        // The first launch keeps the answer. The second reads the kept one, which has no
        // meta_values, and shows the bundled apps.
        launch();
        activity = launch();
        assertEquals(activity.getString(R.string.moreapps_1), text(activity, R.id.txt_moreapps_1));

        prefs.edit().clear().putString("base_url", server.baseUrl()).commit();
        // Status 0 is ignored: no apps and no flag.
        useConfig(config(0, 2, 0, 1));
        launch();
        assertEquals("", prefs.getString("updateappdata", ""));
        assertFalse(prefs.getBoolean(AppConstants.KEY_NO_SERVICE, false));
    }

    /** Config rules: the update dialog shows only for a newer version with update_app 1 or 2. */
    @Test
    public void updateDialogOnlyForANewerVersion() throws Exception {
        // Version code 1 is not newer than the app's, even with update_app 1.
        useConfig(config(1, 2, 1, 1));
        launch();
        // The latest alert persists across launches in a test, so null means no launch so far
        // showed one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A newer version but update_app 0: no dialog.
        useConfig(config(1, 2, 0, 2));
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        useConfig(config(1, 2, 2, 2));
        SplashActivity activity = launch();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals(activity.getString(R.string.alert_update_title), shadowOf(update).getTitle().toString());
    }
}
