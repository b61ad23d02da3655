/*
 * Shows the images returned by AppUtils.getSdcardImages in a paged grid of nine image slots, and
 * starts a pick-a-photo flow that hands an image path to DashActivity. Loading goes through
 * GetImagesFromSdcard, which refills the shared frameData list and calls getImages. getImages
 * moves the page counter and calls displayImages, which fills the slots from index page*count
 * onward. The arrows, the slot taps and the viewer launch all read the same page, count and total
 * fields, so those must stay consistent with frameData. Camera and gallery picks end in
 * onActivityResult, which resolves a file into fileUri and passes its path on; where ads are
 * enabled, each launch waits for an ad to be dismissed.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.objects.FrameData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.UriPathResolver;
import com.pelvavex.photosuit.utils.AppUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.alert.AlertHelper;

import java.io.File;
import java.util.ArrayList;

public class MyWorksActivity extends LocalBaseActivity {
	private String TAG = getClass().getSimpleName();
	private AlertHelper alert = new AlertHelper();
	/**
	 * Created when the activity object is constructed on the main thread, so runnables posted to
	 * it run on the main looper after the current UI work has finished.
	 */
	private Handler handler = new Handler();
	/**
	 * Every image listed for the grid, in display order; slot k on page p shows element p*count+k.
	 * It is only cleared and refilled in place, never reassigned.
	 */
	private ArrayList<FrameData> frameData = new ArrayList<>();
	String UnZiproot;
	String Ziproot;
	private File audioFroot;
	/**
	 * Image file shared by the capture and pick calls and onActivityResult. It is set to a new
	 * file before the camera starts, replaced by the resolved path of a returned URI, and read by
	 * Crop_Image.
	 */
	File fileUri;
	String frameRootFolder;
	private TextView imgNoMedia;
	private FrameLayout ll_imgNoMedia;
	 
	private Button btn_letsStart;
	private TextView txt_page;
	private FrameLayout frm_next;
	private FrameLayout frm_previous;
	private ImageView img_next;
	private ImageView img_previous;
	private ImageView image01;
	private ImageView image02;
	private ImageView image03;
	private ImageView image04;
	private ImageView image05;
	private ImageView image06;
	private ImageView image07;
	private ImageView image08;
	private ImageView image09;
	private ProgressBar progressBar01;
	private ProgressBar progressBar02;
	private ProgressBar progressBar03;
	private ProgressBar progressBar04;
	private ProgressBar progressBar05;
	private ProgressBar progressBar06;
	private ProgressBar progressBar07;
	private ProgressBar progressBar08;
	private ProgressBar progressBar09;


	/**
	 * Handles taps on the nine grid slots. Each slot carries its FrameData as the view tag, which
	 * displayImages sets and clearAllviews clears, so a tap on an empty slot finds a null tag and
	 * only logs.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			boolean goback = false;
			// Without storage permission, the permission dialog is requested and the tap goes no
			// further.
			if (!canReadWritePermission()) {
				goback = true;
				openReadWritePermissionDialog(AppConstants.REQUEST_STORAGE);
			}

			if (!goback) {
				FrameData fcat_ = (FrameData) v.getTag();
				if(fcat_!=null)
				{
					// Absolute index in frameData is the page start plus the slot offset; for
					// example, page 2 and image04 give 2*9+3 = 21.
					int position = page * count;
					if(v == image01)
					{
						// nothing do
					}
					else if(v==image02)
					{
						position = position+1;
					}
					else if(v==image03)
					{
						position = position+2;
					}
					else if(v==image04)
					{
						position = position+3;
					}
					else if(v==image05)
					{
						position = position+4;
					}
					else if(v==image06)
					{
						position = position+5;
					}
					else if(v==image07)
					{
						position = position+6;
					}
					else if(v==image08)
					{
						position = position+7;
					}
					else if(v==image09)
					{
						position = position+8;
					}
					showImageDetails(fcat_,position);
				}
				else
				{
					Logger.log(TAG, "No photo");
				}
			}

		}
	};
	/**
	 * Only the start button is wired to this listener; any other view passed in is ignored.
	 */
	View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == btn_letsStart) {
				onClickPickPhoto();
			}
		}
	};
	/**
	 * The arrows are never disabled as views, only tinted, so every bound check happens here.
	 * While total is still 0, a click only logs and nothing loads.
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(total!=0)
			{
				if (v == frm_next) {
					Logger.log(TAG, "page number:"+(total / count));
					// page is zero-based, and total/count is the last page index when total is not
					// a multiple of count. With 20 images, 20/9 = 2, so page 2 is the last and
					// next stops there.
					if (page == (total / count)) {

						disableNext();
						processAd();
						rotateAd();
					} else {

						// Catches exact multiples, where total/count points one past the last
						// page. With 18 images on page 1, (1+1)*9 = 18 equals the list size, so
						// there is no page 2 to show.
						int position = (page + 1) * count;
						if (frameData.size() == position) {
							disableNext();

							processAd();
							rotateAd();

						} else {
							enableNext();
							enablePrevious();
							getImages( 1);
							processAd();
							rotateAd();
						}
					}
				} else if (v == frm_previous) {
					// Page 0 is the first page; going back from it only greys the arrow.
					if (page == 0) {
						disablePrevious();
						processAd();
						rotateAd();
					} else {
						enableNext();
						enablePrevious();
						getImages( -1);
						processAd();
						rotateAd();
					}
				}
			}
			else
			{
				Logger.log(TAG, "total page is "+total);
			}
		}
	};
	/**
	 * Page size. It must match the nine image slots, because displayImages fills offsets 0 to 8
	 * and the click listener maps slots to those same offsets.
	 */
	private int count = 9;
	/**
	 * page is the zero-based current page. total is set to frameData.size() in displayImages and
	 * keeps its last value when the list becomes empty.
	 */
	private int page = 0, total = 0;
	/**
	 * Set to true once an image path is handed to DashActivity.
	 */
	boolean isStartApp = false;
	private String filename = "practice";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gallary);
		initImageLoader();
		initTab();
		// Ad loading is attached to the adLayout container only when AppUtils.shouldShowAds allows
		// it.
		if (AppUtils.shouldShowAds(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}
	}

	/**
	 * Binds every view and listener, starts with the no-media overlay and all spinners hidden,
	 * applies colours, then queues the first load. Option -2 matches none of the cases in
	 * getImages, so page stays at its initial 0.
	 */
	private void initTab() {
		imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
		imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
		ll_imgNoMedia = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
		ll_imgNoMedia.setBackgroundResource(R.drawable.bg_white);
		ll_imgNoMedia.setVisibility(View.GONE);

		btn_letsStart = (Button) findViewById(R.id.btn_letsStart);
		btn_letsStart.setOnClickListener(mOnClickListener);
		txt_page = (TextView) findViewById(R.id.txt_page);
		// Kept invisible, although displayImages still writes the page number into it.
		txt_page.setVisibility(View.INVISIBLE);

		img_next = (ImageView) findViewById(R.id.img_next);
		frm_next = (FrameLayout) findViewById(R.id.frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);

		img_previous = (ImageView) findViewById(R.id.img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		image01 = (ImageView) findViewById(R.id.image01);
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView) findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView) findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView) findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);
		image05 = (ImageView) findViewById(R.id.image05);
		image05.setOnClickListener(imageClickListener);
		image06 = (ImageView) findViewById(R.id.image06);
		image06.setOnClickListener(imageClickListener);
		image07 = (ImageView) findViewById(R.id.image07);
		image07.setOnClickListener(imageClickListener);
		image08 = (ImageView) findViewById(R.id.image08);
		image08.setOnClickListener(imageClickListener);
		image09 = (ImageView) findViewById(R.id.image09);
		image09.setOnClickListener(imageClickListener);

		progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
		progressBar01.setVisibility(View.GONE);
		progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);
		progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);
		progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);
		progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
		progressBar07.setVisibility(View.GONE);
		progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
		progressBar08.setVisibility(View.GONE);
		progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
		progressBar09.setVisibility(View.GONE);


		updateColorTheme();
		GetImagesFromSdcard(-2);
	}

	/**
	 * Tints the arrows with a fixed colour and the spinners with the APP_COLOR_THEME preference.
	 * Color.parseColor throws IllegalArgumentException on a malformed string; the catch logs it,
	 * and the spinners from that point on keep their default colour.
	 */
	public void updateColorTheme() {

		try {
			String STR_DEFAULT_THEME_PROGRESS = "#996767";
			int p_programcolor = Color.parseColor(STR_DEFAULT_THEME_PROGRESS);
			img_next.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);
			img_previous.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);

			String STR_APP_COLOR_THEME = AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#996767");
			int programcolor = Color.parseColor(STR_APP_COLOR_THEME);

			progressBar01.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar02.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar03.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar04.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar05.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar06.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar07.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar08.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
			progressBar09.getIndeterminateDrawable().setColorFilter(programcolor, PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	/**
	 * Reloads frameData and redraws with the given getImages option. The work is posted to the
	 * handler, so it runs on the main thread after the caller returns. Without storage permission
	 * the list is left empty and only checkImageStatus runs, which shows the empty view.
	 */
	public void GetImagesFromSdcard(final int option) {
		handler.post(new Runnable() {
			public void run() {
				// Clearing first means a permission failure leaves an empty list rather than stale
				// entries.
				frameData.clear();
				if (canReadWritePermission()) {
					ArrayList<FrameData> all_data=AppUtils.getSdcardImages();
					frameData.addAll(all_data);
					getImages(option);
				}
				// Runs whether or not the list loaded, so the empty-view state always follows the
				// final list size.
				checkImageStatus();
			}
		});
	}

	/**
	 * Shows the no-media overlay and greys both arrows when the list is empty, and hides the
	 * overlay otherwise. The visibility checks only skip redundant setVisibility calls.
	 */
	private void checkImageStatus() {

		if (frameData != null && frameData.isEmpty())
		{
			if (ll_imgNoMedia.getVisibility() == View.GONE) {

				ll_imgNoMedia.setVisibility(View.VISIBLE);
			}
			disablePrevious();
			disableNext();
		}
		else
			{
			if (ll_imgNoMedia.getVisibility() == View.VISIBLE) {
				ll_imgNoMedia.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Opens ImageViewsActivity for one image. The FrameData is passed as a Gson JSON string, and
	 * the absolute start index and total count as decimal strings, for example "21" and "30".
	 * Request code 555 makes onActivityResult reload the list on return. With ads enabled, the
	 * launch waits for the ad's dismissal callback.
	 */
	private void showImageDetails(FrameData fcat,int position) {
		try {
			Gson gson = new Gson();
			String json = gson.toJson(fcat);
			Logger.log(TAG, "FrameCategory::"+json);
			final Intent intent = new Intent(this, ImageViewsActivity.class);
			intent.putExtra("start", position+"");
			intent.putExtra("total", total+"");
			intent.putExtra("FrameCategory", json);
			if (AppUtils.shouldShowAds(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, 555);
					}
				});
			}
			else
				{
				startActivityForResult(intent,555);
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	/**
	 * Greys next on the page whose index equals total/count, and greys previous on page 0. It only
	 * disables; the click listener is what re-tints the arrows as enabled.
	 */
	private void initNextPrevious() {

		if (page == (total / count)) {
			disableNext();
		}
		if (page == 0) {
			disablePrevious();
		}
	}

	/**
	 * Enabling or disabling an arrow only changes its tint; clicks still reach
	 * nxtPrevClickListener.
	 */
	private void disableNext() {
		String STR_DEFAULT_THEME_PROGRESS = "#4D4D4D";
		int p_programcolor = Color.parseColor(STR_DEFAULT_THEME_PROGRESS);
		img_next.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);
	}

	private void enableNext() {
		String STR_DEFAULT_THEME_PROGRESS = "#996767";
		int p_programcolor = Color.parseColor(STR_DEFAULT_THEME_PROGRESS);
		img_next.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		String STR_DEFAULT_THEME_PROGRESS = "#4D4D4D";
		int p_programcolor = Color.parseColor(STR_DEFAULT_THEME_PROGRESS);
		img_previous.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		String STR_DEFAULT_THEME_PROGRESS = "#996767";
		int p_programcolor = Color.parseColor(STR_DEFAULT_THEME_PROGRESS);
		img_previous.setColorFilter(p_programcolor, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Clears the nine slots, adjusts page by option, then redraws. Option 1 moves forward, -1
	 * moves back and 0 returns to page 0. Option 2 keeps the page unless it now starts past the
	 * end of the list. Any other value, such as -2, leaves page unchanged. No bounds are checked
	 * here; callers do that.
	 */
	public void  getImages(int option) {
		try {
			clearAllviews();

			if (option == 1) {
				page=page+1;
			} else if (option == -1) {
				page=page-1;
			} else if (option == 0) {
				page=0;
			}
			else if(option ==2){
				// Used after returning from ImageViewsActivity, when the list may have shrunk.
				// With 10 images on page 1 the start is 9; if one image is gone the size is 9,
				// which is not greater than 9, so the page is empty.
				if(frameData.size()>0)
				{
					int position = page * count;
					Logger.log(TAG, "frameData.size():"+frameData.size());
					Logger.log(TAG, "start:"+position);
					if(frameData.size()>position)
					{
						Logger.log(TAG, "No Need previous click");
					}
					else
					{
						Logger.log(TAG, "Need previous click");
						// performClick runs nxtPrevClickListener synchronously, which calls
						// getImages(-1) to step back one page and redraw. The displayImages call
						// below then draws that new page again. An empty list skips this branch,
						// and checkImageStatus handles it instead.
						frm_previous.performClick();
					}

				}
			}
			displayImages();
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	// ============for image capture==================
	public void onClickPickPhoto() {
		// Builds a full-screen dialog offering camera or gallery. All view setup sits inside the
		// getWindow null check, so without a window no dialog is shown.
		final Dialog dialogspinner = new Dialog(AppUtils.getActivityContext(getActivity()));
		dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialogspinner.getWindow() != null) {
			dialogspinner.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);
			View dialogView = getLayoutInflater().inflate(
					R.layout.dialog_upload_photo, null);
			TextView tvTitleText = (TextView) dialogView.findViewById(R.id.tvTitleText);
			tvTitleText.setTypeface(AppUtils.getHeadingTypeface(getActivity()));
			ImageView iv_close_dialog = (ImageView) dialogView
					.findViewById(R.id.iv_close_dialog);
			LinearLayout ll_select_from_camera = (LinearLayout) dialogView
					.findViewById(R.id.ll_select_from_camera);
			LinearLayout ll_select_from_gallery = (LinearLayout) dialogView
					.findViewById(R.id.ll_select_from_gallery);
			TextView tvcamera = (TextView) dialogView.findViewById(R.id.tvcamera);
			tvcamera.setTypeface(AppUtils.getBodyTypeface(getActivity()));
			TextView tvgallery = (TextView) dialogView.findViewById(R.id.tvgallery);
			tvgallery.setTypeface(AppUtils.getBodyTypeface(getActivity()));
			dialogspinner.setContentView(dialogView);
			dialogspinner.show();

			// Each choice dismisses the dialog before starting its own flow.
			iv_close_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
				}
			});
			ll_select_from_gallery
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogspinner.dismiss();
							OnClickGallery();
						}
					});
			ll_select_from_camera.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
					// The camera path is taken only when AppUtils.isCameraAvailable reports a
					// camera; otherwise an alert is shown.
					boolean isCameraAvailable = AppUtils.isCameraAvailable(getActivity());
					if (!isCameraAvailable) {
						alert.show(getActivity(),getString(R.string.camera_not_found));
					} else {
						OnClickCamera();
					}
				}
			});
		}
	}

	/**
	 * Asks for storage permission with REQUEST_CAMERA when it is missing; otherwise starts the
	 * capture, logging any exception it throws.
	 */
	public void OnClickCamera() {
		if (!canReadWritePermission()) {
			openReadWritePermissionDialog(AppConstants.REQUEST_CAMERA);
		} else {
			try {
				Image_From_Camera();
			} catch (Exception e) {
				Logger.log(e);
			}
		}
	}

	/**
	 * Starts the system camera with an output location, so the full image is written to fileUri.
	 * The setProgress(true) here is paired with the setProgress(false) at the top of
	 * onActivityResult.
	 */
	public void Image_From_Camera() {
		try {
			setProgress(true);
			final Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			pictureIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			pictureIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);

			fileUri = AppUtils.createImageFile();
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){

				Logger.log(TAG, "SDK >= N "+Build.VERSION_CODES.N);

				pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						FileProvider.getUriForFile(getApplicationContext(),
								getApplicationContext().getPackageName() + ".provider",fileUri));
			}
			else
				{
				Logger.log(TAG, "SDK: "+Build.VERSION.SDK_INT);
				pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
			}



			// Request code 191 routes the result to the camera branch of onActivityResult.
			if (AppUtils.shouldShowAds(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(pictureIntent, 191);
					}
				});
			}
			else
				{
				startActivityForResult(pictureIntent, 191);
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	/**
	 * Same permission gate as OnClickCamera, using REQUEST_GALLERY.
	 */
	public void OnClickGallery() {
		if (!canReadWritePermission()) {
			openReadWritePermissionDialog(AppConstants.REQUEST_GALLERY);
		} else {
			try {
				Image_From_Gallery();
			} catch (Exception e) {
				Logger.log(e);
			}
		}
	}

	public void Image_From_Gallery() {
		try {
			setProgress(true);

			final Intent galleryIntent = new Intent();
			galleryIntent.setType("image/*");
			galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
			galleryIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

			if (AppUtils.shouldShowAds(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(galleryIntent, 292);
					}
				});
			}
			else {
				startActivityForResult(galleryIntent, 292);
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
		try {
			if (requestCode == 9824) {
				if (resultCode == RESULT_OK) {
					// An OK result closes this screen; any other result only refreshes the ad.
					getActivity().finish();
				}
				else {
					processAd();
					rotateAd();
				}
			}
            else if (requestCode == 555) {
				// Option 2 reloads the list and pulls the page back if the viewer removed the
				// images that page showed.
				GetImagesFromSdcard(2);
			}
			else if (requestCode == 191) {
				if (resultCode == RESULT_OK) {
					// If the camera did not write to the expected file, the returned URI, if any,
					// is resolved to a path instead. When neither gives an existing file,
					// Crop_Image shows the missing-picture alert.
					if (fileUri == null || !fileUri.exists()) {
						if (data != null) {
							if (data.getData() != null) {
								Uri tmp_fileUri = data.getData();
								Logger.log(TAG, "fileUri Temp : " + tmp_fileUri.getPath());
								String selectedImagePath = UriPathResolver.getPathFromUri(getActivity(), tmp_fileUri);
								if (selectedImagePath != null && selectedImagePath.length() != 0) {
									fileUri = new File(selectedImagePath);
									Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
								}
							}
						}
					}
					Crop_Image();
				}
			}
			else if (requestCode == 292) {
				if (resultCode == RESULT_OK) {
					if (data != null) {
						if (data.getData() != null) {
							Uri tmp_fileUri = data.getData();
							Logger.log(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
							String selectedImagePath = UriPathResolver.getPathFromUri(getActivity(), tmp_fileUri);
							// If the URI cannot be resolved to a non-empty path, fileUri keeps its
							// earlier value, and Crop_Image uses that file if it exists.
							if (selectedImagePath != null && selectedImagePath.length() != 0) {
								Logger.log(TAG, "selectedImagePath : " + selectedImagePath);
								fileUri = new File(selectedImagePath);
								Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
							}
						}
					}
					Crop_Image();
				}
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	/**
	 * Passes the absolute path of fileUri on only when the file exists; the image itself is not
	 * changed here.
	 */
	public void Crop_Image() {
		if (fileUri != null && fileUri.exists()) {
			String file_path = fileUri.getAbsolutePath();
			Logger.log(TAG, "file_path::"+file_path);
			Start_Dashboard(file_path);
		} else {
			alert.show(getActivity(),getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * Starts DashActivity with the path as the image_uri extra under request code 9824, then
	 * finishes this activity. A null or empty path only shows the missing-picture alert.
	 */
	private void Start_Dashboard(String cropp_path) {
		if (cropp_path == null || cropp_path.length() == 0) {
			alert.show(getActivity(),getString(R.string.Picture_not_exist_in_memory_card));
		} else {
			Logger.log(TAG, "cropp_path::"+cropp_path);
			isStartApp = true;
			final Intent intent = new Intent(getActivity(), DashActivity.class);
			intent.putExtra("image_uri", cropp_path);
			if (AppUtils.shouldShowAds(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivityForResult(intent, 9824);
						finish();
					}
				});
			}
			else {
				startActivityForResult(intent, 9824);
				finish();
			}
		}
	}

	/**
	 * Fills the slots of the current page and does nothing on an empty list, so total keeps its
	 * previous value. Slot k gets element start+k only when the list is longer than start+k.
	 * Remaining slots keep the placeholder and null tag from clearAllviews; for example, 20 images
	 * on page 2 fill only the first two slots.
	 */
	private void displayImages() {

		int imageCount = frameData.size();
		if (imageCount > 0) {
			total = imageCount;
			Logger.log(TAG, "total images :"+total);
			// The displayed number is one-based, so page 0 shows 1.
			txt_page.setText((page + 1) + "");
			// Copies of page and start are final so the anonymous load listeners can capture them.
			final int page=this.page;
			final int start = page * count;
			initNextPrevious();

			if (frameData.size() > start) {
				// This tag is what imageClickListener reads to open the details screen.
				image01.setTag(frameData.get(start));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start)), image01, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus01(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// On failure the spinner is hidden and the same URL is requested once more
						// without a listener. That retry shows no spinner and is not itself
						// retried.
						progressStatus01(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start)), image01);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus01(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus01(false);
					}
				});
			}
			// The remaining blocks repeat slot 1 with offsets 1 to 8, each tied to its own image
			// view and progressStatus method.
			if (frameData.size() > start + 1) {
				image02.setTag(frameData.get(start + 1));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 1)), image02, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus02(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus02(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+1)), image02);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus02(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus02(false);
					}
				});
			}
			if (frameData.size() > start + 2) {
				image03.setTag(frameData.get(start + 2));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 2)), image03, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus03(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus03(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+2)), image03);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus03(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus03(false);
					}
				});
			}
			if (frameData.size() > start + 3) {
				image04.setTag(frameData.get(start + 3));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 3)), image04, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus04(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus04(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+3)), image04);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus04(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus04(false);
					}
				});
			}
			if (frameData.size() > start + 4) {
				image05.setTag(frameData.get(start + 4));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 4)), image05, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus05(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus05(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+4)), image05);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus05(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus05(false);
					}
				});
			}
			if (frameData.size() > start + 5) {
				image06.setTag(frameData.get(start + 5));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 5)), image06, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus06(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus06(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+5)), image06);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus06(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus06(false);
					}
				});
			}
			if (frameData.size() > start + 6) {
				image07.setTag(frameData.get(start + 6));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 6)), image07, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus07(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus07(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+6)), image07);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus07(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus07(false);
					}
				});
			}
			if (frameData.size() > start + 7) {
				image08.setTag(frameData.get(start + 7));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 7)), image08, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus08(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus08(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+7)), image08);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus08(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus08(false);
					}
				});
			}
			if (frameData.size() > start + 8) {
				image09.setTag(frameData.get(start + 8));
				imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start + 8)), image09, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus09(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus09(false);
						imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(start+8)), image09);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus09(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus09(false);
					}
				});
			}


		}
	}

	@Override
	public void onDestroy() {
		clearAdView(true);
		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Drops image content from all nine slots in three ways. Each way has its own try block, so a
	 * failure in one still lets the others run.
	 */
	public void destroyAllViews() {
		try{
			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
		}catch (Exception e) {
			Logger.log(e);
		}
		try{
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
		}catch (Exception e) {
			Logger.log(e);
		}
		try{
			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
		}catch (Exception e) {
			Logger.log(e);
		}
	}
	/**
	 * Resets all nine slots for a new page. Each gets the placeholder image and a null tag, so
	 * taps log "No photo". cancelDisplayTask stops a load still running for the old page from
	 * landing in the slot later. The null checks let this run before views are bound, and every
	 * spinner is hidden.
	 */
	private void clearAllviews() {
		try {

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
			if (progressBar01 != null) {
				progressStatus01(false);
			}
			if (progressBar02 != null) {
				progressStatus02(false);
			}
			if (progressBar03 != null) {
				progressStatus03(false);
			}
			if (progressBar04 != null) {
				progressStatus04(false);
			}
			if (progressBar05 != null) {
				progressStatus05(false);
			}
			if (progressBar06 != null) {
				progressStatus06(false);
			}
			if (progressBar07 != null) {
				progressStatus07(false);
			}
			if (progressBar08 != null) {
				progressStatus08(false);
			}
			if (progressBar09 != null) {
				progressStatus09(false);
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}


	/**
	 * Shows the slot's spinner for true and removes it from layout for false; the other eight
	 * methods do the same for their own slot.
	 */
	public void progressStatus01(boolean b) {
		if (b) {
			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}
	public void progressStatus02(boolean b) {
		if (b) {
			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}
	public void progressStatus03(boolean b) {
		if (b) {
			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}
	public void progressStatus04(boolean b) {
		if (b) {
			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}
	public void progressStatus05(boolean b) {
		if (b) {
			progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}
	public void progressStatus06(boolean b) {
		if (b) {
			progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}
	public void progressStatus07(boolean b) {
		if (b) {
			progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}
	public void progressStatus08(boolean b) {
		if (b) {
			progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}
	public void progressStatus09(boolean b) {
		if (b) {
			progressBar09.setVisibility(View.VISIBLE);
		} else {
			progressBar09.setVisibility(View.GONE);
		}
	}

	/**
	 * Refreshes the ad and closes the screen. When ads are shown, closing waits until the ad is
	 * dismissed.
	 */
	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		if (AppUtils.shouldShowAds(getActivity())) {
			processDirectAd(getActivity(), new OnAdsListner() {
				@Override
				public void onAdsDismissed() {
					getActivity().finish();
				}
			});
		}
		else {
			getActivity().finish();
		}
	}

	/**
	 * Only defers to the base class; the grid is reloaded when the image viewer returns, not on
	 * resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
