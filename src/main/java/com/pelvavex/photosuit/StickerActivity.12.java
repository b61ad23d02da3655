package com.pelvavex.photosuit;

import com.pelvavex.photosuit.util.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker that pages through the stickers of one selected category. Only the first true
 * category_N_loaded flag is honoured, in order from 1 to 50, so setting more than one flag makes
 * the lower number win.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Page count last computed for category 31. It is declared apart from pageCategory1 to
     * pageCategory50, but getImages writes it in the same way as the others.
     */
    private int pageCategory31;

    /**
     * Full set of image paths. Every category is filtered out of this one list by folder name, so
     * it must be filled before getImages is asked to load a category.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * When true, category 1 shows 9 stickers per page instead of 12. No other category looks at
     * this flag.
     */
    private boolean isTattooMakerVisible = false;
    /**
     * Stickers per page. The value is reassigned on every load and page count, so it always
     * reflects the category that was handled last.
     */
    private int count = 12;
    /**
     * Zero-based page index. It is moved by getImages with no lower or upper bound, so the display
     * code has to cope with whatever value it holds.
     */
    private int page = 0;
    /**
     * Size of stickerData after the most recent load. A value of 0 means nothing has been counted
     * yet, and the "everything already loaded" shortcut in getImages is skipped in that case.
     */
    private int total = 0;
    /**
     * Accumulated, sorted sticker paths for the pages shown so far. New category results are
     * appended to it and it is not cleared here.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Folder name of the category that was loaded last. It is overwritten with directoryName.get(N
     * - 1) whenever category N loads.
     */
    private String folder = "love";
    /**
     * Selection flags for categories 1 to 12. At most one should be true, because the if/else
     * chains in getImages stop at the first true flag.
     */
    private boolean category_1_loaded = false,
            category_2_loaded = false,
            category_3_loaded = false,
            category_4_loaded = false,
            category_5_loaded = false,
            category_6_loaded = false,
            category_7_loaded = false,
            category_8_loaded = false,
            category_9_loaded = false,
            category_10_loaded = false,
            category_11_loaded = false,
            category_12_loaded = false;

    /**
     * Selection flags for categories 13 to 50. They follow the same rule as categories 1 to 12.
     */
    private boolean  category_13_loaded = false, category_14_loaded = false, category_15_loaded = false, category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false, category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false, category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false,
            category_30_loaded = false,
            category_31_loaded = false,
            category_32_loaded = false,
            category_33_loaded = false,
            category_34_loaded = false,
            category_35_loaded = false,
            category_36_loaded = false,
            category_37_loaded = false,
            category_38_loaded = false,
            category_39_loaded = false,
            category_40_loaded = false,
            category_41_loaded = false,
            category_42_loaded = false,
            category_43_loaded = false,
            category_44_loaded = false,
            category_45_loaded = false,
            category_46_loaded = false,
            category_47_loaded = false,
            category_48_loaded = false,
            category_49_loaded = false,
            category_50_loaded = false;

    /**
     * Filtered results per category. They start as empty arrays and are replaced by
     * getImageOfCategory output on each load.
     */
    private String[] category_1_list = new String[]{}, category_2_list = new String[]{}, category_3_list = new String[]{}, category_4_list = new String[]{}, category_5_list = new String[]{}, category_6_list = new String[]{}, category_7_list = new String[]{}, category_8_list = new String[]{}, category_9_list = new String[]{}, category_10_list = new String[]{}, category_11_list = new String[]{}, category_12_list = new String[]{}, category_13_list = new String[]{}, category_14_list = new String[]{}, category_15_list = new String[]{}, category_16_list = new String[]{}, category_17_list = new String[]{}, category_18_list = new String[]{}, category_19_list = new String[]{}, category_20_list = new String[]{}, category_21_list = new String[]{}, category_22_list = new String[]{}, category_23_list = new String[]{}, category_24_list = new String[]{}, category_25_list = new String[]{}, category_26_list = new String[]{}, category_27_list = new String[]{}, category_28_list = new String[]{}, category_29_list = new String[]{}, category_30_list = new String[]{},
            category_31_list = new String[]{};



    // Moves to the next, previous or first page and loads the selected category's stickers when the page is not yet available.
    public void getImages(int state) {
        // Any exception in paging or loading is logged and swallowed. The view then simply stays
        // cleared, and page may already have been changed.
        try {
            // Views are removed before page changes, so every exit path, including an exception,
            // leaves the old page gone.
            clearAllviews();
            // A state of 1 means next, -1 means previous and 0 means restart. Any other value
            // keeps the current page and only refreshes it.
            if (state == 1) {

                page++;

            } else if (state == -1) {

                page--;

            } else if (state == 0) {

                page = 0;

            }


            // One past the last index needed for the current page. With page 2 and count 12, end
            // is 2 * 12 + 12 = 36, so 36 loaded stickers are enough.
            int end = page * count + count;
            // The page is already covered by the loaded data, so it is shown without reloading.
            if (stickerData.size() >= end) {

                // Display happens here without a category reload, so count keeps the value set by
                // the previous load.
                displayImages(state);
            } else if (total != 0 && total == stickerData.size()) {
                // The data is not long enough, but total matches it, so everything has been loaded
                // and the last, partial page is shown. With 30 stickers on page 2 and count 12,
                // end is 36, which is greater than 30 but equal to nothing more to load.
                displayImages(state);
            } else {
                // Nothing is cached for the page, so the selected category is filtered out of
                // allImageList and merged into stickerData.
                if (category_1_loaded) {

                    if (isTattooMakerVisible) {
                        // Category 1 uses a 9-per-page grid while the tattoo maker is visible. The
                        // same check is repeated for the page count below, so both steps agree on
                        // the grid size.
                        count = 9;
                    }

                    // Both lists need an entry at index 0. Otherwise nothing is loaded,
                    // stickerData is unchanged and total is still recomputed below.
                    if (directoryName.size() > 0 && thumbList.size() > 0) {
                        // Category N always maps to directoryName index N - 1.
                        folder = directoryName.get(0);
                        // allImageList is copied into a new array on each call, so
                        // getImageOfCategory never receives the list itself.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        // An empty result hands off to loadEmoji with the same state. A null
                        // result does not take this branch, and it reaches Collections.addAll
                        // below.
                        if (category_1_list != null && category_1_list.length == 0) {
                            // In this path nothing is added to stickerData, so total below is
                            // whatever stickerData already held.
                            loadEmoji(state);
                        } else {


                            // The results are appended rather than replacing earlier data, so
                            // stickers from earlier loads stay in the list.
                            Collections.addAll(stickerData, category_1_list);
                            // Nulls are removed before sorting because compareToIgnoreCase on a
                            // null left operand would throw.
                            stickerData.removeAll(Collections.singleton(null));
                            // The sort ignores case, so "Heart" and "heart" sit next to each
                            // other. The sort is stable, so equal keys keep their insertion order.
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_2_loaded) {
                    // Every category from 2 onward forces 12 per page. This undoes the 9 that
                    // category 1 may have set.
                    count = 12;
                    // Category 2 needs at least two directories and two thumbnails. In general
                    // category N requires both sizes to be greater than N - 1.
                    if (directoryName.size() > 1 && thumbList.size() > 1) {
                        folder = directoryName.get(1);
                        // The steps match category 1: filter, hand an empty result to loadEmoji,
                        // otherwise append, drop nulls and sort ignoring case.
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_2_list != null && category_2_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_2_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_3_loaded) {
                    // Category 3 follows the same steps and reads index 2.
                    count = 12;
                    if (directoryName.size() > 2 && thumbList.size() > 2) {
                        folder = directoryName.get(2);
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_3_list != null && category_3_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_3_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_4_loaded) {
                    // Category 4 follows the same steps and reads index 3.
                    count = 12;
                    if (directoryName.size() > 3 && thumbList.size() > 3) {
                        folder = directoryName.get(3);
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_4_list != null && category_4_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_4_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_5_loaded) {
                    count = 12;
                    if (directoryName.size() > 4 && thumbList.size() > 4) {
                        folder = directoryName.get(4);
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_5_list != null && category_5_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_5_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_6_loaded) {
                    count = 12;
                    if (directoryName.size() > 5 && thumbList.size() > 5) {
                        folder = directoryName.get(5);
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_6_list != null && category_6_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_6_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_7_loaded) {
                    count = 12;
                    if (directoryName.size() > 6 && thumbList.size() > 6) {
                        folder = directoryName.get(6);
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_7_list != null && category_7_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_7_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_8_loaded) {
                    count = 12;
                    if (directoryName.size() > 7 && thumbList.size() > 7) {
                        folder = directoryName.get(7);
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_8_list != null && category_8_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_8_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_9_loaded) {
                    count = 12;
                    if (directoryName.size() > 8 && thumbList.size() > 8) {
                        folder = directoryName.get(8);
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_9_list != null && category_9_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_9_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_10_loaded) {
                    count = 12;
                    if (directoryName.size() > 9 && thumbList.size() > 9) {
                        folder = directoryName.get(9);
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_10_list != null && category_10_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_10_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_11_loaded) {
                    count = 12;
                    if (directoryName.size() > 10 && thumbList.size() > 10) {
                        folder = directoryName.get(10);
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_11_list != null && category_11_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_11_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_12_loaded) {
                    // Category 12 reads index 11. It is the last branch whose flag is declared in
                    // the first flag group.
                    count = 12;
                    if (directoryName.size() > 11 && thumbList.size() > 11) {
                        folder = directoryName.get(11);
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_12_list != null && category_12_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_12_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_13_loaded) {
                    // Category 13 reads index 12. From here on the flags come from the second
                    // declaration group.
                    count = 12;
                    if (directoryName.size() > 12 && thumbList.size() > 12) {
                        folder = directoryName.get(12);
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_13_list != null && category_13_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_13_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_14_loaded) {
                    count = 12;
                    if (directoryName.size() > 13 && thumbList.size() > 13) {
                        folder = directoryName.get(13);
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_14_list != null && category_14_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_14_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_15_loaded) {
                    count = 12;
                    if (directoryName.size() > 14 && thumbList.size() > 14) {
                        folder = directoryName.get(14);
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_15_list != null && category_15_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_15_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_16_loaded) {
                    count = 12;
                    if (directoryName.size() > 15 && thumbList.size() > 15) {
                        folder = directoryName.get(15);
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_16_list != null && category_16_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_16_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_17_loaded) {
                    count = 12;
                    if (directoryName.size() > 16 && thumbList.size() > 16) {
                        folder = directoryName.get(16);
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_17_list != null && category_17_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_17_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_18_loaded) {
                    count = 12;
                    if (directoryName.size() > 17 && thumbList.size() > 17) {
                        folder = directoryName.get(17);
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_18_list != null && category_18_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_18_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_19_loaded) {
                    count = 12;
                    if (directoryName.size() > 18 && thumbList.size() > 18) {
                        folder = directoryName.get(18);
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_19_list != null && category_19_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_19_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_20_loaded) {
                    count = 12;
                    if (directoryName.size() > 19 && thumbList.size() > 19) {
                        folder = directoryName.get(19);
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_20_list != null && category_20_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_20_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_21_loaded) {
                    count = 12;
                    if (directoryName.size() > 20 && thumbList.size() > 20) {
                        folder = directoryName.get(20);
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_21_list != null && category_21_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_21_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_22_loaded) {
                    count = 12;
                    if (directoryName.size() > 21 && thumbList.size() > 21) {
                        folder = directoryName.get(21);
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_22_list != null && category_22_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_22_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_23_loaded) {
                    count = 12;
                    if (directoryName.size() > 22 && thumbList.size() > 22) {
                        folder = directoryName.get(22);
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_23_list != null && category_23_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_23_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_24_loaded) {
                    count = 12;
                    if (directoryName.size() > 23 && thumbList.size() > 23) {
                        folder = directoryName.get(23);
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_24_list != null && category_24_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_24_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_25_loaded) {
                    count = 12;
                    if (directoryName.size() > 24 && thumbList.size() > 24) {
                        folder = directoryName.get(24);
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_25_list != null && category_25_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_25_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_26_loaded) {
                    count = 12;
                    if (directoryName.size() > 25 && thumbList.size() > 25) {
                        folder = directoryName.get(25);
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_26_list != null && category_26_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_26_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_27_loaded) {
                    count = 12;
                    if (directoryName.size() > 26 && thumbList.size() > 26) {
                        folder = directoryName.get(26);
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_27_list != null && category_27_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_27_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_28_loaded) {
                    count = 12;
                    if (directoryName.size() > 27 && thumbList.size() > 27) {
                        folder = directoryName.get(27);
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_28_list != null && category_28_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_28_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_29_loaded) {
                    count = 12;
                    if (directoryName.size() > 28 && thumbList.size() > 28) {
                        folder = directoryName.get(28);
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_29_list != null && category_29_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_29_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_30_loaded) {
                    count = 12;
                    if (directoryName.size() > 29 && thumbList.size() > 29) {
                        folder = directoryName.get(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_30_list != null && category_30_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_30_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_31_loaded) {
                    // Category 31 is the last one that has its own list field among the
                    // declarations shown. It reads index 30.
                    count = 12;
                    if (directoryName.size() > 30 && thumbList.size() > 30) {
                        folder = directoryName.get(30);
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_31_list != null && category_31_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_31_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_32_loaded) {
                    // Categories 32 to 50 follow the same steps and read index N - 1.
                    count = 12;
                    if (directoryName.size() > 31 && thumbList.size() > 31) {
                        folder = directoryName.get(31);
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_32_list != null && category_32_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_32_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_33_loaded) {
                    count = 12;
                    if (directoryName.size() > 32 && thumbList.size() > 32) {
                        folder = directoryName.get(32);
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_33_list != null && category_33_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_33_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_34_loaded) {
                    count = 12;
                    if (directoryName.size() > 33 && thumbList.size() > 33) {
                        folder = directoryName.get(33);
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_34_list != null && category_34_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_34_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_35_loaded) {
                    count = 12;
                    if (directoryName.size() > 34 && thumbList.size() > 34) {
                        folder = directoryName.get(34);
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_35_list != null && category_35_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_35_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_36_loaded) {
                    count = 12;
                    if (directoryName.size() > 35 && thumbList.size() > 35) {
                        folder = directoryName.get(35);
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_36_list != null && category_36_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_36_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_37_loaded) {
                    count = 12;
                    if (directoryName.size() > 36 && thumbList.size() > 36) {
                        folder = directoryName.get(36);
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_37_list != null && category_37_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_37_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_38_loaded) {
                    count = 12;
                    if (directoryName.size() > 37 && thumbList.size() > 37) {
                        folder = directoryName.get(37);
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_38_list != null && category_38_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_38_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_39_loaded) {
                    count = 12;
                    if (directoryName.size() > 38 && thumbList.size() > 38) {
                        folder = directoryName.get(38);
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_39_list != null && category_39_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_39_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_40_loaded) {
                    count = 12;
                    if (directoryName.size() > 39 && thumbList.size() > 39) {
                        folder = directoryName.get(39);
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_40_list != null && category_40_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_40_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_41_loaded) {
                    count = 12;
                    if (directoryName.size() > 40 && thumbList.size() > 40) {
                        folder = directoryName.get(40);
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_41_list != null && category_41_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_41_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_42_loaded) {
                    count = 12;
                    if (directoryName.size() > 41 && thumbList.size() > 41) {
                        folder = directoryName.get(41);
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_42_list != null && category_42_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_42_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_43_loaded) {
                    count = 12;
                    if (directoryName.size() > 42 && thumbList.size() > 42) {
                        folder = directoryName.get(42);
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_43_list != null && category_43_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_43_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_44_loaded) {
                    count = 12;
                    if (directoryName.size() > 43 && thumbList.size() > 43) {
                        folder = directoryName.get(43);
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_44_list != null && category_44_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_44_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_45_loaded) {
                    count = 12;
                    if (directoryName.size() > 44 && thumbList.size() > 44) {
                        folder = directoryName.get(44);
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_45_list != null && category_45_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_45_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_46_loaded) {
                    count = 12;
                    if (directoryName.size() > 45 && thumbList.size() > 45) {
                        folder = directoryName.get(45);
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_46_list != null && category_46_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_46_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_47_loaded) {
                    count = 12;
                    if (directoryName.size() > 46 && thumbList.size() > 46) {
                        folder = directoryName.get(46);
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_47_list != null && category_47_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_47_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_48_loaded) {
                    count = 12;
                    if (directoryName.size() > 47 && thumbList.size() > 47) {
                        folder = directoryName.get(47);
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_48_list != null && category_48_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_48_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_49_loaded) {
                    count = 12;
                    if (directoryName.size() > 48 && thumbList.size() > 48) {
                        folder = directoryName.get(48);
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_49_list != null && category_49_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_49_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_50_loaded) {
                    // Category 50 reads index 49. It needs 50 entries in both directoryName and
                    // thumbList.
                    count = 12;
                    if (directoryName.size() > 49 && thumbList.size() > 49) {
                        folder = directoryName.get(49);
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_50_list != null && category_50_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_50_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                }

                // total is recounted after the merge. It includes stickers from earlier loads and
                // is unchanged when loadEmoji handled the request.
                total = stickerData.size();

                // An empty result shows nothing here. loadEmoji or the caller has to fill the view
                // in that case.
                if (total != 0) {
                    // This check runs right after the assignment above, so it holds whenever total
                    // is non-zero.
                    if (total == stickerData.size()) {
                        displayImages(state);
                    }
                }

                // Pages are counted with the same count rule as the load, so the dots match the
                // grid. Category 1 may use 9, and the others use 12.
                if (category_1_loaded) {
                    if (isTattooMakerVisible) {
                        count = 9;
                    }
                    // Integer division gives the zero-based index of the last page. For example,
                    // 20 stickers with count 9 give 20 / 9 = 2, so there are 3 dots.
                    pageCategory1 = total / count;
                    // The value passes one more than the page index, so there is always at least
                    // one dot, even when total is 0.
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded) {
                    // For categories 2 to 50 the count is 12. With 30 stickers, 30 / 12 = 2 and
                    // updateDots receives 3.
                    count = 12;
                    // With an exact multiple, such as 24 stickers, 24 / 12 = 2 and updateDots
                    // still receives 3.
                    pageCategory2 = total / count;
                    updateDots(pageCategory2 + 1);
                } else if (category_3_loaded) {
                    count = 12;
                    pageCategory3 = total / count;
                    updateDots(pageCategory3 + 1);
                } else if (category_4_loaded) {
                    count = 12;
                    pageCategory4 = total / count;
                    updateDots(pageCategory4 + 1);
                } else if (category_5_loaded) {
                    count = 12;
                    pageCategory5 = total / count;
                    updateDots(pageCategory5 + 1);
                } else if (category_6_loaded) {
                    count = 12;
                    pageCategory6 = total / count;
                    updateDots(pageCategory6 + 1);
                } else if (category_7_loaded) {
                    count = 12;
                    pageCategory7 = total / count;
                    updateDots(pageCategory7 + 1);
                } else if (category_8_loaded) {
                    count = 12;
                    pageCategory8 = total / count;
                    updateDots(pageCategory8 + 1);
                } else if (category_9_loaded) {
                    count = 12;
                    pageCategory9 = total / count;
                    updateDots(pageCategory9 + 1);
                } else if (category_10_loaded) {
                    count = 12;
                    pageCategory10 = total / count;
                    updateDots(pageCategory10 + 1);
                } else if (category_11_loaded) {
                    count = 12;
                    pageCategory11 = total / count;
                    updateDots(pageCategory11 + 1);
                } else if (category_12_loaded) {
                    count = 12;
                    pageCategory12 = total / count;
                    updateDots(pageCategory12 + 1);
                } else if (category_13_loaded) {
                    count = 12;
                    pageCategory13 = total / count;
                    updateDots(pageCategory13 + 1);
                } else if (category_14_loaded) {
                    count = 12;
                    pageCategory14 = total / count;
                    updateDots(pageCategory14 + 1);
                } else if (category_15_loaded) {
                    count = 12;
                    pageCategory15 = total / count;
                    updateDots(pageCategory15 + 1);
                } else if (category_16_loaded) {
                    count = 12;
                    pageCategory16 = total / count;
                    updateDots(pageCategory16 + 1);
                } else if (category_17_loaded) {
                    count = 12;
                    pageCategory17 = total / count;
                    updateDots(pageCategory17 + 1);
                } else if (category_18_loaded) {
                    count = 12;
                    pageCategory18 = total / count;
                    updateDots(pageCategory18 + 1);
                } else if (category_19_loaded) {
                    count = 12;
                    pageCategory19 = total / count;
                    updateDots(pageCategory19 + 1);
                } else if (category_20_loaded) {
                    count = 12;
                    pageCategory20 = total / count;
                    updateDots(pageCategory20 + 1);
                } else if (category_21_loaded) {
                    count = 12;
                    pageCategory21 = total / count;
                    updateDots(pageCategory21 + 1);
                } else if (category_22_loaded) {
                    count = 12;
                    pageCategory22 = total / count;
                    updateDots(pageCategory22 + 1);
                } else if (category_23_loaded) {
                    count = 12;
                    pageCategory23 = total / count;
                    updateDots(pageCategory23 + 1);
                } else if (category_24_loaded) {
                    count = 12;
                    pageCategory24 = total / count;
                    updateDots(pageCategory24 + 1);
                } else if (category_25_loaded) {
                    count = 12;
                    pageCategory25 = total / count;
                    updateDots(pageCategory25 + 1);
                } else if (category_26_loaded) {
                    count = 12;
                    pageCategory26 = total / count;
                    updateDots(pageCategory26 + 1);
                } else if (category_27_loaded) {
                    count = 12;
                    pageCategory27 = total / count;
                    updateDots(pageCategory27 + 1);
                } else if (category_28_loaded) {
                    count = 12;
                    pageCategory28 = total / count;
                    updateDots(pageCategory28 + 1);
                } else if (category_29_loaded) {
                    count = 12;
                    pageCategory29 = total / count;
                    updateDots(pageCategory29 + 1);
                } else if (category_30_loaded) {
                    count = 12;
                    pageCategory30 = total / count;
                    updateDots(pageCategory30 + 1);
                } else if (category_31_loaded) {
                    count = 12;
                    pageCategory31 = total / count;
                    updateDots(pageCategory31 + 1);
                } else if (category_32_loaded) {
                    count = 12;
                    pageCategory32 = total / count;
                    updateDots(pageCategory32 + 1);
                } else if (category_33_loaded) {
                    count = 12;
                    pageCategory33 = total / count;
                    updateDots(pageCategory33 + 1);
                } else if (category_34_loaded) {
                    count = 12;
                    pageCategory34 = total / count;
                    updateDots(pageCategory34 + 1);
                } else if (category_35_loaded) {
                    count = 12;
                    pageCategory35 = total / count;
                    updateDots(pageCategory35 + 1);
                } else if (category_36_loaded) {
                    count = 12;
                    pageCategory36 = total / count;
                    updateDots(pageCategory36 + 1);
                } else if (category_37_loaded) {
                    count = 12;
                    pageCategory37 = total / count;
                    updateDots(pageCategory37 + 1);
                } else if (category_38_loaded) {
                    count = 12;
                    pageCategory38 = total / count;
                    updateDots(pageCategory38 + 1);
                } else if (category_39_loaded) {
                    count = 12;
                    pageCategory39 = total / count;
                    updateDots(pageCategory39 + 1);
                } else if (category_40_loaded) {
                    count = 12;
                    pageCategory40 = total / count;
                    updateDots(pageCategory40 + 1);
                } else if (category_41_loaded) {
                    count = 12;
                    pageCategory41 = total / count;
                    updateDots(pageCategory41 + 1);
                } else if (category_42_loaded) {
                    count = 12;
                    pageCategory42 = total / count;
                    updateDots(pageCategory42 + 1);
                } else if (category_43_loaded) {
                    count = 12;
                    pageCategory43 = total / count;
                    updateDots(pageCategory43 + 1);
                } else if (category_44_loaded) {
                    count = 12;
                    pageCategory44 = total / count;
                    updateDots(pageCategory44 + 1);
                } else if (category_45_loaded) {
                    count = 12;
                    pageCategory45 = total / count;
                    updateDots(pageCategory45 + 1);
                } else if (category_46_loaded) {
                    count = 12;
                    pageCategory46 = total / count;
                    updateDots(pageCategory46 + 1);
                } else if (category_47_loaded) {
                    count = 12;
                    pageCategory47 = total / count;
                    updateDots(pageCategory47 + 1);
                } else if (category_48_loaded) {
                    count = 12;
                    pageCategory48 = total / count;
                    updateDots(pageCategory48 + 1);
                } else if (category_49_loaded) {
                    count = 12;
                    pageCategory49 = total / count;
                    updateDots(pageCategory49 + 1);
                } else if (category_50_loaded) {
                    count = 12;
                    pageCategory50 = total / count;
                    updateDots(pageCategory50 + 1);
                }
            }

        } catch (Exception e) {
            // The failure is only logged. No state is rolled back, so page, count and stickerData
            // keep any changes made before the exception.
            Logger.logException(e);
        }

    }

    /**
     * Last page index per category, one field for each category from 1 to 12. Each is written only
     * when that category is loaded.
     */
    private int pageCategory1,
            pageCategory2,
            pageCategory3,
            pageCategory4,
            pageCategory5,
            pageCategory6,
            pageCategory7,
            pageCategory8,
            pageCategory9,
            pageCategory10,
            pageCategory11,
            pageCategory12;


    /**
     * Last page indices for categories 13 to 50. Category 31 keeps its value in pageCategory31,
     * declared near the top of the class.
     */
    private int pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25, pageCategory26, pageCategory27, pageCategory28,
            pageCategory29,

            pageCategory30,

            pageCategory32,
            pageCategory33,
            pageCategory34,
            pageCategory35,
            pageCategory36,
            pageCategory37,
            pageCategory38,
            pageCategory39,
            pageCategory40,
            pageCategory41,
            pageCategory42,
            pageCategory43,
            pageCategory44,
            pageCategory45,
            pageCategory46,
            pageCategory47,
            pageCategory48,
            pageCategory49,
            pageCategory50;
}
