package com.pelvavex.photosuit;

import com.pelvavex.photosuit.logging.Logger;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    private boolean isTattooMakerVisible = false;

    private int count = 12;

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
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_49_loaded = false;
    private boolean category_50_loaded = false;

    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3 = 0;
    private int pageCategory4 = 0;
    private int pageCategory5 = 0;
    private int pageCategory6 = 0;
    private int pageCategory7 = 0;
    private int pageCategory8 = 0;
    private int pageCategory9 = 0;
    private int pageCategory10 = 0;
    private int pageCategory11 = 0;
    private int pageCategory12 = 0;
    private int pageCategory13 = 0;
    private int pageCategory14 = 0;
    private int pageCategory15 = 0;
    private int pageCategory16 = 0;
    private int pageCategory17 = 0;
    private int pageCategory18 = 0;
    private int pageCategory19 = 0;
    private int pageCategory20 = 0;
    private int pageCategory21 = 0;
    private int pageCategory22 = 0;
    private int pageCategory23 = 0;
    private int pageCategory24 = 0;
    private int pageCategory25 = 0;
    private int pageCategory26 = 0;
    private int pageCategory27 = 0;
    private int pageCategory28 = 0;
    private int pageCategory29 = 0;
    private int pageCategory30 = 0;
    private int pageCategory31 = 0;
    private int pageCategory32 = 0;
    private int pageCategory33 = 0;
    private int pageCategory34 = 0;
    private int pageCategory35 = 0;
    private int pageCategory36 = 0;
    private int pageCategory37 = 0;
    private int pageCategory38 = 0;
    private int pageCategory39 = 0;
    private int pageCategory40 = 0;
    private int pageCategory41 = 0;
    private int pageCategory42 = 0;
    private int pageCategory43 = 0;
    private int pageCategory44 = 0;
    private int pageCategory45 = 0;
    private int pageCategory46 = 0;
    private int pageCategory47 = 0;
    private int pageCategory48 = 0;
    private int pageCategory49 = 0;
    private int pageCategory50 = 0;

    ArrayList<String> directoryName = new ArrayList<>();

    // Loads the category before the one shown now; from the first one it wraps to the last available category.
    public void CheckForPreviousLoad() {
        // Branches are tested top-down and the first set flag wins, so the order of this else-if
        // chain decides which category counts as the current one if more than one flag is set.
        if (category_1_loaded) {
            // count is set to 9 only on this wrap path and only while the tattoo maker is visible;
            // nothing here restores it to 12.
            if (isTattooMakerVisible)
                count = 9;

            // The log text is a fixed label and does not name the category that gets loaded.
            Logger.log(TAG, "smiley_emojis_loaded:");


            // Wrap target: the highest category number that directoryName can hold, capped at 50.
            // With 7 names, size() > 6 is the first test that holds, so category 7 is loaded; with
            // 60 names, category 50 is loaded.
            if (directoryName.size() > 49) {
                // Every branch passes the same -3 to the loader; keep that argument the same if a
                // branch is added or reordered.
                getCategory50Images(-3);
                // The dots are rebuilt before updateDots marks one of them, so the marker is set
                // on the new set of dots and not on the ones from the category being left.
                initDots();
                // updateDots takes the page index plus one. A saved page of 0 marks dot 1, and a
                // page of 3 marks dot 4.
                updateDots(pageCategory50 + 1);
                // btnAction gets the raw page index, without the +1 used for the dots.
                btnAction(pageCategory50);

            } else if (directoryName.size() > 48) {
                getCategory49Images(-3);
                initDots();
                updateDots(pageCategory49 + 1);
                btnAction(pageCategory49);

            } else if (directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                updateDots(pageCategory48 + 1);
                btnAction(pageCategory48);
            } else if (directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                updateDots(pageCategory47 + 1);
                btnAction(pageCategory47);
            } else if (directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                updateDots(pageCategory46 + 1);
                btnAction(pageCategory46);

            } else if (directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                updateDots(pageCategory45 + 1);
                btnAction(pageCategory45);

            } else if (directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                updateDots(pageCategory44 + 1);
                btnAction(pageCategory44);

            } else if (directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                updateDots(pageCategory43 + 1);
                btnAction(pageCategory43);

            } else if (directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                updateDots(pageCategory42 + 1);
                btnAction(pageCategory42);

            } else if (directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                updateDots(pageCategory41 + 1);
                btnAction(pageCategory41);

            } else if (directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                updateDots(pageCategory40 + 1);
                btnAction(pageCategory40);

            } else if (directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                updateDots(pageCategory39 + 1);
                btnAction(pageCategory39);

            } else if (directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                updateDots(pageCategory38 + 1);
                btnAction(pageCategory38);

            } else if (directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                updateDots(pageCategory37 + 1);
                btnAction(pageCategory37);

            } else if (directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                updateDots(pageCategory36 + 1);
                btnAction(pageCategory36);

            } else if (directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                updateDots(pageCategory35 + 1);
                btnAction(pageCategory35);

            } else if (directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                updateDots(pageCategory34 + 1);
                btnAction(pageCategory34);

            } else if (directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                updateDots(pageCategory33 + 1);
                btnAction(pageCategory33);

            } else if (directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                updateDots(pageCategory32 + 1);
                btnAction(pageCategory32);

            } else if (directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                updateDots(pageCategory31 + 1);
                btnAction(pageCategory31);

            } else if (directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);

            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 + 1);
                btnAction(pageCategory29);

            } else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                btnAction(pageCategory28);

            } else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                btnAction(pageCategory27);

            } else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                btnAction(pageCategory26);

            } else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                btnAction(pageCategory25);

            } else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                btnAction(pageCategory24);

            } else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                btnAction(pageCategory23);

            } else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                btnAction(pageCategory22);

            } else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                btnAction(pageCategory21);

            } else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                btnAction(pageCategory20);

            } else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19 + 1);
                btnAction(pageCategory19);

            } else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18 + 1);
                btnAction(pageCategory18);

            } else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17 + 1);
                btnAction(pageCategory17);

            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16 + 1);
                btnAction(pageCategory16);

            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15 + 1);
                btnAction(pageCategory15);

            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14 + 1);
                btnAction(pageCategory14);

            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13 + 1);
                btnAction(pageCategory13);

            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12 + 1);
                btnAction(pageCategory12);

            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11 + 1);
                btnAction(pageCategory11);

            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10 + 1);
                btnAction(pageCategory10);

            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9 + 1);
                btnAction(pageCategory9);

            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8 + 1);
                btnAction(pageCategory8);

            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7 + 1);
                btnAction(pageCategory7);

            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6 + 1);
                btnAction(pageCategory6);

            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5 + 1);
                btnAction(pageCategory5);

            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4 + 1);
                btnAction(pageCategory4);

            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3 + 1);
                btnAction(pageCategory3);

            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2 + 1);
                btnAction(pageCategory2);

            } else {
                // An empty list or a list of one name both end here, so wrapping from category 1
                // reloads category 1 itself.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
            }


        } else if (category_2_loaded) {
            // From category 2 onward there is no wrap: each branch steps back exactly one
            // category, to the number below the flag that was set, and the directoryName size is
            // not checked.
            Logger.log(TAG, "objects_emojis_loaded:");
            // Each category keeps its own page counter, so stepping back shows the page last
            // stored for that category, not page 0.
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);

        } else if (category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");

            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 + 1);
            btnAction(pageCategory2);

        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");

            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3 + 1);
            btnAction(pageCategory3);

        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 + 1);
            btnAction(pageCategory4);

        } else if (category_6_loaded) {
            // Several of these log labels repeat the same text for different categories, so the
            // log line alone does not tell which category was left.
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 + 1);
            btnAction(pageCategory5);

        } else if (category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");

            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 + 1);
            btnAction(pageCategory6);

        } else if (category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");

            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 + 1);
            btnAction(pageCategory7);

        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 + 1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            // From here to the end of the chain, every branch logs the same label; only the loader
            // call and its page counter differ.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 + 1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 + 1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 + 1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 + 1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 + 1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 + 1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 + 1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 + 1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 + 1);
            btnAction(pageCategory17);
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 + 1);
            btnAction(pageCategory18);
        } else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            // This branch is reached from the category_20 flag and loads category 19 with
            // pageCategory19.
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 + 1);
            btnAction(pageCategory19);

        } else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 + 1);
            btnAction(pageCategory20);

        } else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 + 1);
            btnAction(pageCategory21);

        } else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 + 1);
            btnAction(pageCategory22);

        } else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 + 1);
            btnAction(pageCategory23);

        } else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 + 1);
            btnAction(pageCategory24);

        } else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 + 1);
            btnAction(pageCategory25);

        } else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 + 1);
            btnAction(pageCategory26);

        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27 + 1);
            btnAction(pageCategory27);

        } else if (category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28 + 1);
            btnAction(pageCategory28);

        } else if (category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29 + 1);
            btnAction(pageCategory29);

        } else if (category_31_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory30Images(-3);
            initDots();
            updateDots(pageCategory30 + 1);
            btnAction(pageCategory30);

        } else if (category_32_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory31Images(-3);
            initDots();
            updateDots(pageCategory31 + 1);
            btnAction(pageCategory31);

        } else if (category_33_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory32Images(-3);
            initDots();
            updateDots(pageCategory32 + 1);
            btnAction(pageCategory32);
        } else if (category_34_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory33Images(-3);
            initDots();
            updateDots(pageCategory33 + 1);
            btnAction(pageCategory33);

        } else if (category_35_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory34Images(-3);
            initDots();
            updateDots(pageCategory34 + 1);
            btnAction(pageCategory34);

        } else if (category_36_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory35Images(-3);
            initDots();
            updateDots(pageCategory35 + 1);
            btnAction(pageCategory35);

        } else if (category_37_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory36Images(-3);
            initDots();
            updateDots(pageCategory36 + 1);
            btnAction(pageCategory36);

        } else if (category_38_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory37Images(-3);
            initDots();
            updateDots(pageCategory37 + 1);
            btnAction(pageCategory37);

        } else if (category_39_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory38Images(-3);
            initDots();
            updateDots(pageCategory38 + 1);
            btnAction(pageCategory38);

        } else if (category_40_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory39Images(-3);
            initDots();
            updateDots(pageCategory39 + 1);
            btnAction(pageCategory39);

        } else if (category_41_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory40Images(-3);
            initDots();
            updateDots(pageCategory40 + 1);
            btnAction(pageCategory40);

        } else if (category_42_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory41Images(-3);
            initDots();
            updateDots(pageCategory41 + 1);
            btnAction(pageCategory41);

        } else if (category_43_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory42Images(-3);
            initDots();
            updateDots(pageCategory42 + 1);
            btnAction(pageCategory42);

        } else if (category_44_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory43Images(-3);
            initDots();
            updateDots(pageCategory43 + 1);
            btnAction(pageCategory43);

        } else if (category_45_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory44Images(-3);
            initDots();
            updateDots(pageCategory44 + 1);
            btnAction(pageCategory44);

        } else if (category_46_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory45Images(-3);
            initDots();
            updateDots(pageCategory45 + 1);
            btnAction(pageCategory45);

        } else if (category_47_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory46Images(-3);
            initDots();
            updateDots(pageCategory46 + 1);
            btnAction(pageCategory46);

        } else if (category_48_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory47Images(-3);
            initDots();
            updateDots(pageCategory47 + 1);
            btnAction(pageCategory47);

        } else if (category_49_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory48Images(-3);
            initDots();
            updateDots(pageCategory48 + 1);
            btnAction(pageCategory48);

        } else if (category_50_loaded) {
            // The last flag in the chain steps back to category 49, matching the highest wrap
            // target used above.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            updateDots(pageCategory49 + 1);
            btnAction(pageCategory49);

        } else {
            // Reached only when no category flag is set. Nothing is loaded and the dots are left
            // as they are; the call is made instead of any load.
            disablePrevious();
        }

    }

}
