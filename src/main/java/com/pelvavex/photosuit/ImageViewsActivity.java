package com.pelvavex.photosuit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.objects.FrameData;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Saved-work viewer opened by MyWorksActivity (request 555). It lists the same pictures as My Works
 * (AppUtils.getSdcardImages()), shows the one at extra "start", pages through the others, shares
 * and deletes. My Works reloads its list when this screen returns.
 */
public class ImageViewsActivity extends LocalBaseActivity {
	private String TAG = getClass().getSimpleName();
	private ArrayList<FrameData> frameData = new ArrayList<>();
	private int position = 0;
	private ImageView img_view;
	private TextView txt_position;
	private Button btn_previous;
	private Button btn_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_views);
		initImageLoader();

		img_view = (ImageView) findViewById(R.id.img_view);
		txt_position = (TextView) findViewById(R.id.txt_position);
		btn_previous = (Button) findViewById(R.id.btn_previous);
		btn_next = (Button) findViewById(R.id.btn_next);
		btn_previous.setOnClickListener(clickListener);
		btn_next.setOnClickListener(clickListener);
		findViewById(R.id.btn_share).setOnClickListener(clickListener);
		findViewById(R.id.btn_delete).setOnClickListener(clickListener);

		// This is the same source My Works uses, so positions here match its list.
		frameData.addAll(AppUtils.getSdcardImages());
		try {
			// "start" is a string extra. If it is missing or not a number, this throws and
			// position stays 0; a value that is too large is clamped by showImage.
			position = Integer.parseInt(getIntent().getStringExtra("start"));
		} catch (Exception e) {
			Logger.log(e);
		}
		showImage();
		if (AppUtils.shouldShowAds(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}
	}

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_previous) {
				// No bounds check is needed, because showImage clamps and the buttons are disabled
				// at the ends.
				position = position - 1;
				showImage();
			} else if (id == R.id.btn_next) {
				position = position + 1;
				showImage();
			} else if (id == R.id.btn_share) {
				shareImage();
			} else if (id == R.id.btn_delete) {
				deleteImage();
			}
		}
	};

	/** Shows the picture at position (kept inside the list); with no pictures left it returns. */
	private void showImage() {
		// Deleting the last picture empties the list. The screen then closes, with RESULT_OK
		// already set by deleteImage.
		if (frameData.isEmpty()) {
			finish();
			return;
		}
		// For example, position 7 with 5 pictures becomes 4, and -1 becomes 0.
		position = Math.max(0, Math.min(position, frameData.size() - 1));
		imageLoader.displayImage(UrlBuilder.getFrameUrl(getActivity(), frameData.get(position)), img_view);
		txt_position.setText((position + 1) + " / " + frameData.size());
		btn_previous.setEnabled(position > 0);
		btn_next.setEnabled(position < frameData.size() - 1);
	}

	private File currentFile() {
		return new File(frameData.get(position).getPath());
	}

	private void shareImage() {
		try {
			// The authority must match the provider declared as the package name plus ".provider".
			// Otherwise getUriForFile throws IllegalArgumentException, which is logged here.
			Uri uri = FileProvider.getUriForFile(getApplicationContext(),
					getApplicationContext().getPackageName() + ".provider", currentFile());
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, uri);
			// Lets the receiving app read the content URI without holding a storage permission.
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(share, getString(R.string.iv_share_via)));
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	private void deleteImage() {
		File file = currentFile();
		if (AppUtils.deleteFile(getActivity(), file)) {
			Logger.log(TAG, "deleted " + file.getAbsolutePath());
			// Removing at position shifts the next picture into place. When the last one was
			// removed, showImage clamps position back by one.
			frameData.remove(position);
			// Tells the caller to reload its list.
			setResult(RESULT_OK);
			showImage();
		} else {
			Toast.makeText(getActivity(), R.string.iv_delete_failed, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		clearAdView(true);
		// Stops a pending load from setting a bitmap after the view is gone.
		imageLoader.cancelDisplayTask(img_view);
		super.onDestroy();
	}
}
