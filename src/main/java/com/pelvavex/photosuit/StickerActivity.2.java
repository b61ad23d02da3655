package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import com.pelvavex.photosuit.util.AppUtils;
import com.pelvavex.photosuit.util.Logger;
import java.util.ArrayList;

/**
 * Sticker picker screen. Keeps one loaded flag, one name list, one page index and one frame per
 * category, numbered 1 to 50, plus a shared paging state (page, total, count) for whichever set of
 * stickers is on screen.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Stickers shown per page. The paging listener divides total by this, so it must stay
     * non-zero; with total 30 the last page index is 30 / 12 = 2.
     */
    private int count = 12;
    /**
     * Zero-based index of the page currently shown; the previous button treats 0 as the first
     * page.
     */
    private int page = 0;
    /**
     * Number of stickers in the current set. Zero means nothing is loaded yet, and the paging
     * listener then calls getImages(0) instead of moving.
     */
    private int total = 0;
    /**
     * Sticker entries for the current view; starts empty.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();
    /**
     * Starts as "love" before any category is chosen.
     */
    private String folder = "love";
    /**
     * Per-category loaded flags, all false at start; each number lines up with the list, page
     * counter and frame of the same number.
     */
    private boolean category_1_loaded = false, category_2_loaded = false;
    private boolean category_3_loaded = false, category_4_loaded = false, category_5_loaded = false, category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false;
    private boolean category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false, category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false;
    private boolean category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false, category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false, category_30_loaded = false;
    private boolean category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded = false, category_35_loaded = false, category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded = false, category_40_loaded = false;
    private boolean category_41_loaded = false, category_42_loaded = false, category_43_loaded = false, category_44_loaded = false, category_45_loaded = false, category_46_loaded = false, category_47_loaded = false, category_48_loaded = false, category_49_loaded = false, category_50_loaded = false;
    /**
     * Per-category name lists, starting as empty arrays rather than null, so their length can be
     * read before anything is loaded.
     */
    private String[] category_1_list = new String[]{}, category_2_list = new String[]{};
    private String[] category_3_list = new String[]{}, category_4_list = new String[]{}, category_5_list = new String[]{}, category_6_list = new String[]{}, category_7_list = new String[]{}, category_8_list = new String[]{}, category_9_list = new String[]{}, category_10_list = new String[]{}, category_11_list = new String[]{};
    private String[] category_12_list = new String[]{}, category_13_list = new String[]{}, category_14_list = new String[]{}, category_15_list = new String[]{}, category_16_list = new String[]{}, category_17_list = new String[]{}, category_18_list = new String[]{}, category_19_list = new String[]{}, category_20_list = new String[]{};
    private String[] category_21_list = new String[]{}, category_22_list = new String[]{}, category_23_list = new String[]{}, category_24_list = new String[]{}, category_25_list = new String[]{}, category_26_list = new String[]{}, category_27_list = new String[]{}, category_28_list = new String[]{}, category_29_list = new String[]{}, category_30_list = new String[]{};
    private String[] category_31_list = new String[]{}, category_32_list = new String[]{}, category_33_list = new String[]{}, category_34_list = new String[]{}, category_35_list = new String[]{}, category_36_list = new String[]{}, category_37_list = new String[]{}, category_38_list = new String[]{}, category_39_list = new String[]{}, category_40_list = new String[]{};
    private String[] category_41_list = new String[]{}, category_42_list = new String[]{}, category_43_list = new String[]{}, category_44_list = new String[]{}, category_45_list = new String[]{}, category_46_list = new String[]{}, category_47_list = new String[]{}, category_48_list = new String[]{}, category_49_list = new String[]{}, category_50_list = new String[]{};
    /**
     * Page index remembered per category; a category click moves the dots to this value plus one,
     * so page 0 lights dot 1.
     */
    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3=0,pageCategory4=0,pageCategory5=0,pageCategory6=0,pageCategory7=0,pageCategory8=0,pageCategory9=0,pageCategory10=0;
    private int pageCategory11=0,pageCategory12=0,pageCategory13=0,pageCategory14=0,pageCategory15=0,pageCategory16=0,pageCategory17=0,pageCategory18=0,pageCategory19=0,pageCategory20=0;
    private int pageCategory21=0,pageCategory22=0,pageCategory23=0,pageCategory24=0,pageCategory25=0,pageCategory26=0,pageCategory27=0,pageCategory28=0,pageCategory29=0,pageCategory30=0;
    private int pageCategory31=0,pageCategory32=0,pageCategory33=0,pageCategory34=0,pageCategory35=0,pageCategory36=0,pageCategory37=0,pageCategory38=0,pageCategory39=0,pageCategory40=0;
    private int pageCategory41=0,pageCategory42=0,pageCategory43=0,pageCategory44=0,pageCategory45=0,pageCategory46=0,pageCategory47=0,pageCategory48=0,pageCategory49=0,pageCategory50=0;
    /**
     * Category buttons. The click listener tells them apart by reference with ==, so each must
     * hold the exact view the listener is attached to.
     */
    private FrameLayout frm_category_1, frm_category_2;
    private FrameLayout frm_category_3,frm_category_4,frm_category_5,frm_category_6,frm_category_7,frm_category_8,frm_category_9,frm_category_10,frm_category_11,frm_category_12;
    private FrameLayout frm_category_13,frm_category_14,frm_category_15,frm_category_16,frm_category_17,frm_category_18,frm_category_19,frm_category_20,frm_category_21,frm_category_22;
    private FrameLayout frm_category_23,frm_category_24,frm_category_25,frm_category_26,frm_category_27,frm_category_28,frm_category_29,frm_category_30,frm_category_31,frm_category_32;
    private FrameLayout frm_category_33,frm_category_34,frm_category_35,frm_category_36,frm_category_37,frm_category_38,frm_category_39,frm_category_40, frm_category_41,frm_category_42;
    private FrameLayout frm_category_43,frm_category_44,frm_category_45,frm_category_46,frm_category_47,frm_category_48,frm_category_49,frm_category_50;
    FrameLayout frm_download_more;
    private FrameLayout frm_previous, frm_next;
    RetrieveFeedTask retrieveFeedTask;
    /**
     * Set to 1 just before the download-more feed task starts; the number does not change anywhere
     * else here.
     */
    int flagMB = 0;


    /**
     * Handles clicks on the download-more button and on all 50 category buttons.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The ad steps and the delete-icon reset run first on every click, even for a view
            // that matches no branch below.
            processAd();
            rotateAd();

            resetDeleteIcon();

            // With a network connection a new RetrieveFeedTask is built for each click, because an
            // AsyncTask instance can only be executed once; without one the download dialog opens
            // with an empty string.
            if (v == frm_download_more) {
                flagMB = 1;
                if (AppUtils.isNetworkConnected(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }

            } else if (v == frm_category_1) {
                // Every category branch does the same three steps in this order: load the category
                // with -2, rebuild the dots, then light the dot for that category's saved page.
                // initDots comes before updateDots so the highlight lands on the new set of dots.
                // A new category needs its own branch and its own page counter.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            } else if (v == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);
            } else if (v == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);

            } else if (v == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);

            } else if (v == frm_category_5) {

                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);

            } else if (v == frm_category_6) {

                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);

            } else if (v == frm_category_7) {

                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);

            } else if (v == frm_category_8) {

                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);

            } else if (v == frm_category_9) {

                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);

            } else if (v == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else if (v == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);

            } else if (v == frm_category_12) {

                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);

            } else if (v == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);

            } else if (v == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);

            } else if (v == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);

            } else if (v == frm_category_16) {

                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);

            } else if (v == frm_category_17) {

                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);

            } else if (v == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);

            } else if (v == frm_category_19) {

                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);

            } else if (v == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);

            } else if (v == frm_category_21) {

                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);

            } else if (v == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);

            } else if (v == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);

            } else if (v == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);

            } else if (v == frm_category_25) {

                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);

            } else if (v == frm_category_26) {

                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);

            } else if (v == frm_category_27) {

                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);

            } else if (v == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);

            } else if (v == frm_category_29) {

                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);

            } else if (v == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);

            } else if (v == frm_category_31) {

                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);

            } else if (v == frm_category_32) {

                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);

            } else if (v == frm_category_33) {

                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);

            } else if (v == frm_category_34) {

                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);

            } else if (v == frm_category_35) {

                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);

            } else if (v == frm_category_36) {

                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);

            } else if (v == frm_category_37) {

                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);

            } else if (v == frm_category_38) {

                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);

            } else if (v == frm_category_39) {

                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);

            } else if (v == frm_category_40) {

                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);

            } else if (v == frm_category_41) {

                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);

            } else if (v == frm_category_42) {

                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);

            } else if (v == frm_category_43) {

                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);

            } else if (v == frm_category_44) {

                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44 + 1);

            } else if (v == frm_category_45) {

                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);

            } else if (v == frm_category_46) {

                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);

            } else if (v == frm_category_47) {

                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);

            } else if (v == frm_category_48) {

                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);

            } else if (v == frm_category_49) {

                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);

            } else if (v == frm_category_50) {

                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50 + 1);

            }


        }
    };

    /**
     * Handles the next and previous paging buttons for the current sticker set.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Paging only happens once total is non-zero; this check also keeps total / count away
            // from an empty set.
            if (total != 0) {

                // Integer division: the result is the last zero-based page index, e.g. 25 / 12 = 2
                // for three pages.
                Logger.log(TAG, "page number:" + total / count);

                resetDeleteIcon();

                // A next press on the last page still calls btnAction(page + 1) but fetches
                // nothing, and CheckForNextLoad decides what comes after. On any other page the
                // next page is loaded with getImages(+1).
                if (v == frm_next) {
                    if (page == total / count) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();
                        getImages(+1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On the first page nothing is loaded and CheckForPreviousLoad decides what
                    // happens; otherwise the index goes down by one and getImages(-1) loads the
                    // previous page.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {
                        btnAction(page - 1);
                        enableNext();
                        enablePrevious();
                        getImages(-1);
                        processAd();
                        rotateAd();
                    }
                }
            } else {
                Logger.log(TAG, "total page is " + total);
                getImages(0);
            }
        }
    };

    /**
     * Drawables used for the highlighted dot and the other dots of the page indicator.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;
    ArrayList<String> directoryName = new ArrayList<String>();
}
