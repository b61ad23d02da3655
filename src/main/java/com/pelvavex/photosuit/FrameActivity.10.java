package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.pelvavex.photosuit.helper.AppUtils;
import com.pelvavex.photosuit.helper.DebugLog;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FrameActivity extends LocalBaseActivity {
	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8,
			_dot9, _dot10;

	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	FrameLayout frm_download_more;
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	public ArrayList<String> getfile(File dir) {
		File listFile[] = dir.listFiles();
		if (listFile != null && listFile.length > 0) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {
					directoryName.add(listFile[i].getName());
					getfile(listFile[i]);
				} else {
					if (listFile[i].getName().endsWith(".data")) {
						if (listFile[i].getName().endsWith("thumb.data")) {
							thumbList.add("file://"
									+ listFile[i].getAbsolutePath());
							// thumbList is re-sorted after every addition, comparing paths
							// case-insensitively, so it is in order after each insertion. fileList
							// keeps the order in which listFiles returned entries, and that order
							// is not guaranteed.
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
	 * Matching is a case-sensitive substring test.
	 */
	public String[] getImageOfCategory(String strArray[], String strMatch) {
		String tmp[] = new String[strArray.length];
		int count = 0;
		for (int i = 0; i < strArray.length; i++) {
			if (strArray[i].contains(strMatch)) {
				tmp[count] = strArray[i];
				count++;
			}
		}
		return tmp;
	}

	/**
	 * i is the zero-based index of the selected dot. Exactly one dot gets selectedDot, and any
	 * value outside 0..9 leaves every dot unchanged.
	 */
	private void btnAction(int i) {
		switch (i) {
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
	 * This is the same state as btnAction(0): the first dot is selected and the rest are
	 * unselected.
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
	 * The white MULTIPLY filter is applied again on every call, so each dot gets the same tint
	 * whatever its drawable.
	 */
	private void setImageDots(ImageView imageDot, int drawable) {
		imageDot.setImageResource(drawable);
		imageDot.setColorFilter(ContextCompat.getColor(context, R.color.white),
				android.graphics.PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * number is the count of visible dots, shown from _dot1 upward. Values of 1..10 show that many
	 * dots. Zero, negatives and anything above 10 hide all ten dots.
	 */
	private void updateDots(int number) {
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

	private Context context;
	public String TAG = "FrameActivity";

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private int flagMB = 0;

	// Rounds half-even to the given number of decimal places
	public static float Redondear(float Numero, int Decimales) {
		// new BigDecimal(float) takes the exact binary value of the float, so the rounding works
		// on that value rather than the decimal text. floatValue() can then give back a value with
		// a tiny binary error beyond the kept scale.
		BigDecimal Number = new BigDecimal(Numero);
		// With HALF_EVEN, ties go to the even neighbour. For example, an exact 2.125 at scale 2
		// becomes 2.12, not 2.13.
		Number = Number.setScale(Decimales, RoundingMode.HALF_EVEN);
		return Number.floatValue();
	}

	class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		/**
		 * The progress indicator turns on before the request and off only at the end of
		 * onPostExecute. If doInBackground throws, the indicator stays on.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			setProgress(true);
		}

		protected Float doInBackground(Void... urls) {

			URL myFileUrl = null;
			URLConnection connection = null;
			try {
				myFileUrl = new URL(
						"https://downloads.example/data/uploads/ais_resources/other_frames.zip");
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

			// This value is the Content-Length header, not the downloaded body. It is -1 when the
			// server does not send one. A failed URL, openConnection or connect step leaves
			// connection null here, so the NullPointerException surfaces at this line.
			return (float) connection.getContentLength();
		}

		protected void onPostExecute(Float fileSize) {
			// Dividing by 1024 twice converts bytes to MiB, and Redondear keeps two decimals. For
			// example, 3,670,016 bytes becomes 3584 KB, which becomes 3.5 MB. A content length of
			// -1 (length unknown) comes out as a small negative value rather than zero.
			float fileSizeInKB = fileSize / 1024;
			float fileSizeInMB = fileSizeInKB / 1024f;
			fileSizeInMB = Redondear(fileSizeInMB, 2);
			DebugLog.log(TAG, "fileSizeInMB ::" + fileSizeInMB);
			// When flagMB is 1, the size is only used to prompt the user. Every other value takes
			// the preference comparison branch.
			if (flagMB == 1) {
				DownloadStickDialog("" + fileSizeInMB);
			} else {
				// Compare against the size stored under FRAME_URL_SIZE
				if (!AppUtils
						.getPrefString(getActivity(), "FRAME_URL_SIZE", "0").equals(
								"" + fileSizeInMB)) {

					DebugLog.log(TAG, "MMMMBBBB" + fileSizeInMB);
					frm_download_more.setVisibility(View.GONE);
				} else {
					frm_download_more.setVisibility(View.VISIBLE);
					DebugLog.log(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
				}
			}
			setProgress(false);
		}
	}

	/**
	 * mb is shown in the message as "<text> mb MB.". An empty string hides that line instead. The
	 * dialog fills the screen with a transparent background so the inflated layout supplies all
	 * the visible chrome.
	 */
	private void DownloadStickDialog(String mb) {
		final Dialog dialogspinner = new Dialog(this);
		dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// If the dialog has no window, nothing is inflated or shown.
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

			// The listeners are attached after show(), which is fine because clicks are handled
			// later on the UI thread.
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
					// The dialog is dismissed before DownloadSticker starts, so it is closed
					// whatever that call does.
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
