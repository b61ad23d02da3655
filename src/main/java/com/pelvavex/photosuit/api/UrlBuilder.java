package com.pelvavex.photosuit.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.Locale;

/**
 * Every server address the app uses. They all start with the configured base URL, the
 * preference "base_url" (default R.string.base_url), which ends with "/".
 */
public class UrlBuilder {

    /**
     * Preference that holds the server's base URL.
     */
    public static final String PREF_BASE_URL = "base_url";

    public static String getConfiguredBaseUrl(Context context) {
        String base = AppUtils.getString(context, PREF_BASE_URL, context.getString(R.string.base_url));
        // getString falls back to the default only when the key is missing. A stored empty string
        // comes back empty, so it is replaced here too.
        if (base == null || base.length() == 0) {
            base = context.getString(R.string.base_url);
        }
        // The slash is guaranteed so every path below can be appended directly. A base of
        // ".../api" becomes ".../api/", and getRegisterUrl then gives ".../api/register".
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Where the device registers and gets the remote settings.
     */
    public static String getRegisterUrl(Context context) {
        return getConfiguredBaseUrl(context) + "register";
    }

    /**
     * The ideas category JSON.
     */
    public static String getFullApiUrl(Context context) {
        return getConfiguredBaseUrl(context) + "category.json";
    }

    /**
     * The wallpaper list; it is asked page by page with getImageListParams.
     */
    public static String getServiceUrl(Context context) {
        return getConfiguredBaseUrl(context) + "service/list";
    }

    /**
     * The blog page BlogWebview shows.
     */
    public static String getBlogUrl(Context context) {
        return getConfiguredBaseUrl(context) + "blog.html";
    }

    /**
     * Describes the app and the device to the server.
     */
    public static RequestParams buildDeviceParams(Context context) {
        RequestParams params = new RequestParams();
        params.put("package_name", context.getPackageName());
        try {
            // If the lookup fails, only version_code and version_name are left out. The other
            // device fields are still sent.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("version_code", info.versionCode);
            params.put("version_name", info.versionName);
        } catch (Exception e) {
            Logger.log(e);
        }
        params.put("os_version", Build.VERSION.SDK_INT);
        params.put("device_manufacturer", Build.MANUFACTURER);
        params.put("device_model", Build.MODEL);
        params.put("language", Locale.getDefault().getLanguage());
        return params;
    }

    /**
     * One page of the wallpaper list: limit items from position offset, with the device
     * parameters.
     */
    public static RequestParams getImageListParams(Context context, String offset, String limit) {
        RequestParams params = buildDeviceParams(context);
        // offset and limit are sent as text, exactly as the caller gives them. Nothing checks that
        // they are numbers.
        params.put("offset", offset);
        params.put("limit", limit);
        return params;
    }

    /**
     * A server wallpaper: base + "images/" + its file name. The same picture serves the grid
     * (width, isFullImage false) and the detail view.
     */
    public static String getImageUrl(Context context, ImageData imageData, int width, boolean isFullImage) {
        return getConfiguredBaseUrl(context) + "images/" + imageData.image;
    }

    /**
     * A saved work on the storage, as an image-loader URI.
     */
    public static String getFrameUrl(Context context, FrameData frameData) {
        return "file://" + frameData.path;
    }
}
