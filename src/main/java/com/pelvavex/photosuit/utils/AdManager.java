package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The house-ad banner source used when "reload_ad_view" is off. This build has no house ads,
 * so no ad is ever ready: the view is empty and loading, pausing and tearing down have nothing
 * to act on. LocalBaseActivity then keeps the banner layout hidden.
 */
public class AdManager {

    public static boolean isAdsAllowed(Context context) {
        // This can be true while isAdReady is always false, so callers checking both never show a
        // house ad.
        return AppUtils.shouldShowAds(context);
    }

    public static boolean isAdReady(Context context) {
        return false;
    }

    /** An empty view: there is no house ad to show. */
    public static View getAdView(Activity activity) {
        // A new empty view on every call, with no content to lay out.
        return new View(activity);
    }

    public static void loadAdResources(Context context) {
    }

    public static void reloadAds(Context context) {
    }

    public static void cancelAdRequest(Context context) {
    }

    public static void resumeAdSession(Context context) {
    }

    public static void pauseAdSession(Context context) {
    }

    public static void destroyAds(Context context) {
    }
}
