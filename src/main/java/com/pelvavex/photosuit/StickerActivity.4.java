package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import com.pelvavex.photosuit.util.AdConstants;
import com.pelvavex.photosuit.util.AppConstants;
import com.pelvavex.photosuit.util.Logger;
import com.pelvavex.photosuit.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

	int DirectorySize;

	private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
	private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
	private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();

	FrameLayout frm_download_more;

	private ProgressBar progressBar01;
	private ProgressBar progressBar02;
	private ProgressBar progressBar03;
	private ProgressBar progressBar04;
	private ProgressBar progressBar05;
	private ProgressBar progressBar06;
	private ProgressBar progressBar07;
	private ProgressBar progressBar08;
	private ProgressBar progressBar09;
	private ProgressBar progressBar10;
	private ProgressBar progressBar11;
	private ProgressBar progressBar12;

	private String Rootfolder = "stickers/";
	String rootPath;

	private int pos = 0;
	private ArrayList<File> fileListsticker = new ArrayList<File>();
	private ArrayList<String> TempDirList=new ArrayList<String>();
	
	//category name
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	private void CheckDownloandBUtton() {
		rootPath = AppConstants.ROOT_PATH + "" + Rootfolder;
		
		File root = new File(rootPath);
		fileListsticker.clear();

		DirectorySize = getDirectorySize(root);
		CheckForNextDownloadLink(0);
	}

	/**
	 * Walks DOWNLOAD_LINKS by recursion, starting from the given index, and stops at the first
	 * link that leaves the download button visible. If every link passes, the method ends once
	 * index reaches the array length, and the button keeps whatever visibility the last step gave
	 * it.
	 */
	private void CheckForNextDownloadLink(int index) {
		if (index < AdConstants.DOWNLOAD_LINKS.length) {
			Logger.log(TAG, "Link Number ==>> " + index);

			Logger.log(TAG, "FileCount==>"
					+ index
					+ " - "
					+ AppUtils.getPrefInt(getActivity(),
							AdConstants.DOWNLOAD_LINKS[index], 0));

			// A stored count of 0 never satisfies this branch, so an unset or cleared link always
			// falls through to the last else. That branch shows the download button and records
			// this index in pos.
			if (DirectorySize >= AppUtils.getPrefInt(getActivity(),
					AdConstants.DOWNLOAD_LINKS[index], 0)
					&& AppUtils.getPrefInt(getActivity(),
							AdConstants.DOWNLOAD_LINKS[index], 0) != 0) {
				Logger.log(TAG, "--==stickerSizeINN==--" + DirectorySize);
				Logger.log(TAG, "--==PrefDirSize==--" + AppUtils.getPrefInt(getActivity(),
						AdConstants.DOWNLOAD_LINKS[index], 0));

				frm_download_more.setVisibility(View.GONE);

				CheckForNextDownloadLink(index + 1);
			} else if (DirectorySize < AppUtils.getPrefInt(getActivity(),
					AdConstants.DOWNLOAD_LINKS[index], 0)) {
				Logger.log(TAG, "--==PrefDirSize==--" + AppUtils.getPrefInt(getActivity(),
						AdConstants.DOWNLOAD_LINKS[index], 0));
				Logger.log(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);

				// at most about half of the stored count is present: offer the download and reset the stored counts
				if (DirectorySize <= (AppUtils.getPrefInt(getActivity(),
						AdConstants.DOWNLOAD_LINKS[index], 0) / 2) + 1) {
					frm_download_more.setVisibility(View.VISIBLE);

					pos = 0;

					// Clears the stored count of every link, not only this one, so each later
					// check treats them all as unset and shows the button.
					for (int i = 0; i < AdConstants.DOWNLOAD_LINKS.length; i++) {
						AppUtils.setPrefInt(getActivity(),
								AdConstants.DOWNLOAD_LINKS[i], 0);
					}

				} else {
					frm_download_more.setVisibility(View.GONE);
					pos = index;
					CheckForNextDownloadLink(index + 1);
				}
			} else {
				pos = index;
				Logger.log(TAG, "--==stickerSizeOUT==--" + DirectorySize);
				Logger.log(TAG, "--==PrefDirSize==--" + AppUtils.getPrefInt(getActivity(),
						AdConstants.DOWNLOAD_LINKS[index], 0));

				frm_download_more.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Counts only the direct subdirectories of dir, not files or nested levels. It returns 0 when
	 * dir is missing, is not a directory, or cannot be listed, because listFiles returns null in
	 * those cases. TempDirList is cleared first, so it holds only the names from this call.
	 */
	public int getDirectorySize(File dir) {

		TempDirList.clear();
		File[] files = dir.listFiles();

		if (files != null && files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory() == true)
					TempDirList.add(files[i].getName());
			}
		} 
		return TempDirList.size();

	}

	private void setTextforCategory(int i) {

		// Shows the slot only when a directory exists for index i, and hides it otherwise.
		// txt_Category_List and frm_Category_List must hold at least i + 1 views.
		if (directoryName.size() > i) {
			// data available

			if (directoryName.get(i).contains("_")) {
				String temp = directoryName.get(i);

				temp = temp.substring(temp.indexOf("_") + 1);

				String temp1 = temp.substring(0, 1).toUpperCase() + temp.substring(1);

				txt_Category_List.get(i).setText(temp1);
			}
			frm_Category_List.get(i).setVisibility(View.VISIBLE);
		} else {
			// hide category layout
			frm_Category_List.get(i).setVisibility(View.GONE);
		}

	}

	private void setThumbImageforCategory(final int i) {
		// display thumb of items
		imageLoader.f();
		imageLoader.c();
		
		// When no thumbnail exists for slot i, nothing is loaded and the ImageView keeps its
		// current image.
		if (thumbList.size() > i) {
			imageLoader.loadImage(thumbList.get(i), new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {
					Logger.logInfo(TAG, "setThumbImg : onLoadingStarted");
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					Logger.logInfo(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());

					// After a failed load, tries the same URI once more through displayImage,
					// which binds the result directly to the slot's ImageView.
					imageLoader.displayImage(thumbList.get(i), img_Category_List.get(i));

				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					Logger.logInfo(TAG, "setThumbImg : onLoadingComplete");
					img_Category_List.get(i).setImageBitmap(loadedImage);
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					Logger.logInfo(TAG, "setThumbImg : onLoadingCancelled");
				}
			});

		}

	}

	public void updateColorTheme() {
		try {

			// Set Color themes
			int SelectedThemeColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME",
					"#996767"));

			progressBar01.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar02.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar03.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar04.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar05.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar06.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar07.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar08.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar09.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar10.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar11.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
			progressBar12.getIndeterminateDrawable().setColorFilter(SelectedThemeColor, android.graphics.PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

}
