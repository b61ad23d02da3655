/*
 * Runs the app's start screen. On a first run it seeds default preferences, and on every creation
 * it schedules a registration POST two seconds out. The JSON reply is cached in preferences and
 * sets the ad, rating and update values; DisplayMoreAppsData reads that cache to fill three "more
 * apps" slots and a horizontally auto-scrolling strip. The three main buttons pass a
 * storage-permission check, and when online a direct ad through processDirectAd, before opening
 * the camera, the gallery or another screen. Camera and gallery results return through
 * onActivityResult, which puts a file into fileUri and hands its path to DashActivity. One Handler
 * carries the fetch, rate-us and auto-scroll callbacks, and onDestroy removes all three.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.objects.AddData;
import com.android.objects.ResponceData;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.gson.Gson;
import com.pelvavex.adapter.AdsAdapterHorizontal;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import cz.msebera.android.httpclient.Header;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AdManager;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.BackPressTimer;
import com.pelvavex.photosuit.utils.CrashHandler;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.UriPathResolver;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inherits imageLoader, alert, imageArray and imageArrayRedo from LocalBaseActivity, along with
 * getActivity, setProgress, processAd, rotateAd, processDirectAd, initImageLoader,
 * canReadWritePermission and openReadWritePermissionDialog. None of these is declared in this
 * class, yet the methods below depend on all of them.
 */
public class SplashActivity extends LocalBaseActivity {
    private LinearLayout lyStart, lyIdeas, lymywork;
    private AsyncHttpClient asynchttpclient;
    /**
     * Holds the picture to be edited. Image_From_Camera sets it to a freshly created file before
     * the camera starts, the gallery result nulls it and then replaces it, and Crop_Image reads it
     * to decide whether there is a picture to open.
     */
    File fileUri;
    /**
     * dismissAlertDialog dismisses, cancels and nulls this field. rateusDialog declares a local
     * variable with the same name, so the dialog that method shows is held only by that local.
     */
    private Dialog materialDialog;
    private ImageView img_moreapps_1, img_moreapps_2, img_moreapps_3;
    private TextView txt_moreapps_1, txt_moreapps_2, txt_moreapps_3;
    private File audioFroot;

    private String TAG = SplashActivity.class.getSimpleName();
    private static final int LIMIT = 1;

    /**
     * list_ads is the auto-scrolling strip inside ll_ads. DisplayMoreAppsData shows ll_ads only
     * when the cached reply lists more than three apps; otherwise ll_default_ads is shown instead.
     */
    RecyclerView list_ads;
    LinearLayout ll_ads,ll_default_ads;

    /**
     * Holds this screen's own copy of the cached reply's app list. The strip's item-click listener
     * maps an adapter position onto it by modulo, so the strip can show far more positions than
     * there are apps.
     */
    ArrayList<AddData> adData = new ArrayList<>();

    private AdsAdapterHorizontal adsAdapterHorizontal;

    /**
     * Next adapter position the auto-scroll loop will move to. A refill in DisplayMoreAppsData
     * sets it to a mid position, each step advances it by one, and every onScrolled call
     * overwrites it with the first fully visible position plus three.
     */
    int count = 0;
    /**
     * Delay in milliseconds between two auto-scroll steps when no settled scroll reposts the step
     * sooner.
     */
    int speedScroll = 1000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity. The fetch, the rate-us prompt and the auto-scroll steps all share it,
     * which is why a single removeCallbacks call per runnable is enough to cancel each one.
     */
    Handler handler = new Handler();
    /**
     * One auto-scroll step. It requests a smooth scroll to count and then reposts itself after
     * speedScroll, so it keeps looping until removed. When a scroll settles, the IDLE branch of
     * the scroll listener removes the pending step and posts one at delay 0. A step can therefore
     * come sooner than speedScroll.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(count == adsAdapterHorizontal.getItemCount()) {

                adsAdapterHorizontal.notifyDataSetChanged();


            }
            // count++ passes the current value and only then advances it. With count at 40, the
            // strip moves to item 40 and the next step aims at 41, unless onScrolled rewrites
            // count before that step runs.
            list_ads.smoothScrollToPosition(count++);
            // Reposting itself keeps the loop alive. The loop stops on a drag in the scroll
            // listener, on onDestroy, or briefly during a refill in DisplayMoreAppsData, which
            // removes it before calling autoScroll again.
            handler.postDelayed(this,speedScroll);
        }
    };

    /**
     * Starts the loop at once from the position the caller set in count.
     */
    public void autoScroll() {
        // A delay of 0 still queues the step, so the first scroll runs on a later pass of the main
        // loop, after the caller returns.
        handler.postDelayed(runnable, 0);
    }
    /**
     * Stores 1 under "notification_open" when the launch intent carries a "notify_open" extra and
     * 0 otherwise. An intent with no extras at all leaves whatever value was stored before.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notify_open")) {
                AppUtils.setPref(getActivity(), "notification_open", 1);
            } else {
                AppUtils.setPref(getActivity(), "notification_open", 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // These inherited lists are emptied on every creation of this screen, so no entries
        // survive from an earlier session into the next edit.
        imageArray.clear();
        imageArrayRedo.clear();
        AppUtils.initialize();

        // Logs a Base64 SHA-1 digest of each signing certificate under the tag "KeyHash:". Any
        // failure here, such as an unknown algorithm or a missing package, is only printed, and
        // startup continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onSuccess writes "LAST_META_DATE" before anything else, so an empty value means no fetch
        // has succeeded yet. In that case this block seeds defaults for the theme color, the
        // service and ad flags, the ad ratios (100 Google, 0 Facebook), the progress display and
        // the blog and sticker keys.
        if (AppUtils.getPref(getActivity(), "LAST_META_DATE", "").equals("")) {
            AppUtils.setPref(getActivity(), "APP_COLOR_THEME", "#996767");
            AppUtils.setPref(getActivity(), AppConstants.KEY_NO_SERVICE, false);
            AppUtils.setPref(getActivity(), AppConstants.KEY_AD_DISABLED, false);
            AppUtils.setPref(getActivity(), "notification_open", 0);
            AppUtils.setPref(getActivity(), "show_ad_after_days", 0);
            AppUtils.setPref(getActivity(), "rotate_data", true);
            AppUtils.setPref(getActivity(), "reload_ad_view", false);
            AppUtils.setPref(getActivity(), "google_ad_ratio", 100);
            AppUtils.setPref(getActivity(), "facebook_ad_ratio", 0);
            AppUtils.setPref(getActivity(), "show_progress", true);
            AppUtils.setPref(getActivity(), "BlOG_DATA", 0);
            AppUtils.setPref(getActivity(), "STICKER_EDIT_COLOR_SHOW", true);
            AppUtils.setPref(getActivity(), "PROGRESS_DELAY", 1000);

            // getPref returns 0 for a missing key, so each of these four counters is written only
            // when it is missing or zero. A stored rate_us_count of 3 is kept, while 0 becomes 5.
            // The same holds for the interstitial (7), direct (5) and rotate (7) positions.
            if (AppUtils.getPref(getActivity(), "rate_us_count", 0) == 0) {
                AppUtils.setPref(getActivity(), "rate_us_count", 5);
            }
            if (AppUtils.getPref(getActivity(), "interstitial_position", 0) == 0) {
                AppUtils.setPref(getActivity(), "interstitial_position", 7);
            }
            if (AppUtils.getPref(getActivity(), "direct_position", 0) == 0) {
                AppUtils.setPref(getActivity(), "direct_position", 5);
            }
            if (AppUtils.getPref(getActivity(), "rotate_position", 0) == 0) {
                AppUtils.setPref(getActivity(), "rotate_position", 7);
            }
            // Removing before posting keeps at most one fetch pending. The fetch itself runs 2000
            // ms later and only if checkConnection then finds the network up.
            handler.removeCallbacks(checkConnection);
            handler.postDelayed(checkConnection, 2000);
        } else {
            // The stored date is compared with today formatted as "dd-MM-yyyy". Both branches
            // schedule the same fetch two seconds out, so the server is asked on every creation
            // whether or not it was asked today.
            if (AppUtils.getPref(getActivity(), "LAST_META_DATE", "").equals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"))) {
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            } else {
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            }
        }
        getIntentData();
        // Builds a summary of the screen size. For example, a 1080 by 1920 display at 480 dpi is
        // stored as " (1080 X 1920 Dpi-480)". Any failure while reading the metrics or writing the
        // preferences is logged, and creation continues.
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            String screen_information = " (" + displayMetrics.widthPixels + " X " + displayMetrics.heightPixels + " " + "Dpi-" + displayMetrics.densityDpi + ")";
            AppUtils.setPref(getActivity(), "screen_information", screen_information);

            // "last_user_ad_update_date" is written only when it is found empty, so it keeps the
            // first day the app ran and is never moved forward here.
            String lastAddUpdate = AppUtils.getPref(getActivity(), "last_user_ad_update_date", "");
            if (lastAddUpdate.length() == 0) {
                AppUtils.setPref(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }

        } catch (Exception e) {
            Logger.log(e);
        }
        // Replaces the default handler for uncaught exceptions on every thread with a CrashHandler
        // built on this activity. Each creation installs a new one.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getActivity()));
        // Runs before imageLoader is handed to the strip adapter below and before
        // DisplayMoreAppsData loads slot images with it.
        initImageLoader();
        lyStart = (LinearLayout) findViewById(R.id.lyStart);
        lyIdeas = (LinearLayout) findViewById(R.id.lyIdeas);
        lymywork = (LinearLayout) findViewById(R.id.lymywork);
        lyStart.setOnClickListener(mOnClickListener);
        lyIdeas.setOnClickListener(mOnClickListener);
        lymywork.setOnClickListener(mOnClickListener);
        // All six slot views share mOnClickMoreAppsListener, which opens the package name stored
        // in the clicked view's tag. The tags are set only by DisplayMoreAppsData, and a view
        // without a tag does nothing when clicked.
        img_moreapps_1 = (ImageView) findViewById(R.id.img_moreapps_1);
        img_moreapps_2 = (ImageView) findViewById(R.id.img_moreapps_2);
        img_moreapps_3 = (ImageView) findViewById(R.id.img_moreapps_3);

        txt_moreapps_1 = (TextView) findViewById(R.id.txt_moreapps_1);
        txt_moreapps_1.setTypeface(AppUtils.getRegularTypeface(getActivity()));
        txt_moreapps_2 = (TextView) findViewById(R.id.txt_moreapps_2);
        txt_moreapps_2.setTypeface(AppUtils.getRegularTypeface(getActivity()));
        txt_moreapps_3 = (TextView) findViewById(R.id.txt_moreapps_3);
        txt_moreapps_3.setTypeface(AppUtils.getRegularTypeface(getActivity()));
        img_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);

        ll_ads = (LinearLayout)findViewById(R.id.ll_ads);
        ll_default_ads = (LinearLayout)findViewById(R.id.ll_default_ads);
        adsAdapterHorizontal = new AdsAdapterHorizontal(getActivity(), imageLoader);

        // Overrides smoothScrollToPosition with a LinearSmoothScroller whose time per pixel is
        // SPEED divided by the screen's dpi. At 480 dpi a pixel takes 4000 / 480 ≈ 8.3 ms, so a
        // 300-pixel move lasts about 2.5 s, longer than the 1000 ms step delay.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                    private static final float SPEED = 4000f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        // Makes the strip lay its items out left to right; the custom scroller above then moves
        // along that axis.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_ads = (RecyclerView) findViewById(R.id.list_ads);
        list_ads.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that changes to the adapter's content do not change
        // its own dimensions. Up to three off-screen item views are kept for reuse before they go
        // back to the shared pool.
        list_ads.setHasFixedSize(true);
        list_ads.setItemViewCacheSize(3);
        list_ads.setDrawingCacheEnabled(true);
        // setOnScrollListener replaces any earlier scroll listener instead of adding one, so this
        // is the only listener that pauses and restarts the loop.
        list_ads.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The auto-scroll stops while the user's finger is down.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    handler.removeCallbacks(runnable);
                // Auto-scroll resumes right away when any scroll settles, including the ones it
                // started itself; the pending step is replaced, so one loop runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removing first and then posting at delay 0 means a settled scroll starts the
                    // next step at once and drops the pending delayed one, so two loops never run
                    // side by side.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 0);
                }
                Logger.log(TAG,"onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 while no item is fully visible.
                int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Sets the next target three items past the first fully visible one. With item 40
                // fully visible, count becomes 43; with no item fully visible, -1 makes count 2.
                count = firstVisiblePosition + 3;
            }
        });
        // Taps on the strip are delivered through RecyclerItemClickListener, which passes the
        // adapter position of the child under the finger.
        list_ads.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), list_ads, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Folds the adapter position back into the app list. With 5 apps, position 1002
                // gives 1002 % 5 = 2, which is the third app. Its package_name is then opened with
                // AdConstants.openAppPage.
                int pos = position % adData.size();

                Logger.log(TAG,"AdData Position: "+pos);

                AdConstants.openAppPage(getActivity(),adData.get(pos).package_name);
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // true asks for placeholder images when the device is connected but no reply has been
        // cached yet. The calls made after a fetch pass false, which shows the bundled apps in
        // that case.
        DisplayMoreAppsData(true);


        ImageView imggallery = (ImageView) findViewById(R.id.imggallery);
        ImageView imgcamera = (ImageView) findViewById(R.id.imgcamera);
        ImageView imgmywork = (ImageView) findViewById(R.id.imgmywork);
        ImageView imgrate = (ImageView) findViewById(R.id.imgrate);
        ImageView imgshare = (ImageView) findViewById(R.id.imgshare);
        ImageView imgfeedback = (ImageView) findViewById(R.id.imgfeedback);
        // Tints the six action icons with the fixed color string by MULTIPLY blending, not with
        // the stored APP_COLOR_THEME. A parse or view failure is logged, and the rest of creation
        // continues.
        try {
            int color = Color.parseColor("#996767");
            imggallery.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            imgcamera.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            imgmywork.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            imgrate.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            imgshare.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            imgfeedback.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.log(e);
        }
        if (canReadWritePermission()) {
            AppUtils.setStoragePermission(getActivity(), false);
        }

        // May clear the image caches before the slots and the strip start loading images for this
        // session.
        checkForClearCache();

        // -1 marks that the user chose to rate the app. From then on the open count is no longer
        // increased, and neither the delayed prompt nor onResume shows the rate-us dialog again.
        if (AppUtils.getPref(getActivity(), "app_open_count", 0) != -1) {
            AppUtils.setPref(getActivity(), "app_open_count", (AppUtils.getPref(getActivity(), "app_open_count", 0) + 1));
        }
        // Checks the rate-us condition 3000 ms after creation. Clicks on the main buttons or the
        // more-apps slots, a no-service reply and onDestroy remove this pending check.
        handler.removeCallbacks(showRateUsDialog);
        handler.postDelayed(showRateUsDialog, 3000);

        // KEY_NO_SERVICE is set to true by a statuscode 3 reply and back to false by 1 or 2. A
        // blocked state saved by an earlier run therefore shows its alert now, before this run's
        // fetch has answered.
        if (AppUtils.getPref(getActivity(), AppConstants.KEY_NO_SERVICE, false)) {
            alert.showAlert(getActivity(), getString(R.string.no_service_available), false, true);
        }
        // Starts the category request at once, while the registration fetch is still waiting for
        // its two-second delay.
        getCategoryData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // "category_page" goes back to 0 every time this screen returns to the front.
        AppUtils.setPref(getActivity(), "category_page", 0);
        Logger.log(TAG, "onResume");
        // Prompts only when "save_image_count" is exactly 2. The count is reset to 0 first, so the
        // prompt comes once per reaching 2, and only if the user has not already rated (-1) and
        // the network is up.
        if (AppUtils.getPref(getActivity(), "save_image_count", 0) == 2) {
            Logger.log(TAG, "!!! SAVE_IMAGE_COUNT == 2");
            AppUtils.setPref(getActivity(), "save_image_count", 0);
            if (AppUtils.getPref(getActivity(), "app_open_count", 0) != -1 && AppUtils.isNetworkAvailable(getActivity())) {
                rateusDialog();
            }
        }
    }

    public void onClickPickPhoto() {
        // Shows a full-screen, transparent, untitled chooser. If the dialog has no window, nothing
        // is built or shown, and the tap on Start has no visible effect.
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LayoutInflater layoutInflater = getLayoutInflater();
            View views = layoutInflater.inflate(R.layout.dialog_upload_photo, null, false);
            TextView tvTitleText = (TextView) views.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getBoldTypeface(getActivity()));

            ImageView iv_close_dialog = (ImageView) views.findViewById(R.id.iv_close_dialog);
            LinearLayout ll_select_from_camera = (LinearLayout) views.findViewById(R.id.ll_select_from_camera);
            LinearLayout ll_select_from_gallery = (LinearLayout) views.findViewById(R.id.ll_select_from_gallery);
            TextView tvcamera = (TextView) views.findViewById(R.id.tvcamera);
            TextView tvgallery = (TextView) views.findViewById(R.id.tvgallery);
            tvcamera.setTypeface(AppUtils.getRegularTypeface(getActivity()));
            tvgallery.setTypeface(AppUtils.getRegularTypeface(getActivity()));

            dialogspinner.setContentView(views);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every button in the chooser runs processAd and rotateAd before dismissing,
                    // so closing the chooser counts for the ad hooks the same way as picking a
                    // source.
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });

            ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    OnClickGallery();
                }
            });

            ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    // The camera check runs after the dialog is dismissed. A device without a
                    // camera gets an alert and never reaches the permission check in
                    // OnClickCamera.
                    if (!AppUtils.hasCamera(getActivity())) {
                        alert.showAlert(getActivity(), getString(R.string.camera_not_found));
                    } else {
                        OnClickCamera();
                    }
                }
            });

        }
    }

    /**
     * Without storage permission, it opens the permission dialog with REQUEST_CAMERA.
     * onRequestPermissionsResult calls this method again for that code once the permission is
     * held, so the camera starts without a second tap.
     */
    public void OnClickCamera() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.REQUEST_CAMERA);
        } else {
            try {
                Image_From_Camera();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    public void OnClickGallery() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.REQUEST_GALLERY);
        } else {
            try {
                Image_From_Gallery();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * With the network up, the screen opens only when processDirectAd reports the ad dismissed;
     * offline, it opens at once. The same pattern gates every launch from this screen, and any
     * exception is logged without opening anything.
     */
    public void OnClickMyWorks() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.REQUEST_MY_WORKS);
        } else {
            try {
                final Intent intent = new Intent(getActivity(), MyWorksActivity.class);
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(intent, AppConstants.REQUEST_MY_WORKS);
                        }
                    });
                } else {
                    startActivityForResult(intent, AppConstants.REQUEST_MY_WORKS);
                }

            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    public void OnClickTatooIdes() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.REQUEST_TATTOO_IDEAS);
        } else {

            try {
                // flickr_img defaults to 1, and only a stored 0 opens DashboardActivity, which is
                // started for a result. Any other value opens FlickerGrid with a plain
                // startActivity. The server reply sets this value, and a failed fetch forces it
                // back to 1.
                if (AppUtils.getPref(getActivity(), "flickr_img", 1) == 0) {

                    final Intent intent = new Intent(getActivity(), DashboardActivity.class);

                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, AppConstants.REQUEST_TATTOO_IDEAS);
                            }
                        });
                    } else {
                        startActivityForResult(intent, AppConstants.REQUEST_TATTOO_IDEAS);
                    }


                } else {

                    final Intent intent = new Intent(getActivity(), FlickerGrid.class);

                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                            }
                        });
                    } else {
                        startActivity(intent);
                    }

                }

            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * Each branch checks the permission again, so a denial ends without any message. Request codes
     * not listed here are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == AppConstants.REQUEST_MY_WORKS) {
            if (canReadWritePermission()) {
                OnClickMyWorks();
            }
        } else if (requestCode == AppConstants.REQUEST_GALLERY) {
            if (canReadWritePermission()) {
                OnClickGallery();
            }
        } else if (requestCode == AppConstants.REQUEST_CAMERA) {
            if (canReadWritePermission()) {
                OnClickCamera();
            }
        } else if (requestCode == AppConstants.REQUEST_TATTOO_IDEAS) {
            if (canReadWritePermission()) {
                OnClickTatooIdes();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the progress indicator on every press, including the first, before deciding
        // whether to leave.
        setProgress(false);
        // Two presses within 3000 ms close the screen. The first press starts the timer and shows
        // the exit toast, and a second press while the timer still runs calls finish.
        if (BackPressTimer.isRunning()) {
            finish();
        } else {
            BackPressTimer.start(3000);
            Toast.makeText(getActivity(), getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the prompt once the open count reaches rate_us_count. With the default of 5, the fifth
     * creation since the last reset prompts, because each creation adds one before this runs. The
     * user having rated (-1) or no network stops it.
     */
    Runnable showRateUsDialog = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.getPref(getActivity(), "app_open_count", 0) != -1 && AppUtils.isNetworkAvailable(getActivity())) {
                if (AppUtils.getPref(getActivity(), "app_open_count", 0) >= AppUtils.getPref(getActivity(), "rate_us_count", 0)) {
                    rateusDialog();
                }
            }
        }
    };

    /**
     * Stays false until Start_Dashboard opens the editor. From then on, update and no-service
     * notices from a reply are broadcast locally after 4000 ms instead of being shown as an alert
     * on this screen.
     */
    boolean isStartApp = false;
    /**
     * The network check happens when the runnable fires, not when it is posted, so a connection
     * that drops during the two-second wait skips the fetch entirely.
     */
    Runnable checkConnection = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                UpdateAppData();
            }
        }
    };

    public void checkForClearCache() {
        // Both dates are kept as "dd-MM-yyyy" strings and converted to "yyyy-MM-dd" before
        // daysBetween compares them. When no date is stored, the fixed default string is used
        // instead.
        String last_update = AppUtils.getPref(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = AppUtils.daysBetween(AppUtils.convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.log(TAG, "last_update:" + last_update);
        Logger.log(TAG, "current_update:" + current_update);
        Logger.log(TAG, "day_different:" + day_different);
        // Clear the image caches at most once a week
        if (day_different > 7) {
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                if (imageLoader != null) {
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    imageLoader.clearStoredFiles();
                    AppUtils.setPref(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * Pending rate-us, fetch and auto-scroll callbacks are removed so they cannot run against a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        // All steps share one try block, so an exception in destroyAds skips the three removals
        // after it. super.onDestroy still runs in every case.
        try {
            AdManager.destroyAds(getActivity());
            handler.removeCallbacks(showRateUsDialog);
            handler.removeCallbacks(checkConnection);
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            Logger.log(e);
        }
        super.onDestroy();
    }

    /**
     * Offline, it only shows a toast. Online, the progress indicator is turned on before leaving
     * this screen; onActivityResult and onBackPressed are the places here that turn it off.
     */
    public void onClickMoreApps(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
            } else {
                setProgress(true);
                AdConstants.openMoreApps(getActivity());
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void onClickRateUs(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
            } else {
                // Marks the user as having rated before the store page opens, so the rate-us
                // prompt stays off even if opening the page then fails.
                AppUtils.setPref(getActivity(), "app_open_count", -1);
                setProgress(true);
                AdConstants.rateApp(getActivity());
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void onClickShareApp(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
            } else {
                setProgress(true);
                AdConstants.shareApp(getActivity());
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void onClickFeedback(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
            } else {
                setProgress(true);
                // The subject reads "Feedback for " followed by the app name and "downloaded from
                // Google Play Store". The recipient is taken from the support_address string
                // resource.
                String subject = "Feedback for " + getString(R.string.app_name) + " downloaded from ";
                subject += "Google Play Store";
                final Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
                i.putExtra(Intent.EXTRA_SUBJECT, subject);
                PackageManager pm = getPackageManager();
                // The loop keeps the last matching activity when several qualify. With no match,
                // the intent stays implicit, and the system decides which app handles it.
                List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);
                ResolveInfo best = null;
                // Prefer the Gmail app when it is installed
                for (final ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm")
                            || info.activityInfo.name.toLowerCase().contains("gmail"))
                        best = info;
                if (best != null)
                    i.setClassName(best.activityInfo.packageName, best.activityInfo.name);

                // Request code 108 has no branch in onActivityResult, so returning from the mail
                // app only hides the progress indicator.
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(i, 108);
                        }
                    });
                } else {
                    startActivityForResult(i, 108);
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Closes the field dialog and resets the open count to 0, so another prompt needs
     * rate_us_count more creations. The first-three-stars area and the suggestion button open
     * feedback. The last-two-stars area and the rate button set -1 and open the store page. Close
     * only dismisses and leaves the count at 0.
     */
    public void rateusDialog() {
        try {
            dismissAlertDialog();
            AppUtils.setPref(getActivity(), "app_open_count", 0);
            final Dialog materialDialog = new Dialog(AppUtils.getDialogContext(getActivity()));
            materialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (materialDialog.getWindow() != null) {
                materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                materialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LayoutInflater layoutInflater = this.getLayoutInflater();
                View views = layoutInflater.inflate(R.layout.dialog_rate_us, null, false);

                ImageView img_close = (ImageView) views.findViewById(R.id.img_close);
                LinearLayout ll_last2star = (LinearLayout) views.findViewById(R.id.ll_last2star);
                Button ll_rate = (Button) views.findViewById(R.id.ll_rate);
                Button ll_suggestion = (Button) views.findViewById(R.id.ll_suggestion);
                LinearLayout ll_first3star = (LinearLayout) views.findViewById(R.id.ll_first3star);
                materialDialog.setContentView(views);
                materialDialog.show();
                ll_first3star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null) {
                            materialDialog.dismiss();
                        }
                        onClickFeedback(view);
                    }
                });
                ll_suggestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null) {
                            materialDialog.dismiss();
                        }
                        onClickFeedback(view);
                    }
                });

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null) {
                            materialDialog.dismiss();
                        }
                    }
                });
                ll_last2star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (materialDialog != null) {
                                materialDialog.dismiss();
                            }
                            AppUtils.setPref(getActivity(), "app_open_count", -1);
                            AdConstants.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.log(e);
                        }
                    }
                });
                ll_rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (materialDialog != null) {
                                materialDialog.dismiss();
                            }
                            AppUtils.setPref(getActivity(), "app_open_count", -1);
                            AdConstants.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.log(e);
                        }
                    }
                });
            }
            materialDialog.show();
            // Parses the stored theme color, falling back to the default color string. An invalid
            // stored value throws, and the exception is logged by the catch below.
            int color = Color.parseColor(AppUtils.getPref(getActivity(), "APP_COLOR_THEME", "#996767"));
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Posts device parameters from UrlBuilder to the register URL with a 60-second timeout, the
     * library's default retries and the stored "User_Agent" (empty if unset). Every call builds
     * its own client, and MyUpdateAppDataResponseHandler processes the reply.
     */
    public void UpdateAppData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                RequestParams requestParams = UrlBuilder.buildDeviceParams(getActivity());
                AsyncHttpClient asynchttpclient = new AsyncHttpClient();
                asynchttpclient.setTimeout(60 * 1000);
                asynchttpclient.setMaxRetriesAndTimeout(AsyncHttpClient.DEFAULT_MAX_RETRIES, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
                asynchttpclient.setUserAgent(AppUtils.getPref(getActivity(), "User_Agent", ""));
                asynchttpclient.post(getActivity(), UrlBuilder.getRegisterUrl(getActivity()), requestParams, new MyUpdateAppDataResponseHandler());
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * Reads only the reply cached under "updateappdata", never the network; connectivity just
     * picks the case. Offline, or with an unusable cached reply, the bundled apps are shown.
     * Connected but with nothing cached, isDefault chooses between placeholders without tags and
     * the bundled apps. Otherwise the first three listed apps fill the slots.
     */
    public void DisplayMoreAppsData(boolean isDefault) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            String old_data = AppUtils.getPref(getActivity(), "updateappdata", "");
            if (old_data.length() != 0) {
                java.lang.reflect.Type type = new TypeToken<ResponceData>() {
                }.getType();
                Gson gson = new Gson();
                ResponceData affiliateData = gson.fromJson(old_data, type);
                // Only status codes 1 and 2 are treated as usable replies. Any other code, or a
                // reply Gson maps to null, shows the three bundled apps with their package tags.
                if (affiliateData != null && (affiliateData.statuscode == 1 || affiliateData.statuscode == 2)) {

                    // A response with no meta_values takes the bundled apps, as one with no list.
                    if (affiliateData.meta_values != null && affiliateData.meta_values.addDatas != null && !affiliateData.meta_values.addDatas.isEmpty()) {
                        Logger.log(TAG, "adData::::" + affiliateData.meta_values.addDatas.size());
                        // The strip needs more than three apps: four or more show it, and exactly
                        // three leave the default row visible. The default row becomes INVISIBLE,
                        // keeping its space, while the strip becomes GONE when unused and gives
                        // its space back.
                        if (affiliateData.meta_values.addDatas.size() > 3) {
                            ll_default_ads.setVisibility(View.INVISIBLE);
                            ll_ads.setVisibility(View.VISIBLE);
                            Logger.log(TAG, "adData::IN::" + adData.size());
                            // Each call refills the list from this response and restarts the
                            // one auto-scroll loop.
                            adData.clear();
                            handler.removeCallbacks(runnable);
                            adData.addAll(affiliateData.meta_values.addDatas);
                            adsAdapterHorizontal.addAll(adData);
                            list_ads.setAdapter(adsAdapterHorizontal);
                            // The strip jumps without animation to the position getMidPosition
                            // returns for this fixed value and the list size. autoScroll then
                            // starts the smooth steps from that same position.
                            count = AppUtils.getMidPosition(1073741823, adData.size());
                            list_ads.scrollToPosition(count );
                            autoScroll();

                        }
                        else {
                            Logger.log(TAG, "adData::OUT::" + adData.size());
                            ll_default_ads.setVisibility(View.VISIBLE);
                            ll_ads.setVisibility(View.GONE);
                        }

                        // The list is known to be non-empty here, so slot 1 always comes from the
                        // reply. A list of two apps fills slots 1 and 2 from the reply and slot 3
                        // with the bundled app.
                        if (affiliateData.meta_values.addDatas.size() >= 1) {
                            txt_moreapps_1.setText(affiliateData.meta_values.addDatas.get(0).name);
                            imageLoader.displayImage(affiliateData.meta_values.addDatas.get(0).image, img_moreapps_1);
                            img_moreapps_1.setTag(affiliateData.meta_values.addDatas.get(0).package_name);
                            txt_moreapps_1.setTag(affiliateData.meta_values.addDatas.get(0).package_name);
                        } else {
                            img_moreapps_1.setImageResource(R.drawable.app_image_1);
                            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                            txt_moreapps_1.setText(R.string.moreapps_1);
                            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                        }

                        if (affiliateData.meta_values.addDatas.size() >= 2) {
                            txt_moreapps_2.setText(affiliateData.meta_values.addDatas.get(1).name);
                            imageLoader.displayImage(affiliateData.meta_values.addDatas.get(1).image, img_moreapps_2);
                            img_moreapps_2.setTag(affiliateData.meta_values.addDatas.get(1).package_name);
                            txt_moreapps_2.setTag(affiliateData.meta_values.addDatas.get(1).package_name);
                        } else {
                            img_moreapps_2.setImageResource(R.drawable.app_image_2);
                            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                            txt_moreapps_2.setText(R.string.moreapps_2);
                            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                        }
                        if (affiliateData.meta_values.addDatas.size() >= 3) {
                            txt_moreapps_3.setText(affiliateData.meta_values.addDatas.get(2).name);
                            imageLoader.displayImage(affiliateData.meta_values.addDatas.get(2).image, img_moreapps_3);
                            img_moreapps_3.setTag(affiliateData.meta_values.addDatas.get(2).package_name);
                            txt_moreapps_3.setTag(affiliateData.meta_values.addDatas.get(2).package_name);
                        } else {
                            img_moreapps_3.setImageResource(R.drawable.app_image_3);
                            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                            txt_moreapps_3.setText(R.string.moreapps_3);
                            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                        }

                    } else {
                        img_moreapps_1.setImageResource(R.drawable.app_image_1);
                        img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                        txt_moreapps_1.setText(R.string.moreapps_1);
                        txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                        img_moreapps_2.setImageResource(R.drawable.app_image_2);
                        img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                        txt_moreapps_2.setText(R.string.moreapps_2);
                        txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                        img_moreapps_3.setImageResource(R.drawable.app_image_3);
                        img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                        txt_moreapps_3.setText(R.string.moreapps_3);
                        txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    }
                } else {
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                }
            } else {
                // With isDefault true, the slots get placeholder images and text but no tags.
                // Their click listener then finds no package name and returns, unless an earlier
                // call left tags on the views.
                if (isDefault) {
                    img_moreapps_1.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_1.setText(R.string.moreapps_default);
                    img_moreapps_2.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_2.setText(R.string.moreapps_default);
                    img_moreapps_3.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_3.setText(R.string.moreapps_default);
                } else {
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                }
            }
        } else {
            img_moreapps_1.setImageResource(R.drawable.app_image_1);
            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
            txt_moreapps_1.setText(R.string.moreapps_1);
            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
            img_moreapps_2.setImageResource(R.drawable.app_image_2);
            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
            txt_moreapps_2.setText(R.string.moreapps_2);
            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
            img_moreapps_3.setImageResource(R.drawable.app_image_3);
            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
            txt_moreapps_3.setText(R.string.moreapps_3);
            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference. Calling it again
     * is harmless because of the null check, and any exception is logged.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Registration reply handler. onSuccess stores the reply and applies its settings, while
     * onFailure falls back to FlickerGrid and redraws the slots from whatever reply was cached
     * before.
     */
    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Written on every successful HTTP answer, even an empty or unparsable body, so
                // the first-run defaults in onCreate are not applied again after this.
                AppUtils.setPref(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Logger.log(TAG, "UpdateAppData response:" + response);
                    // An empty body changes nothing except the date above. Any non-empty body
                    // resets "notification_generate_count" before it is parsed.
                    AppUtils.setPref(getActivity(), "notification_generate_count", 0);
                    java.lang.reflect.Type type = new TypeToken<ResponceData>() {
                    }.getType();
                    Gson gson = new Gson();
                    ResponceData affiliateData = gson.fromJson(response, type);
                    if (affiliateData != null && (affiliateData.statuscode == 1 || affiliateData.statuscode == 2)) {
                        // Caches the raw reply for DisplayMoreAppsData and clears the no-service
                        // flag. disabled_ad equal to 1 turns ads off, and any other value turns
                        // them back on.
                        AppUtils.setPref(getActivity(), "updateappdata", response);
                        AppUtils.setPref(getActivity(), AppConstants.KEY_NO_SERVICE, false);
                        if (affiliateData.disabled_ad == 1) {
                            AppUtils.setPref(getActivity(), AppConstants.KEY_AD_DISABLED, true);
                        } else {
                            AppUtils.setPref(getActivity(), AppConstants.KEY_AD_DISABLED, false);
                        }
                        Logger.log(TAG, "IsAdViewDisabled Call:" + AppUtils.isAdViewDisabled(getActivity()));
                        // Without meta_values, the settings below are not updated and the slots
                        // are not redrawn, even though the raw reply was cached above.
                        if (affiliateData.meta_values != null) {
                            // Settings are written one after another. An exception part way
                            // through leaves the earlier ones saved and skips the rest, together
                            // with the slot refresh at the end of this block.
                            AppUtils.setPref(getActivity(), "google_ad_ratio", affiliateData.meta_values.ad_ratio.google_ad_ratio);
                            AppUtils.setPref(getActivity(), "facebook_ad_ratio", affiliateData.meta_values.ad_ratio.facebook_ad_ratio);
                            AppUtils.setPref(getActivity(), "rate_us_count", affiliateData.meta_values.rate_us_count);
                            AppUtils.setPref(getActivity(), "flickr_img", affiliateData.meta_values.flickr_img);
                            AppUtils.setPref(getActivity(), "BlOG_DATA", affiliateData.meta_values.blog_data);
                            AppUtils.setPref(getActivity(), "PROGRESS_DELAY", affiliateData.meta_values.progress_delay);


                            // rotate_data is stored inverted: a server value of 1 stores false,
                            // and any other value stores true.
                            if (affiliateData.meta_values.rotate_data == 1) {
                                AppUtils.setPref(getActivity(), "rotate_data", false);
                            } else {
                                AppUtils.setPref(getActivity(), "rotate_data", true);
                            }
                            if (affiliateData.meta_values.show_progress == 1) {
                                AppUtils.setPref(getActivity(), "show_progress", true);
                            } else {
                                AppUtils.setPref(getActivity(), "show_progress", false);
                            }
                            // AdManager.reloadAds runs only when the server sends a value other
                            // than 1; a value of 1 just stores true.
                            if (affiliateData.meta_values.reload_ad_view == 1) {
                                AppUtils.setPref(getActivity(), "reload_ad_view", true);
                            } else {
                                AppUtils.setPref(getActivity(), "reload_ad_view", false);
                                AdManager.reloadAds(getActivity());
                            }

                            // Each position arrives as a string. Null or empty falls back to 7, 5,
                            // 7 and 0 in turn, while a non-numeric string throws
                            // NumberFormatException into the outer catch.
                            if (affiliateData.meta_values.interstitial_position != null && affiliateData.meta_values.interstitial_position.length() > 0) {
                                AppUtils.setPref(getActivity(), "interstitial_position", Integer.parseInt(affiliateData.meta_values.interstitial_position));
                            } else {
                                AppUtils.setPref(getActivity(), "interstitial_position", 7);
                            }
                            if (affiliateData.meta_values.direct_position != null && affiliateData.meta_values.direct_position.length() > 0) {
                                AppUtils.setPref(getActivity(), "direct_position", Integer.parseInt(affiliateData.meta_values.direct_position));
                            } else {
                                AppUtils.setPref(getActivity(), "direct_position", 5);
                            }
                            if (affiliateData.meta_values.rotate_position != null && affiliateData.meta_values.rotate_position.length() > 0) {
                                AppUtils.setPref(getActivity(), "rotate_position", Integer.parseInt(affiliateData.meta_values.rotate_position));
                            } else {
                                AppUtils.setPref(getActivity(), "rotate_position", 7);
                            }
                            if (affiliateData.meta_values.show_ad_after_days != null && affiliateData.meta_values.show_ad_after_days.length() > 0) {
                                AppUtils.setPref(getActivity(), "show_ad_after_days", Integer.parseInt(affiliateData.meta_values.show_ad_after_days));
                            } else {
                                AppUtils.setPref(getActivity(), "show_ad_after_days", 0);
                            }
                            // An update notice comes only when update_app is 1 or 2 and the
                            // server's current_version_code is above the installed one. A notice
                            // shown here as an alert carries update_app and update_url.
                            if (affiliateData.meta_values.update_app == 1 || affiliateData.meta_values.update_app == 2) {
                                if (affiliateData.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                                    if (isStartApp) {
                                        try {
                                            // The notice is broadcast locally after 4000 ms with
                                            // the action "<package>.UPDATE_ACTION" and the raw
                                            // reply under "<package>.SPLASH_DATA". Only receivers
                                            // registered with LocalBroadcastManager in this
                                            // process see it.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Logger.log(TAG, "UpdateAppData Call:" + response);
                                                        Bundle extras = new Bundle();
                                                        extras.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                                        Intent intent_alertReceiver = new Intent();
                                                        intent_alertReceiver.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                        intent_alertReceiver.putExtras(extras);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_alertReceiver);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 4000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        alert.showAlert(getActivity(), affiliateData.meta_values.update_app, affiliateData.meta_values.update_url);
                                    }
                                }
                            }
                            // Redraws the slots from the reply just cached. false makes a missing
                            // cache show the bundled apps instead of placeholders.
                            DisplayMoreAppsData(false);
                        }
                    } else if (affiliateData != null && affiliateData.statuscode == 3) {
                        AppUtils.setPref(getActivity(), AppConstants.KEY_NO_SERVICE, true);
                        handler.removeCallbacks(showRateUsDialog);
                        handler.removeCallbacks(checkConnection);
                        if (isStartApp) {
                            try {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Logger.log(TAG, "UpdateAppData Call:" + response);
                                            Bundle extras = new Bundle();
                                            extras.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                            Intent intent_alertReceiver = new Intent();
                                            intent_alertReceiver.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            intent_alertReceiver.putExtras(extras);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_alertReceiver);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            alert.showAlert(getActivity(), getString(R.string.no_service_available), false, true);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any failed request forces flickr_img to 1, so the Ideas button opens FlickerGrid
            // until a later reply sets the value again.
            AppUtils.setPref(getActivity(), "flickr_img", 1);
            Log.e(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getPref(getActivity(), "flickr_img", 1));
            Logger.log(TAG, "error:" + error.getMessage());
            DisplayMoreAppsData(false);
        }
    }

    public void Image_From_Camera() {
        try {
            setProgress(true);
            final Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // EXTRA_FINISH_ON_COMPLETION asks the camera app to close itself once the picture is
            // taken, instead of staying open.
            i.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
            fileUri = AppUtils.createImageFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.log(TAG, "SDK >= N 24");
                i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri));
            } else {
                Logger.log(TAG, "SDK: " + Build.VERSION.SDK_INT);
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
            }

            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(i, 191);
                    }
                });
            } else {
                startActivityForResult(i, 191);
            }

        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Asks for any image through ACTION_GET_CONTENT. The result returns with code 292 and is
     * resolved into a file by onActivityResult before Crop_Image runs.
     */
    public void Image_From_Gallery() {
        try {
            setProgress(true);
            final Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);


            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(i, 292);
                    }
                });
            } else {
                startActivityForResult(i, 292);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Passes fileUri's absolute path to Start_Dashboard only when the file exists on disk. A null
     * or missing file shows the missing-picture alert.
     */
    public void Crop_Image() {

        if (fileUri != null && fileUri.exists()) {
            String file_path = fileUri.getAbsolutePath();
            Logger.log(TAG, "file_path::" + file_path);
            Start_Dashboard(file_path);
        } else {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Sets isStartApp before the editor opens, so later fetch notices are broadcast. The path goes
     * in the "image_uri" extra, and the result code 9824 decides in onActivityResult whether this
     * screen closes.
     */
    private void Start_Dashboard(String cropp_path) {

        if (cropp_path != null && cropp_path.length() != 0) {
            Logger.log(TAG, "cropp_path::" + cropp_path);
            isStartApp = true;
            final Intent i = new Intent(getActivity(), DashActivity.class);
            i.putExtra("image_uri", cropp_path);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(i, 9824);
                    }
                });
            } else {
                startActivityForResult(i, 9824);
            }
        } else {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Every result hides the progress indicator, whatever its request code.
        setProgress(false);
        try {
            if (requestCode == 9824) {
                // A RESULT_OK from the editor closes this screen. Any other result runs the ad
                // hooks and leaves the screen open.
                if (resultCode == RESULT_OK) {
                    getActivity().finish();
                } else {
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 111) {
                // A result for code 111 schedules the registration fetch again two seconds out.
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            } else if (requestCode == 191) {
                if (resultCode == RESULT_OK) {
                    // The camera normally writes into the file prepared in fileUri. Only when that
                    // file is null or missing does the returned data Uri get resolved to a path,
                    // and a cancelled capture skips Crop_Image entirely.
                    if (fileUri == null || !fileUri.exists()) {
                        if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                            Uri tmp_fileUri = imageReturnedIntent.getData();
                            Logger.log(TAG, "fileUri Temp : " + tmp_fileUri.getPath());
                            String selectedImagePath = UriPathResolver.getPath(getActivity(), tmp_fileUri);
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                fileUri = new File(selectedImagePath);
                                Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
                            }
                        }
                    }
                    Crop_Image();
                }
            } else if (requestCode == 292) {
                // When resolution fails, no file is left in fileUri, so Crop_Image shows the
                // missing-picture alert instead of an earlier file.
                if (resultCode == RESULT_OK) {
                    fileUri = null;
                    if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                        Uri tmp_fileUri = imageReturnedIntent.getData();
                        Logger.log(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                        String selectedImagePath = UriPathResolver.getPath(getActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.log(TAG, "selectedImagePath : " + selectedImagePath);
                            fileUri = new File(selectedImagePath);
                            Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
                        }
                    }
                    Crop_Image();
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Turns raw touches on a RecyclerView into item taps and long presses. A GestureDetector
     * classifies the touches, and the adapter position of the child under the finger is passed on.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener mListener;
        GestureDetector mGestureDetector;

        public interface OnItemClickListener {
            public void onItemClick(View view, int position);

            public void onLongItemClick(View view, int position);
        }

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
            mListener = listener;
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true on the finger-up of a single tap is what makes
                    // onInterceptTouchEvent report a click for that event.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press is reported from the detector's own callback, using the child
                    // under the press point; when no child is there, nothing is reported.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mListener != null) {
                        mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

            View childView = view.findChildViewUnder(e.getX(), e.getY());

            // With short-circuit evaluation, the detector only sees events that land on a child
            // while a listener is set. A tap reports the click and consumes the event, and any
            // other event is left for the RecyclerView to scroll.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }

    /**
     * Cancels requests made earlier with this activity as context (allowing interruption) before
     * building a new client. The new client is handed to AppUtils.saveHttpClient, then a GET is
     * sent to the full API URL.
     */
    public void getCategoryData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (asynchttpclient != null) {
                    asynchttpclient.cancelRequests(getActivity(), true);
                }
                asynchttpclient = new AsyncHttpClient();
                AppUtils.saveHttpClient(getActivity(), asynchttpclient);
                asynchttpclient.get(getActivity(), UrlBuilder.getFullApiUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    private class MygetCategoryDataResponseHandler extends com.pelvavex.photosuit.api.AsyncResponseHandler {
        public MygetCategoryDataResponseHandler(Activity activityContext) {
            super(activityContext);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed category request is only logged, and any previously stored category data
            // stays in place.
            Logger.log(TAG, "error:" + error.getMessage());
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Logger.log(TAG, "getCategoryData response:" + response);

                    // Stores the raw category JSON with the save time in whole seconds. For
                    // example, 12,345,678 ms becomes 12,345 s.
                    AppUtils.setPref(getActivity(), "category_json_data", response);
                    long currentDate = System.currentTimeMillis() / 1000;
                    AppUtils.setPref(getActivity(), "category_time", currentDate);
                }
            } catch (Exception e) {
                Logger.log(e);

            }
        }
    }

    View.OnClickListener mOnClickMoreAppsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every slot click runs the ad hooks and cancels the pending rate-us check, even when
            // it then returns early because the tag is empty or the device is offline.
            processAd();
            rotateAd();
            try {
                handler.removeCallbacks(showRateUsDialog);
            } catch (Exception e) {
                Logger.log(e);
            }
            String pkg_name = (String) v.getTag();
            if (pkg_name == null || pkg_name.length() == 0) {
                return;
            }
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            // All three branches open the clicked view's package the same way, so the slot only
            // decides which tag is read. A view that is not one of the six slots does nothing.
            if (v == img_moreapps_1 || v == txt_moreapps_1) {
                try {
                    AdConstants.openAppPage(getActivity(), pkg_name);
                    return;
                } catch (Exception e) {
                    Logger.log(e);
                    return;
                }
            } else if (v == img_moreapps_2 || v == txt_moreapps_2) {
                try {
                    AdConstants.openAppPage(getActivity(), pkg_name);
                    return;
                } catch (Exception e) {
                    Logger.log(e);
                    return;
                }
            } else if (v == img_moreapps_3 || v == txt_moreapps_3) {
                try {
                    AdConstants.openAppPage(getActivity(), pkg_name);
                    return;
                } catch (Exception e) {
                    Logger.log(e);
                    return;
                }
            }
        }
    };

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every main button runs the ad hooks, cancels the pending rate-us check and resets
            // "Common_Counter" and the other counters before routing. A failure in those resets is
            // logged, and routing still goes ahead.
            processAd();
            rotateAd();
            try {
                handler.removeCallbacks(showRateUsDialog);
                AppUtils.setPref(getActivity(), "Common_Counter", 0);
                AppUtils.resetCounters(getActivity());
            } catch (Exception e) {
                Logger.log(e);
            }
            if (view == lyStart) {
                // Start opens the chooser: camera or gallery.
                onClickPickPhoto();
            } else if (view == lyIdeas) {
                OnClickTatooIdes();
            } else if (view == lymywork) {
                OnClickMyWorks();
            }
        }
    };
}
