package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Sticker picker screen with a scrollable row of category icons. Each icon has an indicator view
 * under it and a loaded flag that decides which category is highlighted.
 */
public class StickerActivity extends LocalBaseActivity {

	private ImageView _dot1;
	private ImageView _dot10;
	private ImageView _dot2;
	private ImageView _dot3;
	private ImageView _dot4;
	private ImageView _dot5;
	private ImageView _dot6;
	private ImageView _dot7;
	private ImageView _dot8;
	private ImageView _dot9;
	/**
	 * Scrolls the row of category icons sideways. It is used to bring the highlighted icon into
	 * view.
	 */
	HorizontalScrollView horizontal;
	private ImageView img_category_1;
	private ImageView img_category_10;
	private ImageView img_category_11;
	private ImageView img_category_12;
	private ImageView img_category_13;
	private ImageView img_category_14;
	private ImageView img_category_15;
	private ImageView img_category_16;
	private ImageView img_category_17;
	private ImageView img_category_18;
	private ImageView img_category_19;
	private ImageView img_category_2;
	private ImageView img_category_20;
	private ImageView img_category_21;
	private ImageView img_category_22;
	private ImageView img_category_23;
	private ImageView img_category_24;
	private ImageView img_category_25;
	private ImageView img_category_26;
	private ImageView img_category_27;
	private ImageView img_category_28;
	private ImageView img_category_29;
	private ImageView img_category_3;
	private ImageView img_category_30;
	private ImageView img_category_31;
	private ImageView img_category_32;
	private ImageView img_category_33;
	private ImageView img_category_34;
	private ImageView img_category_35;
	private ImageView img_category_36;
	private ImageView img_category_37;
	private ImageView img_category_38;
	private ImageView img_category_39;
	private ImageView img_category_4;
	private ImageView img_category_40;
	private ImageView img_category_41;
	private ImageView img_category_42;
	private ImageView img_category_43;
	private ImageView img_category_44;
	private ImageView img_category_45;
	private ImageView img_category_46;
	private ImageView img_category_47;
	private ImageView img_category_48;
	private ImageView img_category_49;
	private ImageView img_category_5;
	private ImageView img_category_50;
	private ImageView img_category_6;
	private ImageView img_category_7;
	private ImageView img_category_8;
	private ImageView img_category_9;
	ImageView img_download_more;
	private ImageView img_next;
	private ImageView img_previous;
	private View indicator_category_1;
	private View indicator_category_10;
	private View indicator_category_11;
	private View indicator_category_12;
	private View indicator_category_13;
	private View indicator_category_14;
	private View indicator_category_15;
	private View indicator_category_16;
	private View indicator_category_17;
	private View indicator_category_18;
	private View indicator_category_19;
	private View indicator_category_2;
	private View indicator_category_20;
	private View indicator_category_21;
	private View indicator_category_22;
	private View indicator_category_23;
	private View indicator_category_24;
	private View indicator_category_25;
	private View indicator_category_26;
	private View indicator_category_27;
	private View indicator_category_28;
	private View indicator_category_29;
	private View indicator_category_3;
	private View indicator_category_30;
	private View indicator_category_31;
	private View indicator_category_32;
	private View indicator_category_33;
	private View indicator_category_34;
	private View indicator_category_35;
	private View indicator_category_36;
	private View indicator_category_37;
	private View indicator_category_38;
	private View indicator_category_39;
	private View indicator_category_4;
	private View indicator_category_40;
	private View indicator_category_41;
	private View indicator_category_42;
	private View indicator_category_43;
	private View indicator_category_44;
	private View indicator_category_45;
	private View indicator_category_46;
	private View indicator_category_47;
	private View indicator_category_48;
	private View indicator_category_49;
	private View indicator_category_5;
	private View indicator_category_50;
	private View indicator_category_6;
	private View indicator_category_7;
	private View indicator_category_8;
	private View indicator_category_9;
	/**
	 * Read only when category 1 is the highlighted category. If it is true then, the count becomes
	 * 9.
	 */
	private boolean isTattooMakerVisible = false;
	/**
	 * Starts at 12. The only change made in this class is to 9, in the category 1 branch of
	 * updateEmojiColorTheme.
	 */
	private int count = 12;

	/**
	 * Each flag starts false. The lowest-numbered flag that is true decides which category
	 * updateEmojiColorTheme highlights.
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

	/** Tints the navigation and category icons and highlights the first loaded category. */
	public void updateEmojiColorTheme() {
		// White is used with MULTIPLY, so each channel is scaled by 255/255 and the icons keep
		// their own colours. For example, a pixel of (200, 80, 40) stays (200, 80, 40). A
		// different colour here would darken every icon below it in proportion, e.g. #808080 would
		// halve each channel.
		int color = Color.parseColor("#FFFFFF");

		// The same filter goes on the navigation arrows, the download icon, every category icon
		// and the page dots, so they all share one tint.
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_download_more.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_11.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_12.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_13.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_14.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_15.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_16.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_17.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_18.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_19.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_20.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_21.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_22.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_23.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_24.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_25.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_26.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_27.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_28.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_29.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_30.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_31.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_32.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_33.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_34.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_35.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_36.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_37.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_38.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_39.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_40.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_41.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_42.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_43.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_44.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_45.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_46.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_47.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_48.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_49.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_50.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		// The page dots get the same tint as the category icons, so they match the rest of the
		// bar.
		_dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		// The chain is ordered by category number, and only the first flag that is true takes
		// effect. If several categories are loaded, the lowest-numbered one is highlighted and the
		// rest are ignored. Reordering these branches changes which category is shown first. If no
		// flag is true, the icons are still tinted, but no indicator or scroll position is
		// changed.
		if (category_1_loaded) {
			// The count changes only on this branch, and only when category 1 wins the chain. It
			// is set to 9 and is never set back to 12 here, so it stays 9 until something else
			// assigns it.
			if (isTattooMakerVisible) {
				count = 9;
			}
			// Hiding every indicator before showing one keeps exactly one visible. Without this,
			// the indicator from an earlier call would stay lit next to the new one.
			resetAllIndicator();
			indicator_category_1.setVisibility(View.VISIBLE);
			// Passing the same view as both child and focused child makes the scroll view bring
			// that icon into its visible area. This matters for categories far along the row that
			// would otherwise be off screen.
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
		} else if (category_31_loaded) {
			resetAllIndicator();
			indicator_category_31.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_31, img_category_31);
		} else if (category_32_loaded) {
			resetAllIndicator();
			indicator_category_32.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_32, img_category_32);
		} else if (category_33_loaded) {
			resetAllIndicator();
			indicator_category_33.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_33, img_category_33);
		} else if (category_34_loaded) {
			resetAllIndicator();
			indicator_category_34.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_34, img_category_34);
		} else if (category_35_loaded) {
			resetAllIndicator();
			indicator_category_35.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_35, img_category_35);
		} else if (category_36_loaded) {
			resetAllIndicator();
			indicator_category_36.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_36, img_category_36);
		} else if (category_37_loaded) {
			resetAllIndicator();
			indicator_category_37.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_37, img_category_37);
		} else if (category_38_loaded) {
			resetAllIndicator();
			indicator_category_38.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_38, img_category_38);
		} else if (category_39_loaded) {
			resetAllIndicator();
			indicator_category_39.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_39, img_category_39);
		} else if (category_40_loaded) {
			resetAllIndicator();
			indicator_category_40.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_40, img_category_40);
		} else if (category_41_loaded) {
			resetAllIndicator();
			indicator_category_41.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_41, img_category_41);
		} else if (category_42_loaded) {
			resetAllIndicator();
			indicator_category_42.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_42, img_category_42);
		} else if (category_43_loaded) {
			resetAllIndicator();
			indicator_category_43.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_43, img_category_43);
		} else if (category_44_loaded) {
			resetAllIndicator();
			indicator_category_44.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_44, img_category_44);
		} else if (category_45_loaded) {
			resetAllIndicator();
			indicator_category_45.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_45, img_category_45);
		} else if (category_46_loaded) {
			resetAllIndicator();
			indicator_category_46.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_46, img_category_46);
		} else if (category_47_loaded) {
			resetAllIndicator();
			indicator_category_47.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_47, img_category_47);
		} else if (category_48_loaded) {
			resetAllIndicator();
			indicator_category_48.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_48, img_category_48);
		} else if (category_49_loaded) {
			resetAllIndicator();
			indicator_category_49.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_49, img_category_49);
		} else if (category_50_loaded) {
			resetAllIndicator();
			indicator_category_50.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_50, img_category_50);
		}
	}

	/**
	 * Uses INVISIBLE rather than GONE, so hidden indicators keep their space. The icon row does
	 * not shift or resize when the highlight moves. Every one of the 50 indicators must be listed
	 * here. Any that is left out would stay visible beside the newly highlighted one.
	 */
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
		indicator_category_31.setVisibility(View.INVISIBLE);
		indicator_category_32.setVisibility(View.INVISIBLE);
		indicator_category_33.setVisibility(View.INVISIBLE);
		indicator_category_34.setVisibility(View.INVISIBLE);
		indicator_category_35.setVisibility(View.INVISIBLE);
		indicator_category_36.setVisibility(View.INVISIBLE);
		indicator_category_37.setVisibility(View.INVISIBLE);
		indicator_category_38.setVisibility(View.INVISIBLE);
		indicator_category_39.setVisibility(View.INVISIBLE);

		indicator_category_40.setVisibility(View.INVISIBLE);
		indicator_category_41.setVisibility(View.INVISIBLE);
		indicator_category_42.setVisibility(View.INVISIBLE);
		indicator_category_43.setVisibility(View.INVISIBLE);
		indicator_category_44.setVisibility(View.INVISIBLE);
		indicator_category_45.setVisibility(View.INVISIBLE);
		indicator_category_46.setVisibility(View.INVISIBLE);
		indicator_category_47.setVisibility(View.INVISIBLE);
		indicator_category_48.setVisibility(View.INVISIBLE);
		indicator_category_49.setVisibility(View.INVISIBLE);
		indicator_category_50.setVisibility(View.INVISIBLE);
	}

	/**
	 * Uses GONE, so the delete icons also give up their layout space, unlike the category
	 * indicators. All nine are hidden together, and none is shown here.
	 */
	public void resetDeleteIcon() {
		imageDelete01.setVisibility(View.GONE);
		imageDelete02.setVisibility(View.GONE);
		imageDelete03.setVisibility(View.GONE);
		imageDelete04.setVisibility(View.GONE);
		imageDelete05.setVisibility(View.GONE);
		imageDelete06.setVisibility(View.GONE);
		imageDelete07.setVisibility(View.GONE);
		imageDelete08.setVisibility(View.GONE);
		imageDelete09.setVisibility(View.GONE);
	}

}
