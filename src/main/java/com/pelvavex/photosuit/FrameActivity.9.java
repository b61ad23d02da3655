package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.util.Logger;
import com.pelvavex.photosuit.core.ImageLoader;
import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import java.util.ArrayList;

/*
 * This file holds part of the FrameActivity class. This part shows the frame
 * images in their slots, and handles cleanup of the views and the per-slot
 * progress indicators. It uses the member below, which is declared elsewhere
 * in the class:
 *
 *   private void initNextPrevious()
 */
public class FrameActivity extends LocalBaseActivity {
	private ImageView image01, image02, image03, image04, image05,image06, image07, image08, image09, image10,image11, image12;
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04,frmImage05, frmImage06, frmImage07, frmImage08,frmImage09, frmImage10, frmImage11, frmImage12;
	private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
	
	/**
	 * count must stay equal to the number of slots (12), since displayImages maps exactly count
	 * items per page onto image01 to image12.
	 */
	private int count = 12, page = 0, total;

	private ArrayList<String>frameData = new ArrayList<String>();

	/**
	 * Fills the twelve slots with the current page of frameData. Slot n shows item page * count +
	 * n - 1. A slot whose item falls past the end of the list is made INVISIBLE rather than GONE,
	 * so the grid keeps its layout. Nothing happens when frameData is empty.
	 */
	private void displayImages(int direction) {
		if (frameData.size() > 0) {

			// -3 jumps to the last page
			if (direction == -3) {
				// Integer division gives the last page's index. For example, total 30 with count
				// 12 gives page 2 and start 24, so slots 1 to 6 show items 24 to 29 and slots 7 to
				// 12 are hidden.
				page = total / count;
				Log.e(TAG, "page number:" + page);
			}
			// start is assigned once and never changed, so the listeners below can capture it. A
			// retry inside a listener therefore reloads the item of the page that was shown when
			// the load began, read from frameData at callback time.
			int start = page * count;
			//for next previous images:
			initNextPrevious();

			// The loader is stored in the field because clearAllviews later uses it to cancel
			// pending display tasks.
			imageLoader = ImageLoader.getInstance();
			if (frameData.size() > start) {
				frmImage01.setVisibility(View.VISIBLE);
				// The tag records which item a view was asked to show; clearAllviews resets it to
				// null.
				image01.setTag(frameData.get(start));
				// Unlike the other slots, slot 01 does not reload on failure; it only hides its
				// progress bar.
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

			if (frameData.size() > start + 1) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(frameData.get(start + 1));
				imageLoader.displayImage(frameData.get(start + 1), image02,	new ImageLoadingListener() {
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus02(true);
					}
					public void onLoadingFailed(String arg0, View arg1,FailReason arg2) {
						progressStatus02(false);
						// On failure the item is requested once more without a listener. The
						// progress bar stays hidden for that second attempt, and no further reload
						// follows from this code.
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
	 * Kept so onDestroy can cancel a download that is still running when the activity goes away.
	 */
	DownloadFramesFromServerAsync downloadFramesFromServerAsync;
	public String TAG = "FrameActivity";
	@Override
	public void onDestroy() {
		// Cancelling with true may interrupt the running task. This happens before the views are
		// cleared, so no late result lands on views that are being torn down.
		if (downloadFramesFromServerAsync != null) {
			downloadFramesFromServerAsync.cancel(true);
		}
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		// Clearing runs before super.onDestroy(), while the views and the loader are still
		// reachable.
		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Drops the image content of all twelve views. Each group of calls is in its own try block, so
	 * a failure in one group does not skip the other two. There are no null checks here: an
	 * exception from a null view ends only that group, and it is logged.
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
			// A resource id of 0 removes any resource image set by clearAllviews.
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
	 * For each slot that exists, this resets the view to the transparent image, clears its tag and
	 * cancels its pending load. It then hides every progress bar. All of it is in one try block,
	 * so the first exception stops the remaining steps and is only logged. One source of such an
	 * exception is imageLoader still being null because displayImages never ran.
	 */
	private void clearAllviews() {
		try {

			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				// The transparent drawable replaces the bitmap, so the slot stays drawn but empty
				// instead of having no content.
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				// Cancelling after the tag is cleared stops an in-flight load from setting a
				// bitmap on the view afterwards.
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

			// progressStatusNN does not check for null itself, so the null check on each bar is
			// made here.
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
	 * Shows or hides one slot's progress bar. GONE is used when hiding, unlike the INVISIBLE used
	 * for empty frames. Each progressStatus method requires its bar to be non-null.
	 */
	public void progressStatus01(boolean flag) {
		if (flag)
			progressBar01.setVisibility(View.VISIBLE);
		else
			progressBar01.setVisibility(View.GONE);
	}

	public void progressStatus02(boolean flag) {
		if (flag)
			progressBar02.setVisibility(View.VISIBLE);
		else
			progressBar02.setVisibility(View.GONE);
	}

	public void progressStatus03(boolean flag) {
		if (flag)
			progressBar03.setVisibility(View.VISIBLE);
		else
			progressBar03.setVisibility(View.GONE);
	}

	public void progressStatus04(boolean flag) {
		if (flag)
			progressBar04.setVisibility(View.VISIBLE);
		else
			progressBar04.setVisibility(View.GONE);
	}

	public void progressStatus05(boolean flag) {
		if (flag)
			progressBar05.setVisibility(View.VISIBLE);
		else
			progressBar05.setVisibility(View.GONE);
	}

	public void progressStatus06(boolean flag) {
		if (flag)
			progressBar06.setVisibility(View.VISIBLE);
		else
			progressBar06.setVisibility(View.GONE);
	}

	public void progressStatus07(boolean flag) {
		if (flag)
			progressBar07.setVisibility(View.VISIBLE);
		else
			progressBar07.setVisibility(View.GONE);
	}

	public void progressStatus08(boolean flag) {
		if (flag)
			progressBar08.setVisibility(View.VISIBLE);
		else
			progressBar08.setVisibility(View.GONE);
	}

	public void progressStatus09(boolean flag) {
		if (flag)
			progressBar09.setVisibility(View.VISIBLE);
		else
			progressBar09.setVisibility(View.GONE);
	}

	public void progressStatus10(boolean flag) {
		if (flag)
			progressBar10.setVisibility(View.VISIBLE);
		else
			progressBar10.setVisibility(View.GONE);
	}

	public void progressStatus11(boolean flag) {
		if (flag)
			progressBar11.setVisibility(View.VISIBLE);
		else
			progressBar11.setVisibility(View.GONE);
	}

	public void progressStatus12(boolean flag) {
		if (flag)
			progressBar12.setVisibility(View.VISIBLE);
		else
			progressBar12.setVisibility(View.GONE);
	}

	/**
	 * Any returning activity result, whatever its request or result code, turns the progress
	 * indicator off.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
	}
}
