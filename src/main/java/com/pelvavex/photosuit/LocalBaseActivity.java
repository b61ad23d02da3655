/*
 * Runs a shared banner ad slot and full-screen interstitial ads for activities that extend it,
 * using AdMob and Facebook Audience Network, and also offers storage-permission checks and a
 * progress spinner. onResume preloads both interstitials and, when AdManager allows it, calls
 * startLoadAdd, which schedules loadAdd on the shared handler. loadAdd then either loads a network
 * banner through loadBannerAd, with a single fallback to the other network, or polls AdManager and
 * runs a timed hide-then-show cycle. On back press, processDirectAd picks an interstitial by
 * random ad type and loaded state, and finishes the activity from its dismissal callback. The ad
 * flags, the two cross-fallback flags and the handler's queued runnables are shared by these
 * paths, and removeAd, clearAdView and onDestroy cancel the queued runnables.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.progressview.MaterialProgressDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pelvavex.photosuit.alert.AlertHelper;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AdManager;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

public class LocalBaseActivity extends AppCompatActivity {

    /**
     * Static lists belong to the class, not to an instance, so every activity of this type shares
     * them and they outlive any single screen.
     */
    public static ArrayList<String> imageArray = new ArrayList<String>();
    public static ArrayList<String> imageArrayRedo = new ArrayList<String>();

    /**
     * Uses the runtime class, so a subclass logs under its own name rather than this base class's
     * name.
     */
    public String TAG = getClass().getName();

    /**
     * Image loading class
     **/
    ImageLoader imageLoader;
    /**
     * Helper Class Instances
     */
    public AlertHelper alert = new AlertHelper();

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so every runnable posted here may touch views.
     */
    public Handler handler = new Handler();

    /**
     * For Ad Loading
     */
    private AdView mAdmobAdView;//google ad

    private com.facebook.ads.AdView mFbAdView;//facebook ad
    /**
     * Container for whichever banner view is current. It stays null until startLoadAdd or a banner
     * loader looks it up, which is why most ad methods check it for null first.
     */
    protected LinearLayout addLayout;

    /**
     * When set, a failed banner load falls back to the other ad network once.
     */
    private boolean isRetry = false;

    /**
     * Handles AdMob banner results. On failure it clears the loaded flag and destroys the view. If
     * the request was a first attempt (isRetry true), it switches to Facebook with status false.
     * Example: loadGoogleBannerAdd(true) fails, so isRetry becomes false and
     * loadFacebookBannerAdd(false) runs; if that also fails, onError sees isRetry false and stops,
     * so the networks never ping-pong.
     */
    private AdListener adGoogleListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int i) {


            super.onAdFailedToLoad(i);
            try {

                isAdloaded = false;

                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }

                Logger.log("LocalBaseActivity", "isRetry:|| " + isRetry);

                // The flag is cleared before the fallback call, so a failure reported during the
                // fallback cannot trigger a second one.
                if (isRetry) {
                    isRetry = false;
                    loadFacebookBannerAdd(false);
                }

            } catch (Exception e) {
                Logger.log(e);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                // A true value lets rotateAd act and stops loadBannerAd from reloading while an
                // AdMob view exists.
                isAdloaded = true;

            } catch (Exception e) {
                Logger.log(e);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

        }
    };


    /**
     * Mirror of adGoogleListener for the Facebook banner. A first-attempt failure falls back once
     * to AdMob, and a fallback failure ends the chain.
     */
    com.facebook.ads.AdListener adFacebookListener = new com.facebook.ads.AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {


            try {

                isAdloaded = false;

                if (mFbAdView != null) {
                    mFbAdView.destroy();
                    mFbAdView = null;
                }

                if (isRetry) {
                    isRetry = false;
                    loadGoogleBannerAdd(false);
                }

            } catch (Exception e) {
                Logger.log(e);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                isAdloaded = true;
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

    };

    /**
     * Posted by startLoadAdd(int) 1500 ms later. It checks the network again at run time because
     * connectivity can change during the delay.
     */
    protected Runnable startLoadAdd = new Runnable() {

        @Override
        public void run() {

            if (AppUtils.isNetworkAvailable(getActivity())) {
                loadAdd();
            }

        }
    };

    /**
     * Retry poll used by loadAdd while AdManager reports no ready ad. loadAdd removes any pending
     * copy before it may post a new one, so at most one is queued from there.
     */
    protected Runnable waitforloadAD = new Runnable() {

        @Override
        public void run() {
            loadAdd();
        }
    };

    /**
     * isAdloaded reflects the last banner load outcome. isHide records whether hideUnhideAd last
     * hid the slot. isHideUnhideStop comes from the "rotate_data" preference and pins the slot
     * visible.
     */
    protected boolean isAdloaded = false, isHide = true, isHideUnhideStop = false;

    /**
     * A two-step cycle driven by isHide. When the stop flag is set it only makes the slot visible.
     * Otherwise, a run with isHide false hides the slot and reschedules itself 3000 ms later, and
     * the next run sees isHide true, shows the slot and does not reschedule. Example: rotateAd
     * sets isHide false and posts; the slot is hidden for about 3 s, then shown, and the cycle
     * ends.
     */
    protected Runnable hideUnhideAd = new Runnable() {

        @Override
        public void run() {

            if (isHideUnhideStop) {
                isHide = false;
                if (addLayout != null && addLayout.getVisibility() == View.GONE) {
                    addLayout.setVisibility(View.VISIBLE);
                }

            } else {
                if (!isHide) {
                    isHide = true;
                    if (addLayout != null && addLayout.getVisibility() == View.VISIBLE) {
                        addLayout.setVisibility(View.GONE);
                    }
                    handler.postDelayed(hideUnhideAd, 3000);
                } else {
                    isHide = false;
                    if (addLayout != null && addLayout.getVisibility() == View.GONE) {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Returns this activity, so code written in a fragment style can call getActivity(). The
     * return type works because AppCompatActivity is a FragmentActivity.
     */
    public FragmentActivity getActivity() {
        return this;
    }


    /**
     * Builds and initializes the loader, then empties its cache, so each call starts with no
     * cached images. A failure is only logged, which can leave imageLoader null.
     */
    public void initImageLoader() {
        try {
            imageLoader = AppUtils.createImageLoader(getActivity());
            imageLoader.init();
            imageLoader.clearCache();

        } catch (Exception e) {
            Logger.log(e);
        }

    }


    protected void loadBannerAd() {

        Logger.log(TAG, "loadBannerAd ||");
        // Needs a network and an already resolved container. Without them nothing loads and no
        // fallback is attempted.
        if (!AppUtils.isNetworkAvailable(getActivity()) || addLayout == null) {
            return;
        }

        try {
            // With "reload_ad_view" true the banner comes straight from a network SDK. It is
            // skipped only when an AdMob view exists and its last load succeeded. Otherwise the
            // container is emptied and filled with AdManager's view.
            if (AppUtils.getBoolean(getActivity(), "reload_ad_view", false)) {

                if (mAdmobAdView == null || !isAdloaded) {

                    Logger.log(TAG, "loadBannerAd  IN ||");
                    int adType = AppUtils.getRandomAdType(getApplicationContext());
                    Logger.log(TAG, "*** getRandomAd **" + adType);

                    // Ad type 1 and any unrecognised value both load AdMob, and 2 loads
                    // Facebook. Each is a first attempt (true), so it may fall back once.
                    if (adType == 1) {
                        loadGoogleBannerAdd(true);
                    } else if (adType == 2) {
                        loadFacebookBannerAdd(true);
                    } else {
                        loadGoogleBannerAdd(true);
                    }

                }
            } else {
                Logger.log(TAG, "AddUtils.getAdView Call");
                addLayout.removeAllViews();
                addLayout.setVisibility(View.VISIBLE);
                addLayout.addView(AdManager.getAdView(getActivity()));
            }
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * status marks a first attempt and is stored in isRetry, which adGoogleListener reads to
     * decide on a fallback. A first attempt uses the fixed BANNER size and a fallback uses
     * SMART_BANNER.
     */
    private void loadGoogleBannerAdd(boolean status) {
        Logger.log(TAG, "loadGoogleBannerAdd Call||");
        isAdloaded = false;

        isRetry = status;

        // Looks up the container lazily. Software layer rendering is forced for it only on API 21
        // exactly, or on any model whose name contains "nexus". startLoadAdd, by contrast, tests
        // for API 21 and above.
        if (addLayout == null) {
            addLayout = findViewById(R.id.adLayout);

            try {
                boolean setLayerType = false;

                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    setLayerType = true;
                }

                // The model name is lowercased, so a name such as "Nexus 5" matches the lowercase
                // search.
                boolean nexus = Build.MODEL.toLowerCase().contains("nexus");
                if (setLayerType || nexus) {
                    addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e1) {
                Logger.log(e1);
            }

        }

        // Each call creates a new AdView. The earlier one is taken out of the layout by
        // removeAllViews further down.
        mAdmobAdView = new AdView(getActivity());
        mAdmobAdView.setAdUnitId("ADMOB_BANNER_AD_UNIT_ID");
        if (isRetry) {
            mAdmobAdView.setAdSize(AdSize.BANNER);
        } else {
            mAdmobAdView.setAdSize(AdSize.SMART_BANNER);
        }
        mAdmobAdView.setAdListener(adGoogleListener);

        // AdMob serves test ads to the three devices registered from AdConstants instead of live
        // ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdConstants.TEST_DEVICE_1).addTestDevice(AdConstants.TEST_DEVICE_2).addTestDevice(AdConstants.TEST_DEVICE_3).build();
        mAdmobAdView.loadAd(adRequest);

        // If the layout has no view with R.id.adLayout, the container is still null here, so the
        // ad loads but is never attached.
        if (addLayout != null) {
            addLayout.removeAllViews();
            addLayout.addView(mAdmobAdView);
            if (addLayout.getVisibility() == View.GONE) {
                addLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Facebook counterpart of loadGoogleBannerAdd, with the same status-to-isRetry rule. Tablets
     * get a 90-high banner on both attempts; phones get BANNER_320_50 first and BANNER_HEIGHT_50
     * on fallback. Only Resources.NotFoundException is caught here, so any other exception reaches
     * the caller.
     */
    public void loadFacebookBannerAdd(boolean status) {

        try {
            Logger.log(TAG, "loadFacebookBannerAdd Call ||");
            isAdloaded = false;
            isRetry = status;

            if (addLayout == null) {
                addLayout = findViewById(R.id.adLayout);

                try {
                    boolean setLayerType = false;

                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                        setLayerType = true;
                    }

                    boolean nexus = Build.MODEL.toLowerCase().contains("nexus");
                    if (setLayerType || nexus) {
                        addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } catch (Exception e1) {
                    Logger.log(e1);
                }

            }

            // Reads the boolean from resources. A missing resource throws NotFoundException, which
            // the outer catch logs, and then no banner is created.
            boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
            Logger.log("LocalBaseActivity", "isRetry:|| " + isRetry);
            if (isRetry) {
                mFbAdView = new com.facebook.ads.AdView(getActivity(), "FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_320_50);
            } else {
                mFbAdView = new com.facebook.ads.AdView(getActivity(), "FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }

            mFbAdView.setAdListener(adFacebookListener);

            mFbAdView.loadAd();

            if (addLayout != null) {
                addLayout.removeAllViews();
                addLayout.addView(mFbAdView);
                if (addLayout.getVisibility() == View.GONE) {
                    addLayout.setVisibility(View.VISIBLE);
                }
            }

        } catch (Resources.NotFoundException e) {
            Logger.log(e);
        }

    }

    /**
     * Entry point for the banner slot, called by onResume with R.id.adLayout. It sets the pin flag
     * from "rotate_data", resolves the container once, and then either removes ads or schedules
     * the load.
     */
    public void startLoadAdd(int resourceId) {

        isHideUnhideStop(AppUtils.getBoolean(getActivity(), "rotate_data", false));

        if (addLayout == null) {
            addLayout = findViewById(resourceId);

            try {
                boolean setLayerType = false;
                // Unlike the banner loaders, this tests API 21 and above, so on those versions
                // every device gets a software layer; the model check only matters below 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    setLayerType = true;

                boolean nexus = Build.MODEL.toLowerCase().contains("nexus");
                if (setLayerType || nexus) {
                    addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e1) {
                Logger.log(e1);
            }

        }

        try {
            // Both connectivity checks must pass, and the user must be neither premium nor
            // ad-disabled. Any failing condition removes the ad instead of loading it.
            if (AppUtils.isInternetConnected(getActivity())) {

                if (AppUtils.isPremium(getActivity()) || AppUtils.isAdDisabled(getActivity()) || !AppUtils.isNetworkAvailable(getActivity())) {
                    // remove ad
                    removeAd();
                } else {
                    // Clearing a pending copy first means repeated calls, such as one per
                    // onResume, keep a single delayed load rather than stacking several.
                    handler.removeCallbacks(startLoadAdd);
                    handler.postDelayed(startLoadAdd, 1500);
                }
            } else {
                // remove ad
                removeAd();
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * ad load
     **/
    protected void loadAdd() {

        // Returning here posts nothing, so an offline check also ends the waitforloadAD polling
        // loop.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            return;
        }

        // Clears any queued poll, so only this call's outcome decides whether another poll is
        // scheduled.
        handler.removeCallbacks(waitforloadAD);

        if (AppUtils.getBoolean(getActivity(), "reload_ad_view", false)) {
            loadBannerAd();
        } else {

            // In AdManager mode a ready ad is attached through loadBannerAd, marked loaded, and
            // followed 3000 ms later by a hide-then-show cycle. An ad that is not ready hides the
            // slot, asks AdManager to reload, and polls again in 1500 ms until it is ready, the
            // network drops, or the callbacks are cancelled.
            if (AdManager.isAdReady(getActivity())) {
                loadBannerAd();

                isAdloaded = true;
                handler.removeCallbacks(hideUnhideAd);
                handler.postDelayed(hideUnhideAd, 3000);
            } else {

                isAdloaded = false;

                if (addLayout != null && addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }

                //reinitialize ad resources
                AdManager.loadAdResources(getActivity());

                handler.postDelayed(waitforloadAD, 1500);
            }

        }

    }

    /**
     * Despite its name this is a setter; it stores the flag that hideUnhideAd checks first.
     */
    protected void isHideUnhideStop(boolean status) {
        isHideUnhideStop = status;
    }

    /**
     * Acts only once a banner has loaded into an existing container. It updates the rotate state
     * and, if AppUtils allows a rotation, re-reads the pin flag and restarts the hide-then-show
     * cycle right away.
     */
    public void rotateAd() {

        try {
            Logger.log(TAG, "rotateAd Call");
            if (addLayout == null || !isAdloaded) {
                return;
            }

            Logger.log(TAG, "rotateAd Call with add loaded");
            AppUtils.updateRotateState(getActivity());

            if (AppUtils.canShowRotateAd(getActivity())) {

                boolean rotateStop = AppUtils.getBoolean(getActivity(), "rotate_data", false);
                isHideUnhideStop(rotateStop);
                Logger.log(TAG, "canShowRotateAd Now");
                // Resetting isHide makes the next hideUnhideAd run hide the slot first, unless the
                // pin flag is set.
                isHide = false;
                handler.removeCallbacks(hideUnhideAd);
                handler.post(hideUnhideAd);
            }

        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Cancels all three timers. Only in AdManager mode ("reload_ad_view" false) does it also empty
     * the container: isRemove true sets it to GONE so it takes no space, and false sets it to
     * INVISIBLE so its space stays reserved.
     */
    public void clearAdView(boolean isRemove) {

        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);

        } catch (Exception e) {
            Logger.log(e);
        }

        try {
            if (!AppUtils.getBoolean(getActivity(), "reload_ad_view", false) && addLayout != null) {
                addLayout.removeAllViews();
                if (isRemove) {
                    if (addLayout.getVisibility() == View.VISIBLE) {
                        addLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (addLayout.getVisibility() == View.VISIBLE) {
                        addLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Unlike clearAdView, this empties and collapses the container in either mode, cancels a ready
     * AdManager request, resets the loaded flag, and destroys the AdMob banner.
     */
    public void removeAd() {

        try {

            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);

            if (addLayout != null) {
                addLayout.removeAllViews();
                if (addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
            }

            // The inner try keeps a failure in the AdManager or AdMob teardown from undoing the
            // view removal already done above.
            try {
                if (AdManager.isAdsAllowed(getActivity()) && AdManager.isAdReady(getActivity())) {
                    AdManager.cancelAdRequest(getActivity());
                }

                isAdloaded = false;
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
            } catch (Exception e) {
                Logger.log(e);
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Preloads both interstitials on every resume; each loader keeps an ad that has already
     * loaded. The banner path starts only when AdManager allows ads and has one ready, and an
     * existing AdMob view is resumed after that.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.log(TAG, "LocalBaseActivity :: onResume");
        LoadBothInterstitalAd();
        Log.e(TAG, "0");
        try {
            if (AdManager.isAdsAllowed(getActivity()) && AdManager.isAdReady(getActivity())) {
                AdManager.resumeAdSession(getActivity());
                Log.e(TAG, "1");
                startLoadAdd(R.id.adLayout);
            }

            if (mAdmobAdView != null) {
                Log.e(TAG, "2");
                mAdmobAdView.resume();
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Pauses the AdManager session and the AdMob view before super.onPause, mirroring the resume
     * order.
     */
    @Override
    protected void onPause() {

        try {

            if (AdManager.isAdsAllowed(getActivity()) && AdManager.isAdReady(getActivity())) {
                AdManager.pauseAdSession(getActivity());
            }

            if (mAdmobAdView != null) {
                mAdmobAdView.pause();
            }
        } catch (Exception e) {
            Logger.log(e);
        }

        super.onPause();
    }

    /**
     * Cancels the handler's runnables before destroying the banner views, so no queued runnable
     * runs against a destroyed view.
     */
    @Override
    protected void onDestroy() {

        try {

            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
            Log.e(TAG, "Desttoy");
            if (mAdmobAdView != null) {
                mAdmobAdView.destroy();
                mAdmobAdView = null;
            }

            if (mFbAdView != null) {
                mFbAdView.destroy();
                mFbAdView = null;
            }

        } catch (Exception e) {
            Logger.log(e);
        }


        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }

        super.onDestroy();

    }

    /**
     * Callback telling the caller that the interstitial step is over, either because the ad was
     * closed or because no ad was shown. onBackPressed finishes the activity in it.
     */
    public interface OnAdsListner {
        public void onAdsDismissed();
    }

    /**
     * Used only by setProgress, which creates it on first use.
     */
    MaterialProgressDialog materialProgressDialog;
    InterstitialAd fbInterstitialAd;
    com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
    /**
     * Built by initProgressDialog. It must be assigned before ShowGoogleAdAfterDelay or
     * ShowFBAdAfterDelay runs, because both call show() on it.
     */
    private ProgressDialog progressDialog;


    /**
     * Shows the spinner, then after the "PROGRESS_DELAY" preference in ms (1000 by default) shows
     * the AdMob interstitial if it has loaded, or starts a new load if not. The spinner is
     * dismissed from the listener's onAdOpened.
     */
    public void ShowGoogleAdAfterDelay() {
        try {
            if (googleInterstitialAd != null) {
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (googleInterstitialAd != null && googleInterstitialAd.isLoaded())
                            googleInterstitialAd.show();
                        else {
                            LoadGoogleInterstital();
                        }
                    }
                }, AppUtils.getInt(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Facebook version of ShowGoogleAdAfterDelay, with the same delay and fallback to reloading.
     * The spinner is dismissed in onInterstitialDisplayed.
     */
    public void ShowFBAdAfterDelay() {
        try {
            if (fbInterstitialAd != null) {
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                            fbInterstitialAd.show();
                        else {
                            LoadAdFbInterstitial();
                        }
                    }
                }, AppUtils.getInt(getActivity(), "PROGRESS_DELAY", 1000));

            }
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Each flag records that one network's failure led to showing the other network's ad. It is
     * cleared when that fallback ad is displayed, and in onDownloadInterstitalAD it also blocks a
     * second cross-fallback.
     */
    private boolean isFromGoogle = false;
    private boolean isFromFB = false;


    /**
     * Without an AdMob interstitial it reports dismissal at once. Otherwise it replaces the
     * listeners on both interstitials, so that closing either marks the dismissal and calls back,
     * and then decides what to show. It relies on fbInterstitialAd existing too, as
     * LoadBothInterstitalAd creates both.
     */
    public void processDirectAd(final Activity activity, final OnAdsListner onAdsListner) {

        try {
            if (googleInterstitialAd != null) {

                // These listeners replace the placeholder ones set in LoadGoogleInterstital and
                // LoadAdFbInterstitial.
                googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Logger.log(TAG, "onAdClosed");

                        AppUtils.markInterstitialDismissed(activity);
                        onAdsListner.onAdsDismissed();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (isFromFB) {
                            isFromFB = false;
                        }

                        Logger.log(TAG, "onAdOpened");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Logger.log(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        if (!googleInterstitialAd.isLoaded()) {
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                                isFromGoogle = true;
                                fbInterstitialAd.show();
                            }
                        } else {
                            googleInterstitialAd.show();
                        }
                    }
                });

                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A Facebook error falls back to a loaded AdMob interstitial and sets
                        // isFromFB.
                        if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                            isFromFB = true;
                            googleInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        if (isFromGoogle) {
                            isFromGoogle = false;
                        }

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        AppUtils.markInterstitialDismissed(activity);
                        onAdsListner.onAdsDismissed();
                    }

                });

                if (!AppUtils.getBoolean(activity, AppConstants.PREF_DISABLE_ADS, false)) {

                    int adType = AppUtils.getRandomAdType(getApplicationContext());
                    Logger.log(TAG, "*** getRandomAd **" + adType);

                    boolean isAdLoaded = false;
                    boolean isShowGoogle = false;

                    // Snapshots of the loaded states. The show step below checks these same
                    // values, so the ad shown is one that was seen as ready here.
                    boolean isGoogleAdLoaded = googleInterstitialAd.isLoaded();
                    boolean isFacebookAdLoaded = fbInterstitialAd.isAdLoaded();


                    // Type 1 and unknown types prefer AdMob, and type 2 prefers Facebook; each
                    // falls back to the other network's loaded state. Example: type 2 with
                    // Facebook not loaded and AdMob loaded gives isAdLoaded true and isShowGoogle
                    // true, so AdMob is shown. Type 1 with only Facebook loaded gives isShowGoogle
                    // false.
                    if (adType == 1) {
                        isAdLoaded = googleInterstitialAd.isLoaded();
                        if (!isAdLoaded)
                            isAdLoaded = fbInterstitialAd.isAdLoaded();
                        else
                            isShowGoogle = true;

                    } else if (adType == 2) {
                        isAdLoaded = fbInterstitialAd.isAdLoaded();
                        if (!isAdLoaded) {
                            isAdLoaded = googleInterstitialAd.isLoaded();
                            isShowGoogle = true;
                        } else
                            isShowGoogle = false;
                    } else {
                        isAdLoaded = googleInterstitialAd.isLoaded();
                        if (!isAdLoaded)
                            isAdLoaded = fbInterstitialAd.isAdLoaded();
                        else
                            isShowGoogle = true;

                    }

                    Logger.log(TAG, "*******************************************************");

                    Logger.log(TAG, "*** isAdLoaded : " + isAdLoaded);
                    Logger.log(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                    Logger.log(TAG, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
                    Logger.log(TAG, "*** isShowGoogle: " + isShowGoogle);

                    Logger.log(TAG, "*******************************************************");


                    if (isAdLoaded) {
                        // Frequency gate: an ad shows only when the stored "ad_counter_progress"
                        // is at least "interstitial_position". With neither stored, 1 <= 0 is
                        // false, so no ad is shown and the callback fires. On back press,
                        // processAd calls AppUtils.incrementAdCounter before this runs.
                        if (AppUtils.getInt(activity, "interstitial_position", 1) <= AppUtils.getInt(activity, "ad_counter_progress", 0)) {
                            // With "show_progress" on, the spinner shows first and the ad appears
                            // after the delay. Otherwise the ad is shown at once. In both cases
                            // the callback comes later, from the dismissal listener.
                            if (AppUtils.getBoolean(activity, "show_progress", false)) {
                                progressDialog = initProgressDialog();
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) ShowGoogleAdAfterDelay();
                                } else {
                                    if (isFacebookAdLoaded) ShowFBAdAfterDelay();
                                }
                            } else {
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) {
                                        Logger.log(TAG, "isGoogleAdLoaded");
                                        googleInterstitialAd.show();
                                    }
                                } else {
                                    if (isFacebookAdLoaded) {
                                        fbInterstitialAd.show();
                                    }
                                }
                            }
                        } else {
                            onAdsListner.onAdsDismissed();
                        }
                    } else {
                        // When nothing is loaded, both networks start loading for next time and
                        // the caller continues immediately.
                        LoadBothInterstitalAd();
                        onAdsListner.onAdsDismissed();
                    }
                } else {
                    onAdsListner.onAdsDismissed();
                }
            } else {
                onAdsListner.onAdsDismissed();
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Variant used without a completion callback. Closing an ad only marks the dismissal and
     * dismisses the spinner, and there is no counter gate. Both interstitial fields are used
     * directly, so LoadBothInterstitalAd must have run first.
     */
    public void onDownloadInterstitalAD(final Activity activity) {

        googleInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.log(TAG, "onAdClosed");
                AppUtils.markInterstitialDismissed(activity);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.log(TAG, "onAdOpened");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (isFromFB) {
                    isFromFB = false;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.log(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // Falls back to Facebook only if this AdMob attempt was not itself a fallback from
                // Facebook. isFromGoogle is set even when Facebook has nothing loaded.
                if (!isFromFB) {
                    isFromGoogle = true;
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    }
                }

            }

        });

        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Mirror guard: a Facebook error tries AdMob only when Facebook was not already
                // the fallback for AdMob.
                if (!isFromGoogle) {
                    isFromFB = true;
                    if (googleInterstitialAd != null && googleInterstitialAd.isLoaded())
                        googleInterstitialAd.show();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (isFromGoogle) {
                    isFromGoogle = false;
                }

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AppUtils.markInterstitialDismissed(activity);

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        });


        Logger.log(TAG, "*** DISABLE_AD **" + AppUtils.isAdDisabled(activity));

        if (!AppUtils.isAdDisabled(activity)) {
            boolean isAdLoaded = false;
            // Here isShowGoogle starts true and is cleared only when Facebook is chosen. Example:
            // type 1 with AdMob not loaded and Facebook loaded gives isShowGoogle false, so
            // Facebook is shown. Type 2 with both not loaded gives isAdLoaded false, and nothing
            // is shown.
            boolean isShowGoogle = true;

            int adType = AppUtils.getRandomAdType(getApplicationContext());
            boolean isGoogleAdLoaded = googleInterstitialAd.isLoaded();
            boolean isFacebookAdLoaded = fbInterstitialAd.isAdLoaded();

            Logger.log(TAG, "*** getRandomAd **" + adType);

            if (adType == 1) {
                isAdLoaded = googleInterstitialAd.isLoaded();

                if (!isAdLoaded) {
                    isAdLoaded = fbInterstitialAd.isAdLoaded();
                    isShowGoogle = false;
                }

            } else if (adType == 2) {
                isAdLoaded = fbInterstitialAd.isAdLoaded();

                if (!isAdLoaded) {
                    isAdLoaded = googleInterstitialAd.isLoaded();
                } else
                    isShowGoogle = false;

            } else {
                isAdLoaded = googleInterstitialAd.isLoaded();

                if (!isAdLoaded) {
                    isAdLoaded = fbInterstitialAd.isAdLoaded();
                    isShowGoogle = false;
                }

            }

            // When neither network has an ad, both start loading, so a later call can find one
            // ready.
            if (!isAdLoaded && !isGoogleAdLoaded && !isFacebookAdLoaded) {
                Logger.log(TAG, "*** Ads not Loaded False ");
                LoadBothInterstitalAd();
            }


            Logger.log(TAG, "*******************************************************");

            Logger.log(TAG, "*** isAdLoaded : " + isAdLoaded);
            Logger.log(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
            Logger.log(TAG, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
            Logger.log(TAG, "*** isShowGoogle: " + isShowGoogle);

            Logger.log(TAG, "*******************************************************");

            if (isAdLoaded) {

                if (AppUtils.getBoolean(activity, "show_progress", false)) {
                    progressDialog = initProgressDialog();
                    if (isShowGoogle) {
                        if (isGoogleAdLoaded) ShowGoogleAdAfterDelay();
                    } else {
                        if (isFacebookAdLoaded) ShowFBAdAfterDelay();
                    }
                } else {
                    if (isShowGoogle) {
                        if (isGoogleAdLoaded) {
                            Logger.log(TAG, "isGoogleAdLoaded");
                            googleInterstitialAd.show();
                        }
                    } else {
                        if (isFacebookAdLoaded) {
                            fbInterstitialAd.show();
                        }
                    }
                }
            }
        }

    }

    /**
     * Requests both interstitials. Each loader skips a network whose ad has already loaded, so a
     * ready ad is kept rather than replaced.
     */
    public void LoadBothInterstitalAd() {


        LoadGoogleInterstital();
        LoadAdFbInterstitial();
        Logger.log(TAG, "LoadBothInterstitalAd");
    }

    /**
     * Updates the ad counter and ad state only under the same conditions startLoadAdd requires
     * before it loads ads. When the user is premium, has ads disabled or is offline, the empty
     * branch leaves everything unchanged.
     */
    public void processAd() {
        try {
            if (AppUtils.isInternetConnected(getActivity())) {
                if (AppUtils.isPremium(getActivity()) || AppUtils.isAdDisabled(getActivity()) || !AppUtils.isNetworkAvailable(getActivity())) {
                } else {
                    AppUtils.incrementAdCounter(getActivity());
                    AppUtils.saveAdState(getActivity());
                    AppUtils.resetAdState(getActivity());
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    public void LoadGoogleInterstital() {
        try {

            // An ad that is still loading counts as not loaded, so a call made during loading
            // starts a new instance and request.
            if (googleInterstitialAd == null || !googleInterstitialAd.isLoaded()) {
                googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                googleInterstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
                AdRequest adRequest = new AdRequest.Builder().build();
                googleInterstitialAd.loadAd(adRequest);

                // Placeholder listener, which processDirectAd and onDownloadInterstitalAD replace
                // with their own.
                googleInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }
                });
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    public void LoadAdFbInterstitial() {

        try {
            // Same rule as the AdMob loader: a new instance and request unless the current ad has
            // already loaded. The listener installed here has only empty callbacks.
            if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd = new InterstitialAd(this, "FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
                fbInterstitialAd.loadAd();
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }

                });
            }

        } catch (Exception e) {
            Logger.log(e);
        }

    }

    public ProgressDialog initProgressDialog() {
        // A visible dialog is dismissed before the field is overwritten, so no showing dialog is
        // left without a reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The dialog is created with the context that AppUtils.getAppContext returns for this
        // activity.
        progressDialog = new ProgressDialog(AppUtils.getAppContext(getActivity()));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("");
        progressDialog.setIndeterminate(true);
        // The same "rotate_data" preference that pins the banner also makes this dialog
        // non-cancelable.
        boolean rotateStop = AppUtils.getBoolean(getActivity(), "rotate_data", false);
        if (rotateStop) {
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setCancelable(true);
        }

        return progressDialog;
    }

    /**
     * Alert Dialog to show For Users Response to Read/Write Permissions
     **/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void openReadWritePermissionDialog(int type) {

        //check if permission is already denied
        boolean isFirstTimePermission = AppUtils.getBoolean(getActivity(), "firstTimePermission", true);

        // The request code type comes back in onRequestPermissionsResult. The system reports a
        // rationale only after a previous denial, so those cases re-request the one permission
        // concerned. A first request asks for both and stores the flag. Otherwise, such as after
        // "don't ask again", the app's own alert is shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, type);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, type);
        } else if (isFirstTimePermission) {
            AppUtils.putBoolean(getActivity(), "firstTimePermission", false);
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, type);
        } else {
            alert.showPermissionAlert(getActivity());
        }

    }

    /*Check for the Read/Write Permissions*/
    public boolean canReadWritePermission() {

        // Below API 23 permissions are granted at install time, so the result stays true. On 23
        // and above both storage permissions must be granted.
        boolean isPermissionAllowed = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isPermissionAllowed = false;
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isPermissionAllowed = false;
            }
        }

        return isPermissionAllowed;
    }

    /**
     * Shows or dismisses one reused MaterialProgressDialog, created on first show. Its color is
     * parsed from the "APP_COLOR_THEME" preference; a malformed string makes Color.parseColor
     * throw, which is caught and logged, and then the spinner is not run.
     */
    public void setProgress(boolean isShow) {
        try {
            if (isShow) {
                try {
                    if (materialProgressDialog == null) {
                        materialProgressDialog = new MaterialProgressDialog(getActivity());
                    }

                    int color = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#996767"));
                    materialProgressDialog.setColor(color);
                    materialProgressDialog.run();
                } catch (Exception e) {
                    Logger.log(getActivity(), TAG, e);
                }
            } else {
                try {
                    if (materialProgressDialog != null) {
                        materialProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Logger.log(getActivity(), TAG, e);
                }
            }
        } catch (Exception e) {
            Logger.log(getActivity(), TAG, e);
        }
    }


    @Override
    public void onBackPressed() {

        // Order matters: counter bookkeeping and the banner rotation happen before the
        // interstitial decision, and finishing is deferred to the interstitial callback. When
        // offline, the activity finishes at once.
        processAd();
        rotateAd();

        if (AppUtils.isNetworkAvailable(getActivity())) {
            processDirectAd(getActivity(),
                    new OnAdsListner() {

                        @Override
                        public void onAdsDismissed() {
                            getActivity().finish();
                        }
                    });
        } else {
            getActivity().finish();
        }

    }

    /**
     * Appends to the shared static list. Duplicates are kept, and the entries remain visible to
     * every instance of this class.
     */
    public void addImageArray(String file) {
        imageArray.add(file);
        Logger.log(TAG, "imageArray: " + imageArray.size() + " " + file);

    }

}
