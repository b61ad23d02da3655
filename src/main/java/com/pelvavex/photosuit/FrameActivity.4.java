package com.pelvavex.photosuit;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Activity that owns thirty bottom category icons and thirty matching loaded flags. Category n
 * pairs frm_category_n with category_n_loaded; adding a category means adding a field, a flag, a
 * line in resetBottomIcon and a line in every getCategoryNImages method, or the one-true rule on
 * the flags breaks.
 */
public class FrameActivity extends LocalBaseActivity {

	// Bottom Icons
	private FrameLayout frm_category_1;
	private FrameLayout frm_category_2;
	private FrameLayout frm_category_3;
	private FrameLayout frm_category_4;
	private FrameLayout frm_category_5;
	private FrameLayout frm_category_6;
	private FrameLayout frm_category_7;
	private FrameLayout frm_category_8;
	private FrameLayout frm_category_9;
	private FrameLayout frm_category_10;
	private FrameLayout frm_category_11;
	private FrameLayout frm_category_12;
	private FrameLayout frm_category_13;
	private FrameLayout frm_category_14;
	private FrameLayout frm_category_15;
	private FrameLayout frm_category_16;
	private FrameLayout frm_category_17;
	private FrameLayout frm_category_18;
	private FrameLayout frm_category_19;
	private FrameLayout frm_category_20;
	private FrameLayout frm_category_21;
	private FrameLayout frm_category_22;
	private FrameLayout frm_category_23;
	private FrameLayout frm_category_24;
	private FrameLayout frm_category_25;
	private FrameLayout frm_category_26;
	private FrameLayout frm_category_27;
	private FrameLayout frm_category_28;
	private FrameLayout frm_category_29;
	private FrameLayout frm_category_30;
	
	/**
	 * Selection flags, one per category. After any getCategoryNImages call exactly one of these is
	 * true; before the first call all are false, so code reading them must allow for no category
	 * being selected yet.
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
	 * Hides all thirty category icons. GONE rather than INVISIBLE, so hidden icons take no layout
	 * space and the remaining ones close up. Every frm_category_n field must already be assigned
	 * before this runs, or the first unassigned one throws a NullPointerException and the icons
	 * after it stay as they were.
	 */
	public void resetBottomIcon() {
		frm_category_1.setVisibility(View.GONE);
		frm_category_2.setVisibility(View.GONE);
		frm_category_3.setVisibility(View.GONE);
		frm_category_4.setVisibility(View.GONE);
		frm_category_5.setVisibility(View.GONE);
		frm_category_6.setVisibility(View.GONE);
		frm_category_7.setVisibility(View.GONE);
		frm_category_8.setVisibility(View.GONE);
		frm_category_9.setVisibility(View.GONE);
		frm_category_10.setVisibility(View.GONE);
		frm_category_11.setVisibility(View.GONE);
		frm_category_12.setVisibility(View.GONE);
		frm_category_13.setVisibility(View.GONE);
		frm_category_14.setVisibility(View.GONE);
		frm_category_15.setVisibility(View.GONE);
		frm_category_16.setVisibility(View.GONE);
		frm_category_17.setVisibility(View.GONE);
		frm_category_18.setVisibility(View.GONE);
		frm_category_19.setVisibility(View.GONE);
		frm_category_20.setVisibility(View.GONE);
		frm_category_21.setVisibility(View.GONE);
		frm_category_22.setVisibility(View.GONE);
		frm_category_23.setVisibility(View.GONE);
		frm_category_24.setVisibility(View.GONE);
		frm_category_25.setVisibility(View.GONE);
		frm_category_26.setVisibility(View.GONE);
		frm_category_27.setVisibility(View.GONE);
		frm_category_28.setVisibility(View.GONE);
		frm_category_29.setVisibility(View.GONE);
		frm_category_30.setVisibility(View.GONE);
	}

	/**
	 * Marks category 1 as the only loaded category, then loads images for sticker_index. The flags
	 * are written before getEmojiImages runs, so that call and anything it triggers already see
	 * category 1 as current. All thirty flags are written each time rather than only the previous
	 * one, so the result does not depend on which category was selected before.
	 */
	private void getCategory1Images(int sticker_index) {
		// The one true flag; every other flag below is cleared so that switching from any earlier
		// category leaves a single selection.
		category_1_loaded = true;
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
		// sticker_index is passed through unchanged; no range check happens here, so any bound on
		// it is left to getEmojiImages.
		getEmojiImages(sticker_index);
	}

	/**
	 * Same pattern as getCategory1Images with category 2 as the single true flag. The flag order
	 * and the trailing getEmojiImages call are identical across all these methods; only the
	 * position of true differs.
	 */
	private void getCategory2Images(int sticker_index) {
		category_1_loaded = false;
		// Category 2 becomes the current one; all others, including category 1, are cleared.
		category_2_loaded = true;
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
		// Called after the flags are set, matching the other category methods, so the loaded state
		// is consistent before images are fetched.
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 3 alone, then loads images for sticker_index.
	 */
	private void getCategory3Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 4 alone, then loads images for sticker_index.
	 */
	private void getCategory4Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 5 alone, then loads images for sticker_index.
	 */
	private void getCategory5Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 6 alone, then loads images for sticker_index.
	 */
	private void getCategory6Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 7 alone, then loads images for sticker_index.
	 */
	private void getCategory7Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 8 alone, then loads images for sticker_index.
	 */
	private void getCategory8Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 9 alone, then loads images for sticker_index.
	 */
	private void getCategory9Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 10 alone, then loads images for sticker_index. From here on the true flag
	 * sits past the first nine lines, so when editing, check its position against the method
	 * number.
	 */
	private void getCategory10Images(int sticker_index) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 11 alone, then loads images for sticker_index.
	 */
	private void getCategory11Images(int sticker_index) {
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
		category_11_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 12 alone, then loads images for sticker_index.
	 */
	private void getCategory12Images(int sticker_index) {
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
		category_12_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 13 alone, then loads images for sticker_index.
	 */
	private void getCategory13Images(int sticker_index) {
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
		category_13_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 14 alone, then loads images for sticker_index.
	 */
	private void getCategory14Images(int sticker_index) {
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
		category_14_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 15 alone, then loads images for sticker_index.
	 */
	private void getCategory15Images(int sticker_index) {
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
		category_15_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 16 alone, then loads images for sticker_index.
	 */
	private void getCategory16Images(int sticker_index) {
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
		category_16_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 17 alone, then loads images for sticker_index.
	 */
	private void getCategory17Images(int sticker_index) {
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
		category_17_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 18 alone, then loads images for sticker_index.
	 */
	private void getCategory18Images(int sticker_index) {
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
		category_18_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 19 alone, then loads images for sticker_index.
	 */
	private void getCategory19Images(int sticker_index) {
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
		category_19_loaded = true;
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
		getEmojiImages(sticker_index);
	}

	/**
	 * Selects category 20 alone, then loads images for sticker_index. Categories 21 to 30 have
	 * flags and icons here but no selector method in this class, so their flags are only ever
	 * cleared by these methods.
	 */
	private void getCategory20Images(int sticker_index) {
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
		category_20_loaded = true;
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
		getEmojiImages(sticker_index);
	}
}
