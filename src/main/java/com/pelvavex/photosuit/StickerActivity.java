package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.alert.AlertHelper;
import com.pelvavex.photosuit.utils.AdConstants;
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
 * Sticker picker screen. Fifty category tabs sit in a horizontal strip with previous and next
 * buttons. The stickers of the selected category show in up to 12 image slots per page
 * (image01..image12, nine of which carry a delete icon), with ten page dots and a download-more
 * button that downloads sticker packs by index. Taps open a sticker, long presses toggle a slot's
 * delete icon, and taps on a delete icon delete the matching sticker.
 *
 * One loaded flag, name list, page index and frame is kept per category, numbered 1 to 50, plus a
 * shared paging state (page, total, count) for the stickers on screen, with page counted from 0.
 */
public class StickerActivity extends LocalBaseActivity {

	// for emoji page wise category wise selected.
	/**
	 * Zero-based index of the page shown; the listeners multiply it by 9 or 12 to get the index of
	 * the first slot. getImages moves it with no lower or upper bound, and displayImages only sets it
	 * for direction -3, so other navigation must update it before calling.
	 */
	private int page=0;
	DownloadStickerFromServerAsync downloadStickerFronServerAsync;
	ImageView img_download_more;
	View indicator_download_more;
	private ImageView img_next;
	private ImageView img_previous;

	private ImageView _dot1;
	private ImageView _dot2;
	private ImageView _dot3;
	private ImageView _dot4;
	private ImageView _dot5;
	private ImageView _dot6;
	private ImageView _dot7;
	private ImageView _dot8;
	private ImageView _dot9;
	private ImageView _dot10;

	FrameLayout frm_download_more;

	// FrameLayout Declaration
	/**
	 * Category buttons. The click listener tells them apart by reference with ==, so each must
	 * hold the exact view the listener is attached to.
	 */
	private FrameLayout frm_category_1;
	private FrameLayout frm_category_2;
	private FrameLayout frm_category_3;
	private FrameLayout frm_category_4;
	private FrameLayout frm_category_5;
	private FrameLayout frm_category_6;
	private FrameLayout frm_category_7;
	private FrameLayout frm_category_8;
	private FrameLayout frm_category_9;
	private FrameLayout frm_category_10;

	private FrameLayout frm_category_11;
	private FrameLayout frm_category_12;
	private FrameLayout frm_category_13;
	private FrameLayout frm_category_14;
	private FrameLayout frm_category_15;
	private FrameLayout frm_category_16;
	private FrameLayout frm_category_17;
	private FrameLayout frm_category_18;
	private FrameLayout frm_category_19;
	private FrameLayout frm_category_20;

	private FrameLayout frm_category_21;
	private FrameLayout frm_category_22;
	private FrameLayout frm_category_23;
	private FrameLayout frm_category_24;
	private FrameLayout frm_category_25;
	private FrameLayout frm_category_26;
	private FrameLayout frm_category_27;
	private FrameLayout frm_category_28;
	private FrameLayout frm_category_29;
	private FrameLayout frm_category_30;

	private FrameLayout frm_category_31;
	private FrameLayout frm_category_32;
	private FrameLayout frm_category_33;
	private FrameLayout frm_category_34;
	private FrameLayout frm_category_35;
	private FrameLayout frm_category_36;
	private FrameLayout frm_category_37;
	private FrameLayout frm_category_38;
	private FrameLayout frm_category_39;
	private FrameLayout frm_category_40;

	private FrameLayout frm_category_41;
	private FrameLayout frm_category_42;
	private FrameLayout frm_category_43;
	private FrameLayout frm_category_44;
	private FrameLayout frm_category_45;
	private FrameLayout frm_category_46;
	private FrameLayout frm_category_47;
	private FrameLayout frm_category_48;
	private FrameLayout frm_category_49;
	private FrameLayout frm_category_50;

	// Image Declaration
	private ImageView img_category_1;
	private ImageView img_category_2;
	private ImageView img_category_3;
	private ImageView img_category_4;
	private ImageView img_category_5;
	private ImageView img_category_6;
	private ImageView img_category_7;
	private ImageView img_category_8;
	private ImageView img_category_9;
	private ImageView img_category_10;

	private ImageView img_category_11;
	private ImageView img_category_12;
	private ImageView img_category_13;
	private ImageView img_category_14;
	private ImageView img_category_15;
	private ImageView img_category_16;
	private ImageView img_category_17;
	private ImageView img_category_18;
	private ImageView img_category_19;
	private ImageView img_category_20;

	private ImageView img_category_21;
	private ImageView img_category_22;
	private ImageView img_category_23;
	private ImageView img_category_24;
	private ImageView img_category_25;
	private ImageView img_category_26;
	private ImageView img_category_27;
	private ImageView img_category_28;
	private ImageView img_category_29;
	private ImageView img_category_30;

	private ImageView img_category_31;
	private ImageView img_category_32;
	private ImageView img_category_33;
	private ImageView img_category_34;
	private ImageView img_category_35;
	private ImageView img_category_36;
	private ImageView img_category_37;
	private ImageView img_category_38;
	private ImageView img_category_39;
	private ImageView img_category_40;

	private ImageView img_category_41;
	private ImageView img_category_42;
	private ImageView img_category_43;
	private ImageView img_category_44;
	private ImageView img_category_45;
	private ImageView img_category_46;
	private ImageView img_category_47;
	private ImageView img_category_48;
	private ImageView img_category_49;
	private ImageView img_category_50;

	private View indicator_category_1;
	private View indicator_category_2;
	private View indicator_category_3;
	private View indicator_category_4;
	private View indicator_category_5;
	private View indicator_category_6;
	private View indicator_category_7;
	private View indicator_category_8;
	private View indicator_category_9;
	private View indicator_category_10;

	private View indicator_category_11;
	private View indicator_category_12;
	private View indicator_category_13;
	private View indicator_category_14;
	private View indicator_category_15;
	private View indicator_category_16;
	private View indicator_category_17;
	private View indicator_category_18;
	private View indicator_category_19;
	private View indicator_category_20;

	private View indicator_category_21;
	private View indicator_category_22;
	private View indicator_category_23;
	private View indicator_category_24;
	private View indicator_category_25;
	private View indicator_category_26;
	private View indicator_category_27;
	private View indicator_category_28;
	private View indicator_category_29;
	private View indicator_category_30;

	private View indicator_category_31;
	private View indicator_category_32;
	private View indicator_category_33;
	private View indicator_category_34;
	private View indicator_category_35;
	private View indicator_category_36;
	private View indicator_category_37;
	private View indicator_category_38;
	private View indicator_category_39;
	private View indicator_category_40;

	private View indicator_category_41;
	private View indicator_category_42;
	private View indicator_category_43;
	private View indicator_category_44;
	private View indicator_category_45;
	private View indicator_category_46;
	private View indicator_category_47;
	private View indicator_category_48;
	private View indicator_category_49;
	private View indicator_category_50;

	private TextView txt_category_1;
	private TextView txt_category_2;
	private TextView txt_category_3;
	private TextView txt_category_4;
	private TextView txt_category_5;
	private TextView txt_category_6;
	private TextView txt_category_7;
	private TextView txt_category_8;
	private TextView txt_category_9;
	private TextView txt_category_10;

	private TextView txt_category_11;
	private TextView txt_category_12;
	private TextView txt_category_13;
	private TextView txt_category_14;
	private TextView txt_category_15;
	private TextView txt_category_16;
	private TextView txt_category_17;
	private TextView txt_category_18;
	private TextView txt_category_19;
	private TextView txt_category_20;

	private TextView txt_category_21;
	private TextView txt_category_22;
	private TextView txt_category_23;
	private TextView txt_category_24;
	private TextView txt_category_25;
	private TextView txt_category_26;
	private TextView txt_category_27;
	private TextView txt_category_28;
	private TextView txt_category_29;
	private TextView txt_category_30;

	private TextView txt_category_31;
	private TextView txt_category_32;
	private TextView txt_category_33;
	private TextView txt_category_34;
	private TextView txt_category_35;
	private TextView txt_category_36;
	private TextView txt_category_37;
	private TextView txt_category_38;
	private TextView txt_category_39;
	private TextView txt_category_40;

	private TextView txt_category_41;
	private TextView txt_category_42;
	private TextView txt_category_43;
	private TextView txt_category_44;
	private TextView txt_category_45;
	private TextView txt_category_46;
	private TextView txt_category_47;
	private TextView txt_category_48;
	private TextView txt_category_49;
	private TextView txt_category_50;

	/**
	 * These lists hold category views alongside the numbered fields, so category code can work by
	 * index instead of by field name.
	 */
	private ArrayList<FrameLayout> frm_Category_List=new ArrayList<FrameLayout>();
	private ArrayList<TextView> txt_Category_List=new ArrayList<TextView>();
	private ArrayList<ImageView> img_Category_List=new ArrayList<ImageView>();
	private FrameLayout frm_previous;
	private FrameLayout frm_next;
	/**
	 * Last page index per category, one field for each category from 1 to 50. Each is written only
	 * when that category is loaded. The dots get the value plus one, and a move back into the
	 * category opens this page.
	 */
	private int pageCategory1=0;
	private int pageCategory2=0;
	private int pageCategory3=0;
	private int pageCategory4=0;
	private int pageCategory5=0;
	private int pageCategory6=0;
	private int pageCategory7=0;
	private int pageCategory8=0;
	private int pageCategory9=0;
	private int pageCategory10=0;

	private int pageCategory11=0;
	private int pageCategory12=0;
	private int pageCategory13=0;
	private int pageCategory14=0;
	private int pageCategory15=0;
	private int pageCategory16=0;
	private int pageCategory17=0;
	private int pageCategory18=0;
	private int pageCategory19=0;
	private int pageCategory20=0;

	private int pageCategory21=0;
	private int pageCategory22=0;
	private int pageCategory23=0;
	private int pageCategory24=0;
	private int pageCategory25=0;
	private int pageCategory26=0;
	private int pageCategory27=0;
	private int pageCategory28=0;
	private int pageCategory29=0;
	private int pageCategory30=0;

	private int pageCategory31=0;
	private int pageCategory32=0;
	private int pageCategory33=0;
	private int pageCategory34=0;
	private int pageCategory35=0;
	private int pageCategory36=0;
	private int pageCategory37=0;
	private int pageCategory38=0;
	private int pageCategory39=0;
	private int pageCategory40=0;

	private int pageCategory41=0;
	private int pageCategory42=0;
	private int pageCategory43=0;
	private int pageCategory44=0;
	private int pageCategory45=0;
	private int pageCategory46=0;
	private int pageCategory47=0;
	private int pageCategory48=0;
	private int pageCategory49=0;
	private int pageCategory50=0;

	/**
	 * Scrolls the row of category icons sideways. It is used to bring the highlighted icon into
	 * view.
	 */
	HorizontalScrollView horizontal;
	/**
	 * Last index computed by a tap or delete tap. It is shared by both listeners and is
	 * overwritten on each call.
	 */
	private int position=0;
	private AlertHelper alert=new AlertHelper();

	FrameLayout frmImage01 ;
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

	// Image View Region Variable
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

	private ImageView imageDelete01;
	private ImageView imageDelete02;
	private ImageView imageDelete03;
	private ImageView imageDelete04;
	private ImageView imageDelete05;
	private ImageView imageDelete06;
	private ImageView imageDelete07;
	private ImageView imageDelete08;
	private ImageView imageDelete09;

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

	/**
	 * Full set of image paths. Every category is filtered out of this one list by folder name, so
	 * it must be filled before getImages is asked to load a category.
	 */
	private ArrayList<String> allImageList=new ArrayList<String>();
	private File rootPathDirectory;
	RetrieveFeedTask retrieveFeedTask;
	private String image_path;
	/**
	 * Set to 1 just before the download-more feed task starts. Only the value 1 changes behaviour in
	 * RetrieveFeedTask; every other value takes the comparison path.
	 */
	int flagMB=0;
	private String Rootfolder = "stickers/";

	private int pos=0;
	/**
	 * When true, category 1 shows 9 stickers per page instead of 12, the stride both click listeners
	 * use. No other category looks at this flag. Nothing sets it true, so pages hold 12.
	 */
	private boolean isTattooMakerVisible=false;
	private ArrayList<File> fileListsticker=new ArrayList<File>();
	private ArrayList<String> TempDirList=new ArrayList<String>();
	String rootPath;
	int DirectorySize;
	View.OnClickListener imageClickListener=new View.OnClickListener() {
		// temp is recomputed at the start of every onClick before use, so its value from an
		// earlier tap is never read.
		private int temp;
		public void onClick(View v) {

			// A tap while any delete icon is showing only leaves delete mode through
			// resetDeleteIcon(); it does not open the image, so the user has to tap again to see
			// details.
			if(imageDelete01.getVisibility()==View.VISIBLE ||
					imageDelete02.getVisibility()==View.VISIBLE ||
					imageDelete03.getVisibility()==View.VISIBLE || 
					imageDelete04.getVisibility()==View.VISIBLE ||
					imageDelete05.getVisibility()==View.VISIBLE ||
					imageDelete06.getVisibility()==View.VISIBLE ||
					imageDelete07.getVisibility()==View.VISIBLE ||
					imageDelete08.getVisibility()==View.VISIBLE ||
					imageDelete09.getVisibility()==View.VISIBLE){
				resetDeleteIcon();
			}else{

				// page offset: 9 items per page in the first category when the tattoo maker is shown, else 12
				if(page==0){
					temp=0;
				}else{
					// Both conditions must hold for the 9-per-page stride: the first category's
					// indicator has to be visible and the tattoo maker has to be shown. Every
					// other category, and the first one without the tattoo maker, pages by 12.
					if(indicator_category_1.getVisibility()==View.VISIBLE && isTattooMakerVisible){
						// For example, on page 2 with the tattoo maker shown, temp is 18, so
						// image03 maps to position 20.
						temp=page*9;
					}else{
						// For example, on page 2 of a 12-slot grid, temp is 24, so image03 maps to
						// position 26.
						temp=page*12;
					}
				}
				// Slot order image01..image12 gives offsets 0..11 from the page start. If slots
				// are reordered in the layout, this chain has to change with them. A view that is
				// none of these keeps the previous value of position.
				if(v==image01){
					position=temp+0;
				}else if(v==image02){
					position=temp+1;
				}else if(v==image03){
					position=temp+2;
				}else if(v==image04){
					position=temp+3;
				}else if(v==image05){
					position=temp+4;
				}else if(v==image06){
					position=temp+5;
				}else if(v==image07){
					position=temp+6;
				}else if(v==image08){
					position=temp+7;
				}else if(v==image09){
					position=temp+8;
				}else if(v==image10){
					position=temp+9;
				}else if(v==image11){
					position=temp+10;
				}else if(v==image12){
					position=temp+11;
				}
				Log.v(TAG, "Position==>"+position);
				// position is an index into the whole list, not into the page. showImageDetails
				// receives the same number that DeleteImage would receive for the same slot.
				showImageDetails(position);
			}
		}
	};
	/**
	 * A long press toggles the delete icon of the pressed slot. Only image01..image09 have delete
	 * icons, so a long press on image10..image12 only runs the reset.
	 */
	View.OnLongClickListener imageLongClickListener=new View.OnLongClickListener() {

		public boolean onLongClick(View v) {
			// The reset runs before the visibility check, so each check below reads the state left
			// by resetDeleteIcon() rather than the state before the press.
			resetDeleteIcon();

			if(v==image01){
				if(imageDelete01.getVisibility()!=View.VISIBLE){
					imageDelete01.setVisibility(View.VISIBLE);
				}else{
					imageDelete01.setVisibility(View.GONE);
				}

			}else if(v==image02){
				if(imageDelete02.getVisibility()!=View.VISIBLE){
					imageDelete02.setVisibility(View.VISIBLE);
				}else{
					imageDelete02.setVisibility(View.GONE);
				}
			}else if(v==image03){
				if(imageDelete03.getVisibility()!=View.VISIBLE){
					imageDelete03.setVisibility(View.VISIBLE);
				}else{
					imageDelete03.setVisibility(View.GONE);
				}
			}else if(v==image04){
				if(imageDelete04.getVisibility()!=View.VISIBLE){
					imageDelete04.setVisibility(View.VISIBLE);
				}else{
					imageDelete04.setVisibility(View.GONE);
				}
			}else if(v==image05){
				if(imageDelete05.getVisibility()!=View.VISIBLE){
					imageDelete05.setVisibility(View.VISIBLE);
				}else{
					imageDelete05.setVisibility(View.GONE);
				}
			}else if(v==image06){
				if(imageDelete06.getVisibility()!=View.VISIBLE){
					imageDelete06.setVisibility(View.VISIBLE);
				}else{
					imageDelete06.setVisibility(View.GONE);
				}
			}else if(v==image07){
				if(imageDelete07.getVisibility()!=View.VISIBLE){
					imageDelete07.setVisibility(View.VISIBLE);
				}else{
					imageDelete07.setVisibility(View.GONE);
				}
			}else if(v==image08){
				if(imageDelete08.getVisibility()!=View.VISIBLE){
					imageDelete08.setVisibility(View.VISIBLE);
				}else{
					imageDelete08.setVisibility(View.GONE);
				}


			}else if(v==image09){
				if(imageDelete09.getVisibility()!=View.VISIBLE){
					imageDelete09.setVisibility(View.VISIBLE);
				}else{
					imageDelete09.setVisibility(View.GONE);
				}
			}
			// Returning true marks the long press as handled, so Android does not also deliver a
			// click to imageClickListener for the same gesture.
			return true;
		}
	};
	/**
	 * Maps a delete icon to its index in the whole list with the same page stride rule as
	 * imageClickListener. The two rules must stay identical, or a delete would act on a different
	 * item than a tap on the same slot would show.
	 */
	View.OnClickListener imageDeleteClickListener=new View.OnClickListener() {
		private int temp;
		public void onClick(View v) {
			// On page 0 both strides give 0, so this branch and the one below agree on the first
			// page.
			if(page==0){
				temp=0;
			}else{
				if(indicator_category_1.getVisibility()==View.VISIBLE && isTattooMakerVisible){
					temp=page*9;
				}else{
					temp=page*12;
				}
			}
			// Only nine delete icons exist, so positions here reach at most temp+8. The last three
			// slots of a 12-slot page have no delete path in this listener.
			if(v==imageDelete01){
				position=temp+0;
			}else if(v==imageDelete02){
				position=temp+1;
			}else if(v==imageDelete03){
				position=temp+2;
			}else if(v==imageDelete04){
				position=temp+3;
			}else if(v==imageDelete05){
				position=temp+4;
			}else if(v==imageDelete06){
				position=temp+5;
			}else if(v==imageDelete07){
				position=temp+6;
			}else if(v==imageDelete08){
				position=temp+7;
			}else if(v==imageDelete09){
				position=temp+8;
			}

			Log.v(TAG, "Position==>"+position);
			// DeleteImage receives the index into the whole list computed above, not the slot
			// number on the current page.
			DeleteImage(position);
		}
	};


    /**
     * Stickers shown per page. It starts at 12; in tattoo mode (category 1 while
     * isTattooMakerVisible) it is lowered to 9, and getImages sets 12 again for the other categories.
     * The paging listener divides total - 1 by it, so it must stay non-zero, and it must match the
     * twelve hand-written slots in displayImages, or entries would be skipped between pages.
     */
    private int count = 12;
    /**
     * Size of stickerData after the most recent load, reset to 0 together with page whenever a
     * category's images are reloaded. Zero means nothing is loaded yet: the paging listener then calls
     * getImages(0) instead of moving, and getImages skips its "everything already loaded" shortcut.
     */
    private int total = 0;
    /**
     * Sorted sticker paths of the current category. getEmojiImages clears it before getImages
     * appends the category's list, so entries from the previous category never carry over.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();
    /**
     * Folder name of the category that was loaded last: directoryName.get(N - 1) for category N, and
     * "love" before any category is chosen.
     */
    private String folder = "love";


    /**
     * Handles clicks on the download-more button and on all 50 category buttons.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The ad steps and the delete-icon reset run first on every click, even for a view
            // that matches no branch below.
            processAd();
            rotateAd();

            resetDeleteIcon();

            // With a network connection a new RetrieveFeedTask is built for each click, because an
            // AsyncTask instance can only be executed once; without one the download dialog opens
            // with an empty string.
            if (v == frm_download_more) {
                flagMB = 1;
                if (AppUtils.isNetworkConnected(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }

            } else if (v == frm_category_1) {
                // Every category branch does the same three steps in this order: load the category
                // with -2, rebuild the dots, then light the dot for that category's saved page.
                // initDots comes before updateDots so the highlight lands on the new set of dots.
                // A new category needs its own branch and its own page counter.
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

            } else if (v == frm_category_7) {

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

            } else if (v == frm_category_13) {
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

            } else if (v == frm_category_19) {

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

            } else if (v == frm_category_25) {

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

            } else if (v == frm_category_31) {

                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);

            } else if (v == frm_category_32) {

                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);

            } else if (v == frm_category_33) {

                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);

            } else if (v == frm_category_34) {

                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);

            } else if (v == frm_category_35) {

                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);

            } else if (v == frm_category_36) {

                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);

            } else if (v == frm_category_37) {

                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);

            } else if (v == frm_category_38) {

                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);

            } else if (v == frm_category_39) {

                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);

            } else if (v == frm_category_40) {

                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);

            } else if (v == frm_category_41) {

                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);

            } else if (v == frm_category_42) {

                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);

            } else if (v == frm_category_43) {

                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);

            } else if (v == frm_category_44) {

                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44 + 1);

            } else if (v == frm_category_45) {

                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);

            } else if (v == frm_category_46) {

                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);

            } else if (v == frm_category_47) {

                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);

            } else if (v == frm_category_48) {

                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);

            } else if (v == frm_category_49) {

                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);

            } else if (v == frm_category_50) {

                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50 + 1);

            }


        }
    };

    /**
     * Handles the next and previous paging buttons for the current sticker set.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Paging only happens once total is non-zero; this check also keeps total / count away
            // from an empty set.
            if (total != 0) {

                // Integer division: the result is the last zero-based page index, e.g. 25 / 12 = 2
                // for three pages.
                Logger.log(TAG, "page number:" + total / count);

                resetDeleteIcon();

                // A next press on the last page still calls btnAction(page + 1) but fetches
                // nothing, and CheckForNextLoad decides what comes after. On any other page the
                // next page is loaded with getImages(+1).
                if (v == frm_next) {
                    if (page == (total - 1) / count) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();
                        getImages(+1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On the first page nothing is loaded and CheckForPreviousLoad decides what
                    // happens; otherwise the index goes down by one and getImages(-1) loads the
                    // previous page.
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
     * Drawables used for the highlighted dot and the other dots of the page indicator.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;
    //category name
    /**
     * Its size is the number of categories that can be reached. A move to category k+1 only
     * happens when size() is greater than k, otherwise browsing goes back to category 1.
     */
    ArrayList<String> directoryName = new ArrayList<String>();
    /**
     * These lists start empty for each new instance of the screen.
     * These lists fill up over repeated getfile calls and are never cleared here.
     */
    ArrayList<String> fileList = new ArrayList<String>();
    ArrayList<String> thumbList = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Logger.log(TAG, "onCreate ::");

        // The finish receiver is set up before any views are loaded.
        initBC();

        Intent intent = getIntent();
        // image_path stays null when the starting intent carries no "image_path" extra.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
        }
        // ImageLoader initialize
        initImageLoader();

        /* Initialize tabs and load tabs imageviews */
        initTab();

        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        CheckDownloandBUtton();

        // The ad is only loaded when the device is online. Offline, adLayout gets no ad request.
        if (AppUtils.isOnline(getActivity())) {
            /* Load ad */
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Finds the category views, the download-more button and the selected sticker views,
     * then loads the categories.
     */
    private void initTab() {
        // initTab has to run after setContentView, because every findViewById here depends on
        // activity_sticker being inflated.
        horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // The download-more button shares mEmojiClickListener with the fifty category frames. That
        // listener has to tell these views apart by the view it is given.
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        // The order of these add calls sets the list positions. Index 0 in img_Category_List,
        // txt_Category_List and frm_Category_List is category 1, and index 49 is category 50. Keep
        // all three lists added in the same order or the index loops below will pair the wrong
        // views.
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);
        frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        frm_category_1.setOnClickListener(mEmojiClickListener);
        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);
        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);
        frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);
        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);
        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);
        frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);
        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);
        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);
        frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);
        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);
        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);
        frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);
        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);
        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);
        frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);
        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);
        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);
        frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);
        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);
        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);
        frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);
        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);
        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);
        frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);
        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);
        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);
        frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);
        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);
        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);
        frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);
        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);
        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);
        frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);
        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);
        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);
        frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);
        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);
        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);
        frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);
        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);
        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);
        frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);
        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);
        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);
        frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);
        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);
        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);
        frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);
        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);
        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);
        frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);
        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);
        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);
        frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);
        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);
        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);
        frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);
        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);
        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);
        frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);
        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);
        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);
        frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);
        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);
        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);
        frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);
        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);
        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);
        frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);
        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);
        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);
        frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);
        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);
        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);
        frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);
        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);
        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);
        frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);
        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);
        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);
        frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);
        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);
        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);
        frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);
        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);
        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);
        frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);
        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);
        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);
        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);
        frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mEmojiClickListener);
        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);
        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);
        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);
        frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mEmojiClickListener);
        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);
        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);
        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);
        frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mEmojiClickListener);
        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);
        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);
        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);
        frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mEmojiClickListener);
        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);
        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);
        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);
        frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mEmojiClickListener);
        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);
        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);
        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);
        frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mEmojiClickListener);
        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);
        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);
        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);
        frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mEmojiClickListener);
        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);
        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);
        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);
        frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mEmojiClickListener);
        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);
        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);
        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);
        frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mEmojiClickListener);
        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);
        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);
        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);
        frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mEmojiClickListener);
        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);
        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);
        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);
        frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mEmojiClickListener);
        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);
        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);
        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);
        frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mEmojiClickListener);
        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);
        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);
        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);
        frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mEmojiClickListener);
        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);
        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);
        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);
        frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mEmojiClickListener);
        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);
        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);
        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);
        frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mEmojiClickListener);
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);
        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);
        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);
        frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mEmojiClickListener);
        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);
        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);
        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);
        frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mEmojiClickListener);
        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);
        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);
        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);
        frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mEmojiClickListener);
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);
        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);
        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);
        frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mEmojiClickListener);
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);
        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);
        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);
        frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mEmojiClickListener);

        // Next and previous share nxtPrevClickListener, so that listener has to tell the two
        // frames apart.
        img_next = (ImageView) findViewById(R.id.sticker_img_next);
        frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // Selected Sticker Image Initialise
        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);
        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);
        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);
        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);
        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);
        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);
        frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);
        frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);
        frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);
        frmImage10 = (FrameLayout) findViewById(R.id.frmImage10);
        frmImage11 = (FrameLayout) findViewById(R.id.frmImage11);
        frmImage12 = (FrameLayout) findViewById(R.id.frmImage12);

        image01 = (ImageView) findViewById(R.id.image01);
        image02 = (ImageView) findViewById(R.id.image02);
        image03 = (ImageView) findViewById(R.id.image03);
        image04 = (ImageView) findViewById(R.id.image04);
        image05 = (ImageView) findViewById(R.id.image05);
        image06 = (ImageView) findViewById(R.id.image06);
        image07 = (ImageView) findViewById(R.id.image07);
        image08 = (ImageView) findViewById(R.id.image08);
        image09 = (ImageView) findViewById(R.id.image09);
        image10 = (ImageView) findViewById(R.id.image10);
        image11 = (ImageView) findViewById(R.id.image11);
        image12 = (ImageView) findViewById(R.id.image12);

        // Only delete buttons 01 to 09 are given imageDeleteClickListener.
        imageDelete01 = (ImageView) findViewById(R.id.imageDelete01);
        imageDelete01.setOnClickListener(imageDeleteClickListener);
        imageDelete02 = (ImageView) findViewById(R.id.imageDelete02);
        imageDelete02.setOnClickListener(imageDeleteClickListener);
        imageDelete03 = (ImageView) findViewById(R.id.imageDelete03);
        imageDelete03.setOnClickListener(imageDeleteClickListener);
        imageDelete04 = (ImageView) findViewById(R.id.imageDelete04);
        imageDelete04.setOnClickListener(imageDeleteClickListener);
        imageDelete05 = (ImageView) findViewById(R.id.imageDelete05);
        imageDelete05.setOnClickListener(imageDeleteClickListener);
        imageDelete06 = (ImageView) findViewById(R.id.imageDelete06);
        imageDelete06.setOnClickListener(imageDeleteClickListener);
        imageDelete07 = (ImageView) findViewById(R.id.imageDelete07);
        imageDelete07.setOnClickListener(imageDeleteClickListener);
        imageDelete08 = (ImageView) findViewById(R.id.imageDelete08);
        imageDelete08.setOnClickListener(imageDeleteClickListener);
        imageDelete09 = (ImageView) findViewById(R.id.imageDelete09);
        imageDelete09.setOnClickListener(imageDeleteClickListener);

        // Every progress bar starts hidden and is shown only while its slot is loading.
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
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);

        /** folder reading code **/
        rootPath = AppConstants.ROOT_FOLDER + Rootfolder;
        // The sticker folder is rootPath, built from AppConstants.ROOT_FOLDER followed by Rootfolder.
        // getfile scans it to fill allImageList.
        rootPathDirectory = new File(rootPath);
        allImageList = getfile(rootPathDirectory);
        /** Update main theme color */
        updateColorTheme();

        // Folder names are sorted ignoring case, so "apple", "Banana" and "cherry" come out in
        // that order instead of with the capitalised name first. The order set here decides which
        // folder the text and thumbnail loops below assign to each category slot.
        if (directoryName != null) {
            Collections.sort(directoryName, new Comparator<String>() {

                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });
        }

        // The download-more button is hidden once more than two sticker folders are found. With
        // three folders it is gone; with two or fewer it stays visible.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        /** thumb text initalize **/
        for (int index = 0; index < 50; index++) {
            setTextforCategory(index);
        }

        /** thumb image initalize **/
        for (int index = 0; index < 50; index++) {
            setThumbImageforCategory(index);
        }

        // Only the first category starts out marked as loaded. Every other category starts false
        // here, each time initTab runs.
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
        // When isTattooMakerVisible is set, count is forced to 9 before the first images are
        // requested below.
        if (isTattooMakerVisible) {
            count = 9;
        }
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // The first batch of images is requested only after the folder list is sorted, the labels
        // and thumbnails are set, and the loaded flags are reset, because it relies on that state.
        getEmojiImages(-2);

        /** initialize the dots **/
        initDots();
    }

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
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
		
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

	/** Tints the navigation and category icons and highlights the first loaded category. */
	public void updateEmojiColorTheme() {
		// White is used with MULTIPLY, so each channel is scaled by 255/255 and the icons keep
		// their own colours. For example, a pixel of (200, 80, 40) stays (200, 80, 40). A
		// different colour here would darken every icon below it in proportion, e.g. #808080 would
		// halve each channel.
		int color = Color.parseColor("#FFFFFF");

		// The same filter goes on the navigation arrows, the download icon, every category icon
		// and the page dots, so they all share one tint.
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_download_more.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_11.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_12.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_13.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_14.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_15.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_16.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_17.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_18.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_19.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_20.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_21.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_22.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_23.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_24.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_25.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_26.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_27.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_28.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_29.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_30.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_31.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_32.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		img_category_33.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_34.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_35.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_36.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_37.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_38.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_39.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_40.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_41.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_42.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_43.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_44.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_45.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_46.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_47.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_48.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_49.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		img_category_50.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		// The page dots get the same tint as the category icons, so they match the rest of the
		// bar.
		_dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		_dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

		// The chain is ordered by category number, and only the first flag that is true takes
		// effect. If several categories are loaded, the lowest-numbered one is highlighted and the
		// rest are ignored. Reordering these branches changes which category is shown first. If no
		// flag is true, the icons are still tinted, but no indicator or scroll position is
		// changed.
		if (category_1_loaded) {
			// The count changes only on this branch, and only when category 1 wins the chain. It
			// is set to 9 and is never set back to 12 here, so it stays 9 until something else
			// assigns it.
			if (isTattooMakerVisible) {
				count = 9;
			}
			// Hiding every indicator before showing one keeps exactly one visible. Without this,
			// the indicator from an earlier call would stay lit next to the new one.
			resetAllIndicator();
			indicator_category_1.setVisibility(View.VISIBLE);
			// Passing the same view as both child and focused child makes the scroll view bring
			// that icon into its visible area. This matters for categories far along the row that
			// would otherwise be off screen.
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
		} else if (category_31_loaded) {
			resetAllIndicator();
			indicator_category_31.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_31, img_category_31);
		} else if (category_32_loaded) {
			resetAllIndicator();
			indicator_category_32.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_32, img_category_32);
		} else if (category_33_loaded) {
			resetAllIndicator();
			indicator_category_33.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_33, img_category_33);
		} else if (category_34_loaded) {
			resetAllIndicator();
			indicator_category_34.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_34, img_category_34);
		} else if (category_35_loaded) {
			resetAllIndicator();
			indicator_category_35.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_35, img_category_35);
		} else if (category_36_loaded) {
			resetAllIndicator();
			indicator_category_36.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_36, img_category_36);
		} else if (category_37_loaded) {
			resetAllIndicator();
			indicator_category_37.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_37, img_category_37);
		} else if (category_38_loaded) {
			resetAllIndicator();
			indicator_category_38.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_38, img_category_38);
		} else if (category_39_loaded) {
			resetAllIndicator();
			indicator_category_39.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_39, img_category_39);
		} else if (category_40_loaded) {
			resetAllIndicator();
			indicator_category_40.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_40, img_category_40);
		} else if (category_41_loaded) {
			resetAllIndicator();
			indicator_category_41.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_41, img_category_41);
		} else if (category_42_loaded) {
			resetAllIndicator();
			indicator_category_42.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_42, img_category_42);
		} else if (category_43_loaded) {
			resetAllIndicator();
			indicator_category_43.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_43, img_category_43);
		} else if (category_44_loaded) {
			resetAllIndicator();
			indicator_category_44.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_44, img_category_44);
		} else if (category_45_loaded) {
			resetAllIndicator();
			indicator_category_45.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_45, img_category_45);
		} else if (category_46_loaded) {
			resetAllIndicator();
			indicator_category_46.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_46, img_category_46);
		} else if (category_47_loaded) {
			resetAllIndicator();
			indicator_category_47.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_47, img_category_47);
		} else if (category_48_loaded) {
			resetAllIndicator();
			indicator_category_48.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_48, img_category_48);
		} else if (category_49_loaded) {
			resetAllIndicator();
			indicator_category_49.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_49, img_category_49);
		} else if (category_50_loaded) {
			resetAllIndicator();
			indicator_category_50.setVisibility(View.VISIBLE);
			horizontal.requestChildFocus(img_category_50, img_category_50);
		}
	}

	/**
	 * Uses INVISIBLE rather than GONE, so hidden indicators keep their space. The icon row does
	 * not shift or resize when the highlight moves. Every one of the 50 indicators must be listed
	 * here. Any that is left out would stay visible beside the newly highlighted one.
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
		indicator_category_31.setVisibility(View.INVISIBLE);
		indicator_category_32.setVisibility(View.INVISIBLE);
		indicator_category_33.setVisibility(View.INVISIBLE);
		indicator_category_34.setVisibility(View.INVISIBLE);
		indicator_category_35.setVisibility(View.INVISIBLE);
		indicator_category_36.setVisibility(View.INVISIBLE);
		indicator_category_37.setVisibility(View.INVISIBLE);
		indicator_category_38.setVisibility(View.INVISIBLE);
		indicator_category_39.setVisibility(View.INVISIBLE);

		indicator_category_40.setVisibility(View.INVISIBLE);
		indicator_category_41.setVisibility(View.INVISIBLE);
		indicator_category_42.setVisibility(View.INVISIBLE);
		indicator_category_43.setVisibility(View.INVISIBLE);
		indicator_category_44.setVisibility(View.INVISIBLE);
		indicator_category_45.setVisibility(View.INVISIBLE);
		indicator_category_46.setVisibility(View.INVISIBLE);
		indicator_category_47.setVisibility(View.INVISIBLE);
		indicator_category_48.setVisibility(View.INVISIBLE);
		indicator_category_49.setVisibility(View.INVISIBLE);
		indicator_category_50.setVisibility(View.INVISIBLE);
	}

	/**
	 * Uses GONE, so the delete icons also give up their layout space, unlike the category
	 * indicators. All nine are hidden together, and none is shown here.
	 */
	public void resetDeleteIcon() {
		imageDelete01.setVisibility(View.GONE);
		imageDelete02.setVisibility(View.GONE);
		imageDelete03.setVisibility(View.GONE);
		imageDelete04.setVisibility(View.GONE);
		imageDelete05.setVisibility(View.GONE);
		imageDelete06.setVisibility(View.GONE);
		imageDelete07.setVisibility(View.GONE);
		imageDelete08.setVisibility(View.GONE);
		imageDelete09.setVisibility(View.GONE);
	}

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
	 * page == (total - 1) / count is true on the last page index. For example, total 30 and count 12
	 * give pages 0, 1 and 2, so page 2 matches. When total is an exact multiple of count, such as
	 * 24, (24 - 1) / 12 = 1 is the last full page.
	 */
	private void initNextPrevious() {

		if (page == (total - 1) / count) {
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
								imageLoader.clearMemoryCache();
								imageLoader.clearDiskCache();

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

	//for emoji category wise
	/**
	 * Per-category loaded flags, all false at start; each number lines up with the list, page counter
	 * and frame of the same number. Each getCategoryNNImages method sets its own flag true and the
	 * other forty-nine false, so at most one is true, and the if/else chains in getImages and
	 * updateEmojiColorTheme stop at the lowest true flag. Adding a category means adding a field here
	 * and assigning it in every one of those methods, or an old true value can survive a switch.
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
			// getImages sets count back to 12 when a later category loads.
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

    /**
     * Marks category 10 as the only loaded category, then loads images for the given position. All
     * fifty flags are written before getEmojiImages is called, so that call already sees the new
     * state. If the flags were set after the call, anything it reads from them would still reflect
     * the previous category.
     */
    private void getCategory10Images(int position) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        // The only true assignment in this method. It must match the method name. A copied block
        // that keeps the old index would mark the wrong category while the emoji images for this
        // position are still loaded.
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
        // Every method from getCategory10Images to getCategory22Images calls getEmojiImages with
        // the same position argument. So these methods differ only in which flag they set, not in
        // what they load. position is passed through unchanged and is never checked here, so a
        // negative or out-of-range value reaches getEmojiImages as it is.
        getEmojiImages(position);
    }
    /**
     * Same pattern as getCategory10Images, with category 11 as the single true flag.
     */
    private void getCategory11Images(int position) {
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
        // Category 11 becomes the selected one; all other forty-nine flags are cleared above and
        // below this line.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 12 as the single true flag.
     */
    private void getCategory12Images(int position) {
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
        // Only true flag in this method. Calling this twice in a row leaves the same state, so
        // repeated taps on one category are harmless to the flags.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 13 as the single true flag.
     */
    private void getCategory13Images(int position) {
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
        // Category 13 selected. Switching from any other category clears the earlier flag, because
        // all fifty fields are written on every call.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 14 as the single true flag.
     */
    private void getCategory14Images(int position) {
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
        // Category 14 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 15 as the single true flag.
     */
    private void getCategory15Images(int position) {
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
        // Category 15 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 16 as the single true flag.
     */
    private void getCategory16Images(int position) {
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
        // Category 16 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 17 as the single true flag.
     */
    private void getCategory17Images(int position) {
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
        // Category 17 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 18 as the single true flag.
     */
    private void getCategory18Images(int position) {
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
        // Category 18 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 19 as the single true flag.
     */
    private void getCategory19Images(int position) {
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
        // Category 19 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 20 as the single true flag.
     */
    private void getCategory20Images(int position) {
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
        // Category 20 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 21 as the single true flag.
     */
    private void getCategory21Images(int position) {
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
        // Category 21 selected.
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
        getEmojiImages(position);
    }
    /**
     * Same pattern, with category 22 as the single true flag. Adding a fifty-first category means
     * adding a field and an assignment to it in every one of these methods. Otherwise the new flag
     * could stay true after another category is chosen.
     */
    private void getCategory22Images(int position) {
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
        // Category 22 selected.
        category_22_loaded = true;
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
        // Like every method here, this ends by loading emoji images for the position, after the
        // flags are settled.
        getEmojiImages(position);
    }
	
	/**
	 * Marks category 23 as the only selected category, then loads images for index. The flag
	 * number always matches the number in the method name. index is passed on unchanged and is not
	 * range-checked here, so any bounds handling is left to getEmojiImages.
	 */
	private void getCategory23Images(int index) {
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
		// The one true flag in this method. Every other line writes false, even to flags that may
		// already be false, so the result does not depend on which category was selected before.
		category_23_loaded = true;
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
		// Runs only after all fifty flags are written, so getEmojiImages sees the new selection
		// and never a mix of old and new. Moving this call above the assignments would let it read
		// the previous category's flags.
		getEmojiImages(index);
	}

	/**
	 * Same pattern as getCategory23Images, with category 24 as the only flag left true, then the
	 * same image load for index.
	 */
	private void getCategory24Images(int index) {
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
		// Only category 24 is set true. Every flag from 1 to 50 is written, so any earlier
		// selection is cleared.
		category_24_loaded = true;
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
		// Called after the flags are written, so the load sees category 24 as the current one.
		getEmojiImages(index);
	}

	/**
	 * Selects category 25 alone, then loads images for index.
	 */
	private void getCategory25Images(int index) {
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
		// Only category 25 is set true here.
		category_25_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 25.
		getEmojiImages(index);
	}

	/**
	 * Selects category 26 alone, then loads images for index.
	 */
	private void getCategory26Images(int index) {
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
		// Only category 26 is set true here.
		category_26_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 26.
		getEmojiImages(index);
	}

	/**
	 * Selects category 27 alone, then loads images for index.
	 */
	private void getCategory27Images(int index) {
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
		// Only category 27 is set true here.
		category_27_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 27.
		getEmojiImages(index);
	}

	/**
	 * Selects category 28 alone, then loads images for index.
	 */
	private void getCategory28Images(int index) {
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
		// Only category 28 is set true here.
		category_28_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 28.
		getEmojiImages(index);
	}

	/**
	 * Selects category 29 alone, then loads images for index.
	 */
	private void getCategory29Images(int index) {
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
		// Only category 29 is set true here.
		category_29_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 29.
		getEmojiImages(index);
	}

	/**
	 * Selects category 30 alone, then loads images for index.
	 */
	private void getCategory30Images(int index) {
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
		// Only category 30 is set true here.
		category_30_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 30.
		getEmojiImages(index);
	}

	/**
	 * Selects category 31 alone, then loads images for index.
	 */
	private void getCategory31Images(int index) {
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
		category_30_loaded = false;
		// Only category 31 is set true here.
		category_31_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 31.
		getEmojiImages(index);
	}

	/**
	 * Selects category 32 alone, then loads images for index.
	 */
	private void getCategory32Images(int index) {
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
		category_30_loaded = false;
		category_31_loaded = false;
		// Only category 32 is set true here.
		category_32_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 32.
		getEmojiImages(index);
	}

	/**
	 * Selects category 33 alone, then loads images for index.
	 */
	private void getCategory33Images(int index) {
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
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		// Only category 33 is set true here.
		category_33_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 33.
		getEmojiImages(index);
	}

	/**
	 * Selects category 34 alone, then loads images for index.
	 */
	private void getCategory34Images(int index) {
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
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		// Only category 34 is set true here.
		category_34_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 34.
		getEmojiImages(index);
	}

	/**
	 * Selects category 35 alone, then loads images for index. Calling it twice in a row leaves the
	 * same state as calling it once, because every flag is rewritten each time.
	 */
	private void getCategory35Images(int index) {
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
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		// Only category 35 is set true here.
		category_35_loaded = true;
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
		// Runs after the flag reset, so the load reflects category 35.
		getEmojiImages(index);
	}

    /**
     * Makes category 36 the only flag set to true, then loads images for the given position. The
     * position is passed on unchanged and not checked here.
     */
    private void getCategory36Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        // This is the only true assignment in this method. Every other flag is cleared first, so
        // at most one category reads as loaded after the call.
        category_36_loaded = true;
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
        // This call comes after all fifty assignments, so getEmojiImages sees the new selection.
        // Moving it higher would let it run while the previous category's flag is still true.
        getEmojiImages(position);
    }

    /**
     * Makes category 37 the only flag set to true, then loads images for the given position.
     */
    private void getCategory37Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_37_loaded = true;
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
        // This runs only after every flag has been assigned, so the selection is complete when
        // images are requested.
        getEmojiImages(position);
    }

    /**
     * Makes category 38 the only flag set to true, then loads images for the given position.
     */
    private void getCategory38Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_38_loaded = true;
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
        // This runs after the flags are settled, so getEmojiImages sees category 38 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 39 the only flag set to true, then loads images for the given position.
     */
    private void getCategory39Images(int position) {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        // This is the single flag raised for this method. All the others stay false.
        category_39_loaded = true;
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
        // This runs after the flags are settled, so getEmojiImages sees category 39 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 40 the only flag set to true, then loads images for the given position.
     */
    private void getCategory40Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_40_loaded = true;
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
        // This runs after the flags are settled, so getEmojiImages sees category 40 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 41 the only flag set to true, then loads images for the given position.
     */
    private void getCategory41Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_41_loaded = true;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 41 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 42 the only flag set to true, then loads images for the given position.
     */
    private void getCategory42Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_42_loaded = true;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 42 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 43 the only flag set to true, then loads images for the given position.
     */
    private void getCategory43Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_43_loaded = true;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 43 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 44 the only flag set to true, then loads images for the given position.
     */
    private void getCategory44Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_44_loaded = true;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 44 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 45 the only flag set to true, then loads images for the given position.
     */
    private void getCategory45Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_45_loaded = true;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 45 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Assigns every category flag, then loads images for the given position. The position is
     * passed on unchanged.
     */
    private void getCategory46Images(int position) {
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
        category_46_loaded = true;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs only after all fifty assignments above have been made.
        getEmojiImages(position);
    }

    /**
     * Makes category 47 the only flag set to true, then loads images for the given position.
     */
    private void getCategory47Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 47 as the current
        // one.
        getEmojiImages(position);
    }

    /**
     * Makes category 48 the only flag set to true, then loads images for the given position.
     */
    private void getCategory48Images(int position) {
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
        // This is the single flag raised for this method. All the others stay false.
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;
        // This runs after the flags are settled, so getEmojiImages sees category 48 as the current
        // one.
        getEmojiImages(position);
    }


    /**
     * Makes category 49 the current one, then reloads images. Every other flag is set to false
     * first, so the if/else chain in CheckForNextLoad finds only this one as true.
     */
    private void getCategory49Images(int offset){

        // All fifty flags are written on every call. The rule is that exactly one flag is true,
        // because CheckForNextLoad acts on the first true flag it meets, checking from category 1
        // upward.
        category_1_loaded = false; category_2_loaded = false; category_3_loaded = false; category_4_loaded = false; category_5_loaded = false
                ; category_6_loaded = false; category_7_loaded = false; category_8_loaded = false; category_9_loaded = false; category_10_loaded= false
                ; category_11_loaded = false; category_12_loaded = false; category_13_loaded = false; category_14_loaded = false; category_15_loaded = false
                ; category_16_loaded = false; category_17_loaded = false; category_18_loaded = false; category_19_loaded = false; category_20_loaded= false
                ; category_21_loaded = false; category_22_loaded = false; category_23_loaded = false; category_24_loaded =false; category_25_loaded = false
                ; category_26_loaded = false; category_27_loaded = false; category_28_loaded = false; category_29_loaded =false; category_30_loaded = false
                ; category_31_loaded = false; category_32_loaded = false; category_33_loaded = false; category_34_loaded =false; category_35_loaded = false
                ; category_36_loaded = false; category_37_loaded = false; category_38_loaded = false; category_39_loaded =false; category_40_loaded = false
                ; category_41_loaded = false; category_42_loaded = false; category_43_loaded = false; category_44_loaded =false; category_45_loaded = false
                ; category_46_loaded = false; category_47_loaded = false; category_48_loaded = false; category_49_loaded =true; category_50_loaded = false;
        // Called only after the flags are set. Inside getEmojiImages, updateEmojiColorTheme and
        // getImages can then see the new current category.
        getEmojiImages(offset);
    }
    /**
     * Makes category 50 the current one, then reloads images. When CheckForNextLoad later sees
     * this flag, it wraps round to category 1.
     */
    private void getCategory50Images(int offset){

        // Same one-true-flag rule as in getCategory49Images, with only category_50_loaded set to
        // true.
        category_1_loaded = false; category_2_loaded = false; category_3_loaded = false; category_4_loaded = false; category_5_loaded = false
                ; category_6_loaded = false; category_7_loaded = false; category_8_loaded = false; category_9_loaded = false; category_10_loaded= false
                ; category_11_loaded = false; category_12_loaded = false; category_13_loaded = false; category_14_loaded = false; category_15_loaded = false
                ; category_16_loaded = false; category_17_loaded = false; category_18_loaded = false; category_19_loaded = false; category_20_loaded= false
                ; category_21_loaded = false; category_22_loaded = false; category_23_loaded = false; category_24_loaded =false; category_25_loaded = false
                ; category_26_loaded = false; category_27_loaded = false; category_28_loaded = false; category_29_loaded =false; category_30_loaded = false
                ; category_31_loaded = false; category_32_loaded = false; category_33_loaded = false; category_34_loaded =false; category_35_loaded = false
                ; category_36_loaded = false; category_37_loaded = false; category_38_loaded = false; category_39_loaded =false; category_40_loaded = false
                ; category_41_loaded = false; category_42_loaded = false; category_43_loaded = false; category_44_loaded =false; category_45_loaded = false
                ; category_46_loaded = false; category_47_loaded = false; category_48_loaded = false; category_49_loaded =false; category_50_loaded = true;
        // The offset is passed through unchanged. CheckForNextLoad always passes -2 here.
        getEmojiImages(offset);
    }

    /**
     * Reloads the category that is currently flagged. The order matters: paging state and the list
     * are cleared first, both paging buttons are re-enabled, then the theme is updated, then
     * images are fetched.
     */
    private void getEmojiImages(int offset) {
        // The progress indicator stays on for the whole reload and is turned off only after
        // getImages returns.
        setProgress(true);
        // Each category opens at its first page, whatever page the previous category was left on.
        page = 0;
        total = 0;
        // Cleared before getImages so the new category starts from an empty list.
        stickerData.clear();
        // Both directions are re-enabled on every reload. A button disabled for the previous
        // category, such as by disableNext in CheckForNextLoad, would otherwise stay disabled.
        enablePrevious();
        enableNext();
        /*for emoji colour or black and white*/
        updateEmojiColorTheme();
        getImages(offset);
        // Turned off only after getImages returns. If getImages hands work off to run later, the
        // indicator may go off before that work is done.
        setProgress(false);
    }

    /**
     * Moves from the current category to the next one. Flags are checked in order starting at
     * category 1, and the first true flag decides the target. If the next category's number is
     * greater than directoryName.size(), browsing goes back to category 1. For example, with
     * size() == 3 and category 3 current, the check size() > 3 fails and category 1 loads. With
     * size() == 4, category 4 loads instead. After the load, the dots are rebuilt and set to the
     * target's stored page plus one.
     */
    public void CheckForNextLoad(){
        // Category 1 is checked first. The order of these checks only matters if more than one
        // flag is true, and the setters keep exactly one flag true.
        if(category_1_loaded == true){
            // The page size changes only on the path that leaves category 1.
            if(isTattooMakerVisible == true){
                count = 9;
            }
            Logger.log(TAG, "places_emojis_loaded:");
            //CATEGORY 2
            if(directoryName.size() > 1) {
                // Loading runs before initDots, so the dots are built for the category that has
                // just been loaded.
                getCategory2Images(-2);
                // initDots runs before updateDots, so the dot row exists before one of its dots is
                // marked.
                initDots();
                // The stored page plus one: pageCategory2 == 0 gives updateDots(1).
                updateDots(pageCategory2 + 1);
            }
            else{
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        }else{
            if(category_2_loaded == true){
                Logger.log(TAG, "smiley_emojis_loaded:");
                //CATEGORY 3
                if(directoryName.size() > 2) {
                    getCategory3Images(-2);
                    initDots();
                    updateDots(pageCategory3 + 1);
                }else{
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }
            }else{
                if(category_3_loaded == true){
                    Logger.log(TAG, "objects_emojis_loaded:");
                    //CATEGORY 4
                    if(directoryName.size() > 3) {
                        getCategory4Images(-2);
                        initDots();
                        updateDots(pageCategory4 + 1);
                    }else{
                        getCategory1Images(-2);
                        initDots();
                        updateDots(pageCategory1 + 1);
                    }
                }else{
                    if(category_4_loaded == true){
                        Logger.log(TAG, "symbols_emojis_loaded:");
                        //CATEGORY 5
                        if(directoryName.size() > 4) {
                            getCategory5Images(-2);
                            initDots();
                            updateDots(pageCategory5 + 1);
                        }else{
                            getCategory1Images(-2);
                            initDots();
                            updateDots(pageCategory1 + 1);
                        }
                    }else{
                        if(category_5_loaded == true){
                            Logger.log(TAG, "nature_emojis_loaded:");
                            //CATEGORY 6
                            if(directoryName.size() > 5) {
                                getCategory6Images(-2);
                                initDots();
                                updateDots(pageCategory6 + 1);
                            }else{
                                getCategory1Images(-2);
                                initDots();
                                updateDots(pageCategory1 + 1);
                            }
                        }else{
                            if(category_6_loaded == true){
                                Logger.log(TAG, "nature_emojis_loaded:");
                                //CATEGORY 7
                                if(directoryName.size() > 6) {
                                    getCategory7Images(-2);
                                    initDots();
                                    updateDots(pageCategory7 + 1);
                                }else{
                                    getCategory1Images(-2);
                                    initDots();
                                    updateDots(pageCategory1 + 1);
                                }
                            }else{
                                if(category_7_loaded == true){
                                    Logger.log(TAG, "nature_emojis_loaded:");
                                    //CATEGORY 8
                                    if(directoryName.size() > 7) {
                                        getCategory8Images(-2);
                                        initDots();
                                        updateDots(pageCategory8 + 1);
                                    }else{
                                        getCategory1Images(-2);
                                        initDots();
                                        updateDots(pageCategory1 + 1);
                                    }
                                }else{
                                    if(category_8_loaded == true){
                                        Logger.log(TAG, "nature_emojis_loaded:");
                                        //CATEGORY 9
                                        if(directoryName.size() > 8) {
                                            getCategory9Images(-2);
                                            initDots();
                                            updateDots(pageCategory9 + 1);
                                        }else{
                                            getCategory1Images(-2);
                                            initDots();
                                            updateDots(pageCategory1 + 1);
                                        }
                                    }else{
                                        if(category_9_loaded == true){
                                            Logger.log(TAG, "nature_emojis_loaded:");
                                            //CATEGORY 10
                                            if(directoryName.size() > 9) {
                                                getCategory10Images(-2);
                                                initDots();
                                                updateDots(pageCategory10 + 1);
                                            }else{
                                                getCategory1Images(-2);
                                                initDots();
                                                updateDots(pageCategory1 + 1);
                                            }
                                        }else{
                                            if(category_10_loaded == true){
                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                //CATEGORY 11
                                                if(directoryName.size() > 10) {
                                                    getCategory11Images(-2);
                                                    initDots();
                                                    updateDots(pageCategory11 + 1);
                                                }else{
                                                    getCategory1Images(-2);
                                                    initDots();
                                                    updateDots(pageCategory1 + 1);
                                                }
                                            }else{
                                                if(category_11_loaded == true){
                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                    //CATEGORY 12
                                                    if(directoryName.size() > 11) {
                                                        getCategory12Images(-2);
                                                        initDots();
                                                        updateDots(pageCategory12 + 1);
                                                    }else{
                                                        getCategory1Images(-2);
                                                        initDots();
                                                        updateDots(pageCategory1 + 1);
                                                    }
                                                }else{
                                                    if(category_12_loaded == true){
                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                        //CATEGORY 13
                                                        if(directoryName.size() > 12) {
                                                            getCategory13Images(-2);
                                                            initDots();
                                                            updateDots(pageCategory13 + 1);
                                                        }else{
                                                            getCategory1Images(-2);
                                                            initDots();
                                                            updateDots(pageCategory1 + 1);
                                                        }
                                                    }else{
                                                        if(category_13_loaded == true){
                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                            //CATEGORY 14
                                                            if(directoryName.size() > 13) {
                                                                getCategory14Images(-2);
                                                                initDots();
                                                                updateDots(pageCategory14 + 1);
                                                            }else{
                                                                getCategory1Images(-2);
                                                                initDots();
                                                                updateDots(pageCategory1 + 1);
                                                            }
                                                        }else{
                                                            if(category_14_loaded == true){
                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                //CATEGORY 15
                                                                if(directoryName.size() > 14) {
                                                                    getCategory15Images(-2);
                                                                    initDots();
                                                                    updateDots(pageCategory15 + 1);
                                                                }else{
                                                                    getCategory1Images(-2);
                                                                    initDots();
                                                                    updateDots(pageCategory1 + 1);
                                                                }
                                                            }else{
                                                                if(category_15_loaded == true){
                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                    //CATEGORY 16
                                                                    if(directoryName.size() > 15) {
                                                                        getCategory16Images(-2);
                                                                        initDots();
                                                                        updateDots(pageCategory16 + 1);
                                                                    }else{
                                                                        getCategory1Images(-2);
                                                                        initDots();
                                                                        updateDots(pageCategory1 + 1);
                                                                    }
                                                                }else{
                                                                    if(category_16_loaded == true){
                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                        //CATEGORY 17
                                                                        if(directoryName.size() > 16) {
                                                                            getCategory17Images(-2);
                                                                            initDots();
                                                                            updateDots(pageCategory17 + 1);
                                                                        }else{
                                                                            getCategory1Images(-2);
                                                                            initDots();
                                                                            updateDots(pageCategory1 + 1);
                                                                        }
                                                                    }else{
                                                                        if(category_17_loaded == true){
                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                            //CATEGORY 18
                                                                            if(directoryName.size() > 17) {
                                                                                getCategory18Images(-2);
                                                                                initDots();
                                                                                updateDots(pageCategory18 + 1);
                                                                            }else{
                                                                                getCategory1Images(-2);
                                                                                initDots();
                                                                                updateDots(pageCategory1 + 1);
                                                                            }
                                                                        }else{
                                                                            if(category_18_loaded == true){
                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                //CATEGORY 19
                                                                                if(directoryName.size() > 18) {
                                                                                    getCategory19Images(-2);
                                                                                    initDots();
                                                                                    updateDots(pageCategory19 + 1);
                                                                                }else{
                                                                                    getCategory1Images(-2);
                                                                                    initDots();
                                                                                    updateDots(pageCategory1 + 1);
                                                                                }
                                                                            }else{
                                                                                if(category_19_loaded == true){
                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                    //CATEGORY 20
                                                                                    if(directoryName.size() > 19) {
                                                                                        getCategory20Images(-2);
                                                                                        initDots();
                                                                                        updateDots(pageCategory20 + 1);
                                                                                    }else{
                                                                                        getCategory1Images(-2);
                                                                                        initDots();
                                                                                        updateDots(pageCategory1 + 1);
                                                                                    }
                                                                                }else{
                                                                                    if(category_20_loaded == true){
                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                        //CATEGORY 21
                                                                                        if(directoryName.size() > 20) {
                                                                                            getCategory21Images(-2);
                                                                                            initDots();
                                                                                            updateDots(pageCategory21 + 1);
                                                                                        }else{
                                                                                            getCategory1Images(-2);
                                                                                            initDots();
                                                                                            updateDots(pageCategory1 + 1);
                                                                                        }
                                                                                    }else{
                                                                                        if(category_21_loaded == true){
                                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                                            //CATEGORY 22
                                                                                            if(directoryName.size() > 21) {
                                                                                                getCategory22Images(-2);
                                                                                                initDots();
                                                                                                updateDots(pageCategory22 + 1);
                                                                                            }else{
                                                                                                getCategory1Images(-2);
                                                                                                initDots();
                                                                                                updateDots(pageCategory1 + 1);
                                                                                            }
                                                                                        }else{
                                                                                            if(category_22_loaded == true){
                                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                //CATEGORY 23
                                                                                                if(directoryName.size() > 22) {
                                                                                                    getCategory23Images(-2);
                                                                                                    initDots();
                                                                                                    updateDots(pageCategory23 + 1);
                                                                                                }else{
                                                                                                    getCategory1Images(-2);
                                                                                                    initDots();
                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                }
                                                                                            }else{
                                                                                                if(category_23_loaded == true){
                                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                    //CATEGORY 24
                                                                                                    if(directoryName.size() > 23) {
                                                                                                        getCategory24Images(-2);
                                                                                                        initDots();
                                                                                                        updateDots(pageCategory24 + 1);
                                                                                                    }else{
                                                                                                        getCategory1Images(-2);
                                                                                                        initDots();
                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                    }
                                                                                                }else{
                                                                                                    if(category_24_loaded == true){
                                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                        //CATEGORY 25
                                                                                                        if(directoryName.size() > 24) {
                                                                                                            getCategory25Images(-2);
                                                                                                            initDots();
                                                                                                            updateDots(pageCategory25 + 1);
                                                                                                        }else{
                                                                                                            getCategory1Images(-2);
                                                                                                            initDots();
                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                        }
                                                                                                    }else{
                                                                                                        if(category_25_loaded == true){
                                                                                                            Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                            //CATEGORY 26
                                                                                                            if(directoryName.size() > 25) {
                                                                                                                getCategory26Images(-2);
                                                                                                                initDots();
                                                                                                                updateDots(pageCategory26 + 1);
                                                                                                            }else{
                                                                                                                getCategory1Images(-2);
                                                                                                                initDots();
                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                            }
                                                                                                        }else{
                                                                                                            if(category_26_loaded == true){
                                                                                                                Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                //CATEGORY 27
                                                                                                                if(directoryName.size() > 26) {
                                                                                                                    getCategory27Images(-2);
                                                                                                                    initDots();
                                                                                                                    updateDots(pageCategory27 + 1);
                                                                                                                }else{
                                                                                                                    getCategory1Images(-2);
                                                                                                                    initDots();
                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                }
                                                                                                            }else{
                                                                                                                if(category_27_loaded == true){
                                                                                                                    Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                    //CATEGORY 28
                                                                                                                    if(directoryName.size() > 27) {
                                                                                                                        getCategory28Images(-2);
                                                                                                                        initDots();
                                                                                                                        updateDots(pageCategory28 + 1);
                                                                                                                    }else{
                                                                                                                        getCategory1Images(-2);
                                                                                                                        initDots();
                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                    }
                                                                                                                }else{
                                                                                                                    if(category_28_loaded == true){
                                                                                                                        Logger.log(TAG, "nature_emojis_loaded:");
                                                                                                                        //CATEGORY 29
                                                                                                                        if(directoryName.size() > 28) {
                                                                                                                            getCategory29Images(-2);
                                                                                                                            initDots();
                                                                                                                            updateDots(pageCategory29 + 1);
                                                                                                                        }else{
                                                                                                                            getCategory1Images(-2);
                                                                                                                            initDots();
                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                        }
                                                                                                                    }else{
                                                                                                                        if(category_29_loaded == true){
                                                                                                                            //CATEGORY 30
                                                                                                                            if(directoryName.size() > 29) {
                                                                                                                                getCategory30Images(-2);
                                                                                                                                initDots();
                                                                                                                                updateDots(pageCategory30 + 1);
                                                                                                                            }else{
                                                                                                                                getCategory1Images(-2);
                                                                                                                                initDots();
                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            if(category_30_loaded == true){
                                                                                                                                //CATEGORY 31
                                                                                                                                if(directoryName.size() > 30) {
                                                                                                                                    getCategory31Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    updateDots(pageCategory31 + 1);
                                                                                                                                }else{
                                                                                                                                    getCategory1Images(-2);
                                                                                                                                    initDots();
                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                }
                                                                                                                            }else{
                                                                                                                                if(category_31_loaded == true){
                                                                                                                                    //CATEGORY 32
                                                                                                                                    if(directoryName.size() > 31) {
                                                                                                                                        getCategory32Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        updateDots(pageCategory32 + 1);
                                                                                                                                    }else{
                                                                                                                                        getCategory1Images(-2);
                                                                                                                                        initDots();
                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                    }
                                                                                                                                }else{
                                                                                                                                    if(category_32_loaded == true){
                                                                                                                                        //CATEGORY 33
                                                                                                                                        if(directoryName.size() > 32) {
                                                                                                                                            getCategory33Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            updateDots(pageCategory33 + 1);
                                                                                                                                        }else{
                                                                                                                                            getCategory1Images(-2);
                                                                                                                                            initDots();
                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                        }
                                                                                                                                    }else{
                                                                                                                                        if(category_33_loaded == true){
                                                                                                                                            //CATEGORY 34
                                                                                                                                            if(directoryName.size() > 33) {
                                                                                                                                                getCategory34Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                updateDots(pageCategory34 + 1);
                                                                                                                                            }else{
                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                initDots();
                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                            }
                                                                                                                                        }else{
                                                                                                                                            if(category_34_loaded == true){
                                                                                                                                                //CATEGORY 35
                                                                                                                                                if(directoryName.size() > 34) {
                                                                                                                                                    getCategory35Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    updateDots(pageCategory35 + 1);
                                                                                                                                                }else{
                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                    initDots();
                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                }
                                                                                                                                            }else{
                                                                                                                                                if(category_35_loaded == true){
                                                                                                                                                    //CATEGORY 36
                                                                                                                                                    if(directoryName.size() > 35) {
                                                                                                                                                        getCategory36Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        updateDots(pageCategory36 + 1);
                                                                                                                                                    }else{
                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                        initDots();
                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                    }
                                                                                                                                                }else{
                                                                                                                                                    if(category_36_loaded == true){
                                                                                                                                                        //CATEGORY 37
                                                                                                                                                        if(directoryName.size() > 36) {
                                                                                                                                                            getCategory37Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            updateDots(pageCategory37 + 1);
                                                                                                                                                        }else{
                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                            initDots();
                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                        }
                                                                                                                                                    }else{
                                                                                                                                                        if(category_37_loaded == true){
                                                                                                                                                            //CATEGORY 38
                                                                                                                                                            if(directoryName.size() > 37) {
                                                                                                                                                                getCategory38Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                updateDots(pageCategory38 + 1);
                                                                                                                                                            }else{
                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                initDots();
                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                            }
                                                                                                                                                        }else{
                                                                                                                                                            if(category_38_loaded == true){
                                                                                                                                                                //CATEGORY 39
                                                                                                                                                                if(directoryName.size() > 38) {
                                                                                                                                                                    getCategory39Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    updateDots(pageCategory39 + 1);
                                                                                                                                                                }else{
                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                    initDots();
                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                }
                                                                                                                                                            }else{
                                                                                                                                                                if(category_39_loaded == true){
                                                                                                                                                                    //CATEGORY 40
                                                                                                                                                                    if(directoryName.size() > 39) {
                                                                                                                                                                        getCategory40Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        updateDots(pageCategory40 + 1);
                                                                                                                                                                    }else{
                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                        initDots();
                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                    }
                                                                                                                                                                }else{
                                                                                                                                                                    if(category_40_loaded == true){
                                                                                                                                                                        //CATEGORY 41
                                                                                                                                                                        if(directoryName.size() > 40) {
                                                                                                                                                                            getCategory41Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            updateDots(pageCategory41 + 1);
                                                                                                                                                                        }else{
                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                            initDots();
                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                        }
                                                                                                                                                                    }else{
                                                                                                                                                                        if(category_41_loaded == true){
                                                                                                                                                                            //CATEGORY 42
                                                                                                                                                                            if(directoryName.size() > 41) {
                                                                                                                                                                                getCategory42Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                updateDots(pageCategory42 + 1);
                                                                                                                                                                            }else{
                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                initDots();
                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                            }
                                                                                                                                                                        }else{
                                                                                                                                                                            if(category_42_loaded == true){
                                                                                                                                                                                //CATEGORY 43
                                                                                                                                                                                if(directoryName.size() > 42) {
                                                                                                                                                                                    getCategory43Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    updateDots(pageCategory43 + 1);
                                                                                                                                                                                }else{
                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                    initDots();
                                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                                }
                                                                                                                                                                            }else{
                                                                                                                                                                                if(category_43_loaded == true){
                                                                                                                                                                                    //CATEGORY 44
                                                                                                                                                                                    if(directoryName.size() > 43) {
                                                                                                                                                                                        getCategory44Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        updateDots(pageCategory44 + 1);
                                                                                                                                                                                    }else{
                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                        initDots();
                                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                                    }
                                                                                                                                                                                }else{
                                                                                                                                                                                    if(category_44_loaded == true){
                                                                                                                                                                                        //CATEGORY 45
                                                                                                                                                                                        if(directoryName.size() > 44) {
                                                                                                                                                                                            getCategory45Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            updateDots(pageCategory45 + 1);
                                                                                                                                                                                        }else{
                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                            initDots();
                                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                                        }
                                                                                                                                                                                    }else{
                                                                                                                                                                                        if(category_45_loaded == true){
                                                                                                                                                                                            //CATEGORY 46
                                                                                                                                                                                            if(directoryName.size() > 45) {
                                                                                                                                                                                                getCategory46Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                updateDots(pageCategory46 + 1);
                                                                                                                                                                                            }else{
                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                initDots();
                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }else{
                                                                                                                                                                                            if(category_46_loaded == true){
                                                                                                                                                                                                //CATEGORY 47
                                                                                                                                                                                                if(directoryName.size() > 46) {
                                                                                                                                                                                                    getCategory47Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    updateDots(pageCategory47 + 1);
                                                                                                                                                                                                }else{
                                                                                                                                                                                                    getCategory1Images(-2);
                                                                                                                                                                                                    initDots();
                                                                                                                                                                                                    updateDots(pageCategory1 + 1);
                                                                                                                                                                                                }
                                                                                                                                                                                            }else{
                                                                                                                                                                                                if(category_47_loaded == true){
                                                                                                                                                                                                    //CATEGORY 48
                                                                                                                                                                                                    if(directoryName.size() > 47) {
                                                                                                                                                                                                        getCategory48Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        updateDots(pageCategory48 + 1);
                                                                                                                                                                                                    }else{
                                                                                                                                                                                                        getCategory1Images(-2);
                                                                                                                                                                                                        initDots();
                                                                                                                                                                                                        updateDots(pageCategory1 + 1);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }else{
                                                                                                                                                                                                    if(category_48_loaded == true){
                                                                                                                                                                                                        //CATEGORY 49
                                                                                                                                                                                                        if(directoryName.size() > 48) {
                                                                                                                                                                                                            getCategory49Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            updateDots(pageCategory49 + 1);
                                                                                                                                                                                                        }else{
                                                                                                                                                                                                            getCategory1Images(-2);
                                                                                                                                                                                                            initDots();
                                                                                                                                                                                                            updateDots(pageCategory1 + 1);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }else{
                                                                                                                                                                                                        if(category_49_loaded == true){
                                                                                                                                                                                                            //CATEGORY 50
                                                                                                                                                                                                            if(directoryName.size() > 49) {
                                                                                                                                                                                                                getCategory50Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory50 + 1);
                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }else
                                                                                                                                                                                                        // Category 50 is the last one. Both branches below
                                                                                                                                                                                                        // load category 1, so the size check has no effect
                                                                                                                                                                                                        // on where browsing goes next.
                                                                                                                                                                                                        if(category_50_loaded == true){
                                                                                                                                                                                                            //back to CATEGORY 1
                                                                                                                                                                                                            if(directoryName.size() > 49) {
                                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                getCategory1Images(-2);
                                                                                                                                                                                                                initDots();
                                                                                                                                                                                                                updateDots(pageCategory1 + 1);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }else{
                                                                                                                                                                                                            // Reached only when none of the flags checked above
                                                                                                                                                                                                            // is true, such as before any category has been
                                                                                                                                                                                                            // loaded. In that case Next is disabled and nothing
                                                                                                                                                                                                            // is loaded.
                                                                                                                                                                                                            disableNext();
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    // Loads the category before the one shown now; from the first one it wraps to the last available category.
    public void CheckForPreviousLoad() {
        // Branches are tested top-down and the first set flag wins, so the order of this else-if
        // chain decides which category counts as the current one if more than one flag is set.
        if (category_1_loaded) {
            // count is set to 9 only on this wrap path and only while the tattoo maker is visible;
            // nothing here restores it to 12.
            if (isTattooMakerVisible)
                count = 9;

            // The log text is a fixed label and does not name the category that gets loaded.
            Logger.log(TAG, "smiley_emojis_loaded:");


            // Wrap target: the highest category number that directoryName can hold, capped at 50.
            // With 7 names, size() > 6 is the first test that holds, so category 7 is loaded; with
            // 60 names, category 50 is loaded.
            if (directoryName.size() > 49) {
                // Every branch passes the same -3 to the loader; keep that argument the same if a
                // branch is added or reordered.
                getCategory50Images(-3);
                // The dots are rebuilt before updateDots marks one of them, so the marker is set
                // on the new set of dots and not on the ones from the category being left.
                initDots();
                // updateDots takes the page index plus one. A saved page of 0 marks dot 1, and a
                // page of 3 marks dot 4.
                updateDots(pageCategory50 + 1);
                // btnAction gets the raw page index, without the +1 used for the dots.
                btnAction(pageCategory50);

            } else if (directoryName.size() > 48) {
                getCategory49Images(-3);
                initDots();
                updateDots(pageCategory49 + 1);
                btnAction(pageCategory49);

            } else if (directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                updateDots(pageCategory48 + 1);
                btnAction(pageCategory48);
            } else if (directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                updateDots(pageCategory47 + 1);
                btnAction(pageCategory47);
            } else if (directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                updateDots(pageCategory46 + 1);
                btnAction(pageCategory46);

            } else if (directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                updateDots(pageCategory45 + 1);
                btnAction(pageCategory45);

            } else if (directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                updateDots(pageCategory44 + 1);
                btnAction(pageCategory44);

            } else if (directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                updateDots(pageCategory43 + 1);
                btnAction(pageCategory43);

            } else if (directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                updateDots(pageCategory42 + 1);
                btnAction(pageCategory42);

            } else if (directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                updateDots(pageCategory41 + 1);
                btnAction(pageCategory41);

            } else if (directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                updateDots(pageCategory40 + 1);
                btnAction(pageCategory40);

            } else if (directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                updateDots(pageCategory39 + 1);
                btnAction(pageCategory39);

            } else if (directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                updateDots(pageCategory38 + 1);
                btnAction(pageCategory38);

            } else if (directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                updateDots(pageCategory37 + 1);
                btnAction(pageCategory37);

            } else if (directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                updateDots(pageCategory36 + 1);
                btnAction(pageCategory36);

            } else if (directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                updateDots(pageCategory35 + 1);
                btnAction(pageCategory35);

            } else if (directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                updateDots(pageCategory34 + 1);
                btnAction(pageCategory34);

            } else if (directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                updateDots(pageCategory33 + 1);
                btnAction(pageCategory33);

            } else if (directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                updateDots(pageCategory32 + 1);
                btnAction(pageCategory32);

            } else if (directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                updateDots(pageCategory31 + 1);
                btnAction(pageCategory31);

            } else if (directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);

            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 + 1);
                btnAction(pageCategory29);

            } else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                btnAction(pageCategory28);

            } else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                btnAction(pageCategory27);

            } else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                btnAction(pageCategory26);

            } else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                btnAction(pageCategory25);

            } else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                btnAction(pageCategory24);

            } else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                btnAction(pageCategory23);

            } else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                btnAction(pageCategory22);

            } else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                btnAction(pageCategory21);

            } else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                btnAction(pageCategory20);

            } else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19 + 1);
                btnAction(pageCategory19);

            } else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18 + 1);
                btnAction(pageCategory18);

            } else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17 + 1);
                btnAction(pageCategory17);

            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16 + 1);
                btnAction(pageCategory16);

            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15 + 1);
                btnAction(pageCategory15);

            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14 + 1);
                btnAction(pageCategory14);

            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13 + 1);
                btnAction(pageCategory13);

            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12 + 1);
                btnAction(pageCategory12);

            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11 + 1);
                btnAction(pageCategory11);

            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10 + 1);
                btnAction(pageCategory10);

            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9 + 1);
                btnAction(pageCategory9);

            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8 + 1);
                btnAction(pageCategory8);

            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7 + 1);
                btnAction(pageCategory7);

            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6 + 1);
                btnAction(pageCategory6);

            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5 + 1);
                btnAction(pageCategory5);

            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4 + 1);
                btnAction(pageCategory4);

            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3 + 1);
                btnAction(pageCategory3);

            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2 + 1);
                btnAction(pageCategory2);

            } else {
                // An empty list or a list of one name both end here, so wrapping from category 1
                // reloads category 1 itself.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
            }


        } else if (category_2_loaded) {
            // From category 2 onward there is no wrap: each branch steps back exactly one
            // category, to the number below the flag that was set, and the directoryName size is
            // not checked.
            Logger.log(TAG, "objects_emojis_loaded:");
            // Each category keeps its own page counter, so stepping back shows the page last
            // stored for that category, not page 0.
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);

        } else if (category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");

            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 + 1);
            btnAction(pageCategory2);

        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");

            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3 + 1);
            btnAction(pageCategory3);

        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 + 1);
            btnAction(pageCategory4);

        } else if (category_6_loaded) {
            // Several of these log labels repeat the same text for different categories, so the
            // log line alone does not tell which category was left.
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 + 1);
            btnAction(pageCategory5);

        } else if (category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");

            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 + 1);
            btnAction(pageCategory6);

        } else if (category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");

            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 + 1);
            btnAction(pageCategory7);

        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 + 1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            // From here to the end of the chain, every branch logs the same label; only the loader
            // call and its page counter differ.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 + 1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 + 1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 + 1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 + 1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 + 1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 + 1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 + 1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 + 1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 + 1);
            btnAction(pageCategory17);
        } else if (category_19_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 + 1);
            btnAction(pageCategory18);
        } else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            // This branch is reached from the category_20 flag and loads category 19 with
            // pageCategory19.
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 + 1);
            btnAction(pageCategory19);

        } else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 + 1);
            btnAction(pageCategory20);

        } else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 + 1);
            btnAction(pageCategory21);

        } else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 + 1);
            btnAction(pageCategory22);

        } else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 + 1);
            btnAction(pageCategory23);

        } else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 + 1);
            btnAction(pageCategory24);

        } else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 + 1);
            btnAction(pageCategory25);

        } else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 + 1);
            btnAction(pageCategory26);

        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27 + 1);
            btnAction(pageCategory27);

        } else if (category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28 + 1);
            btnAction(pageCategory28);

        } else if (category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29 + 1);
            btnAction(pageCategory29);

        } else if (category_31_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory30Images(-3);
            initDots();
            updateDots(pageCategory30 + 1);
            btnAction(pageCategory30);

        } else if (category_32_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory31Images(-3);
            initDots();
            updateDots(pageCategory31 + 1);
            btnAction(pageCategory31);

        } else if (category_33_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory32Images(-3);
            initDots();
            updateDots(pageCategory32 + 1);
            btnAction(pageCategory32);
        } else if (category_34_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory33Images(-3);
            initDots();
            updateDots(pageCategory33 + 1);
            btnAction(pageCategory33);

        } else if (category_35_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory34Images(-3);
            initDots();
            updateDots(pageCategory34 + 1);
            btnAction(pageCategory34);

        } else if (category_36_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory35Images(-3);
            initDots();
            updateDots(pageCategory35 + 1);
            btnAction(pageCategory35);

        } else if (category_37_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory36Images(-3);
            initDots();
            updateDots(pageCategory36 + 1);
            btnAction(pageCategory36);

        } else if (category_38_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory37Images(-3);
            initDots();
            updateDots(pageCategory37 + 1);
            btnAction(pageCategory37);

        } else if (category_39_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory38Images(-3);
            initDots();
            updateDots(pageCategory38 + 1);
            btnAction(pageCategory38);

        } else if (category_40_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory39Images(-3);
            initDots();
            updateDots(pageCategory39 + 1);
            btnAction(pageCategory39);

        } else if (category_41_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory40Images(-3);
            initDots();
            updateDots(pageCategory40 + 1);
            btnAction(pageCategory40);

        } else if (category_42_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory41Images(-3);
            initDots();
            updateDots(pageCategory41 + 1);
            btnAction(pageCategory41);

        } else if (category_43_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory42Images(-3);
            initDots();
            updateDots(pageCategory42 + 1);
            btnAction(pageCategory42);

        } else if (category_44_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory43Images(-3);
            initDots();
            updateDots(pageCategory43 + 1);
            btnAction(pageCategory43);

        } else if (category_45_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory44Images(-3);
            initDots();
            updateDots(pageCategory44 + 1);
            btnAction(pageCategory44);

        } else if (category_46_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory45Images(-3);
            initDots();
            updateDots(pageCategory45 + 1);
            btnAction(pageCategory45);

        } else if (category_47_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory46Images(-3);
            initDots();
            updateDots(pageCategory46 + 1);
            btnAction(pageCategory46);

        } else if (category_48_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory47Images(-3);
            initDots();
            updateDots(pageCategory47 + 1);
            btnAction(pageCategory47);

        } else if (category_49_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");

            getCategory48Images(-3);
            initDots();
            updateDots(pageCategory48 + 1);
            btnAction(pageCategory48);

        } else if (category_50_loaded) {
            // The last flag in the chain steps back to category 49, matching the highest wrap
            // target used above.
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            updateDots(pageCategory49 + 1);
            btnAction(pageCategory49);

        } else {
            // Reached only when no category flag is set. Nothing is loaded and the dots are left
            // as they are; the call is made instead of any load.
            disablePrevious();
        }

    }



    // Moves to the next, previous or first page and loads the selected category's stickers when the page is not yet available.
    public void getImages(int state) {
        // Any exception in paging or loading is logged and swallowed. The view then simply stays
        // cleared, and page may already have been changed.
        try {
            // Views are removed before page changes, so every exit path, including an exception,
            // leaves the old page gone.
            clearAllviews();
            // A state of 1 means next, -1 means previous and 0 means restart. Any other value
            // keeps the current page and only refreshes it.
            if (state == 1) {

                page++;

            } else if (state == -1) {

                page--;

            } else if (state == 0) {

                page = 0;

            }


            // One past the last index needed for the current page. With page 2 and count 12, end
            // is 2 * 12 + 12 = 36, so 36 loaded stickers are enough.
            int end = page * count + count;
            // The page is already covered by the loaded data, so it is shown without reloading.
            if (stickerData.size() >= end) {

                // Display happens here without a category reload, so count keeps the value set by
                // the previous load.
                displayImages(state);
            } else if (total != 0 && total == stickerData.size()) {
                // The data is not long enough, but total matches it, so everything has been loaded
                // and the last, partial page is shown. With 30 stickers on page 2 and count 12,
                // end is 36, which is greater than 30 but equal to nothing more to load.
                displayImages(state);
            } else {
                // Nothing is cached for the page, so the selected category is filtered out of
                // allImageList and merged into stickerData.
                if (category_1_loaded) {

                    if (isTattooMakerVisible) {
                        // Category 1 uses a 9-per-page grid while the tattoo maker is visible. The
                        // same check is repeated for the page count below, so both steps agree on
                        // the grid size.
                        count = 9;
                    }

                    // Both lists need an entry at index 0. Otherwise nothing is loaded,
                    // stickerData is unchanged and total is still recomputed below.
                    if (directoryName.size() > 0 && thumbList.size() > 0) {
                        // Category N always maps to directoryName index N - 1.
                        folder = directoryName.get(0);
                        // allImageList is copied into a new array on each call, so
                        // getImageOfCategory never receives the list itself.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        // An empty result hands off to loadEmoji with the same state. A null
                        // result does not take this branch, and it reaches Collections.addAll
                        // below.
                        if (category_1_list != null && category_1_list.length == 0) {
                            // In this path nothing is added to stickerData, so total below is
                            // whatever stickerData already held.
                            loadEmoji(state);
                        } else {


                            // The results are appended rather than replacing earlier data, so
                            // stickers from earlier loads stay in the list.
                            Collections.addAll(stickerData, category_1_list);
                            // Nulls are removed before sorting because compareToIgnoreCase on a
                            // null left operand would throw.
                            stickerData.removeAll(Collections.singleton(null));
                            // The sort ignores case, so "Heart" and "heart" sit next to each
                            // other. The sort is stable, so equal keys keep their insertion order.
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_2_loaded) {
                    // Every category from 2 onward forces 12 per page. This undoes the 9 that
                    // category 1 may have set.
                    count = 12;
                    // Category 2 needs at least two directories and two thumbnails. In general
                    // category N requires both sizes to be greater than N - 1.
                    if (directoryName.size() > 1 && thumbList.size() > 1) {
                        folder = directoryName.get(1);
                        // The steps match category 1: filter, hand an empty result to loadEmoji,
                        // otherwise append, drop nulls and sort ignoring case.
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_2_list != null && category_2_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_2_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_3_loaded) {
                    // Category 3 follows the same steps and reads index 2.
                    count = 12;
                    if (directoryName.size() > 2 && thumbList.size() > 2) {
                        folder = directoryName.get(2);
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_3_list != null && category_3_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_3_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_4_loaded) {
                    // Category 4 follows the same steps and reads index 3.
                    count = 12;
                    if (directoryName.size() > 3 && thumbList.size() > 3) {
                        folder = directoryName.get(3);
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_4_list != null && category_4_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_4_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_5_loaded) {
                    count = 12;
                    if (directoryName.size() > 4 && thumbList.size() > 4) {
                        folder = directoryName.get(4);
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_5_list != null && category_5_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_5_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_6_loaded) {
                    count = 12;
                    if (directoryName.size() > 5 && thumbList.size() > 5) {
                        folder = directoryName.get(5);
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_6_list != null && category_6_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_6_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_7_loaded) {
                    count = 12;
                    if (directoryName.size() > 6 && thumbList.size() > 6) {
                        folder = directoryName.get(6);
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_7_list != null && category_7_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_7_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_8_loaded) {
                    count = 12;
                    if (directoryName.size() > 7 && thumbList.size() > 7) {
                        folder = directoryName.get(7);
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_8_list != null && category_8_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_8_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_9_loaded) {
                    count = 12;
                    if (directoryName.size() > 8 && thumbList.size() > 8) {
                        folder = directoryName.get(8);
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_9_list != null && category_9_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_9_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_10_loaded) {
                    count = 12;
                    if (directoryName.size() > 9 && thumbList.size() > 9) {
                        folder = directoryName.get(9);
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_10_list != null && category_10_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_10_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_11_loaded) {
                    count = 12;
                    if (directoryName.size() > 10 && thumbList.size() > 10) {
                        folder = directoryName.get(10);
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_11_list != null && category_11_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_11_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_12_loaded) {
                    // Category 12 reads index 11.
                    count = 12;
                    if (directoryName.size() > 11 && thumbList.size() > 11) {
                        folder = directoryName.get(11);
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_12_list != null && category_12_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_12_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_13_loaded) {
                    // Category 13 reads index 12. From here on the flags come from the second
                    // declaration group.
                    count = 12;
                    if (directoryName.size() > 12 && thumbList.size() > 12) {
                        folder = directoryName.get(12);
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_13_list != null && category_13_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_13_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_14_loaded) {
                    count = 12;
                    if (directoryName.size() > 13 && thumbList.size() > 13) {
                        folder = directoryName.get(13);
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_14_list != null && category_14_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_14_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_15_loaded) {
                    count = 12;
                    if (directoryName.size() > 14 && thumbList.size() > 14) {
                        folder = directoryName.get(14);
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_15_list != null && category_15_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_15_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_16_loaded) {
                    count = 12;
                    if (directoryName.size() > 15 && thumbList.size() > 15) {
                        folder = directoryName.get(15);
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_16_list != null && category_16_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_16_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_17_loaded) {
                    count = 12;
                    if (directoryName.size() > 16 && thumbList.size() > 16) {
                        folder = directoryName.get(16);
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_17_list != null && category_17_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_17_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_18_loaded) {
                    count = 12;
                    if (directoryName.size() > 17 && thumbList.size() > 17) {
                        folder = directoryName.get(17);
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_18_list != null && category_18_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_18_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_19_loaded) {
                    count = 12;
                    if (directoryName.size() > 18 && thumbList.size() > 18) {
                        folder = directoryName.get(18);
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_19_list != null && category_19_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_19_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_20_loaded) {
                    count = 12;
                    if (directoryName.size() > 19 && thumbList.size() > 19) {
                        folder = directoryName.get(19);
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_20_list != null && category_20_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_20_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_21_loaded) {
                    count = 12;
                    if (directoryName.size() > 20 && thumbList.size() > 20) {
                        folder = directoryName.get(20);
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_21_list != null && category_21_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_21_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_22_loaded) {
                    count = 12;
                    if (directoryName.size() > 21 && thumbList.size() > 21) {
                        folder = directoryName.get(21);
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_22_list != null && category_22_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_22_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_23_loaded) {
                    count = 12;
                    if (directoryName.size() > 22 && thumbList.size() > 22) {
                        folder = directoryName.get(22);
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_23_list != null && category_23_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_23_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_24_loaded) {
                    count = 12;
                    if (directoryName.size() > 23 && thumbList.size() > 23) {
                        folder = directoryName.get(23);
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_24_list != null && category_24_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_24_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_25_loaded) {
                    count = 12;
                    if (directoryName.size() > 24 && thumbList.size() > 24) {
                        folder = directoryName.get(24);
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_25_list != null && category_25_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_25_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_26_loaded) {
                    count = 12;
                    if (directoryName.size() > 25 && thumbList.size() > 25) {
                        folder = directoryName.get(25);
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_26_list != null && category_26_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_26_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_27_loaded) {
                    count = 12;
                    if (directoryName.size() > 26 && thumbList.size() > 26) {
                        folder = directoryName.get(26);
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_27_list != null && category_27_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_27_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_28_loaded) {
                    count = 12;
                    if (directoryName.size() > 27 && thumbList.size() > 27) {
                        folder = directoryName.get(27);
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_28_list != null && category_28_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_28_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_29_loaded) {
                    count = 12;
                    if (directoryName.size() > 28 && thumbList.size() > 28) {
                        folder = directoryName.get(28);
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_29_list != null && category_29_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_29_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_30_loaded) {
                    count = 12;
                    if (directoryName.size() > 29 && thumbList.size() > 29) {
                        folder = directoryName.get(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_30_list != null && category_30_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_30_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_31_loaded) {
                    // Category 31 is the last one that has its own list field among the
                    // declarations shown. It reads index 30.
                    count = 12;
                    if (directoryName.size() > 30 && thumbList.size() > 30) {
                        folder = directoryName.get(30);
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_31_list != null && category_31_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_31_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_32_loaded) {
                    // Categories 32 to 50 follow the same steps and read index N - 1.
                    count = 12;
                    if (directoryName.size() > 31 && thumbList.size() > 31) {
                        folder = directoryName.get(31);
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_32_list != null && category_32_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_32_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_33_loaded) {
                    count = 12;
                    if (directoryName.size() > 32 && thumbList.size() > 32) {
                        folder = directoryName.get(32);
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_33_list != null && category_33_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_33_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_34_loaded) {
                    count = 12;
                    if (directoryName.size() > 33 && thumbList.size() > 33) {
                        folder = directoryName.get(33);
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_34_list != null && category_34_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_34_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_35_loaded) {
                    count = 12;
                    if (directoryName.size() > 34 && thumbList.size() > 34) {
                        folder = directoryName.get(34);
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_35_list != null && category_35_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_35_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_36_loaded) {
                    count = 12;
                    if (directoryName.size() > 35 && thumbList.size() > 35) {
                        folder = directoryName.get(35);
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_36_list != null && category_36_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_36_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_37_loaded) {
                    count = 12;
                    if (directoryName.size() > 36 && thumbList.size() > 36) {
                        folder = directoryName.get(36);
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_37_list != null && category_37_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_37_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_38_loaded) {
                    count = 12;
                    if (directoryName.size() > 37 && thumbList.size() > 37) {
                        folder = directoryName.get(37);
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_38_list != null && category_38_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_38_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_39_loaded) {
                    count = 12;
                    if (directoryName.size() > 38 && thumbList.size() > 38) {
                        folder = directoryName.get(38);
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_39_list != null && category_39_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_39_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_40_loaded) {
                    count = 12;
                    if (directoryName.size() > 39 && thumbList.size() > 39) {
                        folder = directoryName.get(39);
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_40_list != null && category_40_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_40_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_41_loaded) {
                    count = 12;
                    if (directoryName.size() > 40 && thumbList.size() > 40) {
                        folder = directoryName.get(40);
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_41_list != null && category_41_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_41_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_42_loaded) {
                    count = 12;
                    if (directoryName.size() > 41 && thumbList.size() > 41) {
                        folder = directoryName.get(41);
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_42_list != null && category_42_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_42_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_43_loaded) {
                    count = 12;
                    if (directoryName.size() > 42 && thumbList.size() > 42) {
                        folder = directoryName.get(42);
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_43_list != null && category_43_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_43_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_44_loaded) {
                    count = 12;
                    if (directoryName.size() > 43 && thumbList.size() > 43) {
                        folder = directoryName.get(43);
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_44_list != null && category_44_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_44_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_45_loaded) {
                    count = 12;
                    if (directoryName.size() > 44 && thumbList.size() > 44) {
                        folder = directoryName.get(44);
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_45_list != null && category_45_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_45_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_46_loaded) {
                    count = 12;
                    if (directoryName.size() > 45 && thumbList.size() > 45) {
                        folder = directoryName.get(45);
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_46_list != null && category_46_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_46_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_47_loaded) {
                    count = 12;
                    if (directoryName.size() > 46 && thumbList.size() > 46) {
                        folder = directoryName.get(46);
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_47_list != null && category_47_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_47_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_48_loaded) {
                    count = 12;
                    if (directoryName.size() > 47 && thumbList.size() > 47) {
                        folder = directoryName.get(47);
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_48_list != null && category_48_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_48_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_49_loaded) {
                    count = 12;
                    if (directoryName.size() > 48 && thumbList.size() > 48) {
                        folder = directoryName.get(48);
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_49_list != null && category_49_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_49_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                } else if (category_50_loaded) {
                    // Category 50 reads index 49. It needs 50 entries in both directoryName and
                    // thumbList.
                    count = 12;
                    if (directoryName.size() > 49 && thumbList.size() > 49) {
                        folder = directoryName.get(49);
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_50_list != null && category_50_list.length == 0) {
                            loadEmoji(state);
                        } else {

                            Collections.addAll(stickerData, category_50_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        }
                    }

                }

                // total is recounted after the merge. It includes stickers from earlier loads and
                // is unchanged when loadEmoji handled the request.
                total = stickerData.size();

                // An empty result, such as an emptied pack, hides every slot, so none is left to
                // tap.
                if (total != 0) {
                    // This check runs right after the assignment above, so it holds whenever total
                    // is non-zero.
                    if (total == stickerData.size()) {
                        displayImages(state);
                    }
                } else {
                    for (View slot : new View[]{frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06,
                            frmImage07, frmImage08, frmImage09, frmImage10, frmImage11, frmImage12})
                        slot.setVisibility(View.INVISIBLE);
                }

                // Pages are counted with the same count rule as the load, so the dots match the
                // grid. Category 1 may use 9, and the others use 12.
                if (category_1_loaded) {
                    if (isTattooMakerVisible) {
                        count = 9;
                    }
                    // Integer division gives the zero-based index of the last page. For example,
                    // 20 stickers with count 9 give (20 - 1) / 9 = 2, so there are 3 dots.
                    pageCategory1 = (total - 1) / count;
                    // The value passes one more than the page index, so there is always at least
                    // one dot, even when total is 0.
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded) {
                    // For categories 2 to 50 the count is 12. With 30 stickers, (30 - 1) / 12 = 2 and
                    // updateDots receives 3.
                    count = 12;
                    // With an exact multiple, such as 24 stickers, (24 - 1) / 12 = 1 and updateDots
                    // receives 2.
                    pageCategory2 = (total - 1) / count;
                    updateDots(pageCategory2 + 1);
                } else if (category_3_loaded) {
                    count = 12;
                    pageCategory3 = (total - 1) / count;
                    updateDots(pageCategory3 + 1);
                } else if (category_4_loaded) {
                    count = 12;
                    pageCategory4 = (total - 1) / count;
                    updateDots(pageCategory4 + 1);
                } else if (category_5_loaded) {
                    count = 12;
                    pageCategory5 = (total - 1) / count;
                    updateDots(pageCategory5 + 1);
                } else if (category_6_loaded) {
                    count = 12;
                    pageCategory6 = (total - 1) / count;
                    updateDots(pageCategory6 + 1);
                } else if (category_7_loaded) {
                    count = 12;
                    pageCategory7 = (total - 1) / count;
                    updateDots(pageCategory7 + 1);
                } else if (category_8_loaded) {
                    count = 12;
                    pageCategory8 = (total - 1) / count;
                    updateDots(pageCategory8 + 1);
                } else if (category_9_loaded) {
                    count = 12;
                    pageCategory9 = (total - 1) / count;
                    updateDots(pageCategory9 + 1);
                } else if (category_10_loaded) {
                    count = 12;
                    pageCategory10 = (total - 1) / count;
                    updateDots(pageCategory10 + 1);
                } else if (category_11_loaded) {
                    count = 12;
                    pageCategory11 = (total - 1) / count;
                    updateDots(pageCategory11 + 1);
                } else if (category_12_loaded) {
                    count = 12;
                    pageCategory12 = (total - 1) / count;
                    updateDots(pageCategory12 + 1);
                } else if (category_13_loaded) {
                    count = 12;
                    pageCategory13 = (total - 1) / count;
                    updateDots(pageCategory13 + 1);
                } else if (category_14_loaded) {
                    count = 12;
                    pageCategory14 = (total - 1) / count;
                    updateDots(pageCategory14 + 1);
                } else if (category_15_loaded) {
                    count = 12;
                    pageCategory15 = (total - 1) / count;
                    updateDots(pageCategory15 + 1);
                } else if (category_16_loaded) {
                    count = 12;
                    pageCategory16 = (total - 1) / count;
                    updateDots(pageCategory16 + 1);
                } else if (category_17_loaded) {
                    count = 12;
                    pageCategory17 = (total - 1) / count;
                    updateDots(pageCategory17 + 1);
                } else if (category_18_loaded) {
                    count = 12;
                    pageCategory18 = (total - 1) / count;
                    updateDots(pageCategory18 + 1);
                } else if (category_19_loaded) {
                    count = 12;
                    pageCategory19 = (total - 1) / count;
                    updateDots(pageCategory19 + 1);
                } else if (category_20_loaded) {
                    count = 12;
                    pageCategory20 = (total - 1) / count;
                    updateDots(pageCategory20 + 1);
                } else if (category_21_loaded) {
                    count = 12;
                    pageCategory21 = (total - 1) / count;
                    updateDots(pageCategory21 + 1);
                } else if (category_22_loaded) {
                    count = 12;
                    pageCategory22 = (total - 1) / count;
                    updateDots(pageCategory22 + 1);
                } else if (category_23_loaded) {
                    count = 12;
                    pageCategory23 = (total - 1) / count;
                    updateDots(pageCategory23 + 1);
                } else if (category_24_loaded) {
                    count = 12;
                    pageCategory24 = (total - 1) / count;
                    updateDots(pageCategory24 + 1);
                } else if (category_25_loaded) {
                    count = 12;
                    pageCategory25 = (total - 1) / count;
                    updateDots(pageCategory25 + 1);
                } else if (category_26_loaded) {
                    count = 12;
                    pageCategory26 = (total - 1) / count;
                    updateDots(pageCategory26 + 1);
                } else if (category_27_loaded) {
                    count = 12;
                    pageCategory27 = (total - 1) / count;
                    updateDots(pageCategory27 + 1);
                } else if (category_28_loaded) {
                    count = 12;
                    pageCategory28 = (total - 1) / count;
                    updateDots(pageCategory28 + 1);
                } else if (category_29_loaded) {
                    count = 12;
                    pageCategory29 = (total - 1) / count;
                    updateDots(pageCategory29 + 1);
                } else if (category_30_loaded) {
                    count = 12;
                    pageCategory30 = (total - 1) / count;
                    updateDots(pageCategory30 + 1);
                } else if (category_31_loaded) {
                    count = 12;
                    pageCategory31 = (total - 1) / count;
                    updateDots(pageCategory31 + 1);
                } else if (category_32_loaded) {
                    count = 12;
                    pageCategory32 = (total - 1) / count;
                    updateDots(pageCategory32 + 1);
                } else if (category_33_loaded) {
                    count = 12;
                    pageCategory33 = (total - 1) / count;
                    updateDots(pageCategory33 + 1);
                } else if (category_34_loaded) {
                    count = 12;
                    pageCategory34 = (total - 1) / count;
                    updateDots(pageCategory34 + 1);
                } else if (category_35_loaded) {
                    count = 12;
                    pageCategory35 = (total - 1) / count;
                    updateDots(pageCategory35 + 1);
                } else if (category_36_loaded) {
                    count = 12;
                    pageCategory36 = (total - 1) / count;
                    updateDots(pageCategory36 + 1);
                } else if (category_37_loaded) {
                    count = 12;
                    pageCategory37 = (total - 1) / count;
                    updateDots(pageCategory37 + 1);
                } else if (category_38_loaded) {
                    count = 12;
                    pageCategory38 = (total - 1) / count;
                    updateDots(pageCategory38 + 1);
                } else if (category_39_loaded) {
                    count = 12;
                    pageCategory39 = (total - 1) / count;
                    updateDots(pageCategory39 + 1);
                } else if (category_40_loaded) {
                    count = 12;
                    pageCategory40 = (total - 1) / count;
                    updateDots(pageCategory40 + 1);
                } else if (category_41_loaded) {
                    count = 12;
                    pageCategory41 = (total - 1) / count;
                    updateDots(pageCategory41 + 1);
                } else if (category_42_loaded) {
                    count = 12;
                    pageCategory42 = (total - 1) / count;
                    updateDots(pageCategory42 + 1);
                } else if (category_43_loaded) {
                    count = 12;
                    pageCategory43 = (total - 1) / count;
                    updateDots(pageCategory43 + 1);
                } else if (category_44_loaded) {
                    count = 12;
                    pageCategory44 = (total - 1) / count;
                    updateDots(pageCategory44 + 1);
                } else if (category_45_loaded) {
                    count = 12;
                    pageCategory45 = (total - 1) / count;
                    updateDots(pageCategory45 + 1);
                } else if (category_46_loaded) {
                    count = 12;
                    pageCategory46 = (total - 1) / count;
                    updateDots(pageCategory46 + 1);
                } else if (category_47_loaded) {
                    count = 12;
                    pageCategory47 = (total - 1) / count;
                    updateDots(pageCategory47 + 1);
                } else if (category_48_loaded) {
                    count = 12;
                    pageCategory48 = (total - 1) / count;
                    updateDots(pageCategory48 + 1);
                } else if (category_49_loaded) {
                    count = 12;
                    pageCategory49 = (total - 1) / count;
                    updateDots(pageCategory49 + 1);
                } else if (category_50_loaded) {
                    count = 12;
                    pageCategory50 = (total - 1) / count;
                    updateDots(pageCategory50 + 1);
                }
            }

        } catch (Exception e) {
            // The failure is only logged. No state is rolled back, so page, count and stickerData
            // keep any changes made before the exception.
            Logger.logException(e);
        }

    }
    /**
     * Filtered results per category. They start as empty arrays and are replaced by
     * getImageOfCategory output on each load.
     * All fifty arrays start as empty arrays, not null. A filled array keeps the length of
     * allImageList, matches first and nulls after, so a length of zero means there are no sticker
     * files at all.
     */
    private String[] category_1_list = new String[0], category_2_list = new String[0],
            category_3_list = new String[0], category_4_list = new String[0], category_5_list = new String[0],
            category_6_list = new String[0], category_7_list = new String[0], category_8_list = new String[0],
            category_9_list = new String[0], category_10_list = new String[0], category_11_list = new String[0],
            category_12_list = new String[0], category_13_list = new String[0], category_14_list = new String[0],
            category_15_list = new String[0], category_16_list = new String[0], category_17_list = new String[0],
            category_18_list = new String[0], category_19_list = new String[0], category_20_list = new String[0],
            category_21_list = new String[0], category_22_list = new String[0], category_23_list = new String[0],
            category_24_list = new String[0], category_25_list = new String[0], category_26_list = new String[0],
            category_27_list = new String[0], category_28_list = new String[0], category_29_list = new String[0],
            category_30_list = new String[0], category_31_list = new String[0], category_32_list = new String[0],
            category_33_list = new String[0], category_34_list = new String[0], category_35_list = new String[0],
            category_36_list = new String[0], category_37_list = new String[0], category_38_list = new String[0],
            category_39_list = new String[0], category_40_list = new String[0], category_41_list = new String[0],
            category_42_list = new String[0], category_43_list = new String[0], category_44_list = new String[0],
            category_45_list = new String[0], category_46_list = new String[0], category_47_list = new String[0],
            category_48_list = new String[0], category_49_list = new String[0], category_50_list = new String[0];

    /**
     * Fills the per-category image arrays off the main thread, then hands state on to getImages
     * once they are filled. state is not read here; it is only passed through.
     */
    private void loadEmoji(final int state) {
        // Each call to loadEmoji starts a new task. If two calls overlap, both write the same
        // category fields, and each one calls getImages when it ends.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread before doInBackground starts, so the
                // progress indicator shows before any filtering begins.
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // When allImageList is empty, no category array is reassigned, so each keeps
                // whatever it held before: an empty array on first load, or the result of an
                // earlier run.
                if (allImageList != null && allImageList.size() > 0) {
                    // Category N is always filled from directoryName index N - 1, so the order of
                    // directoryName decides which array gets which folder's images. Each size
                    // check stops the get call from going past the end of the list. With 3 names,
                    // only category_1_list to category_3_list are filled, and the rest keep their
                    // earlier values.
                    if (directoryName.size() > 0) {
                        // A new array copy of allImageList is built for every category call.
                        // getImageOfCategory gets its own array each time and does not read the
                        // live list.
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
                    if (directoryName.size() > 30) {
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
                    }
                    if (directoryName.size() > 31) {
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
                    }
                    if (directoryName.size() > 32) {
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
                    }
                    if (directoryName.size() > 33) {
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
                    }
                    if (directoryName.size() > 34) {
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
                    }
                    if (directoryName.size() > 35) {
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
                    }
                    if (directoryName.size() > 36) {
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
                    }
                    if (directoryName.size() > 37) {
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
                    }
                    if (directoryName.size() > 38) {
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
                    }
                    if (directoryName.size() > 39) {
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
                    }
                    if (directoryName.size() > 40) {
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
                    }
                    if (directoryName.size() > 41) {
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
                    }
                    if (directoryName.size() > 42) {
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
                    }
                    if (directoryName.size() > 43) {
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
                    }
                    if (directoryName.size() > 44) {
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
                    }
                    if (directoryName.size() > 45) {
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
                    }
                    if (directoryName.size() > 46) {
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
                    }
                    if (directoryName.size() > 47) {
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
                    }
                    if (directoryName.size() > 48) {
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
                    }
                    // Only the first 50 names in directoryName are ever used. Any name from index
                    // 50 onward gets no category array here.
                    if (directoryName.size() > 49) {
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread only after doInBackground has returned.
                // That means every category assignment is done before the progress indicator is
                // hidden and getImages is called.
                setProgress(false);
                // getImages receives the same state value that loadEmoji was called with, after
                // the category arrays are ready. With no sticker files at all getImages would only
                // come back here, so the reload stops.
                if (allImageList.size() > 0) {
                    getImages(state);
                }
            }
        }.execute();
    }

	private void displayImages(final int direction) {
		

		
		// With no sticker data nothing runs, so the slots keep whatever visibility and images they
		// had before.
		if(stickerData.size()>0){
			// -3 jumps straight to the page computed from the total
			if(direction==-3)
			{
			
				// Integer division: with 12 per page, a total of 25 gives page 2 and start index
				// 24, the last partial page; a total that is an exact multiple such as 24 gives
				// page 1, the last full page.
				page= (total - 1) / count ;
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
	 * and the unused tail stays null. For example, {"/a/1","/b/1","/a/2"} with "a" gives
	 * {"/a/1","/a/2",null}. The match is a case-sensitive test for the folder "/keyword/" in the
	 * path, and every input element must be non-null.
	 */
	public String[] getImageOfCategory(String[] myArray, String keyword) {
		String[] resultArray = new String[myArray.length];

		int temp = 0;
		for (int i = 0; i < myArray.length; i++) {
			if (myArray[i].contains("/" + keyword + "/")) {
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
	 * while registered by initBC and not yet removed by destroyBC. Other actions are ignored.
	 */
	BroadcastReceiver bc = new BroadcastReceiver() {
		@Override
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
				url = new URL(AdConstants.stickerUrls(getActivity())[pos]);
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
			((HttpURLConnection) conn).disconnect();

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
			String storedSizeInMB= AppUtils.getPreference(getActivity(),AdConstants.stickerSizeKeys[pos], "0");
			// The remote size is compared as text, so the stored value must be written in the same
			// float-to-string form. For example, 3,145,728 bytes gives 3072 KB, then 3.0 MB, then
			// the text "3.0"; a stored "3" would not match, and the download banner would show.
			// The default "0" never equals a formatted float.
			if(!storedSizeInMB.equals(""+fileSizeInMB))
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
