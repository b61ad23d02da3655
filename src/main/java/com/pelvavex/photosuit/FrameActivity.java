package com.pelvavex.photosuit;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.helpers.AlertHelper;

import java.io.File;
import java.util.ArrayList;

// Frame picker screen: category tabs, image paging with dots, and downloading more frames.
public class FrameActivity extends LocalBaseActivity {
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05,
			frmImage06, frmImage07, frmImage08, frmImage09, frmImage10,
			frmImage11, frmImage12;
	private String image_path;
	public String TAG = FrameActivity.class.getSimpleName();
	private File rootPathDirectory;
	private AlertHelper alert = new AlertHelper();

	View rootView;
	String rootPath;

	private Context context;
	private ArrayList<String> allImageList = new ArrayList<String>();
	private ArrayList<File> fileListframe = new ArrayList<File>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);

		// context stays null until onCreate reaches this line. Code that runs earlier must not
		// rely on it.
		context = getActivity();

		// The image loader is initialised before the tabs, so it is in place before initTab runs.
		initImageLoader();
		initTab();
		// Ads are requested only when a connection is available. Offline, the ad layout is simply
		// left unloaded.
		CheckDownloandBUtton();
		if(AppUtils.isOnline(getActivity()))
			startLoadAdd(R.id.adLayout);

	}

	View.OnClickListener imageClickListener = new View.OnClickListener() {

		private int temp;

		@Override
		public void onClick(View v) {
			// Offset of the first image on the current page
			if (page == 0)
				temp = 0;
			else
				temp = 12 * page;

			// Maps the tapped slot to an index in the full list. The slot order image01..image12
			// must match the order in which images are laid out on a page. For example, on page 2
			// tapping image05 gives position 24 + 4 = 28. If the view matches no slot, position
			// keeps its previous value.
			if (v == image01) {
				position = temp + 0;

			} else if (v == image02)
				position = temp + 1;
			else if (v == image03)
				position = temp + 2;
			else if (v == image04)
				position = temp + 3;
			else if (v == image05)
				position = temp + 4;
			else if (v == image06)
				position = temp + 5;
			else if (v == image07)
				position = temp + 6;
			else if (v == image08)
				position = temp + 7;
			else if (v == image09)
				position = temp + 8;
			else if (v == image10)
				position = temp + 9;
			else if (v == image11)
				position = temp + 10;
			else if (v == image12)
				position = temp + 11;

			Log.v(TAG, "Position==>" + position);
			showImageDetails();

		}

	};

	/**
	 * Index into the full image list of the last image tapped. It is set only by
	 * imageClickListener.
	 */
	private int position = 0;
	/**
	 * Starts at 0 and is set to 1 when download more is tapped.
	 */
	private int flagMB = 0;

	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// processAd runs on every tap in this listener, before the tapped view is identified,
			// including taps that match no branch.
			processAd();
			// flagMB is set before the online check, so it is 1 whether the feed task starts or
			// the offline dialog is shown.
			if (v == frm_download_more) {
				flagMB = 1;

				if(AppUtils.isOnline(getActivity())){
					// A new RetrieveFeedTask is created on every tap. The field only keeps the
					// most recent one.
					retrieveFeedTask = new RetrieveFeedTask();
					retrieveFeedTask.execute();
				} else {
					DownloadStickDialog("");
				}
				
			} else if (v == frm_category_1) {

				// The dot index passed to updateDots is one-based while the stored page is
				// zero-based, hence the + 1. initDots must run first so the dots are reset before
				// one is marked selected. Every category branch below follows the same three-step
				// order.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else if (v == frm_category_2) {

				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2 + 1);
			} else if (v == frm_category_3) {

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

				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			}

		}
	};

	/**
	 * Only ten page dots exist.
	 */
	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8,
			_dot9, _dot10;
	HorizontalScrollView horizontal;

	private FrameLayout frm_next, frm_previous;
	private ImageView img_next, img_previous;

	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// A total of 0 means no image list has been counted yet, so any next or previous tap
			// just reloads the current set through getImages(0) instead of paging.
			if (total != 0) {
				Logger.log(TAG, "page number:" + (total / count));
				if (v == frm_next) {

					// total / count uses integer division, so this is the index of the last page.
					// For example, 30 images at 12 per page gives 30 / 12 = 2, so pages 0, 1 and 2
					// exist. On that page, Next hands over to CheckForNextLoad instead of fetching
					// the next slice with getImages(1).
					if (page == total / count) {

						// btnAction runs before the enable calls and the image fetch, so those
						// steps see the new page value.
						btnAction(page + 1);

						enableNext();
						CheckForNextLoad();
						processAd();
						rotateAd();
					} else {
						btnAction(page + 1);

						enablePrevious();
						enableNext();

						getImages(1);
						processAd();
						rotateAd();
					}

				} else if (v == frm_previous) {
					// On the first page, Previous does not move the page. It hands over to
					// CheckForPreviousLoad instead.
					if (page == 0) {
						CheckForPreviousLoad();
						processAd();
						rotateAd();
					} else {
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
				getImages(0);
			}

		}
	};
	/**
	 * Page size. This must match the twelve image01..image12 slots and the 12 used in
	 * imageClickListener, or positions and page bounds drift apart.
	 */
	private int count = 12;
	/**
	 * Zero-based index of the page currently shown for the active category.
	 */
	private int page = 0;
	/**
	 * Number of images in the active list. A value of 0 switches the next and previous buttons
	 * into reload mode.
	 */
	private int total = 0;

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
	ImageView img_download_more;

	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10, frm_category_11,
			frm_category_12, frm_category_13, frm_category_14,frm_category_15,
			frm_category_16, frm_category_17, frm_category_18,
			frm_category_19, frm_category_20, frm_category_21,
			frm_category_22, frm_category_23, frm_category_24,
			frm_category_25, frm_category_26, frm_category_27,
			frm_category_28, frm_category_29, frm_category_30;
	FrameLayout frm_download_more;

	private TextView txt_category_1, txt_category_2, txt_category_3,
			txt_category_4, txt_category_5, txt_category_6, txt_category_7,
			txt_category_8, txt_category_9, txt_category_10, txt_category_11,
			txt_category_12,txt_category_13, txt_category_14, txt_category_15,
			txt_category_16, txt_category_17, txt_category_18,
			txt_category_19, txt_category_20, txt_category_21,
			txt_category_22, txt_category_23, txt_category_24,
			txt_category_25, txt_category_26, txt_category_27,
			txt_category_28, txt_category_29, txt_category_30;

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
	View indicator_download_more;

	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09, progressBar10, progressBar11,
			progressBar12;;
	/**
	 * Parallel lists holding the category tab frames, labels and icons.
	 */
	private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
	private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
	private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();

	private ArrayList<String> frameData = new ArrayList<String>();
	/**
	 * Name of the folder that is active at start.
	 */
	private String folder = "love";
	/**
	 * One loaded flag per category. All of them start false.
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
	 * Zero-based page remembered separately for each category and used to pick the dot when that
	 * tab is selected again.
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

	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	/**
	 * Working lists of directory names, files and thumbnails. They start empty for every new
	 * activity instance.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();

	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	private RetrieveFeedTask retrieveFeedTask;
	DownloadFramesFromServerAsync downloadFramesFromServerAsync;
}
