/*
 * Lets the user place one sticker over a base image, recolor it, change its opacity and save the
 * result. onCreate loads the last path in imageArray as the base image. After a one-second delay
 * it resizes the frame, the base view and the StickerView to the image's fitted size. A second
 * asynchronous load turns the sticker_path extra into a DrawableSticker, and the swatch clicks and
 * seekbar act on it only after it exists. Saving captures layout_main_frame, stores it through
 * AppUtils, broadcasts ACTION_STICKER_FINISH and then ACTION_DASH with the saved path, and
 * finishes after an optional ad. Back presses go through a save-or-exit dialog unless the sticker
 * was deleted.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.stickerview.DrawableSticker;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.drawable.CheckeredDrawable;
import com.pelvavex.photosuit.drawable.CheckeredDrawableFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Serves as the click listener for every swatch and the save button, and as the opacity seekbar's
 * listener.
 */
public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * The shared loader instance used for both the base image load and the sticker load.
     */
    ImageLoader imageLoader;
    String stiker_path;
    String cs9;
    File sdCardDirectory;
    String cs8;
    String flag;
    /**
     * Starts as "0" and becomes "1" on a save click or on any seekbar change, including changes
     * made in code.
     */
    String flagsave;
    LinearLayout ll_color_row_1;
    String cs5;
    Bitmap transBitmap;
    /**
     * Keeps the last bitmap delivered by the sticker load.
     */
    Bitmap sticker_bitmap;
    /**
     * Swatch views whose numbers match the palette strings cs1 to cs11.
     */
    ImageView c5, c6, c7, c1, c2, c3, c4, c8, c9, c10, c11;
    /**
     * Selection markers: at most one is visible, over the swatch last chosen, and img_default_r is
     * shown at start.
     */
    ImageView img_default_r, c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r, c8_r, c9_r, c10_r, c11_r;
    /**
     * Null until the sticker finishes loading, so the swatch cases and onProgressChanged test it
     * before use.
     */
    DrawableSticker drawableSticker;
    private FrameLayout layout_main_frame;
    String cs7;
    String cs6;
    ImageView img_default;
    LinearLayout ll_color_row_2;
    private LinearLayout frm_seekbar_hue;
    String cs2;
    ImageView img_save_sticker;
    File pictureFile;
    String cs1;
    /**
     * The default swatch's color, whose alpha byte is zero, so it parses to a fully transparent
     * color.
     */
    String color;
    String cs4;
    String cs3;
    String cs10;
    String cs11;
    Bitmap color_bitmap;
    private SeekBar seekbar_adjust;
    private int currentBackgroundColor = Color.WHITE;
    private ImageView img_sticker;
    /**
     * Read from the intent. It decides whether the swatch rows are shown and whether the sticker
     * starts at alpha 170 or 255.
     */
    private boolean isFromTattoo;
    private float[] lastTouchDownXY;
    private String image_path;
    private StickerView stickerView;
    /**
     * Starts true. Deleting the sticker sets it false so that onBackPressed finishes without the
     * save dialog.
     */
    private boolean isEditChange = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);

        imageLoader = ImageLoader.getInstance();
        img_sticker = (ImageView) findViewById(R.id.img_sticker);

        Intent m_intent = getIntent();
        // When the extra is absent, isFromTattoo keeps its default of false.
        if (m_intent.getExtras().containsKey("isFromTattoo")) {
            isFromTattoo = m_intent.getExtras().getBoolean("isFromTattoo");
        }
        // imageArray comes from the base activity. After every null entry is removed, the last
        // element is the newest real path, so the list must still hold at least one entry here.
        imageArray.removeAll(Collections.singleton(null));
        image_path = imageArray.get(imageArray.size() - 1);
        // The progress indicator stays on from load start until the delayed sizing step, a failure
        // or a cancel.
        imageLoader.loadImage(image_path, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, android.view.View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
                img_sticker.setImageBitmap(loadedImage);
                // The measurement runs one second later, outside this callback, and reads the
                // view's measured size together with the new drawable's intrinsic size.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBitmapSize(img_sticker);
                        setProgress(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadingCancelled(String imageUri, android.view.View view) {
                setProgress(false);
            }
        });

        frm_seekbar_hue = (LinearLayout) findViewById(R.id.frm_seekbar_hue);

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // The view is unlocked so the sticker can be handled, its on-screen controls are turned
        // off, and it is initialised before the listeners are attached.
        stickerView.setLocked(false);
        stickerView.setControlsEnabled(false);
        stickerView.init();
        stickerView.setOnStickerListener(mStickerView);
        // This touch listener feeds events to the view itself and hides the seekbar panel during a
        // gesture.
        stickerView.setOnTouchListener(hideAllViewTouch);

        seekbar_adjust = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust.setOnSeekBarChangeListener(this);

        // Without this extra no sticker is ever added, so drawableSticker stays null and every
        // swatch and the seekbar have no effect.
        if (m_intent.getExtras().containsKey("sticker_path")) {
            stiker_path = m_intent.getStringExtra("sticker_path");
            Logger.print(TAG, "stiker_path: " + stiker_path);
            if (!(stiker_path).startsWith("file://")) {
                stiker_path = "file://" + stiker_path;
            }
            Logger.print(TAG, "stiker_path: " + stiker_path);
            // The failure and cancel callbacks are empty, so a failed load leaves the editor with
            // no sticker and no message.
            imageLoader.loadImage(stiker_path, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, android.view.View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
                    // The sticker bitmap only arrives asynchronously; until this callback runs,
                    // drawableSticker stays null, and color clicks and seekbar moves do nothing.
                    sticker_bitmap = loadedImage;
                    initBitmapofStiker(sticker_bitmap);
                }

                @Override
                public void onLoadingCancelled(String imageUri, android.view.View view) {

                }
            });
        }

        // Both flags start at "0" each time the activity is created.
        flag = "0";
        flagsave = "0";
        sdCardDirectory = Environment.getExternalStorageDirectory();
        // The palette. Index n of cs1 to cs11 is the color applied when swatch cn is tapped.
        color = "#00000000";
        cs1 = "#2C4A49";
        cs2 = "#4B2A2E";
        cs3 = "#4B2A41";
        cs4 = "#402B4A";
        cs5 = "#2B2B4B";
        cs6 = "#000000";
        cs7 = "#2B3B4A";
        cs8 = "#2C444A";
        cs9 = "#2B4A42";
        cs10 = "#493C2A";
        cs11 = "#470000";

        img_save_sticker = (ImageView) findViewById(R.id.img_save_sticker);
        layout_main_frame = (FrameLayout) findViewById(R.id.layout_main_frame);
        ll_color_row_1 = (LinearLayout) findViewById(R.id.ll_color_row_1);
        ll_color_row_2 = (LinearLayout) findViewById(R.id.ll_color_row_2);
        img_default = (ImageView) findViewById(R.id.img_default);
        // The default swatch shows a checkered pattern with 50-pixel cells, animated, rather than
        // a solid color.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered);
        CheckeredDrawable cd = CheckeredDrawableFactory.create(getResources(), bitmap);
        cd.setCellSize(50f);
        cd.setAnimated(true);
        img_default.setImageDrawable(cd);
        c1 = (ImageView) findViewById(R.id.c1);
        c2 = (ImageView) findViewById(R.id.c2);
        c3 = (ImageView) findViewById(R.id.c3);
        c4 = (ImageView) findViewById(R.id.c4);
        c5 = (ImageView) findViewById(R.id.c5);
        c6 = (ImageView) findViewById(R.id.c6);
        c7 = (ImageView) findViewById(R.id.c7);
        c8 = (ImageView) findViewById(R.id.c8);
        c9 = (ImageView) findViewById(R.id.c9);
        c10 = (ImageView) findViewById(R.id.c10);
        c11 = (ImageView) findViewById(R.id.c11);

        img_default_r = (ImageView) findViewById(R.id.img_default_r);
        c1_r = (ImageView) findViewById(R.id.c1_r);
        c2_r = (ImageView) findViewById(R.id.c2_r);
        c3_r = (ImageView) findViewById(R.id.c3_r);
        c4_r = (ImageView) findViewById(R.id.c4_r);
        c5_r = (ImageView) findViewById(R.id.c5_r);
        c6_r = (ImageView) findViewById(R.id.c6_r);
        c7_r = (ImageView) findViewById(R.id.c7_r);
        c8_r = (ImageView) findViewById(R.id.c8_r);
        c9_r = (ImageView) findViewById(R.id.c9_r);
        c10_r = (ImageView) findViewById(R.id.c10_r);
        c11_r = (ImageView) findViewById(R.id.c11_r);

        // All markers are cleared first, so only the default marker is visible when the screen
        // opens.
        is_seletedvisibility();
        img_default_r.setVisibility(View.VISIBLE);
        try {
            // The save icon is tinted with the saved theme color, or #996767 when no preference is
            // stored. If parsing fails, the error is logged and the icon stays untinted.
            int color = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#996767"));
            img_save_sticker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.print(e);
        }

        GradientDrawable shap = new GradientDrawable();
        shap.setColor(Color.parseColor("#996767"));
        shap.setCornerRadius(80);

        // Each swatch is a GradientDrawable filled with its palette color, with a corner radius of
        // 80.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(cs1));
        shape.setCornerRadius(80);
        c1.setImageDrawable(shape);

        GradientDrawable shape2 = new GradientDrawable();
        shape2.setColor(Color.parseColor(cs2));
        shape2.setCornerRadius(80);
        c2.setImageDrawable(shape2);

        GradientDrawable shape3 = new GradientDrawable();
        shape3.setColor(Color.parseColor(cs3));
        shape3.setCornerRadius(80);
        c3.setImageDrawable(shape3);

        GradientDrawable shape4 = new GradientDrawable();
        shape4.setColor(Color.parseColor(cs4));
        shape4.setCornerRadius(80);
        c4.setImageDrawable(shape4);

        GradientDrawable shape5 = new GradientDrawable();
        shape5.setColor(Color.parseColor(cs5));
        shape5.setCornerRadius(80);
        c5.setImageDrawable(shape5);

        GradientDrawable shape6 = new GradientDrawable();
        shape6.setColor(Color.parseColor(cs6));
        shape6.setCornerRadius(80);
        c6.setImageDrawable(shape6);

        GradientDrawable shape7 = new GradientDrawable();
        shape7.setColor(Color.parseColor(cs7));
        shape7.setCornerRadius(80);
        c7.setImageDrawable(shape7);

        GradientDrawable shape8 = new GradientDrawable();
        shape8.setColor(Color.parseColor(cs8));
        shape8.setCornerRadius(80);
        c8.setImageDrawable(shape8);

        GradientDrawable shape9 = new GradientDrawable();
        shape9.setColor(Color.parseColor(cs9));
        shape9.setCornerRadius(80);
        c9.setImageDrawable(shape9);

        GradientDrawable shape10 = new GradientDrawable();
        shape10.setColor(Color.parseColor(cs10));
        shape10.setCornerRadius(80);
        c10.setImageDrawable(shape10);

        GradientDrawable shape11 = new GradientDrawable();
        shape11.setColor(Color.parseColor(cs11));
        shape11.setCornerRadius(80);
        c11.setImageDrawable(shape11);

        // All swatches and the save button share this activity's onClick, which tells them apart
        // by view id.
        img_default.setOnClickListener(this);
        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);
        c5.setOnClickListener(this);
        c6.setOnClickListener(this);
        c7.setOnClickListener(this);
        c8.setOnClickListener(this);
        c9.setOnClickListener(this);
        c10.setOnClickListener(this);
        c11.setOnClickListener(this);
        img_save_sticker.setOnClickListener(this);
        // The color rows appear only in tattoo mode. In other modes only opacity can be changed
        // before saving.
        if (isFromTattoo) {
            ll_color_row_1.setVisibility(View.VISIBLE);
            ll_color_row_2.setVisibility(View.VISIBLE);
        } else {
            ll_color_row_1.setVisibility(View.GONE);
            ll_color_row_2.setVisibility(View.GONE);
        }


        if (AppUtils.isAdEnabled(getActivity()))
            startLoadAdd(R.id.adLayout);
    }

    /**
     * Stores the X and Y of each ACTION_DOWN in lastTouchDownXY. It returns false so the touch
     * still reaches the view's own handling.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastTouchDownXY[0] = event.getX();
                lastTouchDownXY[1] = event.getY();
            }
            return false;
        }
    };

    /**
     * Controls the seekbar panel from sticker gestures: it hides on click and zoom finish and
     * shows again after a drag ends. Deleting the sticker leaves the screen.
     */
    StickerView.StickerListener mStickerView = new StickerView.StickerListener() {

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }


        @Override
        public void onStickerAdded(Sticker sticker) {
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
            frm_seekbar_hue.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // This must be set before onBackPressed runs. Otherwise that call would open the save
            // dialog instead of finishing.
            isEditChange = false;

            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {
            frm_seekbar_hue.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {
            frm_seekbar_hue.setVisibility(View.INVISIBLE);
        }


        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        public void onStickerEditClick(Sticker sticker) {
        }
    };

    /**
     * Returning true from an OnTouchListener stops the view's own onTouchEvent from running, so
     * the event is passed to stickerView explicitly first to keep sticker gestures working.
     */
    View.OnTouchListener hideAllViewTouch = new android.view.View.OnTouchListener() {
        @Override
        public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
            if (v == stickerView) {
                v.onTouchEvent(event);
                // Masking removes the pointer index bits. Actions other than down, move and up
                // leave the panel's visibility as it is.
                switch (event.getAction() & android.view.MotionEvent.ACTION_MASK) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        hideAllView();
                        break;

                    case android.view.MotionEvent.ACTION_MOVE:
                        hideAllView();
                        break;

                    case android.view.MotionEvent.ACTION_UP:
                        showAllView();
                        break;
                }
                // Events are consumed whether or not they come from stickerView.
                return true;
            }

            return true;
        }
    };

    /**
     * Computes the size at which the drawable fits inside the view without distortion. Example: a
     * 1080x1500 view and a 2000x1000 drawable give 1500/1000 = 1.5, which is not at most 1080/2000
     * = 0.54, so the height becomes 1000*1080/2000 = 540, giving 1080x540. Integer division
     * truncates the result. The view must already hold a drawable.
     */
    public void getBitmapSize(ImageView image) {
        int vheight = image.getMeasuredHeight();
        int vwidth = image.getMeasuredWidth();
        int dheight = image.getDrawable().getIntrinsicHeight();
        int dwidth = image.getDrawable().getIntrinsicWidth();
        int nwidth = vwidth;
        int nheight = vheight;
        // fit the drawable inside the view, keeping its aspect ratio
        if ((float) vheight / (float) dheight <= (float) vwidth / (float) dwidth) {
            nwidth = (dwidth * vheight) / dheight;
        } else {
            nheight = (dheight * vwidth) / dwidth;
        }
        Logger.print(TAG, "New Width => " + nwidth + " Height => " + nheight);
        // The frame, the base image and the sticker layer all take the fitted size, so the sticker
        // area lines up with the visible image.
        resizeAllImageView(nwidth, nheight);
        setProgress(false);
    }

    /**
     * One centered LayoutParams object of the given size is assigned to all three views, so they
     * share the same bounds.
     */
    public void resizeAllImageView(int width, int height) {
        FrameLayout.LayoutParams imageViewParm = new FrameLayout.LayoutParams(width, height);
        imageViewParm.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(imageViewParm);
        img_sticker.setLayoutParams(imageViewParm);
        stickerView.setLayoutParams(imageViewParm);
    }

    /**
     * Wraps the bitmap in a drawable sticker, makes the sticker layer visible and adds the
     * sticker. A null bitmap does nothing, and any exception is logged.
     */
    public void initBitmapofStiker(Bitmap stickerData) {
        try {
            if (stickerData != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerData);
                stickerView.setVisibility(View.VISIBLE);
                drawableSticker = new DrawableSticker(drawable);
                if (isFromTattoo) {
                    // Tattoo mode starts at 170 of 255, about two-thirds opaque. The seekbar is
                    // moved to the same value so its position matches the sticker's starting
                    // opacity.
                    drawableSticker.setAlpha(170);
                    seekbar_adjust.setProgress(170);
                } else {
                    drawableSticker.setAlpha(255);
                    seekbar_adjust.setProgress(255);
                }
                // The sticker is added only after its alpha is set, so it first draws with the
                // chosen opacity.
                stickerView.addSticker(drawableSticker);
                stickerView.invalidate();
            }
        } catch (Exception e) {
            Logger.print(e);
        }
    }

    /**
     * Writes the bitmap as a PNG to the fixed file from getOutputMediaFile, replacing any earlier
     * file. If the directory cannot be created, it logs and returns without writing.
     */
    private void storeImage(Bitmap image) {
        pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,
                    "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Returns the same path on every call, img.png inside a .TEMP folder at the root of external
     * storage. Returns null only when that folder is missing and mkdirs fails.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/.TEMP");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator + "img.png");
    }

    /**
     * Returns the second bitmap, drawn through a SRC_ATOP color filter. With an opaque color, each
     * pixel takes that color and keeps its own alpha, so a shape keeps its outline as a solid fill
     * and transparent pixels stay transparent.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Paint p = new Paint();
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(resultBitmap);
        p.setColorFilter(new PorterDuffColorFilter(color,
                PorterDuff.Mode.OVERLAY));
        c.drawBitmap(sourceBitmap, 0, 0, p);

        Bitmap resultBitmapMakeTransparent = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cc = new Canvas(resultBitmapMakeTransparent);
        p.setColorFilter(new PorterDuffColorFilter(color,
                PorterDuff.Mode.SRC_ATOP));
        cc.drawBitmap(sourceBitmap, 0, 0, p);

        return resultBitmapMakeTransparent;
    }
    /**
     * Copies src onto a new ARGB_8888 bitmap of the same size through a paint with the given
     * alpha, from 0 to 255. For example, 128 gives a copy about half as opaque. The canvas starts
     * fully transparent, so pixels without coverage stay transparent.
     */
    public Bitmap makeTransparent(Bitmap src, int value) {
        Bitmap transBitmap = Bitmap.createBitmap(src.getWidth(), src
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(value);
        canvas.drawBitmap(src, 0, 0, paint);
        return transBitmap;
    }

    /**
     * On every click, including save, the ad counter is reset and the ad helpers run before the
     * view-specific action.
     */
    @Override
    public void onClick(View v) {
        try {
            AppUtils.setCounter(getActivity(), "Common_Counter", 0);
            AppUtils.loadAd(getActivity());
        } catch (Exception e) {
            Logger.print(e);
        }
        processAd();
        rotateAd();
        // Until the sticker has loaded there is nothing for a swatch to tint.
        if (drawableSticker == null && v.getId() != R.id.img_save_sticker) return;

        // Each swatch case follows the same steps: tint the sticker, replace it so the view picks
        // up the change, redraw, clear every marker and then show this swatch's marker.
        switch (v.getId()) {
            case R.id.img_default:
                // Applies the transparent default color from the color field.
                drawableSticker.setColor(Color.parseColor(color));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                img_default_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c1:
                drawableSticker.setColor(Color.parseColor(cs1));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c1_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c2:
                drawableSticker.setColor(Color.parseColor(cs2));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c2_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c3:
                drawableSticker.setColor(Color.parseColor(cs3));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c3_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c4:
                drawableSticker.setColor(Color.parseColor(cs4));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c4_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c5:
                drawableSticker.setColor(Color.parseColor(cs5));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c5_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c6:
                drawableSticker.setColor(Color.parseColor(cs6));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c6_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c7:
                drawableSticker.setColor(Color.parseColor(cs7));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c7_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c8:
                drawableSticker.setColor(Color.parseColor(cs8));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c8_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c9:
                drawableSticker.setColor(Color.parseColor(cs9));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c9_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c10:
                drawableSticker.setColor(Color.parseColor(cs10));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c10_r.setVisibility(View.VISIBLE);
                break;

            case R.id.c11:
                drawableSticker.setColor(Color.parseColor(cs11));
                stickerView.replaceSticker(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c11_r.setVisibility(View.VISIBLE);
                break;

            // The save path locks the sticker view, captures the frame and saves the image. The
            // file name is the current imageArray size, so three entries give "3".
            case R.id.img_save_sticker:
                flagsave = "1";
                setProgress(true);
                stickerView.setLocked(true);
                Bitmap capture = AppUtils.captureView(layout_main_frame);
                String savePath = AppUtils.saveBitmap(getActivity(), capture, String.valueOf(imageArray.size()));
                Intent stickerFinish = new Intent();
                // ACTION_STICKER_FINISH is broadcast at once. ACTION_DASH, which carries the saved
                // path, is sent only when the activity is about to finish: after the ad is
                // dismissed, or straight away when ads are off.
                stickerFinish.setAction("ACTION_STICKER_FINISH");
                sendBroadcast(stickerFinish);
                final Intent intent = new Intent();
                intent.setAction("ACTION_DASH");
                Bundle bundle = new Bundle();
                bundle.putString("sticker_path", savePath);
                intent.putExtras(bundle);
                if (AppUtils.isAdEnabled(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setProgress(false);
                            sendBroadcast(intent);
                            finish();
                        }
                    });
                } else {
                    setProgress(false);
                    sendBroadcast(intent);
                    finish();
                }

                break;

            default:
                break;
        }
    }


    /**
     * Stores the color in currentBackgroundColor and does nothing else.
     */
    private void changeBackgroundColor(int color) {
        currentBackgroundColor = color;
    }

    /**
     * The progress value is used directly as the sticker's alpha. fromUser is ignored, so progress
     * set in code also applies here once the sticker exists.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Until the sticker has loaded there is nothing to change.
        if (drawableSticker == null) return;
        flagsave = "1";
        drawableSticker.setAlpha(progress);
        // The sticker is replaced with itself so the view draws the new alpha.
        stickerView.replaceSticker(drawableSticker);
        stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Hides all twelve selection markers. Callers then show the single marker for the chosen
     * swatch.
     */
    public void is_seletedvisibility() {
        img_default_r.setVisibility(View.GONE);
        c1_r.setVisibility(View.GONE);
        c2_r.setVisibility(View.GONE);
        c3_r.setVisibility(View.GONE);
        c4_r.setVisibility(View.GONE);
        c5_r.setVisibility(View.GONE);
        c6_r.setVisibility(View.GONE);
        c7_r.setVisibility(View.GONE);
        c8_r.setVisibility(View.GONE);
        c9_r.setVisibility(View.GONE);
        c10_r.setVisibility(View.GONE);
        c11_r.setVisibility(View.GONE);
    }

    /**
     * Hides the seekbar panel during a touch. INVISIBLE keeps its space in the layout, so the
     * image does not shift.
     */
    public void hideAllView() {
        frm_seekbar_hue.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the seekbar panel again when the touch ends.
     */
    public void showAllView() {
        frm_seekbar_hue.setVisibility(View.VISIBLE);
    }

    /**
     * super is never called, so the activity closes only through finish(), here or from the
     * dialog's buttons. The ad helpers run on every back press.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        getActivity().finish();
                    }
                });
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Shows a full-screen dialog with a transparent background and no title. Close only dismisses
     * it and keeps the editor open. Save runs the same capture, broadcast and finish steps as the
     * save button. Exit finishes without saving. If the dialog has no window, nothing is shown.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            TextView txt_title = (TextView) dialogView.findViewById(R.id.tvTitleText);
            txt_title.setTypeface(AppUtils.getTypeface(getActivity()));
            ImageView img_cancle_dialog = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) dialogView.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) dialogView.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(dialogView);
            dialogspinner.show();

            img_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                }
            });

            txt_save.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    dialogspinner.dismiss();
                    setProgress(true);
                    stickerView.setLocked(true);
                    Bitmap capture = AppUtils.captureView(layout_main_frame);
                    // The saved file is named after the current imageArray size, as with the save
                    // button.
                    String savePath = AppUtils.saveBitmap(StickerEditActivity.this.getActivity(), capture, String.valueOf(imageArray.size()));
                    Intent stickerFinish = new Intent();
                    stickerFinish.setAction("ACTION_STICKER_FINISH");
                    sendBroadcast(stickerFinish);
                    final Intent intent = new Intent();
                    intent.setAction("ACTION_DASH");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", savePath);
                    intent.putExtras(bundle);
                    if (AppUtils.isAdEnabled(getActivity())) {
                        // ACTION_DASH is sent just before finishing, after the ad is dismissed
                        // when ads are on.
                        processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setProgress(false);
                                sendBroadcast(intent);
                                finish();
                            }
                        });
                    } else {
                        setProgress(false);
                        sendBroadcast(intent);
                        finish();
                    }
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogspinner.dismiss();
                    // Leaving without saving sends no broadcasts, so no saved path is reported.
                    if (AppUtils.isAdEnabled(getActivity())) {
                        processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setProgress(false);
                                finish();
                            }
                        });
                    } else {
                        setProgress(false);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Only passes the call to the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
