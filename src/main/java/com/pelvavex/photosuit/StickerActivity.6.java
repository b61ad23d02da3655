package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.common.AdConstants;
import com.pelvavex.photosuit.common.AppConstants;
import com.pelvavex.photosuit.common.Logger;
import com.pelvavex.photosuit.common.AppUtils;
import com.pelvavex.photosuit.dialogs.AlertHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists sticker files for browsing, deleting and choosing, and downloads sticker packs by index.
 * Paging uses count items per page, with page counted from 0.
 */
public class StickerActivity extends LocalBaseActivity {
	private AlertHelper alert = new AlertHelper();
	private String Rootfolder = "stickers/";
	String rootPath;
	private int pos = 0;
	private boolean isTattooMakerVisible = false;
	private ArrayList<File> fileListsticker = new ArrayList<>();
	DownloadStickerFromServerAsync downloadStickerFronServerAsync;
	/**
	 * count is the page size. It starts at 12, and getCategory1Images lowers it to 9 in tattoo
	 * mode.
	 */
	private int count = 12, page = 0, total = 0;
	private ArrayList<String> stickerData = new ArrayList<>();
	private String image_path;
	private ImageView img_next;
	private ImageView img_previous;

	private void DeleteImage(int position) {
		String stickerPath;
		if (stickerData.get(position).startsWith("file://")) {
			stickerPath = stickerData.get(position).substring(7);
		} else {
			stickerPath = stickerData.get(position);
		}

		Logger.debug(TAG, "stickerData.get(position)" + stickerPath);
		try {
			File file = new File(stickerPath);
			if (file.exists()) {
				AppUtils.deleteFile(getActivity(), file);
				// Recreating the activity rebuilds the list from disk, so the deleted sticker no
				// longer appears.
				getActivity().recreate();
			} else {
				// If the file is already gone, nothing is deleted, and the delete icon is reset so
				// the screen leaves delete mode.
				AppUtils.showToast(getActivity(), "Tattoo not Found");
				resetDeleteIcon();
			}

		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Opens StickerEditActivity for the chosen sticker and closes this screen. When online, the
	 * switch waits until the full-screen ad is dismissed.
	 */
	private void showImageDetails(final int position) {


		processAd();
		rotateAd();

		// Null entries are dropped before indexing, so position counts only the non-null stickers.
		// A position taken before this removal can point one or more items too far.
		stickerData.removeAll(Collections.singleton(null));
		Logger.debug(TAG, "stickerData.get(position)" + stickerData.get(position));
		try {
			final Intent intent = new Intent(StickerActivity.this,
					StickerEditActivity.class);
			intent.putExtra("sticker_path", stickerData.get(position));
			intent.putExtra("image_path", image_path);
			// This screen always opens the editor with isFromTattoo set to false.
			intent.putExtra("isFromTattoo", false);
			if (AppUtils.isOnline(getActivity())) {

				// The editor starts only from onAdsDismissed. If the listener never fires, the
				// user stays on this screen.
				processDirectAd(getActivity(), new OnAdsListner() {


					@Override
					public void onAdsDismissed() {

						startActivity(intent);
						// finish() keeps this screen off the back stack, so Back from the editor
						// does not return here.
						finish();

					}
				});


			} else {
				startActivity(intent);
				finish();
			}


		} catch (Exception e) {
			Logger.error(e);
		}

	}

	/**
	 * page == total / count is true on the last page index. For example, total 30 and count 12
	 * give pages 0, 1 and 2, so page 2 matches. When total is an exact multiple of count, such as
	 * 24 / 12 = 2, the match is an index one past the last full page.
	 */
	private void initNextPrevious() {

		if (page == total / count) {
			enableNext();
		}
		if (page == 0) {
			enablePrevious();
		}

	}

	private void disableNext() {
		// The filter is a white multiply, which leaves the icon's colours unchanged.
		int color = Color.parseColor("#FFFFFF");
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

	}

	private void enableNext() {
		int color = Color.parseColor("#FFFFFF");
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		int color = Color.parseColor("#FFFFFF");
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


	}

	private void enablePrevious() {
		int color = Color.parseColor("#FFFFFF");
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * sizeinmb is shown as text only. An empty string hides the size line instead of showing "
	 * MB.".
	 */
	private void DownloadStickDialog(String sizeinmb) {
		final Dialog dialogspinner = new Dialog(this);
		// The title feature must be requested before setContentView, or the request fails at
		// runtime.
		dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialogspinner.getWindow() != null) {

			dialogspinner.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			// The window is transparent and full screen, so only the inflated layout is visible.
			dialogspinner.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);


		View view = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
			TextView tvTitleText = (TextView) view.findViewById(R.id.tvTitleText);

			tvTitleText.setTypeface(AppUtils.getTypeface(getActivity()));


			ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);


			TextView txt_now = (TextView) view.findViewById(R.id.txt_now);
			TextView txt_later = (TextView) view.findViewById(R.id.txt_later);


		TextView txt_msg_mb = (TextView) view.findViewById(R.id.txt_msg_mb);


		if (sizeinmb.isEmpty()) {

			txt_msg_mb.setVisibility(View.GONE);


		} else {
			// The size appears after the localized prefix. For example, "12.5" is shown as
			// "<prefix> 12.5 MB.".
			txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + sizeinmb + " MB.");

		}




		dialogspinner.setContentView(view);
		dialogspinner.show();
			iv_close_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialogspinner.dismiss();
				}
			});

			// "Now" dismisses the dialog before starting the download. "Later" and the close icon
			// only dismiss it.
			txt_now.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialogspinner.dismiss();
					DownloadSticker();
				}
			});
			txt_later.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					dialogspinner.dismiss();

				}
			});
		}
	}

	/**
	 * Downloads the pack at index pos. The same pos indexes both AdConstants.stickerZipFiles and
	 * AdConstants.stickerSizeKeys, so those arrays must stay aligned.
	 */
	private void DownloadSticker() {

		if (AppUtils.isOnline(getActivity())) {

			// The download runs only when online. Offline, an alert is shown and nothing starts.
			downloadStickerFronServerAsync = new DownloadStickerFromServerAsync(
					getActivity(), true, pos,
					new DownloadStickerFromServerAsync.OnTaskStateListner() {


						@Override
						public void onTaskStarted() {
						}

						@Override
						public void onTaskRunning() {

						}

						@Override
						public void onTaskCompleted() {
							// The pack is expected to be unpacked under storagePath + "stickers/".
							// The archive file has the same folder plus the zip name for pos.
							rootPath = AppConstants.storagePath + Rootfolder;
							File mydir = new File(rootPath);
							fileListsticker.clear();
							try {
								// Remove the downloaded archive and store the new folder size
								File zipfile = new File(AppConstants.storagePath + Rootfolder
										+ AdConstants.stickerZipFiles[pos]);

								// The archive is deleted before the folder is measured, so the
								// stored size covers only the unpacked stickers.
								zipfile.delete();
								int stickerSizeAfterDownload = getDirectorySize(mydir);
								Logger.debug(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

								// The size is saved under the key for pos, so later comparisons
								// refer to the same pack.
								AppUtils.saveStickerSize(getActivity(), AdConstants.stickerSizeKeys[pos], stickerSizeAfterDownload);
								imageLoader.c();
								imageLoader.f();

								// Recreating the activity reloads the sticker list so the new
								// files appear. Any exception here is only logged, and the screen
								// is then not refreshed.
								getActivity().recreate();

							} catch (Exception e) {
							Logger.error(e);
							}

						}

						@Override
						public void onTaskFail() {
						}

					});

			downloadStickerFronServerAsync.execute();

		} else {
			alert.showAlert(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}

	}

	/**
	 * These flags mark which category was loaded last. Each getCategoryNImages sets its own flag
	 * and clears all the others, leaving at most one set.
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
	 * Selects category 1 and loads page data through getEmojiImages. The pos parameter hides the
	 * field of the same name.
	 */
	private void getCategory1Images(int pos) {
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


		// Tattoo mode uses a smaller page size
		if (isTattooMakerVisible) {
			// count is not restored to 12 by any method shown, so a later category keeps the page
			// size of 9.
			count = 9;
		}

		getEmojiImages(pos);
	}

	/**
	 * Selects category 2 in the same way as category 1, but does not change count.
	 */
	private void getCategory2Images(int pos) {
		category_1_loaded = false;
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

		getEmojiImages(pos);
	}

	private void getCategory3Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory4Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory5Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory6Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory7Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory8Images(int pos) {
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

		getEmojiImages(pos);
	}

	private void getCategory9Images(int pos) {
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

		getEmojiImages(pos);
	}

}
