package com.pelvavex.photosuit;

import com.pelvavex.photosuit.util.ExceptionLogger;
import java.util.ArrayList;
import java.util.Collections;

/**
 * This activity pages frame images 12 at a time. frameData acts as a cache for the active
 * category, and it is filled from allImageList on demand.
 */
public class FrameActivity extends LocalBaseActivity {

    /**
     * This is the full image list. Each category's entries are filtered out of it by folder name.
     */
    private ArrayList<String> allImageList = new ArrayList<String>();
    /**
     * count is the page size. page is the zero-based index of the current page. total is the
     * frameData size after the last load. The pageCategoryN fields hold the last computed page
     * count of each category.
     */
    private int count = 12, page = 0, total = 0, pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6, pageCategory7, pageCategory8, pageCategory9, pageCategory10,
            pageCategory11, pageCategory12,
            pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18,
            pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24,
            pageCategory25, pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30;
    /**
     * These are the images of the loaded category, in display order. A page is read from here as a
     * slice of count entries.
     */
    private ArrayList<String> frameData = new ArrayList<String>();
    private String folder = "love";
    /**
     * At most one flag is acted on per load, and the lowest-numbered flag that is set wins. Every
     * flag starts false.
     */
    private boolean category_1_loaded = false, category_2_loaded, category_3_loaded, category_4_loaded, category_5_loaded, category_6_loaded, category_7_loaded, category_8_loaded, category_9_loaded, category_10_loaded,
            category_11_loaded, category_12_loaded, category_13_loaded, category_14_loaded, category_15_loaded, category_16_loaded, category_17_loaded, category_18_loaded, category_19_loaded, category_20_loaded,
            category_21_loaded, category_22_loaded, category_23_loaded, category_24_loaded, category_25_loaded, category_26_loaded, category_27_loaded, category_28_loaded, category_29_loaded, category_30_loaded;
    /**
     * Each array holds the last filter result for its category. It starts empty and is replaced on
     * every load of that category.
     */
    private String[] category_1_list = {};
    private String[] category_2_list = {};
    private String[] category_3_list = {};
    private String[] category_4_list = {};
    private String[] category_5_list = {};
    private String[] category_6_list = {};
    private String[] category_7_list = {};
    private String[] category_8_list = {};
    private String[] category_9_list = {};
    private String[] category_10_list = {};
    private String[] category_11_list = {};
    private String[] category_12_list = {};
    private String[] category_13_list = {};
    private String[] category_14_list = {};
    private String[] category_15_list = {};
    private String[] category_16_list = {};
    private String[] category_17_list = {};
    private String[] category_18_list = {};
    private String[] category_19_list = {};
    private String[] category_20_list = {};
    private String[] category_21_list = {};
    private String[] category_22_list = {};
    private String[] category_23_list = {};
    private String[] category_24_list = {};
    private String[] category_25_list = {};
    private String[] category_26_list = {};
    private String[] category_27_list = {};
    private String[] category_28_list = {};
    private String[] category_29_list = {};
    private String[] category_30_list = {};
    /**
     * These are the folder names of the categories, by position. Category N uses index N - 1.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    /**
     * This list is only checked for size. It must be at least as long as the category index, or
     * that category is not loaded.
     */
    ArrayList<String> thumbList = new ArrayList<>();

    // paging: 1 = next page, -1 = previous page, 0 = first page
    public void getImages(int paging) {
        // Any exception during loading or display is logged and swallowed. The activity stays
        // open, but the views may stay cleared.
        try {
            // The current views are cleared before anything else. Each call redraws from scratch,
            // even when the requested page turns out to have no images.
            clearAllviews();

            // A paging value of 1 moves one page forward, -1 moves one page back, and 0 resets to
            // the first page. Any other value keeps the current page and only redraws it.
            if (paging == 1) {
                page++;
            } else if (paging == -1) {
                page--;
            } else if (paging == 0) {
                page = 0;
            }

            // The page bounds run from start up to but not including end. With count 12, page 2
            // gives start 24 and end 36.
            int start = page * count;
            int end = start + count;

            // The cache already holds the whole requested page, so it is shown without touching
            // the category lists. For example, page 1 needs frameData to hold at least 24 entries.
            if (frameData.size() >= end) {
                displayImages(paging);
            } else {
                // Reached when fewer than a full page is cached. A nonzero total equal to the
                // cached size means every image of the category has already been added, so a short
                // last page is shown as is rather than loading the category again.
                if (total != 0 && total == frameData.size()) {
                    displayImages(paging);
                } else {

                    // Only the first category flag that is set is acted on, because the branches
                    // are exclusive in numeric order. If no flag is set, nothing is appended and
                    // total becomes the current cache size.
                    if (category_1_loaded) {
                        // Category 1 reads index 0. Both directoryName and thumbList must have
                        // more than 0 entries, or the category is skipped without loading
                        // anything.
                        if (directoryName.size() > (0) && thumbList.size() > (0)) {
                            folder = directoryName.get(0);
                            // The full image list is passed as a fresh array snapshot, and
                            // getImageOfCategory picks the entries for this folder. The returned
                            // array replaces any earlier category_1_list.
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            // An empty, non-null result means the folder has no frames. In that
                            // case loadEmoji takes over with the same paging value, and frameData
                            // is left unchanged.
                            if (category_1_list != null && category_1_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                // The category's images are appended to frameData after whatever
                                // it already holds.
                                Collections.addAll(frameData, category_1_list);
                                // Any null entries in the returned array are removed from
                                // frameData. This keeps later page slicing and display working on
                                // real paths only.
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_2_loaded) {

                        // Category 2 reads index 1, so each list needs at least 2 entries. Every
                        // later branch follows the same rule: category N reads index N - 1 and
                        // needs more than N - 1 entries in both lists.
                        if (directoryName.size() > (1) && thumbList.size() > (1)) {
                            // folder holds the name of the category currently loaded. Its starting
                            // value is replaced here before use.
                            folder = directoryName.get(1);
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_2_list != null && category_2_list.length == 0) {
                                // A category with no images falls through to loadEmoji, in the
                                // same way as category 1.
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_2_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_3_loaded) {

                        if (directoryName.size() > (2) && thumbList.size() > (2)) {
                            folder = directoryName.get(2);
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_3_list != null && category_3_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_3_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_4_loaded) {

                        if (directoryName.size() > (3) && thumbList.size() > (3)) {
                            folder = directoryName.get(3);
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_4_list != null && category_4_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_4_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_5_loaded) {

                        if (directoryName.size() > (4) && thumbList.size() > (4)) {
                            folder = directoryName.get(4);
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_5_list != null && category_5_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_5_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_6_loaded) {

                        if (directoryName.size() > (5) && thumbList.size() > (5)) {
                            folder = directoryName.get(5);
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_6_list != null && category_6_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_6_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (category_7_loaded) {

                        if (directoryName.size() > (6) && thumbList.size() > (6)) {
                            folder = directoryName.get(6);
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_7_list != null && category_7_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_7_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_8_loaded) {

                        if (directoryName.size() > (7) && thumbList.size() > (7)) {
                            folder = directoryName.get(7);
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_8_list != null && category_8_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_8_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_9_loaded) {

                        if (directoryName.size() > (8) && thumbList.size() > (8)) {
                            folder = directoryName.get(8);
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_9_list != null && category_9_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_9_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_10_loaded) {

                        if (directoryName.size() > (9) && thumbList.size() > (9)) {
                            folder = directoryName.get(9);
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_10_list != null && category_10_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_10_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_11_loaded) {

                        if (directoryName.size() > (10) && thumbList.size() > (10)) {
                            folder = directoryName.get(10);
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_11_list != null && category_11_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_11_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (category_12_loaded) {

                        if (directoryName.size() > (11) && thumbList.size() > (11)) {
                            folder = directoryName.get(11);
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_12_list != null && category_12_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_12_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_13_loaded) {

                        if (directoryName.size() > (12) && thumbList.size() > (12)) {
                            folder = directoryName.get(12);
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_13_list != null && category_13_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_13_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_14_loaded) {

                        if (directoryName.size() > (13) && thumbList.size() > (13)) {
                            folder = directoryName.get(13);
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_14_list != null && category_14_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_14_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_15_loaded) {

                        if (directoryName.size() > (14) && thumbList.size() > (14)) {
                            folder = directoryName.get(14);
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_15_list != null && category_15_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_15_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_16_loaded) {

                        if (directoryName.size() > (15) && thumbList.size() > (15)) {
                            folder = directoryName.get(15);
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_16_list != null && category_16_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_16_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_17_loaded) {

                        if (directoryName.size() > (16) && thumbList.size() > (16)) {
                            folder = directoryName.get(16);
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_17_list != null && category_17_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_17_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_18_loaded) {

                        if (directoryName.size() > (17) && thumbList.size() > (17)) {
                            folder = directoryName.get(17);
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_18_list != null && category_18_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_18_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_19_loaded) {

                        if (directoryName.size() > (18) && thumbList.size() > (18)) {
                            folder = directoryName.get(18);
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_19_list != null && category_19_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_19_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_20_loaded) {

                        if (directoryName.size() > (19) && thumbList.size() > (19)) {
                            folder = directoryName.get(19);
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_20_list != null && category_20_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_20_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_21_loaded) {

                        if (directoryName.size() > (20) && thumbList.size() > (20)) {
                            folder = directoryName.get(20);
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_21_list != null && category_21_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_21_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_22_loaded) {

                        if (directoryName.size() > (21) && thumbList.size() > (21)) {
                            folder = directoryName.get(21);
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_22_list != null && category_22_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_22_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_23_loaded) {

                        if (directoryName.size() > (22) && thumbList.size() > (22)) {
                            folder = directoryName.get(22);
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_23_list != null && category_23_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_23_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_24_loaded) {

                        if (directoryName.size() > (23) && thumbList.size() > (23)) {
                            folder = directoryName.get(23);
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_24_list != null && category_24_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_24_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_25_loaded) {

                        if (directoryName.size() > (24) && thumbList.size() > (24)) {
                            folder = directoryName.get(24);
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_25_list != null && category_25_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_25_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_26_loaded) {

                        if (directoryName.size() > (25) && thumbList.size() > (25)) {
                            folder = directoryName.get(25);
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_26_list != null && category_26_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_26_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_27_loaded) {

                        if (directoryName.size() > (26) && thumbList.size() > (26)) {
                            folder = directoryName.get(26);
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_27_list != null && category_27_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_27_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_28_loaded) {

                        if (directoryName.size() > (27) && thumbList.size() > (27)) {
                            folder = directoryName.get(27);
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_28_list != null && category_28_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_28_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_29_loaded) {

                        if (directoryName.size() > (28) && thumbList.size() > (28)) {
                            folder = directoryName.get(28);
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_29_list != null && category_29_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_29_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_30_loaded) {

                        // Category 30 is the last one and reads index 29. It needs at least 30
                        // entries in both directoryName and thumbList.
                        if (directoryName.size() > (29) && thumbList.size() > (29)) {
                            folder = directoryName.get(29);
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_30_list != null && category_30_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_30_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }
                    }

                    // total is set from frameData after the append, so the check below passes
                    // whenever at least one frame is cached. When nothing was added, nothing is
                    // displayed, but the views were already cleared at the top.
                    total = frameData.size();

                    if (total != 0 && total == frameData.size()) {
                        displayImages(paging);
                    }

                    // This chain checks the flags in the same order as the loading chain above.
                    // The page count is therefore stored against the same category whose images
                    // were just appended.
                    if (category_1_loaded) {
                        // Pages are counted by integer division, and one more is added for the
                        // dots. For example, a total of 30 gives 30 / 12 = 2, so 3 dots. A total
                        // of 24 also gives 2, so 3 dots.
                        pageCategory1 = total / count;
                        updateDots(pageCategory1 + 1);
                    } else if (category_2_loaded) {
                        // This uses the same formula as category 1: total / count, plus one for
                        // the dots.
                        pageCategory2 = total / count;
                        updateDots(pageCategory2 + 1);
                    } else if (category_3_loaded) {
                        pageCategory3 = total / count;
                        updateDots(pageCategory3 + 1);
                    } else if (category_4_loaded) {
                        pageCategory4 = total / count;
                        updateDots(pageCategory4 + 1);
                    } else if (category_5_loaded) {
                        pageCategory5 = total / count;
                        updateDots(pageCategory5 + 1);
                    } else if (category_6_loaded) {
                        pageCategory6 = total / count;
                        updateDots(pageCategory6 + 1);
                    } else if (category_7_loaded) {
                        pageCategory7 = total / count;
                        updateDots(pageCategory7 + 1);
                    } else if (category_8_loaded) {
                        pageCategory8 = total / count;
                        updateDots(pageCategory8 + 1);
                    } else if (category_9_loaded) {
                        pageCategory9 = total / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        pageCategory10 = total / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        pageCategory11 = total / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        pageCategory12 = total / count;
                        updateDots(pageCategory12 + 1);
                    } else if (category_13_loaded) {
                        pageCategory13 = total / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        pageCategory14 = total / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        pageCategory15 = total / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        pageCategory16 = total / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        pageCategory17 = total / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        pageCategory18 = total / count;
                        updateDots(pageCategory18 + 1);
                    } else if (category_19_loaded) {
                        pageCategory19 = total / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        pageCategory20 = total / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        pageCategory21 = total / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        pageCategory22 = total / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        pageCategory23 = total / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        pageCategory24 = total / count;
                        updateDots(pageCategory24 + 1);
                    } else if (category_25_loaded) {
                        pageCategory25 = total / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        pageCategory26 = total / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        pageCategory27 = total / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        pageCategory28 = total / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        pageCategory29 = total / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        pageCategory30 = total / count;
                        updateDots(pageCategory30 + 1);
                    }

                }
            }

        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
