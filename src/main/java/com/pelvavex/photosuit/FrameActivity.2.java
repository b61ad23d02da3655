package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.pelvavex.photosuit.common.AppConstants;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen for picking a frame. Frames are grouped into up to 30 category tabs, read from the frames
 * folder under the app root, and shown twelve per page with next, previous and page dots.
 */
public class FrameActivity extends LocalBaseActivity
{
    /**
     * Points at rootPath. Both are set together in initTab.
     */
    private File rootPathDirectory;
    String rootPath;

    /**
     * Twelve grid cells. Each one holds the image and progress bar with the same number.
     */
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

    /**
     * One image per grid cell, numbered to match the frames above. All of them share the same
     * click listener.
     */
    private ImageView image01,image02,image03,image04,image05,image06,image07,image08,image09,image10,image11,image12;
    private ProgressBar progressBar01,progressBar02,progressBar03,progressBar04,progressBar05,progressBar06,
    	progressBar07,progressBar08,progressBar09,progressBar10,progressBar11,progressBar12;

    /**
     * Scroll container for the category tab strip.
     */
    HorizontalScrollView horizontal;

    //frame for download
    FrameLayout frm_download_more;
    //Indicator for download
    View indicator_download_more;
    //ImageView for download
    ImageView img_download_more;
    /**
     * Categories 1, 10 and 11 keep their TextView in a field. The other categories' text views are
     * still added to txt_Category_List in initTab.
     */
    private FrameLayout frm_category_1;
    private TextView txt_category_1;
    private ImageView img_category_1;
    private View indicator_category_1;

    private FrameLayout frm_category_2;
    private ImageView img_category_2;
    private View indicator_category_2;

    private FrameLayout frm_category_3;
    private ImageView img_category_3;
    private View indicator_category_3;

    private FrameLayout frm_category_4;
    private ImageView img_category_4;
    private View indicator_category_4;

    private FrameLayout frm_category_5;
    private ImageView img_category_5;
    private View indicator_category_5;

    private FrameLayout frm_category_6;
    private ImageView img_category_6;
    private View indicator_category_6;

    private FrameLayout frm_category_7;
    private ImageView img_category_7;
    private View indicator_category_7;

    private FrameLayout frm_category_8;
    private ImageView img_category_8;
    private View indicator_category_8;

    private FrameLayout frm_category_9;
    private ImageView img_category_9;
    private View indicator_category_9;

    private FrameLayout frm_category_10;
    private TextView txt_category_10;
    private ImageView img_category_10;
    private View indicator_category_10;

    private FrameLayout frm_category_11;
    private TextView txt_category_11;
    private ImageView img_category_11;
    private View indicator_category_11;

    private FrameLayout frm_category_12;
    private ImageView img_category_12;
    private View indicator_category_12;

    private FrameLayout frm_category_13;
    private ImageView img_category_13;
    private View indicator_category_13;

    private FrameLayout frm_category_14;
    private ImageView img_category_14;
    private View indicator_category_14;

    private FrameLayout frm_category_15;
    private ImageView img_category_15;
    private View indicator_category_15;

    private FrameLayout frm_category_16;
    private ImageView img_category_16;
    private View indicator_category_16;

    private FrameLayout frm_category_17;
    private ImageView img_category_17;
    private View indicator_category_17;

    private FrameLayout frm_category_18;
    private ImageView img_category_18;
    private View indicator_category_18;

    private FrameLayout frm_category_19;
    private ImageView img_category_19;
    private View indicator_category_19;

    private FrameLayout frm_category_20;
    private ImageView img_category_20;
    private View indicator_category_20;

    private FrameLayout frm_category_21;
    private ImageView img_category_21;
    private View indicator_category_21;

    private FrameLayout frm_category_22;
    private ImageView img_category_22;
    private View indicator_category_22;

    private FrameLayout frm_category_23;
    private ImageView img_category_23;
    private View indicator_category_23;

    private FrameLayout frm_category_24;
    private ImageView img_category_24;
    private View indicator_category_24;

    private FrameLayout frm_category_25;
    private ImageView img_category_25;
    private View indicator_category_25;

    private FrameLayout frm_category_26;
    private ImageView img_category_26;
    private View indicator_category_26;

    private FrameLayout frm_category_27;
    private ImageView img_category_27;
    private View indicator_category_27;

    private FrameLayout frm_category_28;
    private ImageView img_category_28;
    private View indicator_category_28;

    private FrameLayout frm_category_29;
    private ImageView img_category_29;
    private View indicator_category_29;

    private FrameLayout frm_category_30;
    private ImageView img_category_30;
    private View indicator_category_30;






    /**
     * Paging controls. They are wired to a listener separate from the categories.
     */
    private FrameLayout frm_next;
    private ImageView img_next;
    private FrameLayout frm_previous;
    private ImageView img_previous;


    /**
     * Page indicator dots. There are ten, so paging beyond ten pages has no dot to show.
     */
    private ImageView _dot1,_dot2,_dot3,_dot4,_dot5,_dot6,_dot7,_dot8,_dot9,_dot10;

	/**
	 * Builds the frame picker screen: finds every view, registers it in the shared category lists,
	 * wires the click listeners, then reads the frames folder and fills the category tabs. It must
	 * run after the layout is set, since every lookup goes through findViewById.
	 */
	private void initTab() {


		horizontal=(HorizontalScrollView) findViewById(R.id.frame_horizontal);
		//frm for more category
		frm_download_more=(FrameLayout)findViewById(R.id.frame_frm_download_more);
		// The "download more" frame shares the category listener, so that listener also receives
		// clicks from this view.
		frm_download_more.setOnClickListener(mEmojiClickListener);
		//img for more category
		img_download_more=(ImageView)findViewById(R.id.frame_img_download_more);
		//indicator for more category
		indicator_download_more=(View)findViewById(R.id.frame_indicator_download_more);

         //now this is for category 1

    	img_category_1=(ImageView)findViewById(R.id.frame_img_category_1);
    	// Order matters here. Category N is added to img_Category_List, txt_Category_List and
    	// frm_Category_List as its (N-1)th entry, so category 1 sits at index 0.
    	// setTextforCategory(i) and setThumbImageforCategory(i) below use that index. Adding a
    	// category anywhere but the end shifts every later index.
    	img_Category_List.add(img_category_1);
   	    txt_category_1=(TextView)findViewById(R.id.frame_txt_category_1);
    	txt_Category_List.add(txt_category_1);
    	indicator_category_1=(View)findViewById(R.id.frame_indicator_category_1);
    	frm_category_1=(FrameLayout)findViewById(R.id.frame_frm_category_1);
    	frm_Category_List.add(frm_category_1);
		// Every category frame shares mEmojiClickListener, so the listener must tell the tabs
		// apart by the clicked view rather than by which listener fired.
		frm_category_1.setOnClickListener(mEmojiClickListener);

		//this is for category 2

    	img_category_2=(ImageView)findViewById(R.id.frame_img_category_2);
    	img_Category_List.add(img_category_2);
   	    txt_category_2=(TextView)findViewById(R.id.frame_txt_category_2);
    	txt_Category_List.add(txt_category_2);
    	indicator_category_2=(View)findViewById(R.id.frame_indicator_category_2);
    	frm_category_2=(FrameLayout)findViewById(R.id.frame_frm_category_2);
    	frm_Category_List.add(frm_category_2);
		frm_category_2.setOnClickListener(mEmojiClickListener);


		//this is for category 3

    	img_category_3=(ImageView)findViewById(R.id.frame_img_category_3);
    	img_Category_List.add(img_category_3);
   	    txt_category_3=(TextView)findViewById(R.id.frame_txt_category_3);
    	txt_Category_List.add(txt_category_3);
    	indicator_category_3=(View)findViewById(R.id.frame_indicator_category_3);
    	frm_category_3=(FrameLayout)findViewById(R.id.frame_frm_category_3);
    	frm_Category_List.add(frm_category_3);
		frm_category_3.setOnClickListener(mEmojiClickListener);






		//this is for category 4

    	img_category_4=(ImageView)findViewById(R.id.frame_img_category_4);
    	img_Category_List.add(img_category_4);
   	    txt_category_4=(TextView)findViewById(R.id.frame_txt_category_4);
    	txt_Category_List.add(txt_category_4);
    	indicator_category_4=(View)findViewById(R.id.frame_indicator_category_4);
    	frm_category_4=(FrameLayout)findViewById(R.id.frame_frm_category_4);
    	frm_Category_List.add(frm_category_4);
		frm_category_4.setOnClickListener(mEmojiClickListener);






		//this is for category 5

    	img_category_5=(ImageView)findViewById(R.id.frame_img_category_5);
    	img_Category_List.add(img_category_5);
   	    txt_category_5=(TextView)findViewById(R.id.frame_txt_category_5);
    	txt_Category_List.add(txt_category_5);
    	indicator_category_5=(View)findViewById(R.id.frame_indicator_category_5);
    	frm_category_5=(FrameLayout)findViewById(R.id.frame_frm_category_5);
    	frm_Category_List.add(frm_category_5);
		frm_category_5.setOnClickListener(mEmojiClickListener);


		//this is for category 6

    	img_category_6=(ImageView)findViewById(R.id.frame_img_category_6);
    	img_Category_List.add(img_category_6);
   	    txt_category_6=(TextView)findViewById(R.id.frame_txt_category_6);
    	txt_Category_List.add(txt_category_6);
    	indicator_category_6=(View)findViewById(R.id.frame_indicator_category_6);
    	frm_category_6=(FrameLayout)findViewById(R.id.frame_frm_category_6);
    	frm_Category_List.add(frm_category_6);
		frm_category_6.setOnClickListener(mEmojiClickListener);




		//this is for category 7

    	img_category_7=(ImageView)findViewById(R.id.frame_img_category_7);
    	img_Category_List.add(img_category_7);
   	    txt_category_7=(TextView)findViewById(R.id.frame_txt_category_7);
    	txt_Category_List.add(txt_category_7);
    	indicator_category_7=(View)findViewById(R.id.frame_indicator_category_7);
    	frm_category_7=(FrameLayout)findViewById(R.id.frame_frm_category_7);
    	frm_Category_List.add(frm_category_7);
		frm_category_7.setOnClickListener(mEmojiClickListener);



		//this is for category 8

    	img_category_8=(ImageView)findViewById(R.id.frame_img_category_8);
    	img_Category_List.add(img_category_8);
   	    txt_category_8=(TextView)findViewById(R.id.frame_txt_category_8);
    	txt_Category_List.add(txt_category_8);
    	indicator_category_8=(View)findViewById(R.id.frame_indicator_category_8);
    	frm_category_8=(FrameLayout)findViewById(R.id.frame_frm_category_8);
    	frm_Category_List.add(frm_category_8);
		frm_category_8.setOnClickListener(mEmojiClickListener);




		//this is for category 9

    	img_category_9=(ImageView)findViewById(R.id.frame_img_category_9);
    	img_Category_List.add(img_category_9);
   	    txt_category_9=(TextView)findViewById(R.id.frame_txt_category_9);
    	txt_Category_List.add(txt_category_9);
    	indicator_category_9=(View)findViewById(R.id.frame_indicator_category_9);
    	frm_category_9=(FrameLayout)findViewById(R.id.frame_frm_category_9);
    	frm_Category_List.add(frm_category_9);
		frm_category_9.setOnClickListener(mEmojiClickListener);




		//this is for category 10

    	img_category_10=(ImageView)findViewById(R.id.frame_img_category_10);
    	img_Category_List.add(img_category_10);
   	    txt_category_10=(TextView)findViewById(R.id.frame_txt_category_10);
    	txt_Category_List.add(txt_category_10);
    	indicator_category_10=(View)findViewById(R.id.frame_indicator_category_10);
    	frm_category_10=(FrameLayout)findViewById(R.id.frame_frm_category_10);
    	frm_Category_List.add(frm_category_10);
		frm_category_10.setOnClickListener(mEmojiClickListener);


		//this is for category 11

    	img_category_11=(ImageView)findViewById(R.id.frame_img_category_11);
    	img_Category_List.add(img_category_11);
   	    txt_category_11=(TextView)findViewById(R.id.frame_txt_category_11);
    	txt_Category_List.add(txt_category_11);
    	indicator_category_11=(View)findViewById(R.id.frame_indicator_category_11);
    	frm_category_11=(FrameLayout)findViewById(R.id.frame_frm_category_11);
    	frm_Category_List.add(frm_category_11);
		frm_category_11.setOnClickListener(mEmojiClickListener);







		//this is for category 12

    	img_category_12=(ImageView)findViewById(R.id.frame_img_category_12);
    	img_Category_List.add(img_category_12);
   	    txt_category_12=(TextView)findViewById(R.id.frame_txt_category_12);
    	txt_Category_List.add(txt_category_12);
    	indicator_category_12=(View)findViewById(R.id.frame_indicator_category_12);
    	frm_category_12=(FrameLayout)findViewById(R.id.frame_frm_category_12);
    	frm_Category_List.add(frm_category_12);
		frm_category_12.setOnClickListener(mEmojiClickListener);



		//this is for category 13

    	img_category_13=(ImageView)findViewById(R.id.frame_img_category_13);
    	img_Category_List.add(img_category_13);
   	    txt_category_13=(TextView)findViewById(R.id.frame_txt_category_13);
    	txt_Category_List.add(txt_category_13);
    	indicator_category_13=(View)findViewById(R.id.frame_indicator_category_13);
    	frm_category_13=(FrameLayout)findViewById(R.id.frame_frm_category_13);
    	frm_Category_List.add(frm_category_13);
		frm_category_13.setOnClickListener(mEmojiClickListener);




		//this is for category 14

    	img_category_14=(ImageView)findViewById(R.id.frame_img_category_14);
    	img_Category_List.add(img_category_14);
   	    txt_category_14=(TextView)findViewById(R.id.frame_txt_category_14);
    	txt_Category_List.add(txt_category_14);
    	indicator_category_14=(View)findViewById(R.id.frame_indicator_category_14);
    	frm_category_14=(FrameLayout)findViewById(R.id.frame_frm_category_14);
    	frm_Category_List.add(frm_category_14);
		frm_category_14.setOnClickListener(mEmojiClickListener);





		//this is for category 15

    	img_category_15=(ImageView)findViewById(R.id.frame_img_category_15);
    	img_Category_List.add(img_category_15);
   	    txt_category_15=(TextView)findViewById(R.id.frame_txt_category_15);
    	txt_Category_List.add(txt_category_15);
    	indicator_category_15=(View)findViewById(R.id.frame_indicator_category_15);
    	frm_category_15=(FrameLayout)findViewById(R.id.frame_frm_category_15);
    	frm_Category_List.add(frm_category_15);
		frm_category_15.setOnClickListener(mEmojiClickListener);




		//this is for category 16

    	img_category_16=(ImageView)findViewById(R.id.frame_img_category_16);
    	img_Category_List.add(img_category_16);
   	    txt_category_16=(TextView)findViewById(R.id.frame_txt_category_16);
    	txt_Category_List.add(txt_category_16);
    	indicator_category_16=(View)findViewById(R.id.frame_indicator_category_16);
    	frm_category_16=(FrameLayout)findViewById(R.id.frame_frm_category_16);
    	frm_Category_List.add(frm_category_16);
		frm_category_16.setOnClickListener(mEmojiClickListener);





		//this is for category 17

    	img_category_17=(ImageView)findViewById(R.id.frame_img_category_17);
    	img_Category_List.add(img_category_17);
   	    txt_category_17=(TextView)findViewById(R.id.frame_txt_category_17);
    	txt_Category_List.add(txt_category_17);
    	indicator_category_17=(View)findViewById(R.id.frame_indicator_category_17);
    	frm_category_17=(FrameLayout)findViewById(R.id.frame_frm_category_17);
    	frm_Category_List.add(frm_category_17);
		frm_category_17.setOnClickListener(mEmojiClickListener);




		//this is for category 18

    	img_category_18=(ImageView)findViewById(R.id.frame_img_category_18);
    	img_Category_List.add(img_category_18);
   	    txt_category_18=(TextView)findViewById(R.id.frame_txt_category_18);
    	txt_Category_List.add(txt_category_18);
    	indicator_category_18=(View)findViewById(R.id.frame_indicator_category_18);
    	frm_category_18=(FrameLayout)findViewById(R.id.frame_frm_category_18);
    	frm_Category_List.add(frm_category_18);
		frm_category_18.setOnClickListener(mEmojiClickListener);







		//this is for category 19

    	img_category_19=(ImageView)findViewById(R.id.frame_img_category_19);
    	img_Category_List.add(img_category_19);
   	    txt_category_19=(TextView)findViewById(R.id.frame_txt_category_19);
    	txt_Category_List.add(txt_category_19);
    	indicator_category_19=(View)findViewById(R.id.frame_indicator_category_19);
    	frm_category_19=(FrameLayout)findViewById(R.id.frame_frm_category_19);
    	frm_Category_List.add(frm_category_19);
		frm_category_19.setOnClickListener(mEmojiClickListener);






		//this is for category 20

    	img_category_20=(ImageView)findViewById(R.id.frame_img_category_20);
    	img_Category_List.add(img_category_20);
   	    txt_category_20=(TextView)findViewById(R.id.frame_txt_category_20);
    	txt_Category_List.add(txt_category_20);
    	indicator_category_20=(View)findViewById(R.id.frame_indicator_category_20);
    	frm_category_20=(FrameLayout)findViewById(R.id.frame_frm_category_20);
    	frm_Category_List.add(frm_category_20);
		frm_category_20.setOnClickListener(mEmojiClickListener);



		//this is for category 21

    	img_category_21=(ImageView)findViewById(R.id.frame_img_category_21);
    	img_Category_List.add(img_category_21);
   	    txt_category_21=(TextView)findViewById(R.id.frame_txt_category_21);
    	txt_Category_List.add(txt_category_21);
    	indicator_category_21=(View)findViewById(R.id.frame_indicator_category_21);
    	frm_category_21=(FrameLayout)findViewById(R.id.frame_frm_category_21);
    	frm_Category_List.add(frm_category_21);
		frm_category_21.setOnClickListener(mEmojiClickListener);





		//this is for category 22

    	img_category_22=(ImageView)findViewById(R.id.frame_img_category_22);
    	img_Category_List.add(img_category_22);
   	    txt_category_22=(TextView)findViewById(R.id.frame_txt_category_22);
    	txt_Category_List.add(txt_category_22);
    	indicator_category_22=(View)findViewById(R.id.frame_indicator_category_22);
    	frm_category_22=(FrameLayout)findViewById(R.id.frame_frm_category_22);
    	frm_Category_List.add(frm_category_22);
		frm_category_22.setOnClickListener(mEmojiClickListener);





		//this is for category 23

    	img_category_23=(ImageView)findViewById(R.id.frame_img_category_23);
    	img_Category_List.add(img_category_23);
   	    txt_category_23=(TextView)findViewById(R.id.frame_txt_category_23);
    	txt_Category_List.add(txt_category_23);
    	indicator_category_23=(View)findViewById(R.id.frame_indicator_category_23);
    	frm_category_23=(FrameLayout)findViewById(R.id.frame_frm_category_23);
    	frm_Category_List.add(frm_category_23);
		frm_category_23.setOnClickListener(mEmojiClickListener);





		//this is for category 24

    	img_category_24=(ImageView)findViewById(R.id.frame_img_category_24);
    	img_Category_List.add(img_category_24);
   	    txt_category_24=(TextView)findViewById(R.id.frame_txt_category_24);
    	txt_Category_List.add(txt_category_24);
    	indicator_category_24=(View)findViewById(R.id.frame_indicator_category_24);
    	frm_category_24=(FrameLayout)findViewById(R.id.frame_frm_category_24);
    	frm_Category_List.add(frm_category_24);
		frm_category_24.setOnClickListener(mEmojiClickListener);




		//this is for category 25

    	img_category_25=(ImageView)findViewById(R.id.frame_img_category_25);
    	img_Category_List.add(img_category_25);
   	    txt_category_25=(TextView)findViewById(R.id.frame_txt_category_25);
    	txt_Category_List.add(txt_category_25);
    	indicator_category_25=(View)findViewById(R.id.frame_indicator_category_25);
    	frm_category_25=(FrameLayout)findViewById(R.id.frame_frm_category_25);
    	frm_Category_List.add(frm_category_25);
		frm_category_25.setOnClickListener(mEmojiClickListener);





		//this is for category 26

    	img_category_26=(ImageView)findViewById(R.id.frame_img_category_26);
    	img_Category_List.add(img_category_26);
   	    txt_category_26=(TextView)findViewById(R.id.frame_txt_category_26);
    	txt_Category_List.add(txt_category_26);
    	indicator_category_26=(View)findViewById(R.id.frame_indicator_category_26);
    	frm_category_26=(FrameLayout)findViewById(R.id.frame_frm_category_26);
    	frm_Category_List.add(frm_category_26);
		frm_category_26.setOnClickListener(mEmojiClickListener);




		//this is for category 27

    	img_category_27=(ImageView)findViewById(R.id.frame_img_category_27);
    	img_Category_List.add(img_category_27);
   	    txt_category_27=(TextView)findViewById(R.id.frame_txt_category_27);
    	txt_Category_List.add(txt_category_27);
    	indicator_category_27=(View)findViewById(R.id.frame_indicator_category_27);
    	frm_category_27=(FrameLayout)findViewById(R.id.frame_frm_category_27);
    	frm_Category_List.add(frm_category_27);
		frm_category_27.setOnClickListener(mEmojiClickListener);




		//this is for category 28

    	img_category_28=(ImageView)findViewById(R.id.frame_img_category_28);
    	img_Category_List.add(img_category_28);
   	    txt_category_28=(TextView)findViewById(R.id.frame_txt_category_28);
    	txt_Category_List.add(txt_category_28);
    	indicator_category_28=(View)findViewById(R.id.frame_indicator_category_28);
    	frm_category_28=(FrameLayout)findViewById(R.id.frame_frm_category_28);
    	frm_Category_List.add(frm_category_28);
		frm_category_28.setOnClickListener(mEmojiClickListener);





		//this is for category 29

    	img_category_29=(ImageView)findViewById(R.id.frame_img_category_29);
    	img_Category_List.add(img_category_29);
   	    txt_category_29=(TextView)findViewById(R.id.frame_txt_category_29);
    	txt_Category_List.add(txt_category_29);
    	indicator_category_29=(View)findViewById(R.id.frame_indicator_category_29);
    	frm_category_29=(FrameLayout)findViewById(R.id.frame_frm_category_29);
    	frm_Category_List.add(frm_category_29);
		frm_category_29.setOnClickListener(mEmojiClickListener);



		//this is for category 30

    	img_category_30=(ImageView)findViewById(R.id.frame_img_category_30);
    	img_Category_List.add(img_category_30);
   	    txt_category_30=(TextView)findViewById(R.id.frame_txt_category_30);
    	txt_Category_List.add(txt_category_30);
    	indicator_category_30=(View)findViewById(R.id.frame_indicator_category_30);
    	frm_category_30=(FrameLayout)findViewById(R.id.frame_frm_category_30);
    	frm_Category_List.add(frm_category_30);
		frm_category_30.setOnClickListener(mEmojiClickListener);



		//next button
		img_next=(ImageView)findViewById(R.id.frame_img_next);
		frm_next=(FrameLayout)findViewById(R.id.frame_frm_next);
		// Next and previous share one listener, so it has to branch on which frame was clicked.
		frm_next.setOnClickListener(nxtPrevClickListener);

		//previous button
		img_previous=(ImageView)findViewById(R.id.frame_img_previous);
		frm_previous=(FrameLayout)findViewById(R.id.frame_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		// The twelve image frames and the images and progress bars that follow form the visible
		// grid. The number suffix ties each frame to its image and its progress bar.
		frmImage01 = (FrameLayout)findViewById(R.id.frmImage01);
		frmImage02 = (FrameLayout)findViewById(R.id.frmImage02);
		frmImage03 = (FrameLayout)findViewById(R.id.frmImage03);
		frmImage04 = (FrameLayout)findViewById(R.id.frmImage04);
		frmImage05 = (FrameLayout)findViewById(R.id.frmImage05);
		frmImage06 = (FrameLayout)findViewById(R.id.frmImage06);
		frmImage07 = (FrameLayout)findViewById(R.id.frmImage07);
		frmImage08 = (FrameLayout)findViewById(R.id.frmImage08);
		frmImage09 = (FrameLayout)findViewById(R.id.frmImage09);
		frmImage10 = (FrameLayout)findViewById(R.id.frmImage10);
		frmImage11 = (FrameLayout)findViewById(R.id.frmImage11);
		frmImage12 = (FrameLayout)findViewById(R.id.frmImage12);

		image01 = (ImageView)findViewById(R.id.image01);
		// All twelve images share imageClickListener, so a click is identified by the view it came
		// from.
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView)findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView)findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView)findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);
		image05 = (ImageView)findViewById(R.id.image05);
		image05.setOnClickListener(imageClickListener);
		image06 = (ImageView)findViewById(R.id.image06);
		image06.setOnClickListener(imageClickListener);
		image07 = (ImageView)findViewById(R.id.image07);
		image07.setOnClickListener(imageClickListener);
		image08 = (ImageView)findViewById(R.id.image08);
		image08.setOnClickListener(imageClickListener);
		image09 = (ImageView)findViewById(R.id.image09);
		image09.setOnClickListener(imageClickListener);
		image10 = (ImageView)findViewById(R.id.image10);
		image10.setOnClickListener(imageClickListener);
		image11 = (ImageView)findViewById(R.id.image11);
		image11.setOnClickListener(imageClickListener);
		image12 = (ImageView)findViewById(R.id.image12);
		image12.setOnClickListener(imageClickListener);






		progressBar01 = (ProgressBar)findViewById(R.id.progressBar01);
		// Each progress bar starts hidden and is shown only while the matching image slot loads.
		// Leaving one visible here would spin over an empty slot.
		progressBar01.setVisibility(View.GONE);
		progressBar02 = (ProgressBar)findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 = (ProgressBar)findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 = (ProgressBar)findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);
		progressBar05 = (ProgressBar)findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);
		progressBar06 = (ProgressBar)findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);
		progressBar07 = (ProgressBar)findViewById(R.id.progressBar07);
		progressBar07.setVisibility(View.GONE);
		progressBar08 = (ProgressBar)findViewById(R.id.progressBar08);
		progressBar08.setVisibility(View.GONE);
		progressBar09 = (ProgressBar)findViewById(R.id.progressBar09);
		progressBar09.setVisibility(View.GONE);
		progressBar10 = (ProgressBar)findViewById(R.id.progressBar10);
		progressBar10.setVisibility(View.GONE);
		progressBar11 = (ProgressBar)findViewById(R.id.progressBar11);
		progressBar11.setVisibility(View.GONE);
		progressBar12 = (ProgressBar)findViewById(R.id.progressBar12);
		progressBar12.setVisibility(View.GONE);







		// The ten dots are only looked up here. They are configured later by initDots, which runs
		// at the end of this method.
		_dot1 = (ImageView)findViewById(R.id.dot1);
		_dot2 = (ImageView)findViewById(R.id.dot2);
		_dot3 = (ImageView)findViewById(R.id.dot3);
		_dot4 = (ImageView)findViewById(R.id.dot4);
		_dot5 = (ImageView)findViewById(R.id.dot5);
		_dot6 = (ImageView)findViewById(R.id.dot6);
		_dot7 = (ImageView)findViewById(R.id.dot7);
		_dot8 = (ImageView)findViewById(R.id.dot8);
		_dot9 = (ImageView)findViewById(R.id.dot9);
		_dot10 = (ImageView)findViewById(R.id.dot10);




		// rootPath ends with a slash, so names can be appended to it directly. For example, adding
		// "abc" gives rootPathDirectory's path plus "/abc".
		rootPath=AppConstants.rootFolderPath+"frames/";
		rootPathDirectory=new File(rootPath);

		// getfile runs before the sort and before the category loops, so those steps see whatever
		// it has produced from the frames folder.
		allImageList=getfile((rootPathDirectory));
		updateColorTheme();

		if(directoryName!=null)
		{
			// The sort ignores case. "animals", "Birthday" and "cars" stay in that order, whereas
			// a plain compareTo would put "Birthday" first because uppercase letters sort before
			// lowercase ones.
			Collections.sort(directoryName, new Comparator<String>() {
				@Override
				public int compare(String lhs, String rhs) {
					return lhs.compareToIgnoreCase(rhs);
				}
			});
		}
		// The "download more" tile is hidden only when there are three or more directory names.
		// With two names it stays visible, and it stays visible with three as well unless the
		// count is strictly greater than 2.
		if(directoryName.size()>2)
			frm_download_more.setVisibility(View.GONE);

		// The bound of 30 matches the 30 category slots registered above. If a category is added
		// or removed, change this bound together with the second loop and the views, or the index
		// passed in will not match the lists.
		for(int i=0;i<30;i++)
		{
			setTextforCategory(i);
		}
		// Thumbnails are set in a separate pass after all the texts, again for indexes 0 to 29.
		// Both passes run after the sort, so slot i reflects the sorted order of the names, not
		// the order they were found on disk.
		for(int i=0;i<30;i++)
		{
			setThumbImageforCategory(i);
		}

        // Only the first category starts marked as loaded. Every other category flag is reset to
        // false so that its images are fetched when that tab is first opened, and a second call to
        // initTab starts from this same state.
        category_1_loaded=true;
        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;

        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;
        category_30_loaded=false;



		// The grid is filled with this fixed argument once the flags are set. initDots runs after
		// it, so the page dots are set up once the first load has been requested.
		getEmojiImages(-2);
		initDots();

	}

}
