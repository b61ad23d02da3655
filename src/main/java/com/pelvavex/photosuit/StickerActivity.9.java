package com.pelvavex.photosuit;

/**
 * Activity that keeps one boolean per sticker category and switches which one is marked as loaded
 * before it fetches images. Categories are numbered 1 to 50, and the flag name carries that
 * number.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * The fifty flags below mark which category is current. Each getCategoryNImages method shown
     * assigns all fifty of them, so adding a category means adding a field here and assigning it
     * in every one of those methods. Otherwise an old true value can survive a switch.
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

    /**
     * Makes category 36 the only flag set to true, then loads images for the given position. The
     * position is passed on unchanged and not checked here.
     */
    private void getCategory36Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        // This is the only true assignment in this method. Every other flag is cleared first, so
        // at most one category reads as loaded after the call.
        category_36_loaded = true;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This call comes after all fifty assignments, so getEmojiImages sees the new selection.
        // Moving it higher would let it run while the previous category's flag is still true.
        getEmojiImages(position);
    }

    /**
     * Makes category 37 the only flag set to true, then loads images for the given position.
     */
    private void getCategory37Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_37_loaded = true;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs only after every flag has been assigned, so the selection is complete when
        // images are requested.
        getEmojiImages(position);
    }

    /**
     * Makes category 38 the only flag set to true, then loads images for the given position.
     */
    private void getCategory38Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_38_loaded = true;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 38 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 39 the only flag set to true, then loads images for the given position.
     */
    private void getCategory39Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_39_loaded = true;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 39 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 40 the only flag set to true, then loads images for the given position.
     */
    private void getCategory40Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_40_loaded = true;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 40 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 41 the only flag set to true, then loads images for the given position.
     */
    private void getCategory41Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_41_loaded = true;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 41 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 42 the only flag set to true, then loads images for the given position.
     */
    private void getCategory42Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_42_loaded = true;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 42 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 43 the only flag set to true, then loads images for the given position.
     */
    private void getCategory43Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_43_loaded = true;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 43 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 44 the only flag set to true, then loads images for the given position.
     */
    private void getCategory44Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_44_loaded = true;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 44 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 45 the only flag set to true, then loads images for the given position.
     */
    private void getCategory45Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_45_loaded = true;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 45 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Assigns every category flag, then loads images for the given position. The position is
     * passed on unchanged.
     */
    private void getCategory46Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs only after all fifty assignments above have been made.
        getEmojiImages(position);
    }

    /**
     * Makes category 47 the only flag set to true, then loads images for the given position.
     */
    private void getCategory47Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 47 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 48 the only flag set to true, then loads images for the given position.
     */
    private void getCategory48Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 48 as the current
        // one.
        getEmojiImages(position);
    }
}
