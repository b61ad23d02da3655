package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.android.objects.FrameData;
import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers of the app: preferences, network and ad rules, dates, files and bitmaps,
 * dialog contexts and fonts. All preferences live in the app's one SharedPreferences file
 * (the default one); every getter and setter name the screens use works on it. Where several
 * names mean one thing, one body does the work and the others hand on to it.
 */
public class AppUtils {

    /** Folder of the finished works: saveBitmapWithQuality writes here, getSdcardImages lists it. */
    private static final String MY_WORKS_FOLDER = AppConstants.ROOT_FOLDER + "MyWorks/";
    /** Folder of the camera shots taken through createImageFile (covered by the FileProvider paths). */
    private static final String CAMERA_FOLDER = AppConstants.ROOT_FOLDER + "Camera/";

    /**
     * One generator, seeded once and shared by every getRandomAdType call.
     */
    private static final Random random = new Random();

    /** App-wide static set-up at start; nothing needs setting up. */
    public static void initialize() {
    }

    // ---------------------------------------------------------------- preferences

    private static SharedPreferences prefs(Context context) {
        // The default file, so keys written here and keys written anywhere else through the
        // default preferences are the same values.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** String value of key; a value stored as another type is given as its text. */
    public static String getPref(Context context, String key, String defValue) {
        // getAll avoids the ClassCastException that getString throws for a value of another type.
        // A stored int 5 gives "5", and a stored true gives "true".
        Object value = prefs(context).getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static boolean getPref(Context context, String key, boolean defValue) {
        // Unlike the string getter, this throws ClassCastException when key holds a value of
        // another type.
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getPref(Context context, String key, int defValue) {
        // A key written with the long setter holds a Long, which getInt cannot read and throws
        // ClassCastException for.
        return prefs(context).getInt(key, defValue);
    }

    public static void setPref(Context context, String key, String value) {
        // apply writes to disk in the background. Later getters see the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPref(context, key, defValue);
    }

    public static String getPreference(Context context, String key, String defValue) {
        return getPref(context, key, defValue);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return getPref(context, key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return getPref(context, key, defValue);
    }

    public static String getSharedString(Context context, String key, String defValue) {
        return getPref(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPref(context, key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getPref(context, key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPref(context, key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return getPref(context, key, defValue);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return getPref(context, key, defValue);
    }

    public static int getSharedInt(Context context, String key, int defValue) {
        return getPref(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setPref(context, key, value);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        setPref(context, key, value);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        setPref(context, key, value);
    }

    public static void savePreference(Context context, String key, boolean value) {
        setPref(context, key, value);
    }

    public static void setPrefInt(Context context, String key, int value) {
        setPref(context, key, value);
    }

    public static void setSharedInt(Context context, String key, int value) {
        setPref(context, key, value);
    }

    public static void setPreference(Context context, String key, int value) {
        setPref(context, key, value);
    }

    public static void setCounter(Context context, String key, int value) {
        setPref(context, key, value);
    }

    /** Stores the number of sticker category folders present after pack key was downloaded. */
    public static void saveStickerSize(Context context, String key, int value) {
        setPref(context, key, value);
    }

    /** Records whether the storage permission is held. */
    public static void setStoragePermission(Context context, boolean granted) {
        setPref(context, "setStoragePermission", granted);
    }

    /** Resets the shared action counter "Common_Counter". */
    public static void resetCounters(Context context) {
        setPref(context, "Common_Counter", 0);
    }

    public static void refreshCounter(Context context) {
        resetCounters(context);
    }

    /**
     * No ad is requested here; the only effect is that Common_Counter goes back to 0.
     */
    public static void loadAd(Context context) {
        resetCounters(context);
    }

    // ---------------------------------------------------------------- network and ads

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, this reports offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** There is no in-app purchase in this app. */
    public static boolean isPremium(Context context) {
        // Always false, so shouldShowAds never blocks ads for a premium user.
        return false;
    }

    /** The server switched ads off (disabled_ad). */
    public static boolean isAdDisabled(Context context) {
        return getPref(context, AppConstants.KEY_AD_DISABLED, false);
    }

    public static boolean isAdViewDisabled(Context context) {
        return isAdDisabled(context);
    }

    /**
     * Ads may be shown: online, not premium, ads not switched off, and at least
     * show_ad_after_days days have passed since the first launch (last_user_ad_update_date).
     */
    public static boolean shouldShowAds(Context context) {
        if (!isNetworkAvailable(context) || isPremium(context) || isAdDisabled(context)) {
            return false;
        }
        String firstDate = getPref(context, "last_user_ad_update_date", "");
        // Without a stored first-launch date, ads are allowed at once.
        if (firstDate.length() == 0) {
            return true;
        }
        // The stored date is dd-MM-yyyy; both dates become yyyy-MM-dd for daysBetween. A value
        // that does not parse passes through unchanged, and daysBetween then gives 0.
        int days = daysBetween(convertDateFormat(firstDate, "dd-MM-yyyy", "yyyy-MM-dd"),
                convertDateFormat(formatDate(System.currentTimeMillis(), "dd-MM-yyyy"), "dd-MM-yyyy", "yyyy-MM-dd"));
        // With the default of 0 days, ads are allowed from the first day. After a parse failure (0
        // days) they are allowed only when show_ad_after_days is 0 or less.
        return days >= getPref(context, "show_ad_after_days", 0);
    }

    public static boolean isAdAllowed(Context context) {
        return shouldShowAds(context);
    }

    public static boolean isAdEnabled(Context context) {
        return shouldShowAds(context);
    }

    public static boolean shouldShowAd(Context context) {
        return shouldShowAds(context);
    }

    /**
     * 1 = Google, 2 = Facebook, picked at random in the ratio of the prefs google_ad_ratio and
     * facebook_ad_ratio (100 and 0 unless the server says otherwise).
     */
    public static int getRandomAdType(Context context) {
        // Negative ratios count as 0, and when both are 0 the answer is Google.
        int google = Math.max(0, getPref(context, "google_ad_ratio", 100));
        int facebook = Math.max(0, getPref(context, "facebook_ad_ratio", 0));
        if (google + facebook == 0) {
            return 1;
        }
        // With google 70 and facebook 30, nextInt(100) gives 0..99, and 0..69 gives 1: 70 %
        // Google.
        return random.nextInt(google + facebook) < google ? 1 : 2;
    }

    /** Counts one chance to rotate the banner. */
    public static void updateRotateState(Context context) {
        // The counter only grows here; canShowRotateAd is what sets it back to 0.
        setPref(context, "rotate_counter", getPref(context, "rotate_counter", 0) + 1);
    }

    /** True, and the count starts again, once rotate_position chances have been counted. */
    public static boolean canShowRotateAd(Context context) {
        // With the default of 7, the call after seven updateRotateState calls returns true and
        // resets the counter.
        if (getPref(context, "rotate_counter", 0) < getPref(context, "rotate_position", 7)) {
            return false;
        }
        setPref(context, "rotate_counter", 0);
        return true;
    }

    /**
     * Counts one chance to show an interstitial in "ad_counter_progress"; one is shown once it
     * reaches "interstitial_position" (LocalBaseActivity.processDirectAd).
     */
    public static void incrementAdCounter(Context context) {
        // Only markInterstitialDismissed sets this back to 0.
        setPref(context, "ad_counter_progress", getPref(context, "ad_counter_progress", 0) + 1);
    }

    /** The counter is stored by incrementAdCounter; there is no other ad state to keep. */
    public static void saveAdState(Context context) {
    }

    /** Keeps the counter: it starts again only when an interstitial has been shown. */
    public static void resetAdState(Context context) {
    }

    /** An interstitial was shown and closed: the count starts again. */
    public static void markInterstitialDismissed(Activity activity) {
        setPref(activity, "ad_counter_progress", 0);
    }

    /** The client of the latest category request; nothing reads it again, so nothing is kept. */
    public static void saveHttpClient(Context context, AsyncHttpClient client) {
    }

    // ---------------------------------------------------------------- image loader

    /** The app's image loader: the singleton ImageLoader.getInstance(). */
    public static ImageLoader createImageLoader(FragmentActivity activity) {
        // Every caller shares the one loader. It still has to be configured by init() before it
        // loads anything.
        return ImageLoader.getInstance();
    }

    /** Empties the image loader's memory and disk caches. */
    public static void clearCaches() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // UIL's cache calls throw IllegalStateException before the loader is configured, so they
        // are skipped then.
        if (imageLoader.isInited()) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
    }

    // ---------------------------------------------------------------- dates

    public static String formatDate(long millis, String pattern) {
        // A new formatter for each call, because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Re-formats date from pattern from to pattern to; a date that does not parse is returned as is. */
    public static String convertDateFormat(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException e) {
            Logger.log(e);
            return date;
        }
    }

    /** Whole days from start to end, both yyyy-MM-dd; 0 when either does not parse. */
    public static int daysBetween(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // UTC avoids daylight-saving shifts. Across such a change a local day can be 23 hours,
            // which would truncate to one day fewer.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // toDays truncates toward zero. An end before start gives a negative count.
            return (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e) {
            Logger.log(e);
            return 0;
        }
    }

    // ---------------------------------------------------------------- device and app

    public static boolean hasCamera(Context context) {
        // FEATURE_CAMERA_ANY counts front and external cameras too, not only a back camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isCameraAvailable(Context context) {
        return hasCamera(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed gives false. From Android 11, so does a package this app is not
            // declared to see.
            return false;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log(e);
            return 0;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The position nearest below half that is a multiple of size, so that a list cycling through
     * size items starts there on its first item.
     */
    public static int getMidPosition(int half, int size) {
        // For half 1000 and size 7, 1000 % 7 = 6, giving 994, a multiple of 7. A size of 0 or less
        // returns half, which also avoids dividing by zero.
        return size <= 0 ? half : half - half % size;
    }

    /** Capitalises the first letter of each word: "wild animals" gives "Wild Animals". */
    public static String formatDisplayName(String name) {
        // Only the first letter after whitespace changes; "wILD" gives "WILD". An empty name gives
        // "", and a null name throws.
        StringBuilder sb = new StringBuilder(name.length());
        boolean wordStart = true;
        for (char c : name.toCharArray()) {
            sb.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- dialogs and fonts

    /** Dialogs need a window token, so the context for them is the activity itself. */
    public static Context getDialogContext(Activity activity) {
        return activity;
    }

    public static Context getActivityContext(Activity activity) {
        return getDialogContext(activity);
    }

    public static Context getAppContext(Activity activity) {
        return getDialogContext(activity);
    }

    public static Context getThemedContext(Activity activity) {
        return getDialogContext(activity);
    }

    /** Font of body text. */
    public static Typeface getRegularTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getBodyTypeface(Context context) {
        return getRegularTypeface(context);
    }

    /** Font of titles (dialog titles). */
    public static Typeface getBoldTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getHeadingTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface getTitleTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface getTypeface(Context context) {
        return getBoldTypeface(context);
    }

    public static Typeface getAppTypeface(Context context) {
        return getBoldTypeface(context);
    }

    // ---------------------------------------------------------------- bitmaps and files

    /** Draws view into a bitmap of its size; null when the view has no size yet. */
    public static Bitmap captureView(View view) {
        // Before layout the view has no size, and createBitmap would throw for a width or height
        // of 0.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 keeps the transparent parts of the view transparent.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        return captureView(view);
    }

    /**
     * Saves a working copy of an edit step as name.png in the app's cache folder and returns its
     * URI ("file://" + path) for the image loader, or null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        // The same name overwrites the previous file of that name.
        File file = new File(new File(context.getCacheDir(), "edit"), name + ".png");
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100) ? "file://" + file.getAbsolutePath() : null;
    }

    /**
     * Saves a finished work as name.type ("jpg" or "png") with the given quality in the works
     * folder that getSdcardImages lists, and returns its plain path, or null when it could not
     * be written.
     */
    public static String saveBitmapWithQuality(Context context, Bitmap bitmap, String name, int quality, String type) {
        if (bitmap == null) {
            return null;
        }
        // Any type other than "png" (in any case) gives JPEG data, while the file name keeps type
        // as given. getSdcardImages lists only .jpg, .jpeg and .png.
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(type) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        File file = new File(MY_WORKS_FOLDER, name + "." + type);
        // A work saved under an existing name replaces the earlier one.
        return writeBitmap(bitmap, file, format, quality) ? file.getAbsolutePath() : null;
    }

    private static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        // Both callers pass a file inside a folder, so the parent is never null. If mkdirs fails,
        // opening the stream fails, and the result is false.
        file.getParentFile().mkdirs();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Logger.log(e);
            return false;
        } finally {
            // A failure to close is only logged; the result of compress is still returned.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.log(e);
                }
            }
        }
    }

    /** The saved works (images in the works folder), newest first. */
    public static ArrayList<FrameData> getSdcardImages() {
        ArrayList<FrameData> list = new ArrayList<>();
        File[] files = new File(MY_WORKS_FOLDER).listFiles();
        // A missing or unreadable folder gives an empty list.
        if (files == null) {
            return list;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Files with the same time are ordered by name, descending, so the order does not
                // depend on the listing.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
            }
        });
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            // Directories and other files are skipped. The extension check ignores case.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                FrameData data = new FrameData();
                data.name = file.getName();
                data.path = file.getAbsolutePath();
                list.add(data);
            }
        }
        return list;
    }

    /** A new empty jpg file, named by the time, for the camera to write into. */
    public static File createImageFile() throws IOException {
        File dir = new File(CAMERA_FOLDER);
        // An existing folder is used as it is; only a folder that cannot be made is an error.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Names go by the second, so two calls within one second return the same file.
        File file = new File(dir, "IMG_" + formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".jpg");
        file.createNewFile();
        return file;
    }

    /** Deletes file; true when it is gone. */
    public static boolean deleteFile(Context context, File file) {
        // True also when the file was never there.
        return file.delete() || !file.exists();
    }
}
