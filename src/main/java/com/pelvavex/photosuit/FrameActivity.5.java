package com.pelvavex.photosuit;

import com.pelvavex.photosuit.util.Logger;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {
    public String TAG = "FrameActivity";

    /**
     * Current page inside the active category. getEmojiImages resets it to 0 on every category
     * switch.
     */
    private int page = 0;
    /**
     * Page or item count for the active category. It is reset to 0 together with page.
     */
    private int total = 0;

    /**
     * Frame entries for the active category only. The list is cleared on every category switch.
     */
    private ArrayList<String> frameData = new ArrayList<>();

    /**
     * Saved page for each category. CheckForNextLoad adds one to it to get the dot position after
     * switching to that category.
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;


    /**
     * Marks category 21 as the only loaded category, then reloads through getEmojiImages. The
     * flags must be set first, because CheckForNextLoad reads them to decide which category comes
     * next.
     */
    private void getCategory21Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        // Exactly one flag is true after this block. Every other flag is written false so the
        // earlier branches of CheckForNextLoad cannot match first.
        category_21_loaded = true;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }

    /**
     * Marks category 22 as the only loaded category before the shared reload. The pattern is the
     * same as for category 21.
     */
    private void getCategory22Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = true;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 23 as the only loaded category before the shared reload.
     */
    private void getCategory23Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = true;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 24 as the only loaded category before the shared reload.
     */
    private void getCategory24Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = true;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 25 as the only loaded category before the shared reload.
     */
    private void getCategory25Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = true;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 26 as the only loaded category before the shared reload.
     */
    private void getCategory26Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = true;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 27 as the only loaded category before the shared reload.
     */
    private void getCategory27Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = true;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }

    /**
     * Marks category 28 as the only loaded category before the shared reload.
     */
    private void getCategory28Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = true;
        category_29_loaded = false;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 29 as the only loaded category before the shared reload.
     */
    private void getCategory29Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = true;
        category_30_loaded = false;

        getEmojiImages(nextPage);
    }


    /**
     * Marks category 30 as the only loaded category. When CheckForNextLoad next runs, it sends the
     * cycle back to category 1.
     */
    private void getCategory30Images(int nextPage) {

        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = true;

        getEmojiImages(nextPage);
    }


    /**
     * Shared loader behind every getCategoryNImages method. It resets the paging state before
     * fetching, so a category switch always starts from page 0 with an empty frameData rather than
     * adding to the previous category's list.
     */
    private void getEmojiImages(int nextPage) {
        // The progress indicator is switched on before the reset and off after getImages returns.
        // If getImages finishes its work later, the indicator is hidden at return time, not when
        // the images arrive.
        setProgress(true);

        // page and total are zeroed together so no stale count from the previous category is
        // applied to the new one.
        page = 0;
        total = 0;

        // frameData is cleared before getImages runs, so a failed or empty fetch leaves an empty
        // list rather than the last category's frames.
        frameData.clear();

        // Both navigation buttons are re-enabled on every category switch. disableNext is called
        // only from the final else of CheckForNextLoad.
        enablePrevious();
        enableNext();

        // The colour theme is refreshed before the images are requested, so the new category is
        // drawn with its own theme.
        updateEmojiColorTheme();

        getImages(nextPage);

        setProgress(false);
    }

    // Moves on to the category after the loaded one, falling back to the first
    // category when there are not enough directories.
    public void CheckForNextLoad(){

        // The branches are tested in order from category 1 to 30. The first flag that is true
        // decides the next step, so at most one branch runs even if several flags were set at
        // once.
        if (category_1_loaded) {

            Logger.log(TAG, "places_emojis_loaded:");

            // Each branch compares the size of directoryName with a fixed threshold. Above the
            // threshold it loads a later category; otherwise it loads category 1. An empty or
            // one-entry directoryName therefore always leads back to category 1.
            if(directoryName.size() > 1) {
                // The value -2 is passed on every automatic advance from this method.
                // getEmojiImages forwards it unchanged to getImages.
                getCategory2Images(-2);
                // initDots must run before updateDots so the indicator is rebuilt for the category
                // just loaded before a position is marked.
                initDots();
                // The dot position is the stored page of the target category plus one. For
                // example, pageCategory2 = 0 gives dot 1.
                updateDots(pageCategory2 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_2_loaded) {

            Logger.log(TAG, "smiley_emojis_loaded:");

            if(directoryName.size() > 2) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_3_loaded) {

            Logger.log(TAG, "objects_emojis_loaded:");

            if(directoryName.size() > 3) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_4_loaded) {

            Logger.log(TAG, "symbols_emojis_loaded:");

            if(directoryName.size() > 4) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_5_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 5) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_6_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 6) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_7_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 7) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        }  else
        if (category_8_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 8) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_9_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 9) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_10_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            // Here the threshold is 11, not 10. With exactly 11 directory names this branch goes
            // back to category 1 instead of loading category 11.
            if(directoryName.size() > 11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_11_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_12_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_13_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_14_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_15_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_16_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_17_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_18_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_19_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_20_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_21_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_22_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_23_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_24_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_25_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_26_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_27_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_28_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_29_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            if(directoryName.size() > 30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_30_loaded) {

            Logger.log(TAG, "nature_emojis_loaded:");

            // Both outcomes of this test load category 1, so after category 30 the cycle always
            // restarts at category 1 whatever the directory count is.
            if(directoryName.size() > 1) {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        {
            // Reached only when no category flag is true, for example before any category has been
            // loaded. Nothing is fetched; only the next control is turned off.
            disableNext();
        }
    }

    /**
     * One flag per category. The load methods shown keep exactly one of these true. If all are
     * false, CheckForNextLoad only disables the next control.
     */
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

    /**
     * Its size bounds how far CheckForNextLoad may advance before wrapping back to category 1.
     */
    ArrayList<String> directoryName = new ArrayList<>();

}
