package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import com.pelvavex.photosuit.util.Logger;
import java.util.ArrayList;

public class StickerActivity  extends LocalBaseActivity {
   
	private boolean isTattooMakerVisible = false;

	FrameLayout frmImage01;
	FrameLayout frmImage02;
	FrameLayout frmImage03;
	FrameLayout frmImage04;
	FrameLayout frmImage05;
	FrameLayout frmImage06;
	FrameLayout frmImage07;
	FrameLayout frmImage08;
	FrameLayout frmImage09;
	FrameLayout frmImage10;
	FrameLayout frmImage11;
	FrameLayout frmImage12;
	private ImageView image01;
	private ImageView image02;
	private ImageView image03;
	private ImageView image04;
	private ImageView image05;
	private ImageView image06;
	private ImageView image07;
	private ImageView image08;
	private ImageView image09;
	private ImageView image10;
	private ImageView image11;
	private ImageView image12;
	private View indicator_category_1;
	/**
	 * Number of slots per page; it must match the twelve hand-written slots in displayImages,
	 * because raising it without adding slots would skip entries between pages.
	 */
	private int count = 12;
	/**
	 * Zero-based page index; displayImages only sets it for direction -3, so other navigation must
	 * update it before calling.
	 */
	private int page = 0;
	private int total = 0;
	private ArrayList<String> stickerData = new ArrayList<String>();
	RetrieveFeedTask retrieveFeedTask;
	DownloadStickerFromServerAsync downloadStickerFronServerAsync;

	private void displayImages(final int direction) {
		

		
		// With no sticker data nothing runs, so the slots keep whatever visibility and images they
		// had before.
		if(stickerData.size()>0){
			// -3 jumps straight to the page computed from the total
			if(direction==-3)
			{
			
				// Integer division: with 12 per page, a total of 25 gives page 2 and start index
				// 24, the last partial page; a total that is an exact multiple such as 24 also
				// gives page 2, which starts past the data and leaves all twelve slots hidden.
				page= total / count ;
				Log.e(TAG, "page number:"+page);
			}
		
			// First list index shown on this page; slot N (1 to 12) shows stickerData[start + N -
			// 1], so page 1 covers indices 12 to 23.
			int start = page * count;
			
			// Refreshes the previous/next controls before the slots are filled; this depends on
			// page already being updated above.
			initNextPrevious();
			
			if (stickerData.size() > start) {
				frmImage01.setVisibility(View.VISIBLE);
			
				// The URL stored as the tag lets the shared click listeners find which sticker was
				// tapped without knowing the slot number.
				image01.setTag(stickerData.get(start));
				
					// The anonymous listener reads start, so start must stay effectively final;
					// the callbacks run later and index stickerData with the value captured here,
					// not the current page.
					imageLoader.displayImage(stickerData.get(start), image01, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus01(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus01(false);
						// On failure the same URL is requested again without a listener, so the
						// spinner stays off and no click handlers are attached to this slot by the
						// retry. If stickerData changed after the call, this index can point at a
						// different entry or be out of range.
						imageLoader.displayImage(stickerData.get(start), image01);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus01(false);
						
						// Click and long-click handlers are attached only after a successful load,
						// so a slot whose image never loads does not respond to taps. They are
						// never removed here, so a slot keeps its handlers when later pages reuse
						// it.
						image01.setOnClickListener(imageClickListener);
						image01.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus01(false);
					}
				});
				
			} else {
				// INVISIBLE rather than GONE keeps the empty slot's space, so the grid layout does
				// not shift on a short last page.
				frmImage01.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 1) {
				frmImage02.setVisibility(View.VISIBLE);
			
				image02.setTag(stickerData.get(start + 1));
				imageLoader.displayImage(stickerData.get(start + 1), image02, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus02(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus02(false);
						imageLoader.displayImage(stickerData.get(start + 1), image02);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus02(false);
						
						image02.setOnClickListener(imageClickListener);
						image02.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus02(false);
					}
				});
				
			} else {
				frmImage02.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 2) {
				frmImage03.setVisibility(View.VISIBLE);
				
				image03.setTag(stickerData.get(start + 2));
				imageLoader.displayImage(stickerData.get(start + 2), image03, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus03(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus03(false);
						imageLoader.displayImage(stickerData.get(start + 2), image03);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus03(false);
						
						image03.setOnClickListener(imageClickListener);
						image03.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus03(false);
					}
				});
			
			} else {
				frmImage03.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 3) {
				frmImage04.setVisibility(View.VISIBLE);
				
				image04.setTag(stickerData.get(start + 3));
				imageLoader.displayImage(stickerData.get(start + 3), image04, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus04(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus04(false);
						imageLoader.displayImage(stickerData.get(start + 3), image04);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus04(false);
						
						image04.setOnClickListener(imageClickListener);
						image04.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus04(false);
					}
				});
				
			} else {
				frmImage04.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 4) {
				frmImage05.setVisibility(View.VISIBLE);
			
				image05.setTag(stickerData.get(start + 4));
				imageLoader.displayImage(stickerData.get(start + 4), image05, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus05(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus05(false);
						imageLoader.displayImage(stickerData.get(start + 4), image05);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus05(false);
						
						image05.setOnClickListener(imageClickListener);
						image05.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus05(false);
					}
				});
				
			} else {
				frmImage05.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 5) {
				frmImage06.setVisibility(View.VISIBLE);
				
				image06.setTag(stickerData.get(start + 5));
				imageLoader.displayImage(stickerData.get(start + 5), image06, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus06(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus06(false);
						imageLoader.displayImage(stickerData.get(start + 5), image06);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus06(false);
						
						image06.setOnClickListener(imageClickListener);
						image06.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus06(false);
					}
				});
				
			} else {
				frmImage06.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 6) {
				frmImage07.setVisibility(View.VISIBLE);
			
				image07.setTag(stickerData.get(start + 6));
				imageLoader.displayImage(stickerData.get(start + 6), image07, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus07(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus07(false);
						imageLoader.displayImage(stickerData.get(start + 6), image07);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus07(false);
						
						image07.setOnClickListener(imageClickListener);
						image07.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus07(false);
					}
				});
				
			} else {
				frmImage07.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 7) {
				frmImage08.setVisibility(View.VISIBLE);
				
				image08.setTag(stickerData.get(start + 7));
				
				imageLoader.displayImage(stickerData.get(start + 7), image08, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus08(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus08(false);
						imageLoader.displayImage(stickerData.get(start + 7), image08);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus08(false);
						
						image08.setOnClickListener(imageClickListener);
						image08.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus08(false);
					}
				});
				
			} else {
				frmImage08.setVisibility(View.INVISIBLE);
			}
			if (stickerData.size() > start + 8) {
				frmImage09.setVisibility(View.VISIBLE);
				
				image09.setTag(stickerData.get(start + 8));
				
				imageLoader.displayImage(stickerData.get(start + 8), image09, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus09(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus09(false);
						imageLoader.displayImage(stickerData.get(start + 8), image09);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus09(false);
						
						image09.setOnClickListener(imageClickListener);
						image09.setOnLongClickListener(imageLongClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus09(false);
					}
				});
				
			} else {
				frmImage09.setVisibility(View.INVISIBLE);
			}

			// Slots 10 to 12 differ from slots 1 to 9. While the tattoo-maker flag is set and
			// indicator_category_1 is visible, they are GONE even when data exists, so that mode
			// shows only nine stickers. Their successful loads attach only a click listener, with
			// no long-click.
			if (stickerData.size() > start + 9) {
				
				// isTattooMakerVisible starts false and is not changed in this class, so the GONE
				// branch is taken only if something else sets the flag.
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage10.setVisibility(View.GONE);
					}else
					{
						frmImage10.setVisibility(View.VISIBLE);
					}
				}else
				{
					frmImage10.setVisibility(View.VISIBLE);
				}
			
				image10.setTag(stickerData.get(start + 9));
				imageLoader.displayImage(stickerData.get(start + 9), image10, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus10(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus10(false);
						imageLoader.displayImage(stickerData.get(start + 9), image10);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus10(false);
						
						image10.setOnClickListener(imageClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus10(false);
					}
				});
			
				
			} else {
				
			
				// The empty-slot branch repeats the same mode check, so slots 10 to 12 are GONE in
				// that mode whether or not data exists. Otherwise they are INVISIBLE, like slots 1
				// to 9.
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage10.setVisibility(View.GONE);
					}else
					{
						frmImage10.setVisibility(View.INVISIBLE);
					}
				}else
				{
					frmImage10.setVisibility(View.INVISIBLE);
				}
			}

			if (stickerData.size() > start + 10) {
				
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage11.setVisibility(View.GONE);
					}else
					{
						frmImage11.setVisibility(View.VISIBLE);
					}
				}else
				{
					frmImage11.setVisibility(View.VISIBLE);
				}
				
				image11.setTag(stickerData.get(start + 10));
				imageLoader.displayImage(stickerData.get(start + 10), image11, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus11(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus11(false);
						imageLoader.displayImage(stickerData.get(start + 10), image11);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus11(false);
						
						image11.setOnClickListener(imageClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus11(false);
					}
				});
			

			} else {
				
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage11.setVisibility(View.GONE);
					}else
					{
						frmImage11.setVisibility(View.INVISIBLE);
					}
				}else
				{
					frmImage11.setVisibility(View.INVISIBLE);
				}
			
			}

			if (stickerData.size() > start + 11) {
				
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage12.setVisibility(View.GONE);
					}else
					{
						frmImage12.setVisibility(View.VISIBLE);
					}
				}else
					{
						frmImage12.setVisibility(View.VISIBLE);
					}
				
				image12.setTag(stickerData.get(start + 11));
				imageLoader.displayImage(stickerData.get(start + 11), image12, new  ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus12(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
						progressStatus12(false);
						imageLoader.displayImage(stickerData.get(start + 11), image12);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressStatus12(false);
						
						image12.setOnClickListener(imageClickListener);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus12(false);
					}
				});
				

			} else {
				if(isTattooMakerVisible)
				{
					if(indicator_category_1.getVisibility()==View.VISIBLE)
					{
						frmImage12.setVisibility(View.GONE);
					}else
					{
						frmImage12.setVisibility(View.INVISIBLE);
					}
				}else
				{
					frmImage12.setVisibility(View.INVISIBLE);
				}
			
			}
		}
		
	}

	/**
	 * Background tasks are cancelled first so their completion code does not touch views that are
	 * cleared below. cancel(true) also allows interrupting a task that is already running.
	 */
	@Override
	public void onDestroy() {
		
		if(downloadStickerFronServerAsync!=null)
		{
			downloadStickerFronServerAsync.cancel(true);
		}
		if(retrieveFeedTask!=null)
		{
			retrieveFeedTask.cancel(true);
		}
		
		
		// Teardown runs before super.onDestroy(), while the views are still attached.
		destroyBC();
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		Logger.log(TAG, "onDestroy ::");
		clearAllviews();

		destroyAllViews();
		super.onDestroy();

	}
	
	
	/**
	 * Each of the three clearing passes has its own try block, so an exception in one pass, such
	 * as a view that was never bound and is null, still lets the later passes run. One throw does
	 * skip the remaining views in that same pass.
	 */
	public void destroyAllViews() {
		try {
			// Clearing the bitmap first drops the view's reference to any loaded sticker image.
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
			// Resource id 0 is not a valid resource, so this call leaves the view with no drawable
			// from resources.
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
			// A final drawable reset covers images that were not set through a bitmap or a
			// resource.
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
	
}
