package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {


    private Context context;
    public String TAG = "FrameActivity";

    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    private ImageView img_next, img_previous, img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10,
            img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20,
            img_category_21, img_category_22, img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5, indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10,
            indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15, indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20,
            indicator_category_21, indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25, indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30;
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06,
            progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;

    private int position = 0;
    private AlertHelper alert = new AlertHelper();
    private ArrayList<File> fileListframe = new ArrayList<>();
    private int count = 12;
    private int page = 0;
    private int total = 0;
    private ArrayList<String> frameData = new ArrayList<>();

    FrameLayout frm_download_more;


    HorizontalScrollView horizontal;

    String rootPath;

    DownloadFramesFromServerAsync downloadFramesFromServerAsync;
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    private void CheckDownloandBUtton() {
        // The button is driven by comparing the number of entries now on disk with the count
        // stored after the last completed download. Equal means nothing is missing, so the button
        // is hidden; fewer or more both show it.
        rootPath = AppConstants.ROOT_PATH + "frames/";
        File f = new File(rootPath);
        // getFramesSize appends to fileListframe without clearing it, so the list must be emptied
        // here or the count from an earlier scan would be added again.
        fileListframe.clear();
        int frameSize = getFramesSize(f);
        Logger.log(TAG, "--==FrameSize==--" + frameSize);
        Logger.log(TAG, "--==FrameSSSize==--" + AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0));
        // The stored value defaults to 0, and a missing or empty frames folder also counts 0, so a
        // first run with no frames lands in this branch and hides the button.
        if (frameSize == AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0)) {
            Logger.log(TAG, "--==frameSizeINN==--" + frameSize);
            frm_download_more.setVisibility(View.GONE);
            // The feed is only fetched when the local set matches the stored count and a network
            // is available; offline, nothing is requested.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                new RetrieveFeedTask().execute();
            }
        } else if (frameSize < AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0)) {
            Logger.log(TAG, "--==frameSizeOUT=<<<=--" + frameSize);
            frm_download_more.setVisibility(View.VISIBLE);
        } else {
            Logger.log(TAG, "--==frameSizeOUT==--" + frameSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }

    }

    // Recursively collects subdirectories and ".data" files into fileListframe and returns its size.
    public int getFramesSize(File dir) {
        File[] listFile = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    fileListframe.add(listFile[i]);
                    getFramesSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileListframe.add(listFile[i]);
                    }
                }
            }
        }
        return fileListframe.size();
    }

    private void setTextforCategory(int position) {
        // Slots past the end of directoryName are hidden, so frm_Category_List must have an entry
        // for every position passed in, even unused ones.
        if (directoryName.size() > position) {
            // The label is the part after the first underscore with its first letter upper-cased,
            // e.g. "03_love" becomes "Love". A name without an underscore leaves the slot's
            // existing text as it is, but the slot is still shown.
            if (directoryName.get(position).contains("_")) {
                String str = directoryName.get(position).substring(directoryName.get(position).indexOf("_") + 1);
                String capitalized = str.substring(0, 1).toUpperCase() + str.substring(1);
                txt_Category_List.get(position).setText(capitalized);
            }
            frm_Category_List.get(position).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * position is final because the load callback reads it later to pick the target ImageView.
     * Failed or cancelled loads leave the previous image in place.
     */
    private void setThumbImageforCategory(final int position) {
        if (thumbList.size() > position) {
            // No thumbnail request is made for a position beyond thumbList, so that slot keeps
            // whatever image it already had.
            imageLoader.loadImage(thumbList.get(position), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    img_Category_List.get(position).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    public void updateColorTheme() {
        // The theme colour is a stored string and Color.parseColor throws on a malformed value.
        // The catch keeps the screen running, but any progress bars after the failing line keep
        // their old tint.
        try {
            // White under MULTIPLY leaves the arrow icons at their own colours, which clears any
            // grey dimming set by disableNext or disablePrevious.
            int color = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            int filtercolor = Color.parseColor(AppUtils.getSharedString(getActivity(), "APP_COLOR_THEME", "#996767"));
            progressBar01.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Categories are checked in order 1 to 30 and only the first one flagged as loaded gets the
     * indicator and scroll focus. If none is flagged, the indicators are left as they were.
     */
    public void updateEmojiColorTheme() {
        int filtercolor = Color.parseColor("#FFFFFF");
        img_category_1.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        if (category_1_loaded) {
            // Every indicator is hidden before one is shown, so at most one is visible at a time.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // Asking the scroll view to focus the icon scrolls it into view.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }
    }

    private void resetAllIndicator() {
        indicator_category_1.setVisibility(View.INVISIBLE);
        indicator_category_2.setVisibility(View.INVISIBLE);
        indicator_category_3.setVisibility(View.INVISIBLE);
        indicator_category_4.setVisibility(View.INVISIBLE);
        indicator_category_5.setVisibility(View.INVISIBLE);
        indicator_category_6.setVisibility(View.INVISIBLE);
        indicator_category_7.setVisibility(View.INVISIBLE);
        indicator_category_8.setVisibility(View.INVISIBLE);
        indicator_category_9.setVisibility(View.INVISIBLE);
        indicator_category_10.setVisibility(View.INVISIBLE);
        indicator_category_11.setVisibility(View.INVISIBLE);
        indicator_category_12.setVisibility(View.INVISIBLE);
        indicator_category_13.setVisibility(View.INVISIBLE);
        indicator_category_14.setVisibility(View.INVISIBLE);
        indicator_category_15.setVisibility(View.INVISIBLE);
        indicator_category_16.setVisibility(View.INVISIBLE);
        indicator_category_17.setVisibility(View.INVISIBLE);
        indicator_category_18.setVisibility(View.INVISIBLE);
        indicator_category_19.setVisibility(View.INVISIBLE);
        indicator_category_20.setVisibility(View.INVISIBLE);
        indicator_category_21.setVisibility(View.INVISIBLE);
        indicator_category_22.setVisibility(View.INVISIBLE);
        indicator_category_23.setVisibility(View.INVISIBLE);
        indicator_category_24.setVisibility(View.INVISIBLE);
        indicator_category_25.setVisibility(View.INVISIBLE);
        indicator_category_26.setVisibility(View.INVISIBLE);
        indicator_category_27.setVisibility(View.INVISIBLE);
        indicator_category_28.setVisibility(View.INVISIBLE);
        indicator_category_29.setVisibility(View.INVISIBLE);
        indicator_category_30.setVisibility(View.INVISIBLE);
    }

    /**
     * The chosen frame is passed back to the caller through setResult rather than by starting
     * DashActivity, so this screen must have been opened for a result.
     */
    private void showImageDetails() {
        try {
            // The intent is final because the ad callback uses it after this method returns.
            final Intent intent = new Intent(FrameActivity.this, DashActivity.class);
            intent.putExtra("Frame_Position", position);
            Logger.log(TAG, "position ==> " + position);
            intent.putStringArrayListExtra("Frame_Array", frameData);
            Logger.log(TAG, "frameData size==> " + frameData.size());

            if (AppUtils.isNetworkAvailable(getActivity())) {
                // When online, the result is set and the screen closed only once the ad is
                // dismissed. Offline, it returns at once.
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    private void initNextPrevious() {
        // total / count is integer division, e.g. total 30 with count 12 gives 2, so pages 0 to 2
        // exist. This method only ever enables the arrows and never dims them.
        if (page == total / count) {
            enableNext();
        }
        if (page == 0) {
            enablePrevious();
        }
    }

    private void disableNext() {
        // Grey under MULTIPLY darkens the arrow icon to show it as inactive without changing its
        // drawable.
        int color = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The task is kept in a field so that it can be reached after it starts. The cast is
            // needed because execute returns the AsyncTask type.
            downloadFramesFromServerAsync = (DownloadFramesFromServerAsync) new DownloadFramesFromServerAsync(context, true, new DownloadFramesFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskStarted() {

                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskCompleted() {
                    // The folder is rescanned after a download and the new count is stored, so a
                    // later CheckDownloandBUtton sees equal counts and hides the download button.
                    rootPath = AppConstants.ROOT_PATH + "frames/";
                    File f = new File(rootPath);
                    // Cleared for the same reason as in CheckDownloandBUtton, because
                    // getFramesSize only appends to the list.
                    fileListframe.clear();
                    int frameSize = getFramesSize(f);
                    Logger.log(TAG, "--==frameSize==--" + frameSize);
                    AppUtils.setSharedInt(getActivity(), "FRAME_SHARED_SIZE", frameSize);
                    try {
                        File file = new File(AppConstants.ROOT_PATH + "other_frames.zip");
                        // The downloaded archive is deleted once its contents have been counted.
                        // recreate then rebuilds the activity so the category strip is built again
                        // from the new files.
                        file.delete();
                        getActivity().recreate();
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }

                @Override
                public void onTaskFail() {

                }
            }).execute();
        } else {
            // With no network, no download task is created and only an alert is shown.
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

}
