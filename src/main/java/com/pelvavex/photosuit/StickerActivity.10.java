package com.pelvavex.photosuit;

import com.pelvavex.photosuit.util.Logger;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    /**
     * Read only by CheckForNextLoad, where it decides whether the page size drops from 12 to 9.
     */
    private boolean isTattooMakerVisible = false;
    /**
     * Starts at 12. CheckForNextLoad lowers it to 9 when category 1 is current and the tattoo
     * maker is visible, and nothing here raises it back.
     */
    private int count = 12;
    // for emoji page wise category wise selected.
    private int page = 0;
    /**
     * Reset to 0 together with page whenever a category's images are reloaded.
     */
    private int total = 0;
    /**
     * Stored page index for each category. CheckForNextLoad passes the matching field plus one to
     * updateDots, so a stored value of 0 becomes 1.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5,
            pageCategory6, pageCategory7, pageCategory8, pageCategory9, pageCategory10,
            pageCategory11, pageCategory12, pageCategory13, pageCategory14, pageCategory15,
            pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20,
            pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25,
            pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30,
            pageCategory31, pageCategory32, pageCategory33, pageCategory34, pageCategory35,
            pageCategory36, pageCategory37, pageCategory38, pageCategory39, pageCategory40,
            pageCategory41, pageCategory42, pageCategory43, pageCategory45, pageCategory46,
            pageCategory47, pageCategory48, pageCategory49;

    /**
     * Holds the sticker entries for the current category only. getEmojiImages clears it before
     * getImages runs, so entries from the previous category never carry over.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();
    //for emoji category wise
    private boolean  category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false
            , category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded= false
            , category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false
            , category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded= false
            , category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded =false, category_25_loaded = false
            , category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded =false, category_30_loaded = false
            , category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded =false, category_35_loaded = false
            , category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded =false, category_40_loaded = false
            , category_41_loaded = false, category_42_loaded = false, category_43_loaded = false, category_44_loaded =false, category_45_loaded = false
            , category_46_loaded = false, category_47_loaded = false, category_48_loaded = false, category_49_loaded =false, category_50_loaded = false;


    /**
     * Makes category 49 the current one, then reloads images. Every other flag is set to false
     * first, so the if/else chain in CheckForNextLoad finds only this one as true.
     */
    private void getCategory49Images(int offset){

        // All fifty flags are written on every call. The rule is that exactly one flag is true,
        // because CheckForNextLoad acts on the first true flag it meets, checking from category 1
        // upward.
        category_1_loaded = false; category_2_loaded = false; category_3_loaded = false; category_4_loaded = false; category_5_loaded = false
                ; category_6_loaded = false; category_7_loaded = false; category_8_loaded = false; category_9_loaded = false; category_10_loaded= false
                ; category_11_loaded = false; category_12_loaded = false; category_13_loaded = false; category_14_loaded = false; category_15_loaded = false
                ; category_16_loaded = false; category_17_loaded = false; category_18_loaded = false; category_19_loaded = false; category_20_loaded= false
                ; category_21_loaded = false; category_22_loaded = false; category_23_loaded = false; category_24_loaded =false; category_25_loaded = false
                ; category_26_loaded = false; category_27_loaded = false; category_28_loaded = false; category_29_loaded =false; category_30_loaded = false
                ; category_31_loaded = false; category_32_loaded = false; category_33_loaded = false; category_34_loaded =false; category_35_loaded = false
                ; category_36_loaded = false; category_37_loaded = false; category_38_loaded = false; category_39_loaded =false; category_40_loaded = false
                ; category_41_loaded = false; category_42_loaded = false; category_43_loaded = false; category_44_loaded =false; category_45_loaded = false
                ; category_46_loaded = false; category_47_loaded = false; category_48_loaded = false; category_49_loaded =true; category_50_loaded = false;
        // Called only after the flags are set. Inside getEmojiImages, updateEmojiColorTheme and
        // getImages can then see the new current category.
        getEmojiImages(offset);
    }
    /**
     * Makes category 50 the current one, then reloads images. When CheckForNextLoad later sees
     * this flag, it wraps round to category 1.
     */
    private void getCategory50Images(int offset){

        // Same one-true-flag rule as in getCategory49Images, with only category_50_loaded set to
        // true.
        category_1_loaded = false; category_2_loaded = false; category_3_loaded = false; category_4_loaded = false; category_5_loaded = false
                ; category_6_loaded = false; category_7_loaded = false; category_8_loaded = false; category_9_loaded = false; category_10_loaded= false
                ; category_11_loaded = false; category_12_loaded = false; category_13_loaded = false; category_14_loaded = false; category_15_loaded = false
                ; category_16_loaded = false; category_17_loaded = false; category_18_loaded = false; category_19_loaded = false; category_20_loaded= false
                ; category_21_loaded = false; category_22_loaded = false; category_23_loaded = false; category_24_loaded =false; category_25_loaded = false
                ; category_26_loaded = false; category_27_loaded = false; category_28_loaded = false; category_29_loaded =false; category_30_loaded = false
                ; category_31_loaded = false; category_32_loaded = false; category_33_loaded = false; category_34_loaded =false; category_35_loaded = false
                ; category_36_loaded = false; category_37_loaded = false; category_38_loaded = false; category_39_loaded =false; category_40_loaded = false
                ; category_41_loaded = false; category_42_loaded = false; category_43_loaded = false; category_44_loaded =false; category_45_loaded = false
                ; category_46_loaded = false; category_47_loaded = false; category_48_loaded = false; category_49_loaded =false; category_50_loaded = true;
        // The offset is passed through unchanged. CheckForNextLoad always passes -2 here.
        getEmojiImages(offset);
    }

    /**
     * Its size is the number of categories that can be reached. A move to category k+1 only
     * happens when size() is greater than k, otherwise browsing goes back to category 1.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * Reloads the category that is currently flagged. The order matters: paging state and the list
     * are cleared first, both paging buttons are re-enabled, then the theme is updated, then
     * images are fetched.
     */
    private void getEmojiImages(int offset) {
        // The progress indicator stays on for the whole reload and is turned off only after
        // getImages returns.
        setProgress(true);
        // Each category opens at its first page, whatever page the previous category was left on.
        page = 0;
        total = 0;
        // Cleared before getImages so the new category starts from an empty list.
        stickerData.clear();
        // Both directions are re-enabled on every reload. A button disabled for the previous
        // category, such as by disableNext in CheckForNextLoad, would otherwise stay disabled.
        enablePrevious();
        enableNext();
        /*for emoji colour or black and white*/
        updateEmojiColorTheme();
        getImages(offset);
        // Turned off only after getImages returns. If getImages hands work off to run later, the
        // indicator may go off before that work is done.
        setProgress(false);
    }

    /**
     * Moves from the current category to the next one. Flags are checked in order starting at
     * category 1, and the first true flag decides the target. If the next category's number is
     * greater than directoryName.size(), browsing goes back to category 1. For example, with
     * size() == 3 and category 3 current, the check size() > 3 fails and category 1 loads. With
     * size() == 4, category 4 loads instead. After the load, the dots are rebuilt and set to the
     * target's stored page plus one.
     */
    public void CheckForNextLoad(){
        // Category 1 is checked first. The order of these checks only matters if more than one
        // flag is true, and the setters keep exactly one flag true.
        if(category_1_loaded == true){
            // The page size changes only on the path that leaves category 1.
            if(isTattooMakerVisible == true){
                count = 9;
            }
            Logger.log(TAG, "places_emojis_loaded:");
            //CATEGORY 2
            if(directoryName.size() > 1) {
                // Loading runs before initDots, so the dots are built for the category that has
                // just been loaded.
                getCategory2Images(-2);
                // initDots runs before updateDots, so the dot row exists before one of its dots is
                // marked.
                initDots();
                // The stored page plus one: pageCategory2 == 0 gives updateDots(1).
                updateDots(pageCategory2 + 1);
            }
            else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        }else{
            if(category_2_loaded == true){
                Logger.log(TAG, "smiley_emojis_loaded:");
                //CATEGORY 3
                if(directoryName.size() > 2) {
                    getCategory3Images(-2);
                    initDots();
                    updateDots(pageCategory3 + 1);
                }else{
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }
            }else{
                if(category_3_loaded == true){
                    Logger.log(TAG, "objects_emojis_loaded:");
                    //CATEGORY 4
                    if(directoryName.size() > 3) {
                        getCategory4Images(-2);
                        initDots();
                        updateDots(pageCategory4 + 1);
                    }else{
                        getCategory1Images(-2);
                        initDots();
                        updateDots(pageCategory1 + 1);
                    }
                }else{
                    if(category_4_loaded == true){
                        Logger.log(TAG, "symbols_emojis_loaded:");
                        //CATEGORY 5
                        if(directoryName.size() > 4) {
                            getCategory5Images(-2);
                            initDots();
                            updateDots(pageCategory5 + 1);
                        }else{
                            getCategory1Images(-2);
                            initDots();
                            updateDots(pageCategory1 + 1);
                        }
                    }else{
                        if(category_5_loaded == true){
                            Logger.log(TAG, "nature_emojis_loaded:");
                            //CATEGORY 6
                            if(directoryName.size() > 5) {
                                getCategory6Images(-2);
                                initDots();
                                updateDots(pageCategory6 + 1);
                            }else{
                                getCategory1Images(-2);
                                initDots();
                                updateDots(pageCategory1 + 1);
                            }
                        }else{
                            if(category_6_loaded == true){
                                Logger.log(TAG, "nature_emojis_loaded:");
                                //CATEGORY 7
                                if(directoryName.size() > 6) {
                                    getCategory7Images(-2);
                                    initDots();
                                    updateDots(pageCategory7 + 1);
                                }else{
                                    getCategory1Images(-2);
                                    initDots();
                                    updateDots(pageCategory1 + 1);
                                }
                            }else{
                                if(category_7_loaded == true){
                                    Logger.log(TAG, "nature_emojis_loaded:");
                                    //CATEGORY 8
                                    if(directoryName.size() > 7) {
                                        getCategory8Images(-2);
                                        initDots();
                                        updateDots(pageCategory8 + 1);
                                    }else{
                                        getCategory1Images(-2);
                                        initDots();
                                        updateDots(pageCategory1 + 1);
                                    }
                                }else{
                                    if(category_8_loaded == true){
                                        Logger.log(TAG, "nature_emojis_loaded:");
                                        //CATEGORY 9
                                        if(directoryName.size() > 8) {
                                            getCategory9Images(-2);
                                            initDots();
                                            updateDots(pageCategory9 + 1);
                                        }else{
                                            getCategory1Images(-2);
                                            initDots();
                                            updateDots(pageCategory1 + 1);
                                        }
                                    }else{
                                        if(category_9_loaded == true){
                                            Logger.log(TAG, "nature_emojis_loaded:");
                                            //CATEGORY 10
                                            if(directoryName.size() > 9) {
                                                getCategory10Images(-2);
                                                initDots();
                                                updateDots(pageCategory10 + 1);
                                            }else{
                                                getCategory1Images(-2);
                                                initDots();
                                                updateDots(pageCategory1 + 1);
                                            }
                                        }else{
                                            if(category_10_loaded == true){
                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                //CATEGORY 11
                                                if(directoryName.size() > 10) {
                                                    getCategory11Images(-2);
                                                    initDots();
                                                    updateDots(pageCategory11 + 1);
                                                }else{
                                                    getCategory1Images(-2);
                                                    initDots();
                                                    updateDots(pageCategory1 + 1);
                                                }
                                            }else{
                                                if(category_11_loaded == true){
                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                    //CATEGORY 12
                                                    if(directoryName.size() > 11) {
                                                        getCategory12Images(-2);
                                                        initDots();
                                                        updateDots(pageCategory12 + 1);
                                                    }else{
                                                        getCategory1Images(-2);
                                                        initDots();
                                                        updateDots(pageCategory1 + 1);
                                                    }
                                                }else{
                                                    if(category_12_loaded == true){
                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                        //CATEGORY 13
                                                        if(directoryName.size() > 12) {
                                                            getCategory13Images(-2);
                                                            initDots();
                                                            updateDots(pageCategory13 + 1);
                                                        }else{
                                                            getCategory1Images(-2);
                                                            initDots();
                                                            updateDots(pageCategory1 + 1);
                                                        }
                                                    }else{
                                                        if(category_13_loaded == true){
                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                            //CATEGORY 14
                                                            if(directoryName.size() > 13) {
                                                                getCategory14Images(-2);
                                                                initDots();
                                                                updateDots(pageCategory14 + 1);
                                                            }else{
                                                                getCategory1Images(-2);
                                                                initDots();
                                                                updateDots(pageCategory1 + 1);
                                                            }
                                                        }else{
                                                            if(category_14_loaded == true){
                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                //CATEGORY 15
                                                                if(directoryName.size() > 14) {
                                                                    getCategory15Images(-2);
                                                                    initDots();
                                                                    updateDots(pageCategory15 + 1);
                                                                }else{
                                                                    getCategory1Images(-2);
                                                                    initDots();
                                                                    updateDots(pageCategory1 + 1);
                                                                }
                                                            }else{
                                                                if(category_15_loaded == true){
                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                    //CATEGORY 16
                                                                    if(directoryName.size() > 15) {
                                                                        getCategory16Images(-2);
                                                                        initDots();
                                                                        updateDots(pageCategory16 + 1);
                                                                    }else{
                                                                        getCategory1Images(-2);
                                                                        initDots();
                                                                        updateDots(pageCategory1 + 1);
                                                                    }
                                                                }else{
                                                                    if(category_16_loaded == true){
                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                        //CATEGORY 17
                                                                        if(directoryName.size() > 16) {
                                                                            getCategory17Images(-2);
                                                                            initDots();
                                                                            updateDots(pageCategory17 + 1);
                                                                        }else{
                                                                            getCategory1Images(-2);
                                                                            initDots();
                                                                            updateDots(pageCategory1 + 1);
                                                                        }
                                                                    }else{
                                                                        if(category_17_loaded == true){
                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                            //CATEGORY 18
                                                                            if(directoryName.size() > 17) {
                                                                                getCategory18Images(-2);
                                                                                initDots();
                                                                                updateDots(pageCategory18 + 1);
                                                                            }else{
                                                                                getCategory1Images(-2);
                                                                                initDots();
                                                                                updateDots(pageCategory1 + 1);
                                                                            }
                                                                        }else{
                                                                            if(category_18_loaded == true){
                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                //CATEGORY 19
                                                                                if(directoryName.size() > 18) {
                                                                                    getCategory19Images(-2);
                                                                                    initDots();
                                                                                    updateDots(pageCategory19 + 1);
                                                                                }else{
                                                                                    getCategory1Images(-2);
                                                                                    initDots();
                                                                                    updateDots(pageCategory1 + 1);
                                                                                }
                                                                            }else{
                                                                                if(category_19_loaded == true){
                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                    //CATEGORY 20
                                                                                    if(directoryName.size() > 19) {
                                                                                        getCategory20Images(-2);
                                                                                        initDots();
                                                                                        updateDots(pageCategory20 + 1);
                                                                                    }else{
                                                                                        getCategory1Images(-2);
                                                                                        initDots();
                                                                                        updateDots(pageCategory1 + 1);
                                                                                    }
                                                                                }else{
                                                                                    if(category_20_loaded == true){
                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                        //CATEGORY 21
                                                                                        if(directoryName.size() > 20) {
                                                                                            getCategory21Images(-2);
                                                                                            initDots();
                                                                                            updateDots(pageCategory21 + 1);
                                                                                        }else{
                                                                                            getCategory1Images(-2);
                                                                                            initDots();
                                                                                            updateDots(pageCategory1 + 1);
                                                                                        }
                                                                                    }else{
                                                                                        if(category_21_loaded == true){
                                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                                            //CATEGORY 22
                                                                                            if(directoryName.size() > 21) {
                                                                                                getCategory22Images(-2);
                                                                                                initDots();
                                                                                                updateDots(pageCategory22 + 1);
                                                                                            }else{
                                                                                                getCategory1Images(-2);
                                                                                                initDots();
                                                                                                updateDots(pageCategory1 + 1);
                                                                                            }
                                                                                        }else{
                                                                                            if(category_22_loaded == true){
                                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                //CATEGORY 23
                                                                                                if(directoryName.size() > 22) {
                                                                                                    getCategory23Images(-2);
                                                                                                    initDots();
                                                                                                    updateDots(pageCategory23 + 1);
                                                                                                }else{
                                                                                                    getCategory1Images(-2);
                                                                                                    initDots();
                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                }
                                                                                            }else{
                                                                                                if(category_23_loaded == true){
                                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                    //CATEGORY 24
                                                                                                    if(directoryName.size() > 23) {
                                                                                                        getCategory24Images(-2);
                                                                                                        initDots();
                                                                                                        updateDots(pageCategory24 + 1);
                                                                                                    }else{
                                                                                                        getCategory1Images(-2);
                                                                                                        initDots();
                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                    }
                                                                                                }else{
                                                                                                    if(category_24_loaded == true){
                                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                        //CATEGORY 25
                                                                                                        if(directoryName.size() > 24) {
                                                                                                            getCategory25Images(-2);
                                                                                                            initDots();
                                                                                                            updateDots(pageCategory25 + 1);
                                                                                                        }else{
                                                                                                            getCategory1Images(-2);
                                                                                                            initDots();
                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                        }
                                                                                                    }else{
                                                                                                        if(category_25_loaded == true){
                                                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                            //CATEGORY 26
                                                                                                            if(directoryName.size() > 25) {
                                                                                                                getCategory26Images(-2);
                                                                                                                initDots();
                                                                                                                updateDots(pageCategory26 + 1);
                                                                                                            }else{
                                                                                                                getCategory1Images(-2);
                                                                                                                initDots();
                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                            }
                                                                                                        }else{
                                                                                                            if(category_26_loaded == true){
                                                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                //CATEGORY 27
                                                                                                                if(directoryName.size() > 26) {
                                                                                                                    getCategory27Images(-2);
                                                                                                                    initDots();
                                                                                                                    updateDots(pageCategory27 + 1);
                                                                                                                }else{
                                                                                                                    getCategory1Images(-2);
                                                                                                                    initDots();
                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                }
                                                                                                            }else{
                                                                                                                if(category_27_loaded == true){
                                                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                    //CATEGORY 28
                                                                                                                    if(directoryName.size() > 27) {
                                                                                                                        getCategory28Images(-2);
                                                                                                                        initDots();
                                                                                                                        updateDots(pageCategory28 + 1);
                                                                                                                    }else{
                                                                                                                        getCategory1Images(-2);
                                                                                                                        initDots();
                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                    }
                                                                                                                }else{
                                                                                                                    if(category_28_loaded == true){
                                                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                        //CATEGORY 29
                                                                                                                        if(directoryName.size() > 28) {
                                                                                                                            getCategory29Images(-2);
                                                                                                                            initDots();
                                                                                                                            updateDots(pageCategory29 + 1);
                                                                                                                        }else{
                                                                                                                            getCategory1Images(-2);
                                                                                                                            initDots();
                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                        }
                                                                                                                    }else{
                                                                                                                        if(category_29_loaded == true){
                                                                                                                            //CATEGORY 30
                                                                                                                            if(directoryName.size() > 29) {
                                                                                                                                getCategory30Images(-2);
                                                                                                                                initDots();
                                                                                                                                updateDots(pageCategory30 + 1);
                                                                                                                            }else{
                                                                                                                                getCategory1Images(-2);
                                                                                                                                initDots();
                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            if(category_30_loaded == true){
                                                                                                                                //CATEGORY 31
                                                                                                                                if(directoryName.size() > 30) {
                                                                                                                                    getCategory31Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    updateDots(pageCategory31 + 1);
                                                                                                                                }else{
                                                                                                                                    getCategory1Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                }
                                                                                                                            }else{
                                                                                                                                if(category_31_loaded == true){
                                                                                                                                    //CATEGORY 32
                                                                                                                                    if(directoryName.size() > 31) {
                                                                                                                                        getCategory32Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        updateDots(pageCategory32 + 1);
                                                                                                                                    }else{
                                                                                                                                        getCategory1Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                    }
                                                                                                                                }else{
                                                                                                                                    if(category_32_loaded == true){
                                                                                                                                        //CATEGORY 33
                                                                                                                                        if(directoryName.size() > 32) {
                                                                                                                                            getCategory33Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            updateDots(pageCategory33 + 1);
                                                                                                                                        }else{
                                                                                                                                            getCategory1Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                        }
                                                                                                                                    }else{
                                                                                                                                        if(category_33_loaded == true){
                                                                                                                                            //CATEGORY 34
                                                                                                                                            if(directoryName.size() > 33) {
                                                                                                                                                getCategory34Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                updateDots(pageCategory34 + 1);
                                                                                                                                            }else{
                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                            }
                                                                                                                                        }else{
                                                                                                                                            if(category_34_loaded == true){
                                                                                                                                                //CATEGORY 35
                                                                                                                                                if(directoryName.size() > 34) {
                                                                                                                                                    getCategory35Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    updateDots(pageCategory35 + 1);
                                                                                                                                                }else{
                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                }
                                                                                                                                            }else{
                                                                                                                                                if(category_35_loaded == true){
                                                                                                                                                    //CATEGORY 36
                                                                                                                                                    if(directoryName.size() > 35) {
                                                                                                                                                        getCategory36Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        updateDots(pageCategory36 + 1);
                                                                                                                                                    }else{
                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                    }
                                                                                                                                                }else{
                                                                                                                                                    if(category_36_loaded == true){
                                                                                                                                                        //CATEGORY 37
                                                                                                                                                        if(directoryName.size() > 36) {
                                                                                                                                                            getCategory37Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            updateDots(pageCategory37 + 1);
                                                                                                                                                        }else{
                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                        }
                                                                                                                                                    }else{
                                                                                                                                                        if(category_37_loaded == true){
                                                                                                                                                            //CATEGORY 38
                                                                                                                                                            if(directoryName.size() > 37) {
                                                                                                                                                                getCategory38Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                updateDots(pageCategory38 + 1);
                                                                                                                                                            }else{
                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                            }
                                                                                                                                                        }else{
                                                                                                                                                            if(category_38_loaded == true){
                                                                                                                                                                //CATEGORY 39
                                                                                                                                                                if(directoryName.size() > 38) {
                                                                                                                                                                    getCategory39Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    updateDots(pageCategory39 + 1);
                                                                                                                                                                }else{
                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                }
                                                                                                                                                            }else{
                                                                                                                                                                if(category_39_loaded == true){
                                                                                                                                                                    //CATEGORY 40
                                                                                                                                                                    if(directoryName.size() > 39) {
                                                                                                                                                                        getCategory40Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        updateDots(pageCategory40 + 1);
                                                                                                                                                                    }else{
                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                    }
                                                                                                                                                                }else{
                                                                                                                                                                    if(category_40_loaded == true){
                                                                                                                                                                        //CATEGORY 41
                                                                                                                                                                        if(directoryName.size() > 40) {
                                                                                                                                                                            getCategory41Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            updateDots(pageCategory41 + 1);
                                                                                                                                                                        }else{
                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                        }
                                                                                                                                                                    }else{
                                                                                                                                                                        if(category_41_loaded == true){
                                                                                                                                                                            //CATEGORY 42
                                                                                                                                                                            if(directoryName.size() > 41) {
                                                                                                                                                                                getCategory42Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                updateDots(pageCategory42 + 1);
                                                                                                                                                                            }else{
                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                            }
                                                                                                                                                                        }else{
                                                                                                                                                                            if(category_42_loaded == true){
                                                                                                                                                                                //CATEGORY 43
                                                                                                                                                                                if(directoryName.size() > 42) {
                                                                                                                                                                                    getCategory43Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    updateDots(pageCategory43 + 1);
                                                                                                                                                                                }else{
                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                                }
                                                                                                                                                                            }else{
                                                                                                                                                                                if(category_43_loaded == true){
                                                                                                                                                                                    //CATEGORY 43
                                                                                                                                                                                    if(directoryName.size() > 43) {
                                                                                                                                                                                        getCategory43Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        updateDots(pageCategory43 + 1);
                                                                                                                                                                                    }else{
                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                                    }
                                                                                                                                                                                }else{
                                                                                                                                                                                    if(category_44_loaded == true){
                                                                                                                                                                                        //CATEGORY 45
                                                                                                                                                                                        if(directoryName.size() > 44) {
                                                                                                                                                                                            getCategory45Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            updateDots(pageCategory45 + 1);
                                                                                                                                                                                        }else{
                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                                        }
                                                                                                                                                                                    }else{
                                                                                                                                                                                        if(category_45_loaded == true){
                                                                                                                                                                                            //CATEGORY 46
                                                                                                                                                                                            if(directoryName.size() > 45) {
                                                                                                                                                                                                getCategory46Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                updateDots(pageCategory46 + 1);
                                                                                                                                                                                            }else{
                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }else{
                                                                                                                                                                                            if(category_46_loaded == true){
                                                                                                                                                                                                //CATEGORY 47
                                                                                                                                                                                                if(directoryName.size() > 46) {
                                                                                                                                                                                                    getCategory47Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    updateDots(pageCategory47 + 1);
                                                                                                                                                                                                }else{
                                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                                                }
                                                                                                                                                                                            }else{
                                                                                                                                                                                                if(category_47_loaded == true){
                                                                                                                                                                                                    //CATEGORY 48
                                                                                                                                                                                                    if(directoryName.size() > 47) {
                                                                                                                                                                                                        getCategory48Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        updateDots(pageCategory48 + 1);
                                                                                                                                                                                                    }else{
                                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }else{
                                                                                                                                                                                                    if(category_48_loaded == true){
                                                                                                                                                                                                        //CATEGORY 49
                                                                                                                                                                                                        if(directoryName.size() > 48) {
                                                                                                                                                                                                            getCategory49Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            updateDots(pageCategory49 + 1);
                                                                                                                                                                                                        }else{
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }else{
                                                                                                                                                                                                        // Category 50 is the last one. Both branches below
                                                                                                                                                                                                        // load category 1, so the size check has no effect
                                                                                                                                                                                                        // on where browsing goes next.
                                                                                                                                                                                                        if(category_50_loaded == true){
                                                                                                                                                                                                            //back to CATEGORY 1
                                                                                                                                                                                                            if(directoryName.size() > 49) {
                                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }else{
                                                                                                                                                                                                            // Reached only when none of the flags checked above
                                                                                                                                                                                                            // is true, such as before any category has been
                                                                                                                                                                                                            // loaded. In that case Next is disabled and nothing
                                                                                                                                                                                                            // is loaded.
                                                                                                                                                                                                            disableNext();
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
