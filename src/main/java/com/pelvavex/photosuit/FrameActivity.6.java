package com.pelvavex.photosuit;

import com.pelvavex.photosuit.logging.Logger;
import java.util.ArrayList;

/**
 * Screen that pages through up to thirty image categories; each category has its own page counter
 * and its own loaded flag.
 */
public class FrameActivity extends LocalBaseActivity {
    /**
     * Page position per category. The previous-category step passes the value plus one to
     * updateDots and the raw value to btnAction.
     */
    private int pageCategory1;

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
    private int pageCategory2;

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
    private int pageCategory3;
    private int pageCategory30;

    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    public String TAG = "FrameActivity";

    /**
     * Loaded flags for the category currently shown. CheckForPreviousLoad tests them in ascending
     * order and acts on the first one that is true, so if several are set, the lowest-numbered one
     * decides.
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
     * Its size is the number of categories that exist. It sets where the backward step from the
     * first category wraps to: with 5 entries the wrap goes to category 5.
     */
    ArrayList<String> directoryName =new ArrayList<>();

    // Loads the category before the currently loaded one; from the first category
    // it wraps around to the last category available in directoryName.
    public void CheckForPreviousLoad(){
        // Only the first category wraps around. Every other flag steps down by exactly one
        // category with no size check.
        if (category_1_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // Sizes are tested from largest to smallest so that the first match is the highest
            // category that exists. With size 30 this branch is taken; with size 12 the checks
            // fall through to the "> 11" branch and category 12 is loaded. If the tests ran in
            // ascending order, "> 1" would match first and the wrap would always land on category
            // 2.
            if(directoryName.size()>29){
                // Every category load on this path passes the same -3 argument. Keep it unchanged
                // when adding or moving a branch so that all backward loads behave alike.
                getCategory30Images(-3);
                // The dots are rebuilt after the images are loaded and before a page is marked.
                // The page counter is read only after the load call, so any change that call makes
                // to it is picked up here.
                initDots();
                // The dot index is one more than the stored page counter, while btnAction on the
                // next line takes the counter as stored. Keep this offset when copying a branch.
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);
            }else if(directoryName.size()>28){
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29+1);
                btnAction(pageCategory29);
            }else if(directoryName.size()>27){
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28+1);
                btnAction(pageCategory28);
            }else if(directoryName.size()>26){
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27+1);
                btnAction(pageCategory27);
            }else if(directoryName.size()>25){
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26+1);
                btnAction(pageCategory26);
            }else if(directoryName.size()>24){
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25+1);
                btnAction(pageCategory25);
            }else if(directoryName.size()>23){
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24+1);
                btnAction(pageCategory24);
            }else if(directoryName.size()>22){
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23+1);
                btnAction(pageCategory23);
            }else if(directoryName.size()>21){
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22+1);
                btnAction(pageCategory22);
            }else if(directoryName.size()>20){
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21+1);
                btnAction(pageCategory21);
            }else if(directoryName.size()>19){
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20+1);
                btnAction(pageCategory20);
            }else if(directoryName.size()>18){
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19+1);
                btnAction(pageCategory19);
            }else if(directoryName.size()>17){
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18+1);
                btnAction(pageCategory18);
            }else if(directoryName.size()>16){
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17+1);
                btnAction(pageCategory17);
            }else if(directoryName.size()>15){
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16+1);
                btnAction(pageCategory16);
            }else if(directoryName.size()>14){
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15+1);
                btnAction(pageCategory15);
            }else if(directoryName.size()>13){
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14+1);
                btnAction(pageCategory14);
            }else if(directoryName.size()>12){
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13+1);
                btnAction(pageCategory13);
            }else if(directoryName.size()>11){
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12+1);
                btnAction(pageCategory12);
            }else if(directoryName.size()>10){
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11+1);
                btnAction(pageCategory11);
            }else if(directoryName.size()>9){
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10+1);
                btnAction(pageCategory10);
            }else if(directoryName.size()>8){
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9+1);
                btnAction(pageCategory9);
            }else if(directoryName.size()>7){
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8+1);
                btnAction(pageCategory8);
            }else if(directoryName.size()>6){
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7+1);
                btnAction(pageCategory7);
            }else if(directoryName.size()>5){
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6+1);
                btnAction(pageCategory6);
            }else if(directoryName.size()>4){
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5+1);
                btnAction(pageCategory5);
            }else if(directoryName.size()>3){
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4+1);
                btnAction(pageCategory4);
            }else if(directoryName.size()>2){
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3+1);
                btnAction(pageCategory3);
            }else if(directoryName.size()>1){
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2+1);
                btnAction(pageCategory2);
            }else{
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
            }
        } else if (category_2_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);
        } else if (category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 +1);
            btnAction(pageCategory2);
        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3+1);
            btnAction(pageCategory3);
        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 +1);
            btnAction(pageCategory4);
        } else if (category_6_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 +1);
            btnAction(pageCategory5);
        } else if (category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 +1);
            btnAction(pageCategory6);
        } else if (category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 +1);
            btnAction(pageCategory7);
        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 +1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 +1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 +1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 +1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 +1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 +1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 +1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 +1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 +1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 +1);
            btnAction(pageCategory17);
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 +1);
            btnAction(pageCategory18);
        }else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 +1);
            btnAction(pageCategory19);
        }else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 +1);
            btnAction(pageCategory20);
        }else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 +1);
            btnAction(pageCategory21);
        }else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 +1);
            btnAction(pageCategory22);
        }else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 +1);
            btnAction(pageCategory23);
        }else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 +1);
            btnAction(pageCategory24);
        }else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 +1);
            btnAction(pageCategory25);
        }else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 +1);
            btnAction(pageCategory26);
        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27+1);
            btnAction(pageCategory27);
        } else if (category_29_loaded) {
        Logger.log(TAG, "nature_emojis_loaded:");
        getCategory28Images(-3);
        initDots();
        updateDots(pageCategory28+1);
        btnAction(pageCategory28);

    } else if (category_30_loaded) {
        Logger.log(TAG, "nature_emojis_loaded:");
        getCategory29Images(-3);
        initDots();
        updateDots(pageCategory29+1);
        btnAction(pageCategory29);

    }else {
            disablePrevious();
        }
    }
}
