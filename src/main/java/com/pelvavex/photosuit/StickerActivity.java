package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.helper.AlertHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker picker screen. It has a grid of up to 12 image slots per page (image01..image12), nine
 * of which carry a delete icon. It also has 50 category tabs, each with a frame, image, indicator,
 * text view and page counter field. Taps open an item, long presses toggle a slot's delete icon,
 * and taps on a delete icon delete the matching item.
 */
public class StickerActivity extends LocalBaseActivity{
	/**
	 * Current page of the visible grid. Multiplied by 9 or 12 in the listeners to get the index of
	 * the first slot.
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

	private ArrayList<String> allImageList=new ArrayList<String>();
	private File rootPathDirectory;
	RetrieveFeedTask retrieveFeedTask;
	private String image_path;
	int flagMB=0;
	private String Rootfolder = "stickers/";

	private int pos=0;
	/**
	 * Together with the first category's indicator, this flag selects the 9-per-page stride in
	 * both click listeners.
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
}
