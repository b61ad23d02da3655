package com.pelvavex.photosuit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.server.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): the content server stand-in, the base URL pointed at it, storage granted,
 * the manifest's launcher activity started, the start-up requests answered; then the window is
 * saved as target/screens/start.png and the texts shown are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is stopped in the finally block even when the start fails.
        ContentServer server = new ContentServer().start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // frames (layout, the carousel's glide) follow the looper clock
            ShadowChoreographer.setPaused(true);
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("base_url", server.baseUrl()).commit();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // The launcher is taken from the manifest, so the test follows whichever activity the
            // manifest names.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

            // the config fetch is posted 2 s after start; loopj and the image loader answer on
            // their own threads and post back to the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            View window = activity.getWindow().getDecorView();
            // The answers come on other threads, so the looper clock alone cannot bring them. Each
            // turn advances the clock 50 ms and sleeps 50 ms of real time, for up to 30 s of wall
            // clock. On timeout the screen is still saved and nothing fails.
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end && !(answered(app) && imagesShown(window))) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            // Runs what the last answers posted, so it is laid out before the window is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

            Bitmap bitmap = Screens.draw(window);
            File png = new File("target/screens/start.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(window, texts);
            System.out.println("Screen " + launcher.getSimpleName() + " saved as " + png.getAbsolutePath());
            System.out.println("Texts shown: " + texts);
        } finally {
            server.stop();
        }
    }

    /**
     * Both stored strings being non-empty is taken to mean the start-up requests were answered.
     */
    private static boolean answered(Application app) {
        return !PreferenceManager.getDefaultSharedPreferences(app).getString("updateappdata", "").isEmpty()
                && !PreferenceManager.getDefaultSharedPreferences(app).getString("category_json_data", "").isEmpty();
    }

    /** Some more-apps pictures are shown, each with its picture from the server (a decoded bitmap). */
    private static boolean imagesShown(View window) {
        List<ImageView> images = new ArrayList<>();
        collectMoreAppsImages(window, images);
        for (ImageView image : images) {
            if (!(image.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        // An empty list counts as not shown yet, so the wait cannot end before the pictures are
        // laid out.
        return !images.isEmpty();
    }

    private static void collectMoreAppsImages(View view, List<ImageView> images) {
        // Only views on screen with one of the more-apps ids are collected.
        if (view instanceof ImageView && view.isShown() && isMoreAppsImage(view)) {
            images.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMoreAppsImages(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }

    private static boolean isMoreAppsImage(View view) {
        int id = view.getId();
        return id == R.id.img_moreapps || id == R.id.img_moreapps_1 || id == R.id.img_moreapps_2 || id == R.id.img_moreapps_3;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or fully clipped view ends the walk for its whole subtree, so only texts
        // actually on screen are listed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
