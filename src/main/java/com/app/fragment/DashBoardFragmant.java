/*
 * Pages through a server-side image list six thumbnails at a time, keeps every fetched item in one
 * growing list, and opens a tapped image's details after the host activity's ad step. onCreate
 * restores the list and total count from MyApplication, and onCreateView wires the views and calls
 * loadPage. loadPage either draws the page from the cached list or posts a request whose
 * ImageListHandler appends the items, writes them back to MyApplication, reloads them and calls
 * displayPage. pageIndex, imageList and totalImages are shared by all of these: loadPage moves
 * pageIndex before a request, and the handler moves it back when the server answers with status 0
 * or 3.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.objects.Category;
import com.android.objects.ImageData;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.photosuit.api.AsyncResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import cz.msebera.android.httpclient.Header;
import com.pelvavex.photosuit.alert.AlertHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashBoardFragmant extends Fragment {
    /**
     * Log tag for every Logger.log call in this class, taken from the runtime class name.
     */
    private String tag = getClass().getSimpleName();
    private AlertHelper dialogHelper = new AlertHelper();
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;
    private FrameLayout nextButton;
    private FrameLayout previousButton;
    private TextView pageLabel;
    private TextView noMediaLabel;
    private ImageView nextIcon;
    private ImageView previousIcon;
    /**
     * Width passed to UrlBuilder.getImageUrl for every thumbnail; onCreate replaces the 720
     * default with the screen width from AdConstants before any page is drawn.
     */
    private int imageWidth = 720;
    /**
     * Every image fetched so far, in the order pages were appended, so an item's index is its
     * absolute position: page p, slot s sits at p * pageSize + s. It is mirrored into
     * MyApplication after each response.
     */
    private ArrayList<ImageData> imageList = new ArrayList<>();

    /**
     * Click handler shared by the six thumbnails; it turns the tapped view into that item's
     * absolute position in imageList.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View viewClicked) {
            ImageData imgInfo = (ImageData) viewClicked.getTag();
            // A null tag marks an empty slot: clearImages nulls every tag and displayPage tags
            // only slots that received an item, so a tap on a placeholder only logs.
            if (imgInfo != null) {
                // Worked example: on pageIndex 2 the base is 2 * 6 = 12, so tapping imageView4
                // gives 12 + 3 = 15, the sixteenth item of imageList.
                int index = pageIndex * pageSize;

                if (viewClicked == imageView1) {
                    index += 0;
                } else if (viewClicked == imageView2) {
                    index += 1;
                } else if (viewClicked == imageView3) {
                    index += 2;
                } else if (viewClicked == imageView4) {
                    index += 3;
                } else if (viewClicked == imageView5) {
                    index += 4;
                } else if (viewClicked == imageView6) {
                    index += 5;
                }

                showImageAd(imgInfo, index);
            } else {
                Logger.log(tag, "No photo");
            }
        }
    };

    /**
     * Serialises the tapped item to JSON with Gson so it can be handed on as a string, then hands
     * control to the host's direct-ad step; the details screen opens only from the onAdsDismissed
     * callback. Nothing happens when the host is not a DashboardActivity.
     */
    private void showImageAd(ImageData imgInfo, final int position) {
        try {

            Gson gson = new Gson();
            final String json = gson.toJson(imgInfo);
            Logger.log(tag, "Category::" + json);

            if (getActivity() instanceof DashboardActivity) {
                final DashboardActivity activity = ((DashboardActivity) getActivity());
                if (activity != null) {
                    activity.processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            // position and totalImages go out as strings; totalImages is read when
                            // the ad is dismissed, not when the item was tapped.
                            activity.openImageDetails(
                                    "" + position,
                                    "" + totalImages,
                                    json
                            );
                        }
                    });
                }
            }
        } catch (Exception e) {
            // A failure here, Gson included, is logged and the tap is dropped.
            Logger.logException(e);
        }
    }


    /**
     * Handler for both arrow frames. It checks connectivity first, restarts from page 0 while no
     * total is known, and otherwise steps one page while keeping the arrow tints in step with the
     * bounds.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View viewClicked) {

            if (!AppUtils.isNetworkAvailable(getActivity())) {
                dialogHelper.showAlert(getActivity(),
                        getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
                return;
            }


            // totalImages stays 0 until a status 1 or 2 response carries a count, so a tap before
            // then reloads page 0 instead of paging.
            if (totalImages == 0) {
                Logger.log(tag, "total page is " + totalImages);
                loadPage(0);
                return;
            }

            Logger.log(tag, "page number:" + (totalImages / pageSize));

            if (viewClicked == nextButton) {
                // The last page index is (totalImages - 1) / pageSize with integer division. For 13
                // images that is 2, covering items 12 to 17; for 12 it is 1.
                if (pageIndex == ((totalImages - 1) / pageSize)) {
                    // On the last page the tap only greys the arrow; pageIndex is untouched and no
                    // request is made.
                    disableNextButton();
                } else {
                    // Both arrows get the theme tint before the move; loadPage then reaches
                    // displayPage, whose updateNavButtons greys whichever end the new page hits.
                    enablePreviousButton();
                    enableNextButton();
                    loadPage(1);
                    if (getActivity() instanceof DashboardActivity) {
                        final DashboardActivity activity = ((DashboardActivity) getActivity());
                        if (activity != null) {
                            // rotateAd runs on each step, whether the new page came from the cache
                            // or is still being fetched.
                            activity.rotateAd();
                        }
                    }
                }
            } else if (viewClicked == previousButton) {
                // Page 0 is the lower bound, so a previous tap there only greys that arrow.
                if (pageIndex == 0) {
                    disablePreviousButton();
                } else {
                    enableNextButton();
                    enablePreviousButton();
                    loadPage(-1);
                    if (getActivity() instanceof DashboardActivity) {
                        final DashboardActivity activity = ((DashboardActivity) getActivity());
                        if (activity != null) {
                            activity.rotateAd();
                        }
                    }
                }
            }
        }
    };

    /**
     * Must equal the number of thumbnail slots, six; it sets the request count and the offset
     * arithmetic in loadPage, displayPage, updateNavButtons and the click handler.
     */
    private int pageSize = 6;

    /**
     * Zero-based page shown in the grid. loadPage changes it before any request, and
     * ImageListHandler moves it back when the server returns status 0 or 3.
     */
    private int pageIndex = 0;

    /**
     * Total item count reported by the server; 0 means no count has arrived yet, which
     * navClickListener treats as a cue to reload from page 0.
     */
    private int totalImages = 0;

    /**
     * Client for the current page request. loadPage cancels earlier requests and builds a new
     * client before each fetch, and onDestroy cancels it and drops it.
     */
    private AsyncHttpClient httpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so the thumbnail width is set before the first
        // displayPage.
        imageWidth = AdConstants.getScreenWidth(getActivity());

        initImageLoader();

        // Restores the list and total kept in MyApplication, so a recreated fragment can show
        // pages it already fetched without a request.
        loadImagesFromApp(getActivity());
    }

    /**
     * Keeps the ImageLoader instance; clearImages and displayPage use it without a null check, so
     * this has to run before any view work.
     */
    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        try {
            // A failure inside initViews, such as an unparseable theme color, is logged and the
            // inflated layout is still returned, possibly only partly wired.
            initViews(rootView);
        } catch (Exception e) {
            Logger.logException(e);
        }

        return rootView;
    }

    private void initViews(View rootView) {

        pageLabel = (TextView) rootView.findViewById(R.id.txt_page);
        // displayPage fills in the page number, but the label is left invisible here.
        pageLabel.setVisibility(View.INVISIBLE);

        noMediaLabel = (TextView) rootView.findViewById(R.id.imgNoMedia);
        noMediaLabel.setBackgroundResource(R.drawable.bg_white);
        noMediaLabel.setText(R.string.no_service_available);
        // Hidden until a status 0 or 3 response shows it; responses with items hide it again.
        noMediaLabel.setVisibility(View.GONE);

        nextIcon = (ImageView) rootView.findViewById(R.id.img_next);

        nextButton = (FrameLayout) rootView.findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);

        previousIcon = (ImageView) rootView.findViewById(R.id.img_previous);

        previousButton = (FrameLayout) rootView.findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);


        imageView1 = (ImageView) rootView.findViewById(R.id.image01);
        imageView1.setOnClickListener(imageClickListener);

        imageView2 = (ImageView) rootView.findViewById(R.id.image02);
        imageView2.setOnClickListener(imageClickListener);

        imageView3 = (ImageView) rootView.findViewById(R.id.image03);
        imageView3.setOnClickListener(imageClickListener);

        imageView4 = (ImageView) rootView.findViewById(R.id.image04);
        imageView4.setOnClickListener(imageClickListener);

        imageView5 = (ImageView) rootView.findViewById(R.id.image05);
        imageView5.setOnClickListener(imageClickListener);

        imageView6 = (ImageView) rootView.findViewById(R.id.image06);
        imageView6.setOnClickListener(imageClickListener);


        progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar01);
        // All six spinners start hidden; each turns visible only while its own thumbnail is
        // loading.
        progressBar1.setVisibility(View.GONE);

        progressBar2 = (ProgressBar) rootView.findViewById(R.id.progressBar02);
        progressBar2.setVisibility(View.GONE);

        progressBar3 = (ProgressBar) rootView.findViewById(R.id.progressBar03);
        progressBar3.setVisibility(View.GONE);

        progressBar4 = (ProgressBar) rootView.findViewById(R.id.progressBar04);
        progressBar4.setVisibility(View.GONE);

        progressBar5 = (ProgressBar) rootView.findViewById(R.id.progressBar05);
        progressBar5.setVisibility(View.GONE);

        progressBar6 = (ProgressBar) rootView.findViewById(R.id.progressBar06);
        progressBar6.setVisibility(View.GONE);


        // Tints both arrows with the theme color so they start out looking enabled.
        applyThemeColor();


        if (AppUtils.isNetworkAvailable(getActivity())) {
            // -2 matches none of loadPage's direction branches, so pageIndex is kept (0 on a new
            // instance) and that page is drawn from cache or fetched. The handler's undo step also
            // ignores -2.
            loadPage(-2);
        } else {
            dialogHelper.showAlert(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Reads the theme color from the APP_COLOR_THEME preference with a built-in default;
     * Color.parseColor throws IllegalArgumentException if the stored text is not a valid color.
     */
    public void applyThemeColor() {
        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#996767"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (httpClient != null) {
                // Cancels pending requests tied to the activity, letting running ones be
                // interrupted, then drops the client.
                httpClient.cancelRequests(getActivity(), true);
                httpClient = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroyView() {

        // Leaving the dashboard view also goes through the host's direct-ad step; the listener is
        // empty, so nothing follows the dismissal.
        if (getActivity() instanceof DashboardActivity) {
            final DashboardActivity activity = ((DashboardActivity) getActivity());
            if (activity != null) {
                activity.processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                    }
                });
            }
        }

        // super runs after the ad call, while getActivity() still returns the host.
        super.onDestroyView();
    }

    /**
     * Back on the dashboard itself closes the screen.
     */
    public void handleBackPressed(Activity activity) {
        // pageIndex is not consulted: back finishes the given activity even when a later page is
        // showing.
        activity.finish();
    }

    /**
     * Greys the next arrow with a fixed color in place of the theme tint; the frame stays
     * clickable, and navClickListener's own bound check is what stops the move.
     */
    private void disableNextButton() {
        int color = Color.parseColor("#77777777");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Restores the theme tint, read from preferences again on each call.
     */
    private void enableNextButton() {
        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#996767"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePreviousButton() {
        int color = Color.parseColor("#77777777");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePreviousButton() {
        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#996767"));
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only ever greys arrows; re-enabling is left to navClickListener. With totalImages 13 the
     * last index is (13 - 1) / 6 = 2, so page 2 greys next; with totalImages 0, (0 - 1) / 6
     * truncates to 0 in Java, so page 0 greys both.
     */
    private void updateNavButtons() {

        if (pageIndex == ((totalImages - 1) / pageSize)) {
            disableNextButton();
        }

        if (pageIndex == 0) {
            disablePreviousButton();
        }
    }

    /**
     * Moves to a page and shows it. direction 1 and -1 step pageIndex, 0 resets it, any other
     * value keeps it. The page is drawn from imageList when present; otherwise a POST asks for
     * pageSize items from offset pageSize * pageIndex and ImageListHandler finishes the work.
     */
    public void loadPage(int direction) {

        // The connected branch is empty; only the offline case acts, showing the alert and
        // returning before pageIndex or the thumbnails change.
        if (AppUtils.isNetworkAvailable(getActivity())) {

        } else {
            dialogHelper.showAlert(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
            return;
        }

        try {

            // Thumbnails are cleared and their loads cancelled before pageIndex moves, so images
            // of the old page cannot land in the grid while a request is pending.
            clearImages();

            if (direction == 1) {
                pageIndex++;
            } else if (direction == -1) {
                pageIndex--;
            } else if (direction == 0) {
                pageIndex = 0;
            }

            // Exclusive end of the page: pageIndex 2 gives 6 * 2 + 6 = 18.
            int endIndex = (pageSize * pageIndex) + pageSize;

            // The requested page is already cached
            if (imageList.size() >= endIndex) {

                displayPage();
                if (getActivity() instanceof DashboardActivity) {
                    final DashboardActivity activity = ((DashboardActivity) getActivity());
                    if (activity != null) {
                        // Pages drawn from the cache call processAd here; fetched pages call it
                        // from ImageListHandler.onFinish.
                        activity.processAd();
                    }
                }

                return;
            }

            // Covers a short last page: with 13 of 13 items loaded and pageIndex 2, the end index
            // 18 is out of reach, yet nothing is left to fetch, so the item at index 12 is drawn
            // without a request.
            if(totalImages != 0 && (totalImages == imageList.size())) {
                displayPage();
                if (getActivity() instanceof DashboardActivity) {
                    final DashboardActivity activity = ((DashboardActivity) getActivity());
                    if (activity != null) {
                        activity.processAd();
                    }
                }
            }else {

                // Offset and count travel as strings; page 2 asks for 6 items starting at 12.
                RequestParams requestParams = UrlBuilder.getImageListParams(getActivity(),
                        "" + String.valueOf(pageSize * pageIndex),
                        "" + String.valueOf(pageSize));

                if (httpClient != null) {
                    // Cancelling the earlier request stops its handler from appending a stale page
                    // or moving pageIndex back after the user has moved on.
                    httpClient.cancelRequests(getActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                httpClient.setTimeout(30000 * 2); // 60 secs
                httpClient.setEnableRedirects(true);
                String user_agent = AppUtils.getPreference(getActivity(), "User_Agent", "");
                // The user agent comes from the User_Agent preference.
                httpClient.setUserAgent(user_agent);
                // The handler gets the direction so it can undo the page change when the server
                // returns no data.
                httpClient.post(getActivity(), UrlBuilder.getServiceUrl(getActivity()), requestParams, new ImageListHandler(direction));
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stores the list and total in the MyApplication instance so they outlive this fragment; if
     * the application object is another class, the cast fails and is logged.
     */
    public void saveImagesToApp(Context context, ArrayList<ImageData> imgList, int totalImage) {
        try {
            MyApplication myApp = (MyApplication) context.getApplicationContext();
            myApp.setImageData(imgList);
            myApp.settotalImages(totalImage);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Clears imageList, refills it from the application's getImageData and reloads totalImages;
     * used at creation and after each response.
     */
    public void loadImagesFromApp(Context context) {
        try {
            MyApplication myApp = (MyApplication) context.getApplicationContext();
            imageList.clear();
            imageList.addAll(myApp.getImageData());
            totalImages = myApp.gettotalImages();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Handles one page request. requestType is the direction passed to loadPage; the handler shows
     * the progress dialog while the request runs, applies the status code to the shared list, page
     * and preference flags, and redraws the grid.
     */
    private class ImageListHandler extends AsyncResponseHandler {
        private int requestType;

        public ImageListHandler(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onStart() {
            super.onStart();

            toggleProgress(true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            try {

                String resultResponse = new String(responseBody, "UTF-8");

                // An empty body skips everything below, displayPage included, so the grid stays
                // cleared.
                if (resultResponse.length() > 0) {

                    Logger.log(tag, "getImages response:" + resultResponse);
                    Type type = new TypeToken<Category>() {}.getType();
                    Gson gson = new Gson();
                    Category category = gson.fromJson(resultResponse, type);

                    // Status 0 means no data for this page: the no-media label is shown and
                    // pageIndex goes back.
                    if (category != null && (category.statuscode == 0)) {

                        if (noMediaLabel.getVisibility() == View.GONE) {
                            noMediaLabel.setVisibility(View.VISIBLE);
                        }

                        // Undo the page change made before the request
                        if (requestType == 1) {
                            pageIndex--;
                        } else if (requestType == -1) {
                            pageIndex++;
                        } else if (requestType == 0) {
                            pageIndex = 0;
                        }

                    } else if (category != null && (category.statuscode == 3)) {

                        // Status 3 does the same as 0, and also stores SERVICE_UNAVAILABLE as true
                        // and shows the no-service message.
                        if (noMediaLabel.getVisibility() == View.GONE) {
                            noMediaLabel.setVisibility(View.VISIBLE);
                        }

                        if (requestType == 1) {
                            pageIndex--;
                        } else if (requestType == -1) {
                            pageIndex++;
                        } else if (requestType == 0) {
                            pageIndex = 0;
                        }

                        AppUtils.savePreference(getActivity(), AppConstants.SERVICE_UNAVAILABLE, true);

                        dialogHelper.showMessage(getActivity(), getString(R.string.no_service_available), false, true);

                    } else if (category != null && ((category.statuscode == 1) || (category.statuscode == 2))) {

                        // Status 1 and 2 with items clear SERVICE_UNAVAILABLE and store the page;
                        // status 2 also stores ADS_REMOVED as true and asks the host to removeAd,
                        // while status 1 stores it as false.
                        if (category.imageData != null && !category.imageData.isEmpty()) {

                            if (noMediaLabel.getVisibility() == View.VISIBLE) {
                                noMediaLabel.setVisibility(View.GONE);
                            }

                            AppUtils.savePreference(getActivity(), AppConstants.SERVICE_UNAVAILABLE, false);

                            if (category.statuscode == 2) {
                                AppUtils.savePreference(getActivity(), AppConstants.ADS_REMOVED, true);

                                if (getActivity() instanceof DashboardActivity) {
                                    final DashboardActivity activity = ((DashboardActivity) getActivity());
                                    if (activity != null) {
                                        activity.removeAd();
                                    }
                                }


                            } else {
                                AppUtils.savePreference(getActivity(), AppConstants.ADS_REMOVED, false);
                            }

                            // The server's count becomes the bound used by navigation and
                            // updateNavButtons.
                            totalImages = Integer.valueOf(category.total_count);
                            // Items are appended at the end, so they sit at the requested offset
                            // only when imageList already holds pageSize * pageIndex items, as
                            // when pages are fetched in order and each earlier page came back
                            // full.
                            for (int index = 0; index < category.imageData.size(); index++) {
                                imageList.add(category.imageData.get(index));
                            }

                        } else {
                            // Status 1 or 2 with no items leaves the list, total, flags and
                            // pageIndex as they were.
                            if (noMediaLabel.getVisibility() == View.VISIBLE) {
                                noMediaLabel.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (noMediaLabel.getVisibility() == View.VISIBLE) {
                            noMediaLabel.setVisibility(View.GONE);
                        }
                    }

                    // Writes and re-reads through MyApplication so the cache and this fragment
                    // agree before drawing; displayPage then shows the current pageIndex, which is
                    // the earlier page after a status 0 or 3 rollback.
                    saveImagesToApp(getActivity(), imageList, totalImages);

                    loadImagesFromApp(getActivity());

                    displayPage();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // Hides the dialog shown in onStart, then lets the host run processAd for the fetched
            // page.
            toggleProgress(false);
            if (getActivity() instanceof DashboardActivity) {
                final DashboardActivity activity = ((DashboardActivity) getActivity());
                if (activity != null) {
                    activity.processAd();
                }
            }
        }


        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            try {
                // A failed request hides the dialog, starts FlickerGrid and finishes the host
                // activity, so the dashboard is left instead of retried.
                Logger.log(tag, "error:" +error.getMessage());
                toggleProgress(false);

                Intent flicker = new Intent(getActivity(), FlickerGrid.class);
                startActivity(flicker);
                getActivity().finish();


            }catch (Exception e){
                Logger.logException(e);
            }
        }
    }

    /**
     * Draws the page at pageIndex into the six slots: slot k gets imageList[start + k] when that
     * index exists. Slots past the end keep clearImages' placeholder and null tag. With an empty
     * list nothing is drawn, not even the page number.
     */
    private void displayPage() {

        if (imageList.size() > 0) {

            // The label is 1-based: pageIndex 2 shows 3.
            pageLabel.setText("" + (pageIndex + 1));

            // pageIndex 2 gives start 12, so slots one to six show indexes 12 to 17.
            int start = pageIndex * pageSize;

            updateNavButtons();

            // The first slot's failure handler also leaves the dashboard; the other five only
            // retry.
            if (imageList.size() > start) {
                imageView1.setTag(imageList.get(start));
                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start), imageWidth, false), imageView1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar1Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar1Visible(false);
                        // The retry passes no listener, and FlickerGrid is started and the host
                        // finished right after it.
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start), imageWidth, false), imageView1);

                        Intent flickerIntent = new Intent(getActivity(), FlickerGrid.class);
                        startActivity(flickerIntent);
                        getActivity().finish();

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar1Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar1Visible(false);
                    }
                });
            }

            // 2.
            if (imageList.size() > start + 1) {

                imageView2.setTag(imageList.get(start + 1));

                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 1), imageWidth, false), imageView2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar2Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar2Visible(false);
                        // Slots two to six retry the same URL once without a listener and stay on
                        // the dashboard.
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 1), imageWidth, false), imageView2);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar2Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar2Visible(false);
                    }
                });
            }

            // 3.
            if (imageList.size() > start + 2) {

                imageView3.setTag(imageList.get(start + 2));

                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 2), imageWidth, false), imageView3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar3Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar3Visible(false);
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 2), imageWidth, false), imageView3);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar3Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar3Visible(false);
                    }
                });
            }

            // 4.
            if (imageList.size() > start + 3) {

                imageView4.setTag(imageList.get(start + 3));

                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 3), imageWidth, false), imageView4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar4Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar4Visible(false);
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 3), imageWidth, false), imageView4);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar4Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar4Visible(false);
                    }
                });
            }

            // 5.
            if (imageList.size() > start + 4) {

                imageView5.setTag(imageList.get(start + 4));

                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 4), imageWidth, false), imageView5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar5Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar5Visible(false);
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 4), imageWidth, false), imageView5);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar5Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar5Visible(false);
                    }
                });
            }

            // 6.
            if (imageList.size() > start + 5) {

                imageView6.setTag(imageList.get(start + 5));

                imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 5), imageWidth, false), imageView6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressBar6Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressBar6Visible(false);
                        imageLoader.displayImage(UrlBuilder.getImageUrl(getActivity(), imageList.get(start + 5), imageWidth, false), imageView6);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressBar6Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressBar6Visible(false);
                    }
                });
            }
        }
    }

    /**
     * Clears the thumbnails.
     */
    private void clearImages() {

        try {

            imageView1.invalidate();
            imageView1.setImageResource(R.drawable.home_bg);
            // With the tag gone, imageClickListener ignores taps on this slot until displayPage
            // tags it again.
            imageView1.setTag(null);
            // Stops any pending ImageLoader load for this view so it cannot replace the
            // placeholder later.
            imageLoader.cancelDisplayTask(imageView1);

            imageView2.invalidate();
            imageView2.setImageResource(R.drawable.home_bg);
            imageView2.setTag(null);
            imageLoader.cancelDisplayTask(imageView2);

            imageView3.invalidate();
            imageView3.setImageResource(R.drawable.home_bg);
            imageView3.setTag(null);
            imageLoader.cancelDisplayTask(imageView3);

            imageView4.invalidate();
            imageView4.setImageResource(R.drawable.home_bg);
            imageView4.setTag(null);
            imageLoader.cancelDisplayTask(imageView4);

            imageView5.invalidate();
            imageView5.setImageResource(R.drawable.home_bg);
            imageView5.setTag(null);
            imageLoader.cancelDisplayTask(imageView5);

            imageView6.invalidate();
            imageView6.setImageResource(R.drawable.home_bg);
            imageView6.setTag(null);
            imageLoader.cancelDisplayTask(imageView6);

            // All six spinners are hidden so none stays visible over a slot the new page leaves
            // empty.
            setProgressBar1Visible(false);
            setProgressBar2Visible(false);
            setProgressBar3Visible(false);
            setProgressBar4Visible(false);
            setProgressBar5Visible(false);
            setProgressBar6Visible(false);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /*
    Progress Bars Visibility
     */
    public void setProgressBar1Visible(boolean isVisible) {
        // Hidden spinners use GONE, so they take no layout space.
        if (isVisible) {
            progressBar1.setVisibility(View.VISIBLE);
        } else {
            progressBar1.setVisibility(View.GONE);
        }
    }

    public void setProgressBar2Visible(boolean isVisible) {
        if (isVisible) {
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public void setProgressBar3Visible(boolean isVisible) {
        if (isVisible) {
            progressBar3.setVisibility(View.VISIBLE);
        } else {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public void setProgressBar4Visible(boolean isVisible) {
        if (isVisible) {
            progressBar4.setVisibility(View.VISIBLE);
        } else {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public void setProgressBar5Visible(boolean isVisible) {
        if (isVisible) {
            progressBar5.setVisibility(View.VISIBLE);
        } else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void setProgressBar6Visible(boolean isVisible) {
        if (isVisible) {
            progressBar6.setVisibility(View.VISIBLE);
        } else {
            progressBar6.setVisibility(View.GONE);
        }
    }


    // Loading Progressbar
    com.android.progressview.MaterialProgressDialog progressIndicator;
    /**
     * ImageLoader instance set by initImageLoader in onCreate and used by clearImages and
     * displayPage.
     */
    ImageLoader imageLoader;

    /**
     * Blocking progress dialog for page requests: made on first use and reused, tinted with a
     * fixed color, shown from ImageListHandler.onStart and hidden from onFinish or onFailure;
     * hiding is skipped if it was never made.
     */
    private void toggleProgress(boolean show) {

        try {
            if (show) {
                if (progressIndicator == null) {
                    progressIndicator = new com.android.progressview.MaterialProgressDialog(getActivity());
                }

                int clr = Color.parseColor("#996767");
                progressIndicator.setColor(clr);

                progressIndicator.run();
            } else {
                if (progressIndicator != null) {
                    progressIndicator.hide();
                }
            }
        } catch (Exception e) {
            // Logging the first error is itself wrapped, so a failure there is logged again
            // instead of escaping.
            try {
                Logger.logException(e);

            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
    }
}
