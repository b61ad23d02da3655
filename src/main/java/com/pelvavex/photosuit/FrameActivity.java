/*
 * Lets the user pick one frame image from frame files stored on the device and hands that choice
 * back to the screen that opened this one. onCreate calls initTab, which scans the frames folder
 * recursively into three lists: image paths, folder names and thumbnail paths. initTab then labels
 * one tab per folder, up to thirty, and loads category 1. CheckDownloandBUtton then compares the
 * stored frame count and the server archive size to decide whether the download tile shows. Taps
 * on a tab or on next and previous go through the per-category flags into getImages, which filters
 * the image paths by folder into frameData and passes a twelve-item slice to displayImages. A
 * tapped image ends the activity with its index and the whole list as the result, and a finished
 * download stores fresh counts and recreates the activity so the scan runs again.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.alert.AlertHelper;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen for picking a frame. Frames are grouped into up to 30 category tabs, read from the frames
 * folder under the app root, and shown twelve per page with next, previous and page dots; more
 * frames can be downloaded.
 *
 * Category n pairs frm_category_n with its own page counter and loaded flag category_n_loaded, and
 * is filled from directoryName entry n-1, so directory order decides which tab each category
 * lands in. Adding a category means adding a field, a flag, a line in resetBottomIcon and a line
 * in every getCategoryNImages method, or the one-true rule on the flags breaks. frameData caches
 * the active category and is filled from allImageList on demand.
 */
public class FrameActivity extends LocalBaseActivity {
	/**
	 * Containers of the twelve grid slots. displayImages switches these, not the images inside
	 * them, between VISIBLE and INVISIBLE, so an empty slot keeps its place in the grid instead of
	 * collapsing.
	 */
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05,
			frmImage06, frmImage07, frmImage08, frmImage09, frmImage10,
			frmImage11, frmImage12;
	private String image_path;
	/**
	 * Log tag built from the class name, shared by every Logger and Log call in this class.
	 */
	public String TAG = FrameActivity.class.getSimpleName();
	/**
	 * Points at rootPath. Both are set together in initTab; CheckDownloandBUtton and the
	 * download's completion set rootPath again to the same folder (AppConstants.ROOT_PATH).
	 */
	private File rootPathDirectory;
	/**
	 * Used only by DownloadSticker, to report that no connection is available when the user asks
	 * to download.
	 */
	private AlertHelper alert = new AlertHelper();

	View rootView;
	/**
	 * Frames folder path as a string. initTab builds it from AppConstants.rootFolderPath, while
	 * CheckDownloandBUtton and the download's completion callback overwrite it from
	 * AppConstants.ROOT_PATH; the scan in initTab runs before either overwrite.
	 */
	String rootPath;

	/**
	 * Set in onCreate before initTab runs, because setImageDots, reached from initTab through
	 * initDots, reads it to resolve the white tint colour.
	 */
	private Context context;
	private ArrayList<String> allImageList = new ArrayList<String>();
	/**
	 * Scratch list for getFramesSize, which appends to it on every recursive call. Each caller
	 * clears it first, so the size returned counts one scan only.
	 */
	private ArrayList<File> fileListframe = new ArrayList<File>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initTab, because every findViewById there needs the
		// inflated activity_frame layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);

		// Set before initTab, since setImageDots uses context to read the white colour while
		// initTab sets up the dots.
		context = getActivity();

		// Called before initTab. setThumbImageforCategory inside initTab uses imageLoader before
		// displayImages ever assigns it.
		initImageLoader();
		// initTab may hide the download tile; CheckDownloandBUtton runs next and sets its
		// visibility in every branch, so its decision is the one that holds.
		initTab();
		CheckDownloandBUtton();
		// The banner at adLayout is requested only when online; the frame grid itself works from
		// local files.
		if(AppUtils.isOnline(getActivity()))
			startLoadAdd(R.id.adLayout);

	}

	/**
	 * Shared by all twelve grid images. It turns the tapped view into an index into frameData and
	 * hands off to showImageDetails, which ends the activity.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		// A field of the listener, but recomputed at the start of every click, so no value carries
		// over from one tap to the next.
		private int pageStart;

		@Override
		public void onClick(View v) {
			// Offset of the first image on the current page
			if (page == 0)
				pageStart = 0;
			else
				pageStart = count * page;

			// Views are compared by identity. Example: on page 2, pageStart is 24, so tapping
			// image05 gives position 28, the 29th frame of the category. A view that matches none
			// of the twelve leaves position at its previous value.
			if (v == image01) {
				position = pageStart + 0;

			} else if (v == image02)
				position = pageStart + 1;
			else if (v == image03)
				position = pageStart + 2;
			else if (v == image04)
				position = pageStart + 3;
			else if (v == image05)
				position = pageStart + 4;
			else if (v == image06)
				position = pageStart + 5;
			else if (v == image07)
				position = pageStart + 6;
			else if (v == image08)
				position = pageStart + 7;
			else if (v == image09)
				position = pageStart + 8;
			else if (v == image10)
				position = pageStart + 9;
			else if (v == image11)
				position = pageStart + 10;
			else if (v == image12)
				position = pageStart + 11;

			Log.v(TAG, "Position==>" + position);
			// showImageDetails reads position and frameData straight from the fields, so both must
			// be current when it runs.
			showImageDetails();

		}

	};

	/**
	 * Index into frameData (the active category, returned as Frame_Array) of the last image
	 * tapped. It is set only by imageClickListener.
	 */
	private int position = 0;
	private int flagMB = 0;
	/**
	 * Size in MB last shown in the download dialog, stored under FRAME_URL_SIZE once that download
	 * is done.
	 */
	private String downloadSizeMB = "0";

	/**
	 * Handles the bottom bar: the download tile and the thirty category tabs. processAd runs first
	 * on every tap, whichever view was hit.
	 */
	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			processAd();
			// Setting flagMB to 1 makes RetrieveFeedTask open the download dialog with the fetched
			// size instead of only toggling the tile. Offline, the dialog opens at once with an
			// empty size, which hides its size line.
			if (v == frm_download_more) {
				flagMB = 1;

				if(AppUtils.isOnline(getActivity())){
					// A new task is built for each tap because an AsyncTask instance can be
					// executed only once.
					retrieveFeedTask = new RetrieveFeedTask();
					retrieveFeedTask.execute();
				} else {
					DownloadStickDialog("");
				}
				
			} else if (v == frm_category_1) {

				// -2 is none of 1, -1 or 0, so getImages leaves page at the 0 that getEmojiImages
				// set, and the tab always opens on its first page. initDots then selects dot 1,
				// and updateDots shows one dot per page using the counter that the load just
				// stored.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else if (v == frm_category_2) {

				// pageCategory2 is rewritten by the getImages call inside getCategory2Images, so
				// this reads the value from the load just made, not one from an earlier visit.
				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2 + 1);
			} else if (v == frm_category_3) {

				// initDots and updateDots touch different properties, the dot drawables and the
				// dot visibility, so each branch needs both calls.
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
			}

			else if (v == frm_category_7) {

				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7 + 1);
			} else if (v == frm_category_8) {

				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8 + 1);
			} else if (v == frm_category_9) {

				// Same three steps for category 9. The counter passed to updateDots must belong to
				// the same category as the getCategoryNImages call above it, or the dot row shows
				// another category's page count.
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
			}

			else if (v == frm_category_13) {

				// Tabs 13 to 30 follow the same pattern; a tab is visible only when a folder
				// exists at its index, so these branches run only when that many folders were
				// found.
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
			}

			else if (v == frm_category_19) {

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
			}

			else if (v == frm_category_25) {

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

				// Category 30 is the last tab; folders past index 29 never get a branch here.
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			}

		}
	};

	/**
	 * Only ten page dots exist.
	 * Page indicator dots. There are ten, so paging beyond ten pages has no dot to show.
	 */
	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8,
			_dot9, _dot10;
	/**
	 * Scroll view that holds the tabs. updateEmojiColorTheme asks it to bring the active tab's
	 * icon into view.
	 */
	HorizontalScrollView horizontal;

	/**
	 * These tiles take the clicks; the ImageViews inside only carry the tint that the enable and
	 * disable methods set.
	 */
	private FrameLayout frm_next, frm_previous;
	private ImageView img_next, img_previous;

	/**
	 * Moves within the active category one page at a time and crosses into the neighbouring
	 * category at either end.
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// total is 0 right after a category switch that found no images. Then both buttons
			// only retry loading the current category from page 0, in the else branch below.
			if (total != 0) {
				Logger.log(TAG, "page number:" + (total / count));
				if (v == frm_next) {

					// (total - 1) / count uses integer division, so this is the index of the last page.
					// For example, 30 images at 12 per page gives 29 / 12 = 2, so pages 0, 1 and 2
					// exist, and 24 images give 23 / 12 = 1. On that page, Next hands over to CheckForNextLoad instead of fetching
					// the next slice with getImages(1).
					if (page == (total - 1) / count) {

						// btnAction(page + 1) first lights the dot after the last one, and
						// CheckForNextLoad then switches category, where initDots resets the
						// selection to dot 1. With 12 items, (12 - 1) / 12 = 0, so page 0 is
						// already the last and Next crosses category at once.
						btnAction(page + 1);

						enableNext();
						CheckForNextLoad();
						processAd();
						rotateAd();
					} else {
						// The dot is set first, to page + 1, because page still holds the old
						// value here; getImages(1) then increments page and shows the next slice.
						btnAction(page + 1);

						// After a step forward, going back is possible, so both arrows are set to
						// full brightness.
						enablePrevious();
						enableNext();

						getImages(1);
						processAd();
						rotateAd();
					}

				} else if (v == frm_previous) {
					// On the first page, Previous steps into the previous category, which opens on
					// its own last page.
					if (page == 0) {
						CheckForPreviousLoad();
						processAd();
						rotateAd();
					} else {
						// Mirror of the Next case: the dot moves to page - 1 before getImages(-1)
						// decrements page.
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
				// Paging 0 resets page to 0 and, with frameData empty, reads the active category
				// again.
				getImages(0);
			}

		}
	};
	/**
	 * Page size. This must match the twelve image01..image12 slots, or positions and page bounds
	 * drift apart.
	 * count must stay equal to the number of slots (12), since displayImages maps exactly count
	 * items per page onto image01 to image12.
	 */
	private int count = 12;
	/**
	 * Zero-based index of the page currently shown for the active category.
	 * Current page inside the active category. getEmojiImages resets it to 0 on every category
	 * switch.
	 */
	private int page = 0;
	/**
	 * Number of images in the active list. A value of 0 switches the next and previous buttons
	 * into reload mode.
	 * It is the frameData size after the last load, and is reset to 0 together with page.
	 */
	private int total = 0;

	/**
	 * Tab icons for categories 1 to 30. setThumbImageforCategory reaches them through
	 * img_Category_List by index, updateEmojiColorTheme by name.
	 */
	private ImageView img_category_1, img_category_2, img_category_3,
			img_category_4, img_category_5, img_category_6, img_category_7,
			img_category_8, img_category_9, img_category_10, img_category_11,
			img_category_12, img_category_13, img_category_14,
			img_category_15, img_category_16, img_category_17,
			img_category_18, img_category_19, img_category_20,
			img_category_21, img_category_22, img_category_23,
			img_category_24, img_category_25, img_category_26,
			img_category_27, img_category_28, img_category_29,
			img_category_30;
	//ImageView for download
	ImageView img_download_more;

	// Bottom Icons
	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10, frm_category_11,
			frm_category_12, frm_category_13, frm_category_14,frm_category_15,
			frm_category_16, frm_category_17, frm_category_18,
			frm_category_19, frm_category_20, frm_category_21,
			frm_category_22, frm_category_23, frm_category_24,
			frm_category_25, frm_category_26, frm_category_27,
			frm_category_28, frm_category_29, frm_category_30;
	//frame for download
	FrameLayout frm_download_more;

	/**
	 * Tab labels. setTextforCategory writes them through txt_Category_List, where index 0 is
	 * category 1.
	 */
	private TextView txt_category_1, txt_category_2, txt_category_3,
			txt_category_4, txt_category_5, txt_category_6, txt_category_7,
			txt_category_8, txt_category_9, txt_category_10, txt_category_11,
			txt_category_12,txt_category_13, txt_category_14, txt_category_15,
			txt_category_16, txt_category_17, txt_category_18,
			txt_category_19, txt_category_20, txt_category_21,
			txt_category_22, txt_category_23, txt_category_24,
			txt_category_25, txt_category_26, txt_category_27,
			txt_category_28, txt_category_29, txt_category_30;

	/**
	 * Underline views, one per tab. resetAllIndicator hides all of them and updateEmojiColorTheme
	 * shows the one for the first true loaded flag.
	 */
	private View indicator_category_1, indicator_category_2,
			indicator_category_3, indicator_category_4, indicator_category_5,
			indicator_category_6, indicator_category_7, indicator_category_8,
			indicator_category_9, indicator_category_10, indicator_category_11,
			indicator_category_12, indicator_category_13, indicator_category_14,
			indicator_category_15, indicator_category_16, indicator_category_17,
			indicator_category_18, indicator_category_19, indicator_category_20,
			indicator_category_21, indicator_category_22, indicator_category_23,
			indicator_category_24, indicator_category_25, indicator_category_26,
			indicator_category_27, indicator_category_28, indicator_category_29,
			indicator_category_30;
	//Indicator for download
	View indicator_download_more;

	/**
	 * Grid images in row order: imageN shows frameData[page * count + N - 1]. All twelve share
	 * imageClickListener.
	 */
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;
	/**
	 * One spinner per slot, switched by the matching progressStatus method. initTab hides them all
	 * and updateColorTheme tints them with the stored theme colour.
	 */
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09, progressBar10, progressBar11,
			progressBar12;;
	/**
	 * Index i holds the tab of category i + 1, because initTab adds the tabs in category order;
	 * setTextforCategory shows or hides tab i through this list. The img_ and txt_ lists follow
	 * the same order.
	 */
	private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
	private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
	private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();

	/**
	 * Frame entries for the active category only. The list is cleared on every category switch.
	 * These are the images of the loaded category, in display order. A page is read from here as a
	 * slice of count entries.
	 */
	private ArrayList<String> frameData = new ArrayList<String>();
	/**
	 * Holds the folder name getImages last filtered by. It is read only right after getImages
	 * assigns it, so the starting value is never what gets filtered.
	 */
	private String folder = "love";
	/**
	 * One loaded flag per category. All of them start false.
	 * Selection flags, one per category. After any getCategoryNImages call exactly one of these is
	 * true; initTab marks category 1 before the first call.
	 * One flag per category. The getCategoryNImages methods keep exactly one of these true. If all
	 * are false, CheckForNextLoad only disables the next control.
	 * Loaded flags for the category currently shown. CheckForPreviousLoad tests them in ascending
	 * order and acts on the first one that is true, so if several are set, the lowest-numbered one
	 * decides.
	 * At most one flag is acted on per load, and the lowest-numbered flag that is set wins. Every
	 * flag starts false.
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
	 * Index of the last page of each category, (total - 1) / count after its last load, so the
	 * value plus one is the category's number of pages and dots. It is written only by getImages.
	 * CheckForNextLoad adds one to it to get the dot count after switching to that category.
	 * The previous-category step passes the value plus one to updateDots and the raw value to
	 * btnAction, since that category opens on its last page.
	 */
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

	/**
	 * Every category list starts empty, so it has zero images until it is filled.
	 * Each array holds the last filter result for its category. It starts empty and is replaced on
	 * every load of that category.
	 * Every slot starts as an empty array rather than null, so a slot with no matching directory
	 * still reads as zero images.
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
	 * Drawables for the selected page dot and for the others. setImageDots applies one of them
	 * together with a white multiply tint.
	 */
	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	/**
	 * Folder names of the categories, by position; category N uses index N - 1. Its size is the
	 * number of categories: CheckForNextLoad wraps back to category 1 past it, and the backward step
	 * from the first category wraps to the last. Only the first 30 entries get a tab; the images of
	 * any directory past index 29 are not split out.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();

	ArrayList<String> fileList = new ArrayList<String>();
	/**
	 * Paths of files whose names end in "thumb.data", sorted case-insensitively after each insert.
	 * Index i is the icon of tab i + 1 and also gates loading category i + 1 in getImages, so a
	 * category whose index is at or past the thumbnail count never loads.
	 */
	ArrayList<String> thumbList = new ArrayList<String>();

	/**
	 * Assigned only by the download-tile tap; CheckDownloandBUtton starts its own instance without
	 * keeping it.
	 */
	private RetrieveFeedTask retrieveFeedTask;
	/**
	 * Kept so that onDestroy can cancel a download still running.
	 */
	DownloadFramesFromServerAsync downloadFramesFromServerAsync;

	/**
	 * Finds every view, wires the listeners, scans the frames folder and opens category 1. The
	 * scan has to come before the sort and before the two tab loops, because getfile is what fills
	 * directoryName and thumbList.
	 */
	private void initTab() {


		horizontal=(HorizontalScrollView) findViewById(R.id.frame_horizontal);
		//frm for more category
		frm_download_more=(FrameLayout)findViewById(R.id.frame_frm_download_more);
		// The download tile shares the tabs' listener; mEmojiClickListener tells them apart by
		// view identity.
		frm_download_more.setOnClickListener(mEmojiClickListener);
		//img for more category
		img_download_more=(ImageView)findViewById(R.id.frame_img_download_more);
		//indicator for more category
		indicator_download_more=(View)findViewById(R.id.frame_indicator_download_more);

         //now this is for category 1

    	img_category_1=(ImageView)findViewById(R.id.frame_img_category_1);
    	// Each add must happen in category order, because the three lists are indexed by category
    	// number minus one.
    	img_Category_List.add(img_category_1);
   	    txt_category_1=(TextView)findViewById(R.id.frame_txt_category_1);
    	txt_Category_List.add(txt_category_1);
    	// Indicators are not put in a list; they are reached only by field name.
    	indicator_category_1=(View)findViewById(R.id.frame_indicator_category_1);
    	frm_category_1=(FrameLayout)findViewById(R.id.frame_frm_category_1);
    	frm_Category_List.add(frm_category_1);
		frm_category_1.setOnClickListener(mEmojiClickListener);

		//this is for category 2

    	img_category_2=(ImageView)findViewById(R.id.frame_img_category_2);
    	// Category 2 takes index 1 in img_Category_List, txt_Category_List and frm_Category_List.
    	img_Category_List.add(img_category_2);
   	    txt_category_2=(TextView)findViewById(R.id.frame_txt_category_2);
    	txt_Category_List.add(txt_category_2);
    	indicator_category_2=(View)findViewById(R.id.frame_indicator_category_2);
    	frm_category_2=(FrameLayout)findViewById(R.id.frame_frm_category_2);
    	frm_Category_List.add(frm_category_2);
		frm_category_2.setOnClickListener(mEmojiClickListener);


		//this is for category 3

    	img_category_3=(ImageView)findViewById(R.id.frame_img_category_3);
    	img_Category_List.add(img_category_3);
   	    txt_category_3=(TextView)findViewById(R.id.frame_txt_category_3);
    	txt_Category_List.add(txt_category_3);
    	indicator_category_3=(View)findViewById(R.id.frame_indicator_category_3);
    	frm_category_3=(FrameLayout)findViewById(R.id.frame_frm_category_3);
    	frm_Category_List.add(frm_category_3);
		frm_category_3.setOnClickListener(mEmojiClickListener);






		//this is for category 4

    	img_category_4=(ImageView)findViewById(R.id.frame_img_category_4);
    	img_Category_List.add(img_category_4);
   	    txt_category_4=(TextView)findViewById(R.id.frame_txt_category_4);
    	txt_Category_List.add(txt_category_4);
    	indicator_category_4=(View)findViewById(R.id.frame_indicator_category_4);
    	frm_category_4=(FrameLayout)findViewById(R.id.frame_frm_category_4);
    	frm_Category_List.add(frm_category_4);
		frm_category_4.setOnClickListener(mEmojiClickListener);






		//this is for category 5

    	img_category_5=(ImageView)findViewById(R.id.frame_img_category_5);
    	img_Category_List.add(img_category_5);
   	    txt_category_5=(TextView)findViewById(R.id.frame_txt_category_5);
    	txt_Category_List.add(txt_category_5);
    	indicator_category_5=(View)findViewById(R.id.frame_indicator_category_5);
    	frm_category_5=(FrameLayout)findViewById(R.id.frame_frm_category_5);
    	frm_Category_List.add(frm_category_5);
		frm_category_5.setOnClickListener(mEmojiClickListener);


		//this is for category 6

    	img_category_6=(ImageView)findViewById(R.id.frame_img_category_6);
    	img_Category_List.add(img_category_6);
   	    txt_category_6=(TextView)findViewById(R.id.frame_txt_category_6);
    	txt_Category_List.add(txt_category_6);
    	indicator_category_6=(View)findViewById(R.id.frame_indicator_category_6);
    	frm_category_6=(FrameLayout)findViewById(R.id.frame_frm_category_6);
    	frm_Category_List.add(frm_category_6);
		frm_category_6.setOnClickListener(mEmojiClickListener);




		//this is for category 7

    	img_category_7=(ImageView)findViewById(R.id.frame_img_category_7);
    	img_Category_List.add(img_category_7);
   	    txt_category_7=(TextView)findViewById(R.id.frame_txt_category_7);
    	txt_Category_List.add(txt_category_7);
    	indicator_category_7=(View)findViewById(R.id.frame_indicator_category_7);
    	frm_category_7=(FrameLayout)findViewById(R.id.frame_frm_category_7);
    	frm_Category_List.add(frm_category_7);
		frm_category_7.setOnClickListener(mEmojiClickListener);



		//this is for category 8

    	img_category_8=(ImageView)findViewById(R.id.frame_img_category_8);
    	img_Category_List.add(img_category_8);
   	    txt_category_8=(TextView)findViewById(R.id.frame_txt_category_8);
    	txt_Category_List.add(txt_category_8);
    	indicator_category_8=(View)findViewById(R.id.frame_indicator_category_8);
    	frm_category_8=(FrameLayout)findViewById(R.id.frame_frm_category_8);
    	frm_Category_List.add(frm_category_8);
		frm_category_8.setOnClickListener(mEmojiClickListener);




		//this is for category 9

    	img_category_9=(ImageView)findViewById(R.id.frame_img_category_9);
    	img_Category_List.add(img_category_9);
   	    txt_category_9=(TextView)findViewById(R.id.frame_txt_category_9);
    	txt_Category_List.add(txt_category_9);
    	indicator_category_9=(View)findViewById(R.id.frame_indicator_category_9);
    	frm_category_9=(FrameLayout)findViewById(R.id.frame_frm_category_9);
    	frm_Category_List.add(frm_category_9);
		frm_category_9.setOnClickListener(mEmojiClickListener);




		//this is for category 10

    	img_category_10=(ImageView)findViewById(R.id.frame_img_category_10);
    	img_Category_List.add(img_category_10);
   	    txt_category_10=(TextView)findViewById(R.id.frame_txt_category_10);
    	txt_Category_List.add(txt_category_10);
    	indicator_category_10=(View)findViewById(R.id.frame_indicator_category_10);
    	frm_category_10=(FrameLayout)findViewById(R.id.frame_frm_category_10);
    	frm_Category_List.add(frm_category_10);
		frm_category_10.setOnClickListener(mEmojiClickListener);


		//this is for category 11

    	img_category_11=(ImageView)findViewById(R.id.frame_img_category_11);
    	// Category 11 takes index 10; keeping this order is what lets setTextforCategory(10) find
    	// the right tab.
    	img_Category_List.add(img_category_11);
   	    txt_category_11=(TextView)findViewById(R.id.frame_txt_category_11);
    	txt_Category_List.add(txt_category_11);
    	indicator_category_11=(View)findViewById(R.id.frame_indicator_category_11);
    	frm_category_11=(FrameLayout)findViewById(R.id.frame_frm_category_11);
    	frm_Category_List.add(frm_category_11);
		frm_category_11.setOnClickListener(mEmojiClickListener);







		//this is for category 12

    	img_category_12=(ImageView)findViewById(R.id.frame_img_category_12);
    	img_Category_List.add(img_category_12);
   	    txt_category_12=(TextView)findViewById(R.id.frame_txt_category_12);
    	txt_Category_List.add(txt_category_12);
    	indicator_category_12=(View)findViewById(R.id.frame_indicator_category_12);
    	frm_category_12=(FrameLayout)findViewById(R.id.frame_frm_category_12);
    	frm_Category_List.add(frm_category_12);
		frm_category_12.setOnClickListener(mEmojiClickListener);



		//this is for category 13

    	img_category_13=(ImageView)findViewById(R.id.frame_img_category_13);
    	img_Category_List.add(img_category_13);
   	    txt_category_13=(TextView)findViewById(R.id.frame_txt_category_13);
    	txt_Category_List.add(txt_category_13);
    	indicator_category_13=(View)findViewById(R.id.frame_indicator_category_13);
    	frm_category_13=(FrameLayout)findViewById(R.id.frame_frm_category_13);
    	frm_Category_List.add(frm_category_13);
		frm_category_13.setOnClickListener(mEmojiClickListener);




		//this is for category 14

    	img_category_14=(ImageView)findViewById(R.id.frame_img_category_14);
    	img_Category_List.add(img_category_14);
   	    txt_category_14=(TextView)findViewById(R.id.frame_txt_category_14);
    	txt_Category_List.add(txt_category_14);
    	indicator_category_14=(View)findViewById(R.id.frame_indicator_category_14);
    	frm_category_14=(FrameLayout)findViewById(R.id.frame_frm_category_14);
    	frm_Category_List.add(frm_category_14);
		frm_category_14.setOnClickListener(mEmojiClickListener);





		//this is for category 15

    	img_category_15=(ImageView)findViewById(R.id.frame_img_category_15);
    	img_Category_List.add(img_category_15);
   	    txt_category_15=(TextView)findViewById(R.id.frame_txt_category_15);
    	txt_Category_List.add(txt_category_15);
    	indicator_category_15=(View)findViewById(R.id.frame_indicator_category_15);
    	frm_category_15=(FrameLayout)findViewById(R.id.frame_frm_category_15);
    	frm_Category_List.add(frm_category_15);
		frm_category_15.setOnClickListener(mEmojiClickListener);




		//this is for category 16

    	img_category_16=(ImageView)findViewById(R.id.frame_img_category_16);
    	img_Category_List.add(img_category_16);
   	    txt_category_16=(TextView)findViewById(R.id.frame_txt_category_16);
    	txt_Category_List.add(txt_category_16);
    	indicator_category_16=(View)findViewById(R.id.frame_indicator_category_16);
    	frm_category_16=(FrameLayout)findViewById(R.id.frame_frm_category_16);
    	frm_Category_List.add(frm_category_16);
		frm_category_16.setOnClickListener(mEmojiClickListener);





		//this is for category 17

    	img_category_17=(ImageView)findViewById(R.id.frame_img_category_17);
    	img_Category_List.add(img_category_17);
   	    txt_category_17=(TextView)findViewById(R.id.frame_txt_category_17);
    	txt_Category_List.add(txt_category_17);
    	indicator_category_17=(View)findViewById(R.id.frame_indicator_category_17);
    	frm_category_17=(FrameLayout)findViewById(R.id.frame_frm_category_17);
    	frm_Category_List.add(frm_category_17);
		frm_category_17.setOnClickListener(mEmojiClickListener);




		//this is for category 18

    	img_category_18=(ImageView)findViewById(R.id.frame_img_category_18);
    	img_Category_List.add(img_category_18);
   	    txt_category_18=(TextView)findViewById(R.id.frame_txt_category_18);
    	txt_Category_List.add(txt_category_18);
    	indicator_category_18=(View)findViewById(R.id.frame_indicator_category_18);
    	frm_category_18=(FrameLayout)findViewById(R.id.frame_frm_category_18);
    	frm_Category_List.add(frm_category_18);
		frm_category_18.setOnClickListener(mEmojiClickListener);







		//this is for category 19

    	img_category_19=(ImageView)findViewById(R.id.frame_img_category_19);
    	img_Category_List.add(img_category_19);
   	    txt_category_19=(TextView)findViewById(R.id.frame_txt_category_19);
    	txt_Category_List.add(txt_category_19);
    	indicator_category_19=(View)findViewById(R.id.frame_indicator_category_19);
    	frm_category_19=(FrameLayout)findViewById(R.id.frame_frm_category_19);
    	frm_Category_List.add(frm_category_19);
		frm_category_19.setOnClickListener(mEmojiClickListener);






		//this is for category 20

    	img_category_20=(ImageView)findViewById(R.id.frame_img_category_20);
    	img_Category_List.add(img_category_20);
   	    txt_category_20=(TextView)findViewById(R.id.frame_txt_category_20);
    	txt_Category_List.add(txt_category_20);
    	indicator_category_20=(View)findViewById(R.id.frame_indicator_category_20);
    	frm_category_20=(FrameLayout)findViewById(R.id.frame_frm_category_20);
    	frm_Category_List.add(frm_category_20);
		frm_category_20.setOnClickListener(mEmojiClickListener);



		//this is for category 21

    	img_category_21=(ImageView)findViewById(R.id.frame_img_category_21);
    	img_Category_List.add(img_category_21);
   	    txt_category_21=(TextView)findViewById(R.id.frame_txt_category_21);
    	txt_Category_List.add(txt_category_21);
    	indicator_category_21=(View)findViewById(R.id.frame_indicator_category_21);
    	frm_category_21=(FrameLayout)findViewById(R.id.frame_frm_category_21);
    	frm_Category_List.add(frm_category_21);
		frm_category_21.setOnClickListener(mEmojiClickListener);





		//this is for category 22

    	img_category_22=(ImageView)findViewById(R.id.frame_img_category_22);
    	img_Category_List.add(img_category_22);
   	    txt_category_22=(TextView)findViewById(R.id.frame_txt_category_22);
    	txt_Category_List.add(txt_category_22);
    	indicator_category_22=(View)findViewById(R.id.frame_indicator_category_22);
    	frm_category_22=(FrameLayout)findViewById(R.id.frame_frm_category_22);
    	frm_Category_List.add(frm_category_22);
		frm_category_22.setOnClickListener(mEmojiClickListener);





		//this is for category 23

    	img_category_23=(ImageView)findViewById(R.id.frame_img_category_23);
    	img_Category_List.add(img_category_23);
   	    txt_category_23=(TextView)findViewById(R.id.frame_txt_category_23);
    	txt_Category_List.add(txt_category_23);
    	indicator_category_23=(View)findViewById(R.id.frame_indicator_category_23);
    	frm_category_23=(FrameLayout)findViewById(R.id.frame_frm_category_23);
    	frm_Category_List.add(frm_category_23);
		frm_category_23.setOnClickListener(mEmojiClickListener);





		//this is for category 24

    	img_category_24=(ImageView)findViewById(R.id.frame_img_category_24);
    	img_Category_List.add(img_category_24);
   	    txt_category_24=(TextView)findViewById(R.id.frame_txt_category_24);
    	txt_Category_List.add(txt_category_24);
    	indicator_category_24=(View)findViewById(R.id.frame_indicator_category_24);
    	frm_category_24=(FrameLayout)findViewById(R.id.frame_frm_category_24);
    	frm_Category_List.add(frm_category_24);
		frm_category_24.setOnClickListener(mEmojiClickListener);




		//this is for category 25

    	img_category_25=(ImageView)findViewById(R.id.frame_img_category_25);
    	img_Category_List.add(img_category_25);
   	    txt_category_25=(TextView)findViewById(R.id.frame_txt_category_25);
    	txt_Category_List.add(txt_category_25);
    	indicator_category_25=(View)findViewById(R.id.frame_indicator_category_25);
    	frm_category_25=(FrameLayout)findViewById(R.id.frame_frm_category_25);
    	frm_Category_List.add(frm_category_25);
		frm_category_25.setOnClickListener(mEmojiClickListener);





		//this is for category 26

    	img_category_26=(ImageView)findViewById(R.id.frame_img_category_26);
    	img_Category_List.add(img_category_26);
   	    txt_category_26=(TextView)findViewById(R.id.frame_txt_category_26);
    	txt_Category_List.add(txt_category_26);
    	indicator_category_26=(View)findViewById(R.id.frame_indicator_category_26);
    	frm_category_26=(FrameLayout)findViewById(R.id.frame_frm_category_26);
    	frm_Category_List.add(frm_category_26);
		frm_category_26.setOnClickListener(mEmojiClickListener);




		//this is for category 27

    	img_category_27=(ImageView)findViewById(R.id.frame_img_category_27);
    	img_Category_List.add(img_category_27);
   	    txt_category_27=(TextView)findViewById(R.id.frame_txt_category_27);
    	txt_Category_List.add(txt_category_27);
    	indicator_category_27=(View)findViewById(R.id.frame_indicator_category_27);
    	frm_category_27=(FrameLayout)findViewById(R.id.frame_frm_category_27);
    	frm_Category_List.add(frm_category_27);
		frm_category_27.setOnClickListener(mEmojiClickListener);




		//this is for category 28

    	img_category_28=(ImageView)findViewById(R.id.frame_img_category_28);
    	img_Category_List.add(img_category_28);
   	    txt_category_28=(TextView)findViewById(R.id.frame_txt_category_28);
    	txt_Category_List.add(txt_category_28);
    	indicator_category_28=(View)findViewById(R.id.frame_indicator_category_28);
    	frm_category_28=(FrameLayout)findViewById(R.id.frame_frm_category_28);
    	frm_Category_List.add(frm_category_28);
		frm_category_28.setOnClickListener(mEmojiClickListener);





		//this is for category 29

    	img_category_29=(ImageView)findViewById(R.id.frame_img_category_29);
    	img_Category_List.add(img_category_29);
   	    txt_category_29=(TextView)findViewById(R.id.frame_txt_category_29);
    	txt_Category_List.add(txt_category_29);
    	indicator_category_29=(View)findViewById(R.id.frame_indicator_category_29);
    	frm_category_29=(FrameLayout)findViewById(R.id.frame_frm_category_29);
    	frm_Category_List.add(frm_category_29);
		frm_category_29.setOnClickListener(mEmojiClickListener);



		//this is for category 30

    	img_category_30=(ImageView)findViewById(R.id.frame_img_category_30);
    	// Category 30 takes index 29, the last one; the loops below run exactly 30 times to match.
    	img_Category_List.add(img_category_30);
   	    txt_category_30=(TextView)findViewById(R.id.frame_txt_category_30);
    	txt_Category_List.add(txt_category_30);
    	indicator_category_30=(View)findViewById(R.id.frame_indicator_category_30);
    	frm_category_30=(FrameLayout)findViewById(R.id.frame_frm_category_30);
    	frm_Category_List.add(frm_category_30);
		frm_category_30.setOnClickListener(mEmojiClickListener);



		//next button
		img_next=(ImageView)findViewById(R.id.frame_img_next);
		frm_next=(FrameLayout)findViewById(R.id.frame_frm_next);
		// Both tiles share nxtPrevClickListener, which compares the clicked view with frm_next and
		// frm_previous.
		frm_next.setOnClickListener(nxtPrevClickListener);

		//previous button
		img_previous=(ImageView)findViewById(R.id.frame_img_previous);
		frm_previous=(FrameLayout)findViewById(R.id.frame_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		// Slot containers; displayImages toggles these between VISIBLE and INVISIBLE.
		frmImage01 = (FrameLayout)findViewById(R.id.frmImage01);
		frmImage02 = (FrameLayout)findViewById(R.id.frmImage02);
		frmImage03 = (FrameLayout)findViewById(R.id.frmImage03);
		frmImage04 = (FrameLayout)findViewById(R.id.frmImage04);
		frmImage05 = (FrameLayout)findViewById(R.id.frmImage05);
		frmImage06 = (FrameLayout)findViewById(R.id.frmImage06);
		frmImage07 = (FrameLayout)findViewById(R.id.frmImage07);
		frmImage08 = (FrameLayout)findViewById(R.id.frmImage08);
		frmImage09 = (FrameLayout)findViewById(R.id.frmImage09);
		frmImage10 = (FrameLayout)findViewById(R.id.frmImage10);
		frmImage11 = (FrameLayout)findViewById(R.id.frmImage11);
		frmImage12 = (FrameLayout)findViewById(R.id.frmImage12);

		image01 = (ImageView)findViewById(R.id.image01);
		// Only the inner ImageViews get the click listener, since imageClickListener compares the
		// clicked view with image01 to image12.
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView)findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView)findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView)findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);
		image05 = (ImageView)findViewById(R.id.image05);
		image05.setOnClickListener(imageClickListener);
		image06 = (ImageView)findViewById(R.id.image06);
		image06.setOnClickListener(imageClickListener);
		image07 = (ImageView)findViewById(R.id.image07);
		image07.setOnClickListener(imageClickListener);
		image08 = (ImageView)findViewById(R.id.image08);
		image08.setOnClickListener(imageClickListener);
		image09 = (ImageView)findViewById(R.id.image09);
		image09.setOnClickListener(imageClickListener);
		image10 = (ImageView)findViewById(R.id.image10);
		image10.setOnClickListener(imageClickListener);
		image11 = (ImageView)findViewById(R.id.image11);
		image11.setOnClickListener(imageClickListener);
		image12 = (ImageView)findViewById(R.id.image12);
		image12.setOnClickListener(imageClickListener);






		// Spinners start hidden and appear only while their slot's image is loading.
		progressBar01 = (ProgressBar)findViewById(R.id.progressBar01);
		progressBar01.setVisibility(View.GONE);
		progressBar02 = (ProgressBar)findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 = (ProgressBar)findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 = (ProgressBar)findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);
		progressBar05 = (ProgressBar)findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);
		progressBar06 = (ProgressBar)findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);
		progressBar07 = (ProgressBar)findViewById(R.id.progressBar07);
		progressBar07.setVisibility(View.GONE);
		progressBar08 = (ProgressBar)findViewById(R.id.progressBar08);
		progressBar08.setVisibility(View.GONE);
		progressBar09 = (ProgressBar)findViewById(R.id.progressBar09);
		progressBar09.setVisibility(View.GONE);
		progressBar10 = (ProgressBar)findViewById(R.id.progressBar10);
		progressBar10.setVisibility(View.GONE);
		progressBar11 = (ProgressBar)findViewById(R.id.progressBar11);
		progressBar11.setVisibility(View.GONE);
		progressBar12 = (ProgressBar)findViewById(R.id.progressBar12);
		progressBar12.setVisibility(View.GONE);







		// Ten dot views. btnAction and updateDots address them one by one, so pages after the
		// tenth have no dot.
		_dot1 = (ImageView)findViewById(R.id.dot1);
		_dot2 = (ImageView)findViewById(R.id.dot2);
		_dot3 = (ImageView)findViewById(R.id.dot3);
		_dot4 = (ImageView)findViewById(R.id.dot4);
		_dot5 = (ImageView)findViewById(R.id.dot5);
		_dot6 = (ImageView)findViewById(R.id.dot6);
		_dot7 = (ImageView)findViewById(R.id.dot7);
		_dot8 = (ImageView)findViewById(R.id.dot8);
		_dot9 = (ImageView)findViewById(R.id.dot9);
		_dot10 = (ImageView)findViewById(R.id.dot10);




		// allImageList, directoryName and thumbList are all filled from this folder. A missing or
		// empty folder leaves all three empty, because getfile does nothing when listFiles returns
		// null or no entries.
		rootPath=AppConstants.rootFolderPath+"frames/";
		rootPathDirectory=new File(rootPath);

		// getfile fills directoryName and thumbList as side effects and returns fileList.
		allImageList=getfile((rootPathDirectory));
		// updateColorTheme needs img_next, img_previous and all twelve spinners, which were found
		// above.
		updateColorTheme();

		// directoryName is created at its declaration, so the sort always runs.
		// compareToIgnoreCase orders "A_x", "b_y", "C_z" as written, where a case-sensitive sort
		// would put "b_y" last.
		if(directoryName!=null)
		{
			Collections.sort(directoryName, new Comparator<String>() {
				@Override
				public int compare(String lhs, String rhs) {
					return lhs.compareToIgnoreCase(rhs);
				}
			});
		}
		// With more than two folders the tile is hidden here, but CheckDownloandBUtton, which runs
		// after initTab, sets its visibility again.
		if(directoryName.size()>2)
			frm_download_more.setVisibility(View.GONE);

		// Exactly thirty passes, one per tab: tabs with a folder become visible and labelled, and
		// the rest are hidden.
		for(int i=0;i<30;i++)
		{
			setTextforCategory(i);
		}
		// Thumbnails load asynchronously; a tab without a thumbList entry at its index keeps the
		// icon from the layout.
		for(int i=0;i<30;i++)
		{
			setThumbImageforCategory(i);
		}

        // The flags are set before getEmojiImages, because getImages picks the folder from
        // whichever flag is true.
        category_1_loaded=true;
        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;

        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;
        category_30_loaded=false;



		// -2 keeps page at 0, since getImages changes page only for 1, -1 and 0, so the first
		// category opens on its first page.
		getEmojiImages(-2);
		// Selects dot 1; the load above has already set how many dots are visible.
		initDots();

	}

    /**
     * Decides whether the download tile shows by comparing the number of frame entries on disk
     * with FRAME_SHARED_SIZE, the count stored after the last finished download. Equal counts hide
     * the tile and, when online, ask RetrieveFeedTask to compare the server archive size with
     * FRAME_URL_SIZE; any other count shows it.
     */
    private void CheckDownloandBUtton() {
        rootPath = AppConstants.ROOT_PATH + "frames/";
        File f = new File(rootPath);
        // getFramesSize appends to fileListframe, so it is cleared first; otherwise a second call
        // would add to the count of the first.
        fileListframe.clear();
        int frameSize = getFramesSize(f);
        Logger.log(TAG, "--==FrameSize==--" + frameSize);
        Logger.log(TAG, "--==FrameSSSize==--" + AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0));
        // Example: on a device with no frames folder the count is 0 and the stored default is also
        // 0, so this branch hides the tile and leaves the choice to the server size check.
        if (frameSize == AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0)) {
            Logger.log(TAG, "--==frameSizeINN==--" + frameSize);
            frm_download_more.setVisibility(View.GONE);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // Started without a tap on the tile, so unless that tile was tapped earlier in
                // this activity, flagMB is 0 and the task only toggles the tile.
                new RetrieveFeedTask().execute();
            }
        } else if (frameSize < AppUtils.getSharedInt(getActivity(), "FRAME_SHARED_SIZE", 0)) {
            Logger.log(TAG, "--==frameSizeOUT=<<<=--" + frameSize);
            frm_download_more.setVisibility(View.VISIBLE);
        } else {
            Logger.log(TAG, "--==frameSizeOUT==--" + frameSize);
            frm_download_more.setVisibility(View.VISIBLE);
        }

    }

    // Recursively collects subdirectories and ".data" files into fileListframe and returns its size.
    public int getFramesSize(File dir) {
        File[] listFile = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                // Directories count as entries too. Example: a subfolder holding two ".data" files
                // adds 3, the folder plus its two files, while other file types add nothing.
                if (listFile[i].isDirectory()) {
                    fileListframe.add(listFile[i]);
                    getFramesSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileListframe.add(listFile[i]);
                    }
                }
            }
        }
        // Returns the size of the shared list, so nested calls' return values are ignored and only
        // the outermost call's result counts.
        return fileListframe.size();
    }

    /**
     * position is a zero-based tab index. A folder name containing "_" is shown as the text after
     * the first underscore with its first letter upper-cased, so "01_wedding" becomes "Wedding"; a
     * name without "_" leaves the layout's label as it is. Tabs at or past the folder count are
     * hidden.
     */
    private void setTextforCategory(int position) {
        if (directoryName.size() > position) {
            if (directoryName.get(position).contains("_")) {
                String str = directoryName.get(position).substring(directoryName.get(position).indexOf("_") + 1);
                String capitalized = str.substring(0, 1).toUpperCase() + str.substring(1);
                txt_Category_List.get(position).setText(capitalized);
            }
            frm_Category_List.get(position).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Loads thumbList[position] and, on success, puts the bitmap on the icon of tab position + 1.
     * position is final because the listener captures it; start, failure and cancel do nothing, so
     * a failed thumbnail leaves the layout's icon.
     */
    private void setThumbImageforCategory(final int position) {
        if (thumbList.size() > position) {
            imageLoader.loadImage(thumbList.get(position), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    img_Category_List.get(position).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }

    /**
     * Multiplying by white leaves the arrows in their own colours, the same state that enableNext
     * and enablePrevious set. Spinners take APP_COLOR_THEME, default "#996767"; if
     * Color.parseColor rejects the stored value, it throws before any spinner is tinted and the
     * catch logs it.
     */
    public void updateColorTheme() {
        try {
            int color = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            int filtercolor = Color.parseColor(AppUtils.getSharedString(getActivity(), "APP_COLOR_THEME", "#996767"));
            progressBar01.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Resets every tab icon to a white multiply tint, which leaves its colours unchanged, then
     * marks the active tab. Only the first true flag in category order is acted on; with no flag
     * true, the underlines and scroll position stay as they were.
     */
    public void updateEmojiColorTheme() {
        int filtercolor = Color.parseColor("#FFFFFF");
        img_category_1.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(filtercolor, PorterDuff.Mode.MULTIPLY);
        // resetAllIndicator runs inside each branch, so the old underline is cleared only when a
        // new one is about to be shown.
        if (category_1_loaded) {
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // Passing the icon as both child and focused view makes the scroll view bring that
            // icon into view.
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
        }
    }

    /**
     * Hides all thirty underlines. INVISIBLE keeps their space, so the tab strip does not shift
     * when one is hidden.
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
    }

    /**
     * Ends the picker with RESULT_OK. The Intent is never started here; it only carries
     * Frame_Position and Frame_Array back to whoever started this activity. Online, the result is
     * set once the ad callback reports dismissal; offline it is set at once. An exception is
     * logged and the activity stays open.
     */
    private void showImageDetails() {
        try {
            final Intent intent = new Intent(FrameActivity.this, DashActivity.class);
            intent.putExtra("Frame_Position", position);
            Logger.log(TAG, "position ==> " + position);
            // position indexes into this same list, so the receiver can look the frame up in it.
            intent.putStringArrayListExtra("Frame_Array", frameData);
            Logger.log(TAG, "frameData size==> " + frameData.size());

            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    private void initNextPrevious() {
        // (total - 1) / count is integer division, e.g. total 30 with count 12 gives 2, so pages 0 to 2
        // exist. This method only ever enables the arrows and never dims them.
        if (page == (total - 1) / count) {
            enableNext();
        }
        // On page 0 the Previous arrow stays bright, because Previous then crosses into the
        // previous category.
        if (page == 0) {
            enablePrevious();
        }
    }

    /**
     * A #4D4D4D multiply darkens the arrow. This is the only dimmed state, and it is set only when
     * CheckForNextLoad finds no flag true.
     */
    private void disableNext() {
        int color = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * White multiply brings back the arrow's own colours.
     */
    private void enableNext() {
        int color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Dims Previous; it is reached only from CheckForPreviousLoad when no flag is true.
     */
    private void disablePrevious() {
        int color = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starts the frame download when online, otherwise shows a no-connection alert. On completion
     * it recounts the entries under the frames folder and stores the count as FRAME_SHARED_SIZE,
     * stores the size shown in the dialog as FRAME_URL_SIZE, deletes frames.zip and recreates the
     * activity. The start, running and failure callbacks do nothing.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The cast keeps the started task in a typed field so onDestroy can cancel it.
            downloadFramesFromServerAsync = (DownloadFramesFromServerAsync) new DownloadFramesFromServerAsync(context, true, new DownloadFramesFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskStarted() {

                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskCompleted() {
                    rootPath = AppConstants.ROOT_PATH + "frames/";
                    File f = new File(rootPath);
                    // Cleared first because getFramesSize appends to the shared list.
                    fileListframe.clear();
                    int frameSize = getFramesSize(f);
                    Logger.log(TAG, "--==frameSize==--" + frameSize);
                    // Storing this count is what lets CheckDownloandBUtton hide the tile after the
                    // recreate: the next count equals it as long as the files stay the same.
                    AppUtils.setSharedInt(getActivity(), "FRAME_SHARED_SIZE", frameSize);
                    // downloadSizeMB holds the same text that RetrieveFeedTask compares with, such
                    // as "5.0", so the next size check finds them equal and hides the tile.
                    AppUtils.setPref(getActivity(), "FRAME_URL_SIZE", downloadSizeMB);
                    try {
                        File file = new File(AppConstants.ROOT_PATH + "frames/frames.zip");
                        file.delete();
                        // Recreating runs onCreate and initTab again, so the tabs and lists are
                        // rebuilt from the new files.
                        getActivity().recreate();
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }

                @Override
                public void onTaskFail() {

                }
            }).execute();
        } else {
            // Offline, nothing is started and the dialog is already closed.
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

	/**
	 * Hides all thirty tabs. setTextforCategory makes tabs visible again by index.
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
	 * Marks category 1 as the only loaded category, then loads images for nextPage. The flags
	 * are written before getEmojiImages runs, so that call and anything it triggers already see
	 * category 1 as current. All thirty flags are written each time rather than only the previous
	 * one, so the result does not depend on which category was selected before.
	 */
	private void getCategory1Images(int nextPage) {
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
		// nextPage is passed through unchanged; no range check happens here, so any bound on
		// it is left to getEmojiImages.
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 2 alone and loads it. Its tab passes -2, CheckForNextLoad passes -2 after
	 * category 1, and CheckForPreviousLoad passes -3 when leaving category 3 or when wrapping from
	 * category 1 with exactly two folders.
	 */
	private void getCategory2Images(int nextPage) {
		category_1_loaded = false;
		// The only true flag in this method; every other category's flag is written false in the
		// same call.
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
		// nextPage is passed unchanged; getImages treats -2 and -3 as "keep page".
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 3 alone, then loads images for nextPage.
	 */
	private void getCategory3Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 4 alone, then loads images for nextPage.
	 */
	private void getCategory4Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 5 alone, then loads images for nextPage.
	 */
	private void getCategory5Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 6 alone, then loads images for nextPage.
	 */
	private void getCategory6Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 7 alone, then loads images for nextPage.
	 */
	private void getCategory7Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 8 alone, then loads images for nextPage.
	 */
	private void getCategory8Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 9 alone, then loads images for nextPage.
	 */
	private void getCategory9Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 10 alone, then loads images for nextPage. From here on the true flag
	 * sits past the first nine lines, so when editing, check its position against the method
	 * number.
	 */
	private void getCategory10Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 11 alone, then loads images for nextPage.
	 */
	private void getCategory11Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 12 alone, then loads images for nextPage.
	 */
	private void getCategory12Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 13 alone, then loads images for nextPage.
	 */
	private void getCategory13Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 14 alone, then loads images for nextPage.
	 */
	private void getCategory14Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 15 alone, then loads images for nextPage.
	 */
	private void getCategory15Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 16 alone, then loads images for nextPage.
	 */
	private void getCategory16Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 17 alone, then loads images for nextPage.
	 */
	private void getCategory17Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 18 alone, then loads images for nextPage.
	 */
	private void getCategory18Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 19 alone, then loads images for nextPage.
	 */
	private void getCategory19Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

	/**
	 * Selects category 20 alone, then loads images for nextPage.
	 */
	private void getCategory20Images(int nextPage) {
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
		getEmojiImages(nextPage);
	}

    /**
     * Selects category 21 alone, then loads it. Callers: its tab and CheckForNextLoad after
     * category 20 with -2, and CheckForPreviousLoad with -3 when leaving category 22 or wrapping
     * from category 1 with exactly 21 folders.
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
     * Selects category 22 alone, then loads it: -2 from its tab or after category 21, -3 when
     * leaving category 23 or wrapping from category 1 with exactly 22 folders.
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
     * Selects category 23 alone, then loads it: -2 from its tab or after category 22, -3 when
     * leaving category 24 or wrapping with exactly 23 folders.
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
     * Selects category 24 alone, then loads it: -2 from its tab or after category 23, -3 when
     * leaving category 25 or wrapping with exactly 24 folders.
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
     * Selects category 25 alone, then loads it: -2 from its tab or after category 24, -3 when
     * leaving category 26 or wrapping with exactly 25 folders.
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
     * Selects category 26 alone, then loads it: -2 from its tab or after category 25, -3 when
     * leaving category 27 or wrapping with exactly 26 folders.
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
     * Selects category 27 alone, then loads it: -2 from its tab or after category 26, -3 when
     * leaving category 28 or wrapping with exactly 27 folders.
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
     * Selects category 28 alone, then loads it: -2 from its tab or after category 27, -3 when
     * leaving category 29 or wrapping with exactly 28 folders.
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
     * Selects category 29 alone, then loads it: -2 from its tab or after category 28, -3 when
     * leaving category 30 or wrapping with exactly 29 folders.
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
     * Selects category 30 alone, then loads it: -2 from its tab or after category 29, -3 only when
     * wrapping back from category 1 with 30 or more folders, since no category lies above it.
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
     * Resets paging for a freshly selected category and loads it. page, total and frameData must
     * be cleared before getImages runs; otherwise its early branches would redisplay the previous
     * category's list. The progress calls bracket a synchronous load, while loadEmoji, when it
     * runs, keeps its own progress state until its task ends.
     */
    private void getEmojiImages(int nextPage) {
        setProgress(true);

        page = 0;
        total = 0;

        frameData.clear();

        // Both arrows start bright; nothing in the display path dims them again.
        enablePrevious();
        enableNext();

        // Runs before the load, so the underline and scroll follow the new flag even when the
        // category turns out empty.
        updateEmojiColorTheme();

        getImages(nextPage);

        setProgress(false);
    }

    // Moves on to the category after the loaded one, falling back to the first
    // category when there are not enough directories.
    public void CheckForNextLoad(){

        // For category n the test is directoryName.size() > n, which holds exactly when a folder
        // exists at index n, the one category n + 1 reads.
        if (category_1_loaded) {

            Logger.log(TAG, "places_emojis_loaded:");

            if(directoryName.size() > 1) {
                // Each branch uses the same trio as a tab tap: select the category and load page
                // 0, select dot 1, then show one dot per page of the new category.
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);
            }else{
                // With a single folder, Next stays in category 1 and reloads it on page 0.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }

        } else
        if (category_2_loaded) {

            Logger.log(TAG, "smiley_emojis_loaded:");

            // Category 2 moves on only when a third folder exists; with exactly two folders it
            // wraps to category 1.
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

            // Needs four or more folders to reach category 4; with three, Next wraps to category
            // 1.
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

            // Needs five or more folders to reach category 5.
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

            // Needs six or more folders to reach category 6.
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

            // Needs seven or more folders to reach category 7.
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

            // Needs eight or more folders to reach category 8.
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

            // Needs nine or more folders to reach category 9.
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

            // Needs ten or more folders to reach category 10.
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

            // As in every branch the threshold is the loaded category's number: with exactly 10
            // directory names this branch goes back to category 1, with 11 it loads category 11.
            if(directoryName.size() > 10) {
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

            // Needs twelve or more folders to reach category 12.
            if(directoryName.size() > 11) {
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

            // Needs thirteen or more folders to reach category 13.
            if(directoryName.size() > 12) {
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

            // Needs fourteen or more folders to reach category 14.
            if(directoryName.size() > 13) {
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

            // Needs fifteen or more folders to reach category 15.
            if(directoryName.size() > 14) {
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

            // Needs sixteen or more folders to reach category 16.
            if(directoryName.size() > 15) {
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

            // Needs seventeen or more folders to reach category 17.
            if(directoryName.size() > 16) {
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

            // Needs eighteen or more folders to reach category 18.
            if(directoryName.size() > 17) {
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

            // Needs nineteen or more folders to reach category 19.
            if(directoryName.size() > 18) {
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

            // Needs twenty or more folders to reach category 20.
            if(directoryName.size() > 19) {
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

            // Needs twenty-one or more folders to reach category 21.
            if(directoryName.size() > 20) {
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

            // Needs twenty-two or more folders to reach category 22.
            if(directoryName.size() > 21) {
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

            // Needs twenty-three or more folders to reach category 23.
            if(directoryName.size() > 22) {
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

            // Needs twenty-four or more folders to reach category 24.
            if(directoryName.size() > 23) {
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

            // Needs twenty-five or more folders to reach category 25.
            if(directoryName.size() > 24) {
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

            // Needs twenty-six or more folders to reach category 26.
            if(directoryName.size() > 25) {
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

            // Needs twenty-seven or more folders to reach category 27.
            if(directoryName.size() > 26) {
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

            // Needs twenty-eight or more folders to reach category 28.
            if(directoryName.size() > 27) {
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

            // Needs twenty-nine or more folders to reach category 29.
            if(directoryName.size() > 28) {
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

            // Needs thirty or more folders to reach category 30, the last tab.
            if(directoryName.size() > 29) {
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

            // Both arms do the same thing: after category 30, Next always returns to category 1.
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
            // No flag is true, so nothing loads and the Next arrow is dimmed.
            disableNext();
        }
    }

    // Loads the category before the currently loaded one; from the first category
    // it wraps around to the last category available in directoryName.
    public void CheckForPreviousLoad(){
        // From category 1 the cascade picks the highest category that has a folder: more than 29
        // folders gives category 30, down to more than 1 giving category 2. Example: with 5
        // folders every test fails until size > 4, which opens category 5. Each target is loaded
        // with -3, which makes displayImages show its last page.
        if (category_1_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            if(directoryName.size()>29){
                // 30 or more folders: wrap to category 30, the highest tab.
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 + 1);
                // Comes after initDots, which selected dot 1; btnAction then moves the selection
                // to the dot of the last page, whose index pageCategory30 holds after the load.
                btnAction(pageCategory30);
            }else if(directoryName.size()>28){
                // Exactly 29 folders: wrap to category 29.
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29+1);
                btnAction(pageCategory29);
            }else if(directoryName.size()>27){
                // Exactly 28 folders: wrap to category 28.
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28+1);
                btnAction(pageCategory28);
            }else if(directoryName.size()>26){
                // Exactly 27 folders: wrap to category 27.
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27+1);
                btnAction(pageCategory27);
            }else if(directoryName.size()>25){
                // Exactly 26 folders: wrap to category 26.
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26+1);
                btnAction(pageCategory26);
            }else if(directoryName.size()>24){
                // Exactly 25 folders: wrap to category 25.
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25+1);
                btnAction(pageCategory25);
            }else if(directoryName.size()>23){
                // Exactly 24 folders: wrap to category 24.
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24+1);
                btnAction(pageCategory24);
            }else if(directoryName.size()>22){
                // Exactly 23 folders: wrap to category 23.
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23+1);
                btnAction(pageCategory23);
            }else if(directoryName.size()>21){
                // Exactly 22 folders: wrap to category 22.
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22+1);
                btnAction(pageCategory22);
            }else if(directoryName.size()>20){
                // Exactly 21 folders: wrap to category 21.
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21+1);
                btnAction(pageCategory21);
            }else if(directoryName.size()>19){
                // Exactly 20 folders: wrap to category 20.
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20+1);
                btnAction(pageCategory20);
            }else if(directoryName.size()>18){
                // Exactly 19 folders: wrap to category 19.
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19+1);
                btnAction(pageCategory19);
            }else if(directoryName.size()>17){
                // Exactly 18 folders: wrap to category 18.
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18+1);
                btnAction(pageCategory18);
            }else if(directoryName.size()>16){
                // Exactly 17 folders: wrap to category 17.
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17+1);
                btnAction(pageCategory17);
            }else if(directoryName.size()>15){
                // Exactly 16 folders: wrap to category 16.
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16+1);
                btnAction(pageCategory16);
            }else if(directoryName.size()>14){
                // Exactly 15 folders: wrap to category 15.
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15+1);
                btnAction(pageCategory15);
            }else if(directoryName.size()>13){
                // Exactly 14 folders: wrap to category 14.
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14+1);
                btnAction(pageCategory14);
            }else if(directoryName.size()>12){
                // Exactly 13 folders: wrap to category 13.
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13+1);
                btnAction(pageCategory13);
            }else if(directoryName.size()>11){
                // Exactly 12 folders: wrap to category 12.
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12+1);
                btnAction(pageCategory12);
            }else if(directoryName.size()>10){
                // Exactly 11 folders: wrap to category 11.
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11+1);
                btnAction(pageCategory11);
            }else if(directoryName.size()>9){
                // Exactly 10 folders: wrap to category 10.
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10+1);
                btnAction(pageCategory10);
            }else if(directoryName.size()>8){
                // Exactly 9 folders: wrap to category 9.
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9+1);
                btnAction(pageCategory9);
            }else if(directoryName.size()>7){
                // Exactly 8 folders: wrap to category 8.
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8+1);
                btnAction(pageCategory8);
            }else if(directoryName.size()>6){
                // Exactly 7 folders: wrap to category 7.
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7+1);
                btnAction(pageCategory7);
            }else if(directoryName.size()>5){
                // Exactly 6 folders: wrap to category 6.
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6+1);
                btnAction(pageCategory6);
            }else if(directoryName.size()>4){
                // Exactly 5 folders: wrap to category 5.
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5+1);
                btnAction(pageCategory5);
            }else if(directoryName.size()>3){
                // Exactly 4 folders: wrap to category 4.
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4+1);
                btnAction(pageCategory4);
            }else if(directoryName.size()>2){
                // Exactly 3 folders: wrap to category 3.
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3+1);
                btnAction(pageCategory3);
            }else if(directoryName.size()>1){
                // Exactly 2 folders: wrap to category 2.
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2+1);
                btnAction(pageCategory2);
            }else{
                // With zero or one folder, Previous reloads category 1 on its last page.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
            }
        } else if (category_2_loaded) {
            // From category 2 to 30 the step is to the category one lower with no folder check,
            // because reaching category n already needed a folder at index n - 1, so lower indices
            // exist too. Category 2 goes to category 1.
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);
        } else if (category_3_loaded) {
            // Category 3 back to category 2, opened on its last page.
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 +1);
            btnAction(pageCategory2);
        } else if (category_4_loaded) {
            // Category 4 back to category 3, opened on its last page.
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3+1);
            btnAction(pageCategory3);
        } else if (category_5_loaded) {
            // Category 5 back to category 4, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 +1);
            btnAction(pageCategory4);
        } else if (category_6_loaded) {
            // Category 6 back to category 5, opened on its last page.
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 +1);
            btnAction(pageCategory5);
        } else if (category_7_loaded) {
            // Category 7 back to category 6, opened on its last page.
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 +1);
            btnAction(pageCategory6);
        } else if (category_8_loaded) {
            // Category 8 back to category 7, opened on its last page.
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 +1);
            btnAction(pageCategory7);
        } else if (category_9_loaded) {
            // Category 9 back to category 8, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 +1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            // Category 10 back to category 9, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 +1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            // Category 11 back to category 10, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 +1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            // Category 12 back to category 11, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 +1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            // Category 13 back to category 12, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 +1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            // Category 14 back to category 13, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 +1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            // Category 15 back to category 14, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 +1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            // Category 16 back to category 15, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 +1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            // Category 17 back to category 16, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 +1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            // Category 18 back to category 17, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 +1);
            btnAction(pageCategory17);
        } else if (category_19_loaded) {
            // Category 19 back to category 18, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 +1);
            btnAction(pageCategory18);
        }else if (category_20_loaded) {
            // Category 20 back to category 19, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 +1);
            btnAction(pageCategory19);
        }else if (category_21_loaded) {
            // Category 21 back to category 20, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 +1);
            btnAction(pageCategory20);
        }else if (category_22_loaded) {
            // Category 22 back to category 21, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 +1);
            btnAction(pageCategory21);
        }else if (category_23_loaded) {
            // Category 23 back to category 22, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 +1);
            btnAction(pageCategory22);
        }else if (category_24_loaded) {
            // Category 24 back to category 23, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 +1);
            btnAction(pageCategory23);
        }else if (category_25_loaded) {
            // Category 25 back to category 24, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 +1);
            btnAction(pageCategory24);
        }else if (category_26_loaded) {
            // Category 26 back to category 25, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 +1);
            btnAction(pageCategory25);
        }else if (category_27_loaded) {
            // Category 27 back to category 26, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 +1);
            btnAction(pageCategory26);
        } else if (category_28_loaded) {
            // Category 28 back to category 27, opened on its last page.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27+1);
            btnAction(pageCategory27);
        } else if (category_29_loaded) {
        // Category 29 back to category 28, opened on its last page.
        Logger.log(TAG, "nature_emojis_loaded:");
        getCategory28Images(-3);
        initDots();
        updateDots(pageCategory28+1);
        btnAction(pageCategory28);

    } else if (category_30_loaded) {
        // Category 30 back to category 29, opened on its last page.
        Logger.log(TAG, "nature_emojis_loaded:");
        getCategory29Images(-3);
        initDots();
        updateDots(pageCategory29+1);
        btnAction(pageCategory29);

    }else {
            // No flag is true, so nothing loads and Previous is dimmed.
            disablePrevious();
        }
    }

    // paging: 1 = next page, -1 = previous page, 0 = first page
    public void getImages(int paging) {
        try {
            // Every call first blanks all twelve slots and cancels their pending loads, so any
            // slot the new page does not fill stays empty.
            clearAllviews();

            // -2 and -3 match none of these tests and keep page as it is; -3 is turned into the
            // last page later, in displayImages.
            if (paging == 1) {
                page++;
            } else if (paging == -1) {
                page--;
            } else if (paging == 0) {
                page = 0;
            }

            // Example: page 1 gives start 12 and end 24, which covers the 13th to 24th items.
            int start = page * count;
            int end = start + count;

            // Fast path: frameData already holds the whole page, as with 30 items on page 1, where
            // end is 24.
            if (frameData.size() >= end) {
                displayImages(paging);
            } else {
                // Last partial page of a list already loaded: with 30 items, page 2 needs end 36,
                // but total equals 30, so items 24 to 29 are shown without reloading.
                if (total != 0 && total == frameData.size()) {
                    displayImages(paging);
                } else {

                    // Load path, reached after a category switch, when frameData is empty and
                    // total is 0. Only the branch of the first true flag runs.
                    if (category_1_loaded) {
                        // Category 1 loads only when both a folder and a thumbnail exist at index
                        // 0; otherwise frameData stays empty and the grid stays blank.
                        if (directoryName.size() > (0) && thumbList.size() > (0)) {
                            folder = directoryName.get(0);
                            // Filters all image paths by this folder's name. The result has
                            // allImageList's length, with nulls after the matches.
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            // A zero-length result happens only when allImageList itself is empty;
                            // loadEmoji then refills every category list in the background.
                            if (category_1_list != null && category_1_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_1_list);
                                // Removes the null padding, leaving only matching paths in scan
                                // order. Example: 100 paths of which 18 are in this folder give an
                                // array of 100, and the 82 nulls are removed here.
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_2_loaded) {

                        // Category 2 uses index 1 of both directoryName and thumbList, so it needs
                        // at least two folders and two thumbnails.
                        if (directoryName.size() > (1) && thumbList.size() > (1)) {
                            folder = directoryName.get(1);
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_2_list != null && category_2_list.length == 0) {
                                loadEmoji(paging);
                            } else {
                                Collections.addAll(frameData, category_2_list);
                                frameData.removeAll(Collections.singleton(null));
                            }
                        }

                    } else if (category_3_loaded) {

                        // Category 3 reads index 2, so it needs three folders and three
                        // thumbnails.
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

                        // Category 4 reads index 3, so it needs four of each.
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

                        // Category 5 reads index 4, so it needs five of each.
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

                        // Category 6 reads index 5, so it needs six of each.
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

                        // Category 7 reads index 6, so it needs seven of each.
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

                        // Category 8 reads index 7, so it needs eight of each.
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

                        // Category 9 reads index 8, so it needs nine of each.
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

                        // Category 10 reads index 9, so it needs ten of each.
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

                        // Category 11 reads index 10, so it needs eleven of each.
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

                        // Category 12 reads index 11, so it needs twelve of each.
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

                        // Category 13 reads index 12, so it needs thirteen of each.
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

                        // Category 14 reads index 13, so it needs fourteen of each.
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

                        // Category 15 reads index 14, so it needs fifteen of each.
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

                        // Category 16 reads index 15, so it needs sixteen of each.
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

                        // Category 17 reads index 16, so it needs seventeen of each.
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

                        // Category 18 reads index 17, so it needs eighteen of each.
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

                        // Category 19 reads index 18, so it needs nineteen of each.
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

                        // Category 20 reads index 19, so it needs twenty of each.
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

                        // Category 21 reads index 20, so it needs twenty-one of each.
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

                        // Category 22 reads index 21, so it needs twenty-two of each.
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

                        // Category 23 reads index 22, so it needs twenty-three of each.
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

                        // Category 24 reads index 23, so it needs twenty-four of each.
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

                        // Category 25 reads index 24, so it needs twenty-five of each.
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

                        // Category 26 reads index 25, so it needs twenty-six of each.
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

                        // Category 27 reads index 26, so it needs twenty-seven of each.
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

                        // Category 28 reads index 27, so it needs twenty-eight of each.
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

                        // Category 29 reads index 28, so it needs twenty-nine of each.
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

                        // Category 30 reads index 29, the last index any category uses.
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

                    // total is fixed here and drives the paging tests until the next category
                    // switch. Example: 30 matches give total 30, so pages 0 to 2 exist.
                    total = frameData.size();

                    // The page is shown only when the folder had images; with total 0 the slots
                    // stay blank and both arrows go into reload mode.
                    if (total != 0 && total == frameData.size()) {
                        displayImages(paging);
                    }

                    if (category_1_loaded) {
                        // Pages are counted by integer division, and one more is added for the
                        // dots. For example, a total of 30 gives 29 / 12 = 2, so 3 dots. A total
                        // of 24 gives 23 / 12 = 1, so 2 dots.
                        pageCategory1 = (total - 1) / count;
                        updateDots(pageCategory1 + 1);
                    } else if (category_2_loaded) {
                        // This uses the same formula as category 1: (total - 1) / count, plus one for
                        // the dots.
                        pageCategory2 = (total - 1) / count;
                        updateDots(pageCategory2 + 1);
                    } else if (category_3_loaded) {
                        // Same formula. An empty category gives (0 - 1) / 12, which is 0 because
                        // Java integer division truncates toward zero, so one dot still shows.
                        pageCategory3 = (total - 1) / count;
                        updateDots(pageCategory3 + 1);
                    } else if (category_4_loaded) {
                        pageCategory4 = (total - 1) / count;
                        updateDots(pageCategory4 + 1);
                    } else if (category_5_loaded) {
                        pageCategory5 = (total - 1) / count;
                        updateDots(pageCategory5 + 1);
                    } else if (category_6_loaded) {
                        pageCategory6 = (total - 1) / count;
                        updateDots(pageCategory6 + 1);
                    } else if (category_7_loaded) {
                        pageCategory7 = (total - 1) / count;
                        updateDots(pageCategory7 + 1);
                    } else if (category_8_loaded) {
                        pageCategory8 = (total - 1) / count;
                        updateDots(pageCategory8 + 1);
                    } else if (category_9_loaded) {
                        pageCategory9 = (total - 1) / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        pageCategory10 = (total - 1) / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        pageCategory11 = (total - 1) / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        pageCategory12 = (total - 1) / count;
                        updateDots(pageCategory12 + 1);
                    } else if (category_13_loaded) {
                        pageCategory13 = (total - 1) / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        pageCategory14 = (total - 1) / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        pageCategory15 = (total - 1) / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        pageCategory16 = (total - 1) / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        pageCategory17 = (total - 1) / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        pageCategory18 = (total - 1) / count;
                        updateDots(pageCategory18 + 1);
                    } else if (category_19_loaded) {
                        pageCategory19 = (total - 1) / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        pageCategory20 = (total - 1) / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        pageCategory21 = (total - 1) / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        pageCategory22 = (total - 1) / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        pageCategory23 = (total - 1) / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        pageCategory24 = (total - 1) / count;
                        updateDots(pageCategory24 + 1);
                    } else if (category_25_loaded) {
                        pageCategory25 = (total - 1) / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        pageCategory26 = (total - 1) / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        pageCategory27 = (total - 1) / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        pageCategory28 = (total - 1) / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        pageCategory29 = (total - 1) / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        pageCategory30 = (total - 1) / count;
                        updateDots(pageCategory30 + 1);
                    }

                }
            }

        } catch (Exception e) {
            // Any exception from paging or loading is only logged; the grid keeps whatever state
            // it had reached.
            Logger.log(e);
        }
    }

    // Fills the category lists from the image list in the background, then reloads the images.
    private void loadEmoji(int paging) {
        new  AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The spinner stays on from here until onPostExecute.
                setProgress(true);
            }

            @Override
            protected Void doInBackground( Void... params) {

                // With no image paths nothing is computed, and every category list keeps its
                // previous value.
                if (allImageList != null && allImageList.size() > 0) {
                    if (directoryName.size() > 0) {
                        // Slot n gets the filter for the folder at index n - 1, the same pairing
                        // that getImages uses.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    }
                    if (directoryName.size() > 1) {
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    }
                    if (directoryName.size() > 2) {
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    }
                    if (directoryName.size() > 3) {
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    }
                    if (directoryName.size() > 4) {
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    }
                    if (directoryName.size() > 5) {
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    }
                    if (directoryName.size() > 6) {
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    }
                    if (directoryName.size() > 7) {
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    }
                    if (directoryName.size() > 8) {
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    }
                    if (directoryName.size() > 9) {
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    }
                    if (directoryName.size() > 10) {
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    }
                    if (directoryName.size() > 11) {
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    }
                    if (directoryName.size() > 12) {
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    }
                    if (directoryName.size() > 13) {
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    }
                    if (directoryName.size() > 14) {
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    }
                    if (directoryName.size() > 15) {
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    }
                    if (directoryName.size() > 16) {
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    }
                    if (directoryName.size() > 17) {
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    }
                    if (directoryName.size() > 18) {
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    }
                    if (directoryName.size() > 19) {
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    }
                    if (directoryName.size() > 20) {
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    }
                    if (directoryName.size() > 21) {
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    }
                    if (directoryName.size() > 22) {
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    }
                    if (directoryName.size() > 23) {
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    }
                    if (directoryName.size() > 24) {
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    }
                    if (directoryName.size() > 25) {
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    }
                    if (directoryName.size() > 26) {
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    }
                    if (directoryName.size() > 27) {
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    }
                    if (directoryName.size() > 28) {
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    }
                    if (directoryName.size() > 29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }

                }
                return null;
            }


            @Override
            protected void onPostExecute( Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // Runs only after every slot has been filled, so getImages(paging) sees all 30
                // categories in their final state; the paging value passed to loadEmoji is handed
                // on unchanged.
                // With no frame files at all getImages would only come back here, so the reload
                // stops.
                if (allImageList.size() > 0) {
                    getImages(paging);
                }
            }

        }
                .execute();
    }

	/**
	 * Shows the page held in page, or the last page when direction is -3, across the twelve slots.
	 * When frameData is empty nothing happens, so the slots that getImages cleared stay blank.
	 */
	private void displayImages(int direction) {
		if (frameData.size() > 0) {

			// -3 jumps to the last page
			if (direction == -3) {
				// Integer division of total - 1 gives the last page's index. For example, total 30 with count
				// 12 gives page 2 and start 24, so slots 1 to 6 show items 24 to 29 and slots 7 to
				// 12 are hidden.
				page = (total - 1) / count;
				Log.e(TAG, "page number:" + page);
			}
			// start is never reassigned after this line, which lets the anonymous listeners below
			// read it.
			int start = page * count;
			//for next previous images:
			initNextPrevious();

			// The loader is fetched again here and stored in the imageLoader field that
			// clearAllviews also uses.
			imageLoader = ImageLoader.getInstance();
			// Slot 1 shows frameData[start]; with 30 items on page 2 that is item 24. Unlike slots
			// 2 to 12, a failed load here is not tried again.
			if (frameData.size() > start) {
				frmImage01.setVisibility(View.VISIBLE);
				// The tag records which path the view shows; clearAllviews resets it to null.
				image01.setTag(frameData.get(start));
				imageLoader.displayImage(frameData.get(start), image01,new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus01(true);
					}
					public void onLoadingFailed(String arg0, View arg1,FailReason arg2) {
						progressStatus01(false);
					}
					public void onLoadingComplete(String arg0, View arg1,Bitmap arg2) {
						progressStatus01(false);
					}
					public void onLoadingCancelled(String arg0, View arg1) {
						progressStatus01(false);
					}
				});
			} else
				frmImage01.setVisibility(View.INVISIBLE);

			// Slot 2 shows only if an item exists at start + 1; with 25 items on page 2, start is
			// 24 and only slot 1 is visible.
			if (frameData.size() > start + 1) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(frameData.get(start + 1));
				imageLoader.displayImage(frameData.get(start + 1), image02,	new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus02(true);
					}
					public void onLoadingFailed(String arg0, View arg1,FailReason arg2) {
						progressStatus02(false);
						// On failure the same path is requested once more without a listener, so
						// the spinner stays hidden during that second attempt.
						imageLoader.displayImage(frameData.get(start + 1), image02);
					}
					public void onLoadingComplete(String arg0, View arg1,Bitmap arg2) {
						progressStatus02(false);
					}
					public void onLoadingCancelled(String arg0, View arg1) {
						progressStatus02(false);
					}
				});
			} else
				frmImage02.setVisibility(View.INVISIBLE);

			// Slot 3 shows start + 2: items 2, 14 and 26 on pages 0, 1 and 2.
			if (frameData.size() > start + 2) {
				frmImage03.setVisibility(View.VISIBLE);
				image03.setTag(frameData.get(start + 2));
				imageLoader.displayImage(frameData.get(start + 2), image03,new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus03(true);
					}

					public void onLoadingFailed(String arg0, View arg1,
							FailReason arg2) {
						progressStatus03(false);
						// One more request without a listener, as for slot 2.
						imageLoader.displayImage(frameData.get(start + 2), image03);
					}

					public void onLoadingComplete(String arg0, View arg1,
							Bitmap arg2) {
						progressStatus03(false);

					}

					public void onLoadingCancelled(String arg0, View arg1) {
						progressStatus03(false);
					}
				});
			} else
				frmImage03.setVisibility(View.INVISIBLE);
			// Slot 4 shows start + 3: item 15 on page 1.
			if (frameData.size() > start + 3) {
				frmImage04.setVisibility(View.VISIBLE);
				image04.setTag(frameData.get(start + 3));
				imageLoader.displayImage(frameData.get(start + 3), image04,	new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus04(true);
					}

					public void onLoadingFailed(String arg0, View arg1,
							FailReason arg2) {
						progressStatus04(false);
						imageLoader.displayImage(frameData.get(start + 3), image04);

					}

					public void onLoadingComplete(String arg0, View arg1,
							Bitmap arg2) {
						progressStatus04(false);

					}

					public void onLoadingCancelled(String arg0, View arg1) {
						progressStatus04(false);
					}
				});
			} else
				frmImage04.setVisibility(View.INVISIBLE);
			// Slot 5 shows start + 4: item 28 on page 2.
			if (frameData.size() > start + 4) {
				frmImage05.setVisibility(View.VISIBLE);
				image05.setTag(frameData.get(start + 4));
				imageLoader.displayImage(frameData.get(start + 4), image05,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus05(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus05(false);
								imageLoader
										.displayImage(frameData.get(start + 4),
												image05);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus05(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus05(false);
							}
						});
			} else
				frmImage05.setVisibility(View.INVISIBLE);

            // Slot 6 shows start + 5. With 30 items, page 2 ends here: 24 + 5 is item 29, the
            // last, and slots 7 to 12 become INVISIBLE.
            if (frameData.size() > start + 5) {
				frmImage06.setVisibility(View.VISIBLE);
				image06.setTag(frameData.get(start + 5));
				imageLoader.displayImage(frameData.get(start + 5), image06,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus06(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus06(false);
								imageLoader
										.displayImage(frameData.get(start + 5),
												image06);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus06(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus06(false);
							}
						});
			} else
				frmImage06.setVisibility(View.INVISIBLE);
            // Slot 7 shows start + 6; with 30 items it is hidden on page 2, because 30 > 30 fails.
            if (frameData.size() > start + 6) {
				frmImage07.setVisibility(View.VISIBLE);
				image07.setTag(frameData.get(start + 6));
				imageLoader.displayImage(frameData.get(start + 6), image07,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus07(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus07(false);
								imageLoader
										.displayImage(frameData.get(start + 6),
												image07);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus07(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus07(false);
							}
						});
			} else
				frmImage07.setVisibility(View.INVISIBLE);
            // Slot 8 shows start + 7: item 19 on page 1.
            if (frameData.size() > start + 7) {
				frmImage08.setVisibility(View.VISIBLE);
				image08.setTag(frameData.get(start + 7));
				imageLoader.displayImage(frameData.get(start + 7), image08,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus08(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus08(false);
								imageLoader
										.displayImage(frameData.get(start + 7),
												image08);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus08(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus08(false);
							}
						});
			} else
				frmImage08.setVisibility(View.INVISIBLE);
            // Slot 9 shows start + 8: item 8 on page 0.
            if (frameData.size() > start + 8) {
				frmImage09.setVisibility(View.VISIBLE);
				image09.setTag(frameData.get(start + 8));
				imageLoader.displayImage(frameData.get(start + 8), image09, new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus09(true);
					}

					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
						progressStatus09(false);
						imageLoader.displayImage(frameData.get(start + 8), image09);
					}

					public void onLoadingComplete(String arg0, View arg1,Bitmap arg2) {
						progressStatus09(false);
					}
					public void onLoadingCancelled(String arg0, View arg1) {
						progressStatus09(false);
					}
				});
			}
			else
				frmImage09.setVisibility(View.INVISIBLE);
             // Slot 10 shows start + 9: item 21 on page 1.
             if (frameData.size() > start + 9) {
				frmImage10.setVisibility(View.VISIBLE);
				image10.setTag(frameData.get(start + 9));
				imageLoader.displayImage(frameData.get(start + 9), image10,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus10(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus10(false);
								imageLoader
										.displayImage(frameData.get(start + 9),
												image10);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus10(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus10(false);
							}
						});
			} else
				frmImage10.setVisibility(View.INVISIBLE);
             // Slot 11 shows start + 10: item 34 on page 2 when there are at least 35 items.
             if (frameData.size() > start + 10) {
				frmImage11.setVisibility(View.VISIBLE);
				image11.setTag(frameData.get(start + 10));
				imageLoader.displayImage(frameData.get(start + 10), image11,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus11(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus11(false);
								imageLoader
										.displayImage(frameData.get(start + 10),
												image11);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus11(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus11(false);
							}
						});
			} else
				frmImage11.setVisibility(View.INVISIBLE);
             // Slot 12 shows start + 11. A full page needs at least start + 12 items, such as 24
             // items for page 1.
             if (frameData.size() > start + 11) {
				frmImage12.setVisibility(View.VISIBLE);
				image12.setTag(frameData.get(start + 11));
				imageLoader.displayImage(frameData.get(start + 11), image12,
						new ImageLoadingListener() {
							public void onLoadingStarted(String arg0, View arg1) {
								progressStatus12(true);
							}

							public void onLoadingFailed(String arg0,
									View arg1, FailReason arg2) {
								progressStatus12(false);
								imageLoader
										.displayImage(frameData.get(start + 11),
												image12);
							}

							public void onLoadingComplete(String arg0,
									View arg1, Bitmap arg2) {
								progressStatus12(false);

							}

							public void onLoadingCancelled(String arg0,
									View arg1) {
								progressStatus12(false);
							}
						});
			} else
				frmImage12.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Cancels a running download before the views go away, then clears pending image loads and
	 * images.
	 */
	@Override
	public void onDestroy() {
		if (downloadFramesFromServerAsync != null) {
			downloadFramesFromServerAsync.cancel(true);
		}
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		// clearAllviews cancels the slots' pending loads before destroyAllViews drops their
		// drawables.
		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Removes each slot's image in three ways. Each group has its own try, so an exception in one
	 * group still lets the next group run.
	 */
	public void destroyAllViews() {
		try {
			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
			image10.setImageBitmap(null);
			image11.setImageBitmap(null);
			image12.setImageBitmap(null);
		} catch (Exception e) {
			Logger.logException(e);
		}

		try {
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
			image10.setImageResource(0);
			image11.setImageResource(0);
			image12.setImageResource(0);
		} catch (Exception e) {
			Logger.logException(e);
		}
		try {

			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
			image10.setImageDrawable(null);
			image11.setImageDrawable(null);
			image12.setImageDrawable(null);
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Called at the start of every getImages and from onDestroy. For each slot it drops the
	 * bitmap, shows the transparent drawable, clears the tag and asks the loader to cancel its
	 * pending display task for that view.
	 */
	private void clearAllviews() {
		try {

			// Null checks let this run even when the views were never found.
			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				imageLoader.cancelDisplayTask(image01);
			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				imageLoader.cancelDisplayTask(image02);
			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.cancelDisplayTask(image03);
			}

			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.cancelDisplayTask(image04);
			}

			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.cancelDisplayTask(image05);
			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.cancelDisplayTask(image06);
			}
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.cancelDisplayTask(image07);
			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.cancelDisplayTask(image08);
			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.cancelDisplayTask(image09);
			}

			if (image10 != null) {
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full);
				image10.setTag(null);
				imageLoader.cancelDisplayTask(image10);
			}

			if (image11 != null) {
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full);
				image11.setTag(null);
				imageLoader.cancelDisplayTask(image11);
			}

			if (image12 != null) {
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full);
				image12.setTag(null);
				imageLoader.cancelDisplayTask(image12);
			}

			// Every spinner is hidden as well, whatever state its slot's load was in.
			if (progressBar01 != null)
				progressStatus01(false);
			if (progressBar02 != null)
				progressStatus02(false);
			if (progressBar03 != null)
				progressStatus03(false);
			if (progressBar04 != null)
				progressStatus04(false);
			if (progressBar05 != null)
				progressStatus05(false);
			if (progressBar06 != null)
				progressStatus06(false);
			if (progressBar07 != null)
				progressStatus07(false);
			if (progressBar08 != null)
				progressStatus08(false);
			if (progressBar09 != null)
				progressStatus09(false);
			if (progressBar10 != null)
				progressStatus10(false);
			if (progressBar11 != null)
				progressStatus11(false);
			if (progressBar12 != null)
				progressStatus12(false);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Shows spinner 1 while slot 1 loads. Its listener passes true on start and false on complete,
	 * failure and cancel; GONE rather than INVISIBLE means a hidden spinner takes no space.
	 */
	public void progressStatus01(boolean flag) {
		if (flag)
			progressBar01.setVisibility(View.VISIBLE);
		else
			progressBar01.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 2; its failure handler hides it before the second request.
	 */
	public void progressStatus02(boolean flag) {
		if (flag)
			progressBar02.setVisibility(View.VISIBLE);
		else
			progressBar02.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 3, item start + 2.
	 */
	public void progressStatus03(boolean flag) {
		if (flag)
			progressBar03.setVisibility(View.VISIBLE);
		else
			progressBar03.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 4, item start + 3.
	 */
	public void progressStatus04(boolean flag) {
		if (flag)
			progressBar04.setVisibility(View.VISIBLE);
		else
			progressBar04.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 5, item start + 4.
	 */
	public void progressStatus05(boolean flag) {
		if (flag)
			progressBar05.setVisibility(View.VISIBLE);
		else
			progressBar05.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 6, item start + 5.
	 */
	public void progressStatus06(boolean flag) {
		if (flag)
			progressBar06.setVisibility(View.VISIBLE);
		else
			progressBar06.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 7, item start + 6.
	 */
	public void progressStatus07(boolean flag) {
		if (flag)
			progressBar07.setVisibility(View.VISIBLE);
		else
			progressBar07.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 8, item start + 7.
	 */
	public void progressStatus08(boolean flag) {
		if (flag)
			progressBar08.setVisibility(View.VISIBLE);
		else
			progressBar08.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 9, item start + 8.
	 */
	public void progressStatus09(boolean flag) {
		if (flag)
			progressBar09.setVisibility(View.VISIBLE);
		else
			progressBar09.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 10, item start + 9.
	 */
	public void progressStatus10(boolean flag) {
		if (flag)
			progressBar10.setVisibility(View.VISIBLE);
		else
			progressBar10.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 11, item start + 10.
	 */
	public void progressStatus11(boolean flag) {
		if (flag)
			progressBar11.setVisibility(View.VISIBLE);
		else
			progressBar11.setVisibility(View.GONE);
	}

	/**
	 * Spinner for slot 12, item start + 11, the last on each page.
	 */
	public void progressStatus12(boolean flag) {
		if (flag)
			progressBar12.setVisibility(View.VISIBLE);
		else
			progressBar12.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hides the progress indicator whenever a started activity returns, whatever its result.
		setProgress(false);
	}

	public ArrayList<String> getfile(File dir) {
		File listFile[] = dir.listFiles();
		if (listFile != null && listFile.length > 0) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {
					directoryName.add(listFile[i].getName());
					// Recursion means a nested folder's name is listed too, so it becomes a
					// category of its own.
					getfile(listFile[i]);
				} else {
					if (listFile[i].getName().endsWith(".data")) {
						if (listFile[i].getName().endsWith("thumb.data")) {
							thumbList.add("file://"
									+ listFile[i].getAbsolutePath());
							// thumbList is sorted again after each insert, case-insensitively, so
							// its final order does not depend on listing order.
							Collections.sort(thumbList,
									new Comparator<String>() {
										@Override
										public int compare(String lhs,
												String rhs) {
											return lhs.compareToIgnoreCase(rhs);
										}
									});
						} else {
							fileList.add("file://"
									+ listFile[i].getAbsolutePath());
						}
					}
				}
			}
		}
		return fileList;
	}

	/**
	 * The returned array always has strArray's full length. Matches are packed at the front in
	 * their original order and the tail stays null, so callers must stop at the first null.
	 * Matching is a case-sensitive test for strMatch as a whole folder name in the path.
	 */
	public String[] getImageOfCategory(String strArray[], String strMatch) {
		// The local count shadows the page-size field; here it is the number of matches found so
		// far.
		String tmp[] = new String[strArray.length];
		int count = 0;
		for (int i = 0; i < strArray.length; i++) {
			if (strArray[i].contains("/" + strMatch + "/")) {
				tmp[count] = strArray[i];
				count++;
			}
		}
		return tmp;
	}

	/**
	 * Selects dot i + 1, where i is a zero-based page index, and unselects the other nine. An i
	 * outside 0 to 9 matches no case and leaves the dots as they were.
	 */
	private void btnAction(int i) {
		switch (i) {
		// Page index 0, items 0 to 11.
		case 0:
			setImageDots(_dot1, selectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;

		// Page index 1, items 12 to 23.
		case 1:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, selectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;

		// Page index 2, items 24 to 35.
		case 2:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, selectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		// Page index 3, items 36 to 47.
		case 3:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, selectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		// Page index 4, items 48 to 59.
		case 4:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, selectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		// Page index 5, items 60 to 71.
		case 5:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, selectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		// Page index 6, items 72 to 83.
		case 6:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, selectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		// Page index 7, items 84 to 95.
		case 7:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, selectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;

		// Page index 8, items 96 to 107.
		case 8:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, selectedDot);
			setImageDots(_dot10, unselectedDot);
			break;

		// Page index 9, items 108 to 119, the last page that has a dot.
		case 9:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, selectedDot);
			break;
		}

	}

	/**
	 * Selects dot 1 only; which dots are visible is left to updateDots.
	 */
	private void initDots() {
		setImageDots(_dot1, selectedDot);
		setImageDots(_dot2, unselectedDot);
		setImageDots(_dot3, unselectedDot);
		setImageDots(_dot4, unselectedDot);
		setImageDots(_dot5, unselectedDot);
		setImageDots(_dot6, unselectedDot);
		setImageDots(_dot7, unselectedDot);
		setImageDots(_dot8, unselectedDot);
		setImageDots(_dot9, unselectedDot);
		setImageDots(_dot10, unselectedDot);
	}

	/**
	 * White multiply keeps the drawable's own colours. context must already be set in onCreate
	 * before the first call.
	 */
	private void setImageDots(ImageView imageDot, int drawable) {
		imageDot.setImageResource(drawable);
		imageDot.setColorFilter(ContextCompat.getColor(context, R.color.white),
				android.graphics.PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * number is a page count: the first number dots become VISIBLE and the rest GONE. Any value
	 * outside 1 to 10 hides every dot; for example, 121 images give 120 / 12 + 1 = 11 pages and no
	 * dots.
	 */
	private void updateDots(int number) {
		// One page: 0 to 12 images, since an empty category also counts as one page.
		if (number == 1) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.GONE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 2) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 3) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 4) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 5) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 6) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 7) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 8) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 9) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.VISIBLE);
			_dot10.setVisibility(View.GONE);
		} else if (number == 10) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.VISIBLE);
			_dot10.setVisibility(View.VISIBLE);
		} else {
			// Reached for zero, negative or more than ten pages.
			_dot1.setVisibility(View.GONE);
			_dot2.setVisibility(View.GONE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		// No result is set on this path, so the caller gets RESULT_CANCELED and no frame data.
		super.onBackPressed();
	}

	// Rounds half-even to the given number of decimal places
	public static float Redondear(float Numero, int Decimales) {
		// The float is widened exactly, so rounding works on its binary value; for example, 4.7684
		// becomes 4.77.
		BigDecimal Number = new BigDecimal(Numero);
		Number = Number.setScale(Decimales, RoundingMode.HALF_EVEN);
		return Number.floatValue();
	}

	/**
	 * Reads the content length of other_frames.zip from the configured server. Depending on flagMB
	 * it either opens the download dialog with that size, or shows the download tile only when the
	 * size differs from the one stored after the last download.
	 */
	class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		protected void onPreExecute() {
			super.onPreExecute();
			// The progress indicator stays on until onPostExecute.
			setProgress(true);
		}

		protected Float doInBackground(Void... urls) {

			URL myFileUrl = null;
			URLConnection connection = null;
			try {
				myFileUrl = new URL(
						UrlBuilder.getConfiguredBaseUrl(getActivity()) + "other_frames.zip");
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			try {
				connection = myFileUrl.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				connection.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// getContentLength returns the header value in bytes, or -1 when the server sends
			// none.
			float length = connection.getContentLength();
			((HttpURLConnection) connection).disconnect();
			return length;
		}

		protected void onPostExecute(Float fileSize) {
			// Bytes become MB through two divisions by 1024, then are rounded to two places.
			// Example: 5,242,880 bytes is 5120 KB, which is 5.0 MB, so "5.0" is shown and later
			// compared.
			float fileSizeInKB = fileSize / 1024;
			float fileSizeInMB = fileSizeInKB / 1024f;
			fileSizeInMB = Redondear(fileSizeInMB, 2);
			Logger.log(TAG, "fileSizeInMB ::" + fileSizeInMB);
			// flagMB is 1 only after the download tile was tapped.
			if (flagMB == 1) {
				DownloadStickDialog("" + fileSizeInMB);
			} else {
				// Compare against the size stored under FRAME_URL_SIZE
				if (AppUtils
						.getPrefString(getActivity(), "FRAME_URL_SIZE", "0").equals(
								"" + fileSizeInMB)) {

					Logger.log(TAG, "MMMMBBBB" + fileSizeInMB);
					// The stored text matches, so the server archive is taken as unchanged and the
					// tile is hidden. The comparison is of strings, so "5.0" and "5" count as
					// different.
					frm_download_more.setVisibility(View.GONE);
				} else {
					frm_download_more.setVisibility(View.VISIBLE);
					Logger.log(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
				}
			}
			// Progress ends whichever branch ran.
			setProgress(false);
		}
	}

	/**
	 * Stores mb, then shows a full-screen dialog with a transparent background. Close and Later
	 * only dismiss it; Now dismisses it and calls DownloadSticker. An empty mb hides the size
	 * line; otherwise the line reads the download_sub_mb_msg string, the size and " MB.".
	 */
	private void DownloadStickDialog(String mb) {
		// Stored before the dialog opens, so that DownloadSticker's completion callback can save
		// the size that was shown.
		downloadSizeMB = mb;
		final Dialog dialogspinner = new Dialog(this);
		dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The whole dialog is built only when it has a window.
		if (dialogspinner.getWindow() != null) {
			dialogspinner.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialogspinner.getWindow().setLayout(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			LayoutInflater inflater = getLayoutInflater();
			View alertLayout = inflater.inflate(R.layout.dialog_download_sticker,
					null);
			TextView title = (TextView) alertLayout
					.findViewById(R.id.tvTitleText);
			title.setTypeface(AppUtils.getTitleTypeface(getActivity()));
			ImageView iv_close_dialog = (ImageView) alertLayout
					.findViewById(R.id.iv_close_dialog);
			TextView txt_now = (TextView) alertLayout.findViewById(R.id.txt_now);
			TextView txt_later = (TextView) alertLayout
					.findViewById(R.id.txt_later);
			TextView txt_msg_mb = (TextView) alertLayout
					.findViewById(R.id.txt_msg_mb);
			if (mb.isEmpty()) {
				txt_msg_mb.setVisibility(View.GONE);
			} else {
				txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " "
						+ mb + " MB.");
			}

			// The content is set after the layout is filled in, and the click listeners are
			// attached after show; they capture dialogspinner, which is final for that reason.
			dialogspinner.setContentView(alertLayout);
			dialogspinner.show();

			iv_close_dialog.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
				}
			});

			txt_now.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
					DownloadSticker();
				}
			});

			txt_later.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
				}
			});
		}
	}
}
