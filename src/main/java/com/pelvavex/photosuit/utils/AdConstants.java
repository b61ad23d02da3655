package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.UrlBuilder;

import java.io.File;

/**
 * Store and share actions, the ad test devices and the sticker packs of the server.
 * The store and share screens are started for a result: the screens that start them turn their
 * progress indicator on first and off again in onActivityResult.
 */
public class AdConstants {

    /** AdMob test devices: none are registered. */
    public static final String TEST_DEVICE_1 = "";
    public static final String TEST_DEVICE_2 = "";
    public static final String TEST_DEVICE_3 = "";

    /** Publisher name of the developer's apps on the store (openMoreApps). */
    public static final String DEVELOPER_NAME = "Pelvavex";

    /**
     * Every screen started from here returns with this one code, so onActivityResult cannot tell a
     * store visit from a share by it. It is outside AppConstants' codes 101..109.
     */
    private static final int REQUEST_STORE = 110;

    /**
     * The sticker packs on the server, as links relative to the configured base URL. The same
     * strings are the pref keys that hold the number of sticker folders present after a pack was
     * downloaded, and the names of the downloaded zip files.
     */
    public static final String[] DOWNLOAD_LINKS = {"braces_stickers.zip"};
    /**
     * These are the same array object. An entry written through any one name changes the link, the
     * pref key and the zip name together.
     */
    public static final String[] stickerSizeKeys = DOWNLOAD_LINKS;
    public static final String[] stickerZipFiles = DOWNLOAD_LINKS;

    /** The full URL of each sticker pack on the configured server. */
    public static String[] stickerUrls(Context context) {
        String[] urls = new String[DOWNLOAD_LINKS.length];
        for (int i = 0; i < urls.length; i++) {
            // The base always ends with "/", so a relative link appends directly.
            urls[i] = UrlBuilder.getConfiguredBaseUrl(context) + DOWNLOAD_LINKS[i];
        }
        return urls;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The store page of the app packageName (the store app, else the store web page). */
    public static void openAppPage(Activity activity, String packageName) {
        // The market: scheme opens the store app; the https page is the fallback.
        openStore(activity, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** The store page of this app, to rate it. */
    public static void rateApp(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    /** The developer's apps on the store. */
    public static void openMoreApps(Activity activity) {
        // "pub:" searches the store by publisher name, so DEVELOPER_NAME must match the store
        // listing exactly.
        openStore(activity, "market://search?q=pub:" + DEVELOPER_NAME,
                "https://play.google.com/store/apps/developer?id=" + DEVELOPER_NAME);
    }

    private static void openStore(Activity activity, String marketUri, String webUrl) {
        try {
            // ActivityNotFoundException means no app handles market: links. If no browser handles
            // the web URL either, the second call throws to the caller.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)), REQUEST_STORE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), REQUEST_STORE);
        }
    }

    /** Shares the store link of this app through the share chooser. */
    public static void shareApp(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivityForResult(Intent.createChooser(intent, appName), REQUEST_STORE);
    }

    /** Sends the image at imagePath (a plain file path) to the app packageName. */
    public static void shareToApp(Activity activity, String imagePath, String appName, String packageName) {
        Intent intent = imageShareIntent(activity, imagePath, appName);
        // setPackage leaves only that app as a target. If it is not installed,
        // startActivityForResult throws ActivityNotFoundException, which is not caught here.
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, REQUEST_STORE);
    }

    /** Sends the image at imagePath (a plain file path) to an app the user picks. */
    public static void shareToAny(Activity activity, String imagePath, String appName) {
        activity.startActivityForResult(Intent.createChooser(imageShareIntent(activity, imagePath, appName), appName), REQUEST_STORE);
    }

    private static Intent imageShareIntent(Activity activity, String imagePath, String appName) {
        // The authority must equal the provider's in the manifest, package name + ".provider".
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(imagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
