package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.pelvavex.photosuit.common.AdConstants;
import com.pelvavex.photosuit.common.Logger;
import com.pelvavex.photosuit.common.AppUtils;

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

public class StickerActivity extends LocalBaseActivity {
	/**
	 * Only the value 1 changes behaviour in RetrieveFeedTask; every other value takes the
	 * comparison path.
	 */
	int flagMB = 0;
	FrameLayout frm_download_more ;
	private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04,
			progressBar05, progressBar06, progressBar07, progressBar08,
			progressBar09, progressBar10, progressBar11, progressBar12;

	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;

	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8,
			_dot9, _dot10;
	private int pos = 0;
	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	/**
	 * These lists fill up over repeated getfile calls and are never cleared here.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();
 
	/**
	 * Each of the twelve slots is reset to the transparent drawable with its tag cleared, then
	 * handed to imageLoader. After that the loading bars are hidden. One try covers everything, so
	 * an exception in one slot is logged and the slots after it are left as they were.
	 */
	private void clearAllviews() {
		try {
			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				// Setting the bitmap to null and then the transparent resource leaves the slot
				// blank but still sized by a drawable.
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);

				imageLoader.a(image01);
			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				
				imageLoader.a(image02);
			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.a(image03);
			}

			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.a(image04);
			}
			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.a(image05);
			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.a(image06);
			}

			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.a(image07);
			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.a(image08);
			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.a(image09);
			}

			if (image10 != null) {
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full);
				image10.setTag(null);
				imageLoader.a(image10);
			}
			if (image11 != null) {
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full);
				image11.setTag(null);
				imageLoader.a(image11);
			}
			if (image12 != null) {
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full);
				image12.setTag(null);
				imageLoader.a(image12);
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
			if (progressBar10 != null) {
				progressStatus10(false);
			}
			if (progressBar11 != null) {
				progressStatus11(false);
			}
			if (progressBar12 != null) {
				progressStatus12(false);
			}
			
				
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	/**
	 * Each progressStatusNN method needs its bar to be non-null. clearAllviews checks that before
	 * calling, but other callers must do so too.
	 */
	public void progressStatus01(boolean state) {
		if (state) {
			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}

	public void progressStatus02(boolean state) {
		if (state) {
			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}

	public void progressStatus03(boolean state) {
		if (state) {
			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}

	public void progressStatus04(boolean state) {
		if (state) {
			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}

	public void progressStatus05(boolean state) {
		if (state) {
			progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}

	public void progressStatus06(boolean state) {
		if (state) {
			progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}

	public void progressStatus07(boolean state) {
		if (state) {
			progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}

	public void progressStatus08(boolean state) {
		if (state) {
			progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}

	public void progressStatus09(boolean state) {
		if (state) {
			progressBar09.setVisibility(View.VISIBLE);
		} else {
			progressBar09.setVisibility(View.GONE);
		}
	}

	public void progressStatus10(boolean state) {
		if (state) {
			progressBar10.setVisibility(View.VISIBLE);
		} else {
			progressBar10.setVisibility(View.GONE);
		}
	}

	public void progressStatus11(boolean state) {
		if (state) {
			progressBar11.setVisibility(View.VISIBLE);
		} else {
			progressBar11.setVisibility(View.GONE);
		}
	}

	public void progressStatus12(boolean state) {
		if (state) {
			progressBar12.setVisibility(View.VISIBLE);
		} else {
			progressBar12.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
		// A result code of 9824 from the launched screen closes this screen as well. Any other
		// result only clears the progress indicator.
		if (resultCode == 9824) {
			getActivity().finish();
		}
	}

	/**
	 * Exactly one dot is marked selected for pos 0 to 9, dot pos+1. Any other pos leaves all dots
	 * unchanged.
	 */
	private void btnAction(int pos) {
		switch (pos) {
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
	 * This is the same state as btnAction(0): the first dot selected, the rest unselected.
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
	 * iv must already be bound to a view; a null dot throws here.
	 */
	private void setImageDots(ImageView iv, int state) {
		iv.setImageResource(state);
	}

	/**
	 * A value from 1 to 10 shows that many leading dots and hides the rest. For example, 3 shows
	 * dots 1 to 3. Any other value, including 0 or more than 10, hides all ten.
	 */
	private void updateDots(int ancho) {

		if (ancho == 1) {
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
		} else if (ancho == 2) {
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
		} else if (ancho == 3) {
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
		} else if (ancho == 4) {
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
		} else if (ancho == 5) {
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
		} else if (ancho == 6) {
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
		} else if (ancho == 7) {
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
		} else if (ancho == 8) {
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
		} else if (ancho == 9) {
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
		} else if (ancho == 10) {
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

	public ArrayList<String> getfile(File dir) {
		File listFile[] = dir.listFiles();
		if (listFile != null && listFile.length > 0) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {
					directoryName.add(listFile[i].getName());
					// Subdirectories are recorded by bare name in directoryName before their
					// contents are added, at any depth.
					getfile(listFile[i]);

				} else {
					if (listFile[i].getName().endsWith(".data")) {
						if (listFile[i].getName().endsWith("thumb.data")) {
							thumbList.add("file://"
									+ listFile[i].getAbsolutePath());
							// thumbList is re-sorted case-insensitively after every thumbnail add,
							// so it is always in name order. fileList is not sorted and keeps the
							// listing order, which the platform does not define.
							Collections.sort(thumbList,
									new Comparator<String>() {
										public int compare(String f1, String f2) {
											return f1.compareToIgnoreCase(f2);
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
		// Only fileList is returned; thumbList and directoryName are reached through the fields.
		return fileList;
	}

	/**
	 * The result has the same length as the input. Matches are packed at the front in input order,
	 * and the unused tail stays null. For example, {"a1","b1","a2"} with "a" gives
	 * {"a1","a2",null}. The match is a case-sensitive substring test, and every input element must
	 * be non-null.
	 */
	public String[] getImageOfCategory(String[] myArray, String keyword) {
		String[] resultArray = new String[myArray.length];

		int temp = 0;
		for (int i = 0; i < myArray.length; i++) {
			if (myArray[i].contains(keyword)) {
				resultArray[temp++] = myArray[i];
			}
		}
		return resultArray;
	}

	/**
	 * The BigDecimal is built from the float's exact binary value and rounded half-even to the
	 * given number of places, then turned back into the nearest float. For example, 1.23456f with
	 * 2 places becomes 1.23f. The returned float can still carry binary error, so only its printed
	 * form is reliably rounded.
	 */
	public static float Redondear(float numero, int decimales) {
		BigDecimal big = new BigDecimal(numero);
		big = big.setScale(decimales, RoundingMode.HALF_EVEN);
		return big.floatValue();
	}

	/**
	 * The back action always ends in finish(). When an ad is shown, finish() waits until the ad is
	 * dismissed; otherwise it happens right away. processAd and rotateAd run on every back press,
	 * either way.
	 */
	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		if (AppUtils.shouldShowAd(getActivity())) {
			processDirectAd(getActivity(), new OnAdsListner() {
				public void onAdsDismissed() {
					getActivity().finish();
				}
			});
		} else {
			getActivity().finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug(TAG, "onResume ::");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.debug(TAG, "onPause ::");
	}

	/**
	 * Any broadcast with the "ACTION_STICKER_FINISH" action closes this screen. It only fires
	 * while registered by initBC and not yet removed by destroyBC.
	 */
	BroadcastReceiver bc = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
				Logger.debug(TAG, "ACTION_STICKER_FINISH");
				getActivity().finish();
			}
		}
	};

	/**
	 * Registration errors are printed and ignored, so the screen still works without the finish
	 * broadcast.
	 */
	private void initBC() {
		try {
			registerReceiver(bc, new IntentFilter(
					"ACTION_STICKER_FINISH"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unregistering a receiver that was never registered throws. That exception is caught here, so
	 * destroyBC can be called more than once.
	 */
	private void destroyBC() {
		try {
			unregisterReceiver(bc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This fetches only the length of the sticker file for the current pos, not the file itself.
	 * The result is used on the UI thread to either open the download dialog or toggle the
	 * download banner.
	 */
	class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress shown here is cleared at the end of onPostExecute, so both paths leave
			// it hidden.
			setProgress(true);
		}

		protected Float doInBackground(Void... urls) {
			URL url = null;
			try {
				// pos indexes both AdConstants.stickerUrls and AdConstants.stickerSizeKeys, so it
				// must be a valid index into both arrays for the same category.
				url = new URL(AdConstants.stickerUrls[pos]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			URLConnection conn = null;
			try {
				conn = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				conn.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// getContentLength() returns -1 when the server sends no length. That gives
			// -1/1024/1024 ≈ -0.00000095, which rounds to 0.0 below, giving the text "0.0".
			float fileSize = conn.getContentLength();

			return fileSize;
		}

		protected void onPostExecute(Float result) {
			float fileSizeInBytes = result;
			// convert the bytes to KB i.e. divide by 1024
			float fileSizeInKB = fileSizeInBytes / 1024;
			// With 1 MB taken as 1024 × 1024 bytes, 5,242,880 bytes gives 5.0 MB.
			float fileSizeInMB = fileSizeInKB / 1024;
			// Convert the KB to MegaBytes (1 MB = 1024 KBytes)


			fileSizeInMB = StickerActivity.Redondear(fileSizeInMB, 2);
			Logger.debug(TAG, "fileSizeInMB ::" + fileSizeInMB);

			// When flagMB is 1 the size is only offered in the download dialog, and the stored
			// size is not checked. Any other value runs the new-stickers comparison.
			if(flagMB == 1)
			{
				DownloadStickDialog(""+fileSizeInMB);
			}
			else
			{
			// a stored size that differs from the remote one means new stickers are available
			String mb2= AppUtils.getPreference(getActivity(),AdConstants.stickerSizeKeys[pos], "0");
			// The remote size is compared as text, so the stored value must be written in the same
			// float-to-string form. For example, 3,145,728 bytes gives 3072 KB, then 3.0 MB, then
			// the text "3.0"; a stored "3" would not match, and the download banner would show.
			// The default "0" never equals a formatted float.
			if(!mb2.equals(""+fileSizeInMB))
			{
				Logger.debug(TAG, "MMMMBBBB" + fileSizeInMB);
				// frm_download_more must be bound before this task finishes, or this call throws.
				frm_download_more.setVisibility(View.VISIBLE);
			}
			else
			{
				frm_download_more.setVisibility(View.GONE);
				Logger.debug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
			}
			}
			setProgress(false);
		}
	}

}
