/*
 * Lets the user place one styled text sticker over an image passed in as "image_path", then
 * returns the path of a capture of the framed result as "text_path". onCreate loads the image and
 * later sizes the frame to fit it. It fills the font and colour galleries from resource arrays,
 * builds the one TextSticker and finally opens the full-screen text-entry dialog. Bottom-bar tabs
 * and the bar's buttons toggle the font, colour and style panels. Every control mutates the shared
 * textSticker and then calls replaceSticker and invalidate so the StickerView redraws it. The
 * screen is left through ok or save (capture and result), or through cancel, back or sticker
 * deletion, where isEditChange decides whether a save prompt appears first.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * processAd, rotateAd, processDirectAd, setProgress, canReadWritePermission, getActivity and
 * imageArray are not declared here and come through LocalBaseActivity.
 */
public class TextActivity extends LocalBaseActivity {
    private String TAG = getClass().getSimpleName();

    /**
     * fontTypeface is the plain face loaded from the chosen font asset; textTypeface is derived
     * from it with a style index by the style dialog or the text dialog and is then handed to the
     * sticker.
     */
    private Typeface textTypeface, fontTypeface;

    private ImageView img_sticker;
    private ImageLoader imageLoader;
    private String image_path;

    File file;

    LinearLayout allLayout, fontLayout, colorLayout, textStyleLayout;
    private FrameLayout layout_main_frame;
    ImageView img_ok;
    ImageView img_font, img_textColor, img_textStyle;
    ImageView img_singleColor, img_multiColor, img_singleColor_seleted, img_multiColor_seleted;
    ImageView img_normal_bold_font;

    LinearLayout ll_img_font, ll_img_textColor, ll_img_textStyle, ll_img_normal_bold_font;

    private StickerView stickerView;
    /**
     * The single sticker edited on this screen; each handler changes it in place and then
     * re-registers it with replaceSticker.
     */
    private TextSticker textSticker;

    String textString;
    CheckBox colorCheckBox;
    SeekBar seekBar, textOpacitySeekBar;
    SeekBar shadwoXYSeekBar, shadowRadiosSeekBar;

    FontAdapter fontAdapter;
    Gallery fontGallery;

    ColorAdapter colorAdapter;
    Gallery colorGallery;

    ColorAdapter shadowcolorAdapter;
    Gallery shadowcolorGallery;

    private int textSize = 30;
    /**
     * One offset value is passed as both dx and dy, so the shadow always moves diagonally.
     */
    private int shadowOffset = 0, shadowRadius = 0;

    /**
     * isSingleColorMode picks which slot the next colour swatch fills: true writes singleColor,
     * false writes multiColor. isSingleColorOnly follows the checkbox and picks whether the text
     * is drawn with one colour or with both.
     */
    private boolean isSingleColorMode = true;
    private boolean isSingleColorOnly = true;

    /**
     * Colour strings as they appear in the colorArray resource; they are turned into ints with
     * Color.parseColor each time they are applied, so a string it can't parse throws at that
     * point.
     */
    private String singleColor, multiColor, shadowColor;

    /**
     * Each model's isSelected flag marks the highlighted gallery item; the handlers clear every
     * flag, set one, and hand the list back to the adapter.
     */
    ArrayList<FontModel> font_data = new ArrayList<>();
    ArrayList<ColorModel> color_data = new ArrayList<>();
    /**
     * Holds the font-style chooser; the text-entry dialog is kept separately in dialog, and each
     * has its own dismiss helper.
     */
    private AlertDialog materialDialog;

    private Dialog dialog;


    /**
     * The first tab_font event after creation only clears this flag; each later one toggles the
     * font panel.
     */
    private boolean isFirstTime = true;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Stays true until cancel, back in the text dialog, or sticker deletion sets it false; while
     * true, onBackPressed shows the save-changes dialog instead of leaving.
     */
    private boolean isEditChange = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        imageLoader = ImageLoader.getInstance();
        img_sticker = findViewById(R.id.img_sticker);

        Intent intent = getIntent();
        // The image is optional; without the extra the frame keeps its layout size and
        // getBitmapSize never runs.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
            imageLoader.loadImage(image_path, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    img_sticker.setImageBitmap(bitmap);
                    // getBitmapSize reads measured sizes, so it is posted one second after the
                    // bitmap is set rather than called straight from the callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getBitmapSize(img_sticker);
                        }
                    }, 1000);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }

        stickerView = findViewById(R.id.sticker_view);
        // The view starts unlocked with controls on; the ok and save paths lock it just before the
        // frame is captured.
        stickerView.setLocked(false);
        stickerView.setControlsEnabled(true);
        stickerView.init();
        stickerView.setOnStickerListener(mStickerView);
        // hideAllViewTouch forwards each event to the view itself, so sticker gestures still work
        // while the bottom panels hide.
        stickerView.setOnTouchListener(hideAllViewTouch);

        layout_main_frame = findViewById(R.id.layout_main_frame);

        allLayout = findViewById(R.id.allLayout);

        img_ok = findViewById(R.id.img_ok);

        img_font = findViewById(R.id.img_font);
        img_textColor = findViewById(R.id.img_textColor);
        img_textStyle = findViewById(R.id.img_textStyle);

        fontLayout = findViewById(R.id.fontLayout);
        colorLayout = findViewById(R.id.colorLayout);
        textStyleLayout = findViewById(R.id.textStyleLayout);

        img_normal_bold_font = (ImageView) findViewById(R.id.img_normal_bold_font);

        ll_img_font = findViewById(R.id.ll_img_font);
        ll_img_textColor = findViewById(R.id.ll_img_textColor);
        ll_img_textStyle = findViewById(R.id.ll_img_textStyle);
        ll_img_normal_bold_font = findViewById(R.id.ll_img_normal_bold_font);

        img_singleColor = findViewById(R.id.img_singleColor);
        img_singleColor_seleted = findViewById(R.id.img_singleColor_seleted);
        img_multiColor = findViewById(R.id.img_multiColor);
        img_multiColor_seleted = findViewById(R.id.img_multiColor_seleted);


        img_ok.setOnClickListener(mOnClickListener);

        ll_img_font.setOnClickListener(mOnClickListener);
        ll_img_textColor.setOnClickListener(mOnClickListener);
        ll_img_textStyle.setOnClickListener(mOnClickListener);
        ll_img_normal_bold_font.setOnClickListener(mOnClickListener);

        img_singleColor.setOnClickListener(mOnClickListener);
        img_multiColor.setOnClickListener(mOnClickListener);

        // Cleared first so the list holds exactly one model per FontFamily entry.
        font_data.clear();

        // Each FontFamily entry is an asset path, later passed to Typeface.createFromAsset.
        String[] font_style_list = getResources().getStringArray(R.array.FontFamily);
        for (int postion = 0; postion < font_style_list.length; postion++) {
            FontModel pm = new FontModel(font_style_list[postion], false);
            font_data.add(pm);
            Logger.log(TAG, "font_style_list:- " + font_style_list[postion]);
        }

        color_data.clear();

        String[] color_ardray = getResources().getStringArray(R.array.colorArray);
        for (int postion = 0; postion < color_ardray.length; postion++) {
            ColorModel pm = new ColorModel(color_ardray[postion], false);
            color_data.add(pm);
        }
        fontAdapter = new FontAdapter(getActivity());

        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);

        // Item 0 starts highlighted because item 0 is the font loaded further down.
        if (font_data.size() > 0) {
            font_data.get(0).isSelected = true;
        }
        fontAdapter.addAll(font_data);
        fontGallery.setOnItemClickListener(mOnFontItemClickListener);

        colorAdapter = new ColorAdapter(getActivity());

        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);

        if (color_data.size() > 0) {
            color_data.get(0).isSelected = true;
        }
        colorAdapter.addAll(color_data);
        colorGallery.setOnItemClickListener(mOnColorItemClickListener);

        // Reads swatches 0 and 1 without a size check, so colorArray must supply at least two
        // colours; they seed the one-colour and two-colour slots.
        singleColor = colorAdapter.getItem(0).color;
        multiColor = colorAdapter.getItem(1).color;

        // Caught so a colour string that can't be parsed only leaves the swatch icons untinted.
        try {
            img_singleColor.setColorFilter(Color.parseColor(singleColor));
            img_multiColor.setColorFilter(Color.parseColor(multiColor));
        } catch (Exception e) {
            Logger.logException(e);
        }


        // The same color_data list is given to this adapter, so both colour galleries read the
        // same ColorModel objects and their isSelected flags.
        shadowcolorAdapter = new ColorAdapter(getActivity());

        shadowcolorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowcolorAdapter);

        if (color_data.size() > 0) {
            color_data.get(0).isSelected = true;
        }

        shadowcolorAdapter.addAll(color_data);
        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);

        // The shadow starts in the first palette colour, matching the highlighted shadow swatch.
        shadowColor = color_data.get(0).color;

        seekBar = findViewById(R.id.seekBar);
        // All four bars share one listener, which picks the property to change by the bar's view
        // id.
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        textOpacitySeekBar = findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadwoXYSeekBar = findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadowRadiosSeekBar = findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        colorCheckBox = findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);

        // 10 matches a shadow-radius bar at progress 50 through i / 5, the value ApplyTextStyle
        // moves that bar to when it sits at 0.
        shadowRadius = 10;
        // Built with placeholder text, black and centred; the text dialog's confirm path later
        // replaces its text and colour and adds it to the view.
        textSticker = new TextSticker(this);
        Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background);
        textSticker.setDrawable(drawable);
        textSticker.setText("Blur Background Photo Editor");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();

        try {
            // Theme colour from preferences, with a default; MULTIPLY tints the toolbar icons with
            // it while keeping their shading.
            String sColor = AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#996767");
            int pColor = Color.parseColor(sColor);
            img_ok.setColorFilter(pColor, PorterDuff.Mode.MULTIPLY);
            img_normal_bold_font.setColorFilter(pColor, PorterDuff.Mode.MULTIPLY);
            img_textColor.setColorFilter(pColor, PorterDuff.Mode.MULTIPLY);
            img_textStyle.setColorFilter(pColor, PorterDuff.Mode.MULTIPLY);
            img_font.setColorFilter(pColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            // The font asset and the colour application share one try, so a missing font asset
            // also skips the first colour application.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(0).font);

            // isSingleColorOnly is still true here, so the first branch runs and the text is drawn
            // in singleColor alone.
            if (isSingleColorOnly) {
                applyTextColors(singleColor, singleColor);
            } else {
                applyTextColors(singleColor, multiColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BottomBar bottomBar = findViewById(R.id.bottomBar_text);

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            // Each tab toggles its panel; the style tab opens a dialog instead.
            @Override
            public void onTabSelected(@IdRes int tabId) {
                processAd();
                rotateAd();
                if (tabId == R.id.tab_font) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        ApplyFont();
                    }
                } else if (tabId == R.id.tab_textColor) {
                    ApplyTextColor();
                } else if (tabId == R.id.tab_textStyle) {
                    ApplyTextStyle();
                } else if (tabId == R.id.tab_normal_bold_font) {
                    ApplyFontStyle();
                }
            }
        });

        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            // Same mapping as the select listener, so tapping the current tab again toggles its
            // panel.
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                processAd();
                rotateAd();
                if (tabId == R.id.tab_font) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        ApplyFont();
                    }
                } else if (tabId == R.id.tab_textColor) {
                    ApplyTextColor();
                } else if (tabId == R.id.tab_textStyle) {
                    ApplyTextStyle();
                } else if (tabId == R.id.tab_normal_bold_font) {
                    ApplyFontStyle();
                }
            }
        });

        if (AppUtils.isAdEnabled(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

        // Opened last, once every view and adapter it touches has been set up.
        openEditTextFonts(stickerView, textSticker);

    }

    public void applyTextColors(String firstColor, String secondColor) {
        // Two equal colours draw the text in one colour, otherwise in both. The opacity bar's
        // alpha is kept.
        if (firstColor.equals(secondColor)) {
            textSticker.setTextColor(Color.parseColor(firstColor));
        } else {
            textSticker.setTextColors(Color.parseColor(firstColor), Color.parseColor(secondColor));
        }
        textSticker.setAlpha(textOpacitySeekBar.getProgress());
        textSticker.resizeText();
        stickerView.replaceSticker(textSticker);
        stickerView.invalidate();
    }

    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Closes the text-entry dialog so it is not left attached to a window that no longer
        // exists.
        dismissAlertDialog2();
        super.onDestroy();
    }

    OnClickListener mOnClickListener = new OnClickListener() {
        // Shared by the ok button, the four bar buttons and the two colour-slot swatches; it tells
        // them apart by the clicked view's identity.
        @Override
        public void onClick(View v) {

            try {
                // Runs on every click, before the permission check.
                AppUtils.setPreference(getActivity(), "Common_Counter", 0);
                AppUtils.refreshCounter(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }

            processAd();
            rotateAd();

            boolean noPermission = false;

            // Without storage permission only the permission dialog is shown
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.READ_WRITE_PERMISSION);
                noPermission = true;
            }

            if (!noPermission) {

                if (v == img_ok) {
                    setProgress(true);
                    // Locking before getBitmapFromView keeps the capture as the locked view draws.
                    stickerView.setLocked(true);
                    Bitmap bitmap = AppUtils.getBitmapFromView(layout_main_frame);
                    // The current size of imageArray is passed to saveBitmap as its name argument.
                    String text_path = AppUtils.saveBitmap(getActivity(), bitmap, String.valueOf(imageArray.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path", text_path);

                    // With ads on, the result and finish wait for the ad's dismissal callback;
                    // otherwise they happen at once.
                    if (AppUtils.isAdEnabled(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                TextActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        TextActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (v == ll_img_font) {
                    ApplyFont();
                } else if (v == ll_img_textColor) {
                    ApplyTextColor();
                } else if (v == ll_img_textStyle) {
                    ApplyTextStyle();
                } else if (v == ll_img_normal_bold_font) {
                    ApplyFontStyle();
                } else if (v == img_singleColor) {
                    // Choosing a slot only marks it and sets isSingleColorMode; the text changes
                    // colour on the next swatch pick.
                    img_singleColor_seleted.setVisibility(View.VISIBLE);
                    img_multiColor_seleted.setVisibility(View.GONE);
                    isSingleColorMode = true;
                } else if (v == img_multiColor) {
                    Logger.log("22", "22222222--");
                    img_multiColor_seleted.setVisibility(View.VISIBLE);
                    img_singleColor_seleted.setVisibility(View.GONE);
                    isSingleColorMode = false;
                }
            }

        }
    };

    /**
     * Closes all three panels at once, without animation, before the style dialog appears.
     */
    private void ApplyFontStyle() {
        resetFontLayout();
        resetColorLayout();
        resetTextStyleLayout();

        showFontStyleDialog();
    }

    private void ApplyTextStyle() {
        // The font and colour panels are closed first, so at most one panel shows at a time.
        resetFontLayout();
        resetColorLayout();

        // A checked colour checkbox hides the shadow-colour gallery while the style panel is open.
        if (colorCheckBox.isChecked()) {
            shadowcolorGallery.setVisibility(View.GONE);
        } else {
            shadowcolorGallery.setVisibility(View.VISIBLE);
        }
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // On first opening the bar usually sits at 0; moving it to 50 fires the seek-bar
            // listener, which sets shadowRadius to 50 / 5 = 10 and reapplies the shadow before the
            // lines below run.
            if (shadowRadiosSeekBar.getProgress() == 0) {
                shadowRadiosSeekBar.setProgress(50);

                textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                textSticker.resizeText();
                stickerView.replaceSticker(textSticker);
                stickerView.invalidate();
            }
        }

    }

    /**
     * Toggles the colour panel and closes the other two; the highlight on ll_img_textColor follows
     * the new state.
     */
    private void ApplyTextColor() {
        resetFontLayout();
        resetTextStyleLayout();

        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        }

        // Marks the one-colour slot as chosen even when the panel is being hidden;
        // isSingleColorMode is not changed here.
        img_singleColor_seleted.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the font panel, closing the colour and style panels first.
     */
    private void ApplyFont() {

        resetColorLayout();
        resetTextStyleLayout();

        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        }
    }

    /**
     * Fades alpha to 0 over 100 ms and only then sets INVISIBLE; before JELLY_BEAN the view hides
     * at once, with no fade.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0.0f).setDuration(100L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            v.setVisibility(View.INVISIBLE);
                        }
                    });
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The view's visibility changes only when the 100 ms fade to full alpha ends; alpha is
     * restored to 1 here, after hideView left it at 0.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1.0f).setDuration(100L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the typeface from the tapped font's asset path; the style from the style dialog is
     * not reapplied to it here.
     */
    OnItemClickListener mOnFontItemClickListener = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            for (int i = 0; i < font_data.size(); i++) {
                font_data.get(i).isSelected = false;
            }
            font_data.get(position).isSelected = true;
            // Passing the updated list back to the adapter is how the new highlight reaches the
            // gallery.
            fontAdapter.addAll(font_data);

            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(position).font);

            textSticker.setTypeface(fontTypeface);
            textSticker.resizeText();
            stickerView.replaceSticker(textSticker);
            stickerView.invalidate();

        }
    };
    /**
     * The tapped colour fills the slot chosen by isSingleColorMode, then the text is redrawn
     * according to isSingleColorOnly. For example, with the two-colour slot chosen and the
     * checkbox unchecked, multiColor changes but the text stays in singleColor.
     */
    OnItemClickListener mOnColorItemClickListener = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Log.i("check", "in textcolor text" + position);
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }
            color_data.get(position).isSelected = true;
            colorAdapter.addAll(color_data);
            if (isSingleColorMode) {
                singleColor = colorAdapter.getItem(position).color;
            } else {
                multiColor = colorAdapter.getItem(position).color;
            }
            if (isSingleColorOnly) {
                textSticker.setTextColor(Color.parseColor(singleColor));
            } else {
                textSticker.setTextColors(Color.parseColor(singleColor), Color.parseColor(multiColor));
            }

            textSticker.resizeText();
            stickerView.replaceSticker(textSticker);
            stickerView.invalidate();

            // Resets opacity to full; when the progress actually changes, the bar's listener runs
            // its opacity branch and sets the sticker alpha to 255.
            textOpacitySeekBar.setProgress(255);

            try {
                // Both slot icons are retinted so they show the colours currently held in
                // singleColor and multiColor.
                img_singleColor.setColorFilter(Color.parseColor(singleColor));
                img_multiColor.setColorFilter(Color.parseColor(multiColor));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };

    /**
     * Same selection bookkeeping as the text-colour gallery, on the shared color_data list; the
     * shadow keeps its current radius and offset and only takes the new colour.
     */
    OnItemClickListener mOnShadowColorItemClickListener = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }
            color_data.get(position).isSelected = true;
            shadowcolorAdapter.addAll(color_data);

            shadowColor = shadowcolorAdapter.getItem(position).color;

            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replaceSticker(textSticker);
            stickerView.invalidate();


        }
    };

    /**
     * Each branch turns the progress into a value, applies it to the sticker and redraws.
     * Programmatic setProgress calls that change the value land here too.
     */
    OnSeekBarChangeListener monSeekBarChangeListener = new OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // Progress maps to a maximum size of progress + 5, so progress 25 gives 30;
                    // the minimum is fixed at 20 on every change.
                    textSize = i + 5;
                    textSticker.setMaxTextSize((float) (i + 5));
                    textSticker.setMinTextSize(20.0f);
                    textSticker.resizeText();
                    stickerView.replaceSticker(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.shadwoXYSeekBar:
                    // Integer division then a shift of 10 centres the offset: progress 0 gives
                    // -10, 53 gives 10 - 10 = 0, and 100 gives 10.
                    shadowOffset = (i / 5) - 10;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replaceSticker(textSticker);
                    stickerView.invalidate();

                    break;
                case R.id.shadowRadiosSeekBar:
                    // Progress 50 gives radius 10, and 4 or less gives 0.
                    shadowRadius = i / 5;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replaceSticker(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.textOpacitySeekBar:

                    try {
                        // The raw progress is used as the alpha; the bar's max is set to 255 once
                        // text is entered.
                        textSticker.setAlpha(i);
                        textSticker.resizeText();
                        stickerView.replaceSticker(textSticker);
                        stickerView.invalidate();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Checked draws the text with singleColor and multiColor; unchecked passes singleColor twice,
     * which applyTextColors treats as one colour.
     */
    OnClickListener mOnColorCheckBoxClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (((CheckBox) v).isChecked()) {
                isSingleColorOnly = false;
                applyTextColors(singleColor, multiColor);
            } else {
                isSingleColorOnly = true;
                applyTextColors(singleColor, singleColor);
            }
        }
    };

    /**
     * Remembers the last chosen style index, 0 to 3, so the dialog opens with that item
     * preselected.
     */
    private int currentStyle = 0;

    /**
     * Only ever 0 in this class, so the text dialog applies the plain style of fontTypeface.
     */
    private int textStyle = 0;

    /**
     * Dismisses if showing, then cancels and drops the reference, so a later call does nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Any earlier chooser is closed first, so only one is open at a time. A tap applies the style
     * right away and closes the dialog.
     */
    private void showFontStyleDialog() {
        try {
            dismissAlertDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(TextActivity.this, R.style.MyAlertDialogStyle);

            builder.setTitle(R.string.titlefontstyle);
            // The chosen index is used as the Typeface style: NORMAL, BOLD, ITALIC, BOLD_ITALIC
            builder.setSingleChoiceItems(R.array.FontStyle, currentStyle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 3) {
                        currentStyle = 3;
                    } else if (which == 2) {
                        currentStyle = 2;
                    } else if (which == 1) {
                        currentStyle = 1;
                    } else {
                        currentStyle = 0;
                    }
                    // The style is built on fontTypeface, so it combines with the font last picked
                    // in the gallery.
                    textTypeface = Typeface.create(fontTypeface, currentStyle);
                    textSticker.setTypeface(textTypeface);
                    textSticker.resizeText();
                    stickerView.replaceSticker(textSticker);
                    stickerView.invalidate();
                    dismissAlertDialog();
                }
            });
            materialDialog = builder.create();
            materialDialog.show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * The three reset helpers hide their panel at once with GONE, without the fade, and clear the
     * button highlight.
     */
    private void resetFontLayout() {
        fontLayout.setVisibility(View.GONE);
        ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    private void resetColorLayout() {
        colorLayout.setVisibility(View.GONE);
        ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    private void resetTextStyleLayout() {
        textStyleLayout.setVisibility(View.GONE);
        ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    /**
     * Shows the full-screen, non-cancelable text-entry dialog. Confirming with Done on the
     * keyboard or the done icon writes the text into the sticker and makes it the view's only
     * sticker. Cancel or back leaves the screen.
     */
    private void openEditTextFonts(final StickerView stickerView, final TextSticker sticker) {


        // A dialog left open from an earlier call is closed before a new one replaces the field.
        dismissAlertDialog2();
        try {

            final Dialog dialog = new Dialog(stickerView.getContext(), R.style.MyAlertDialogStyle);
            // Kept in the field too, so dismissAlertDialog2 can close it.
            this.dialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The keyboard is asked to show at once, and the window fills the screen with a
            // transparent background.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(lp);
            // Not cancelable, so an outside tap can't close it; only done, cancel and the key
            // listener below do.
            dialog.setCancelable(false);

            ImageView cancel = dialog.findViewById(R.id.cancel);

            ImageView done = dialog.findViewById(R.id.done);

            final EditText editText = (EditText) dialog.findViewById(R.id.text);
            editText.setHint("Enter Your Text");
            editText.setHintTextColor(Color.WHITE);
            editText.setTextColor(Color.WHITE);
            // Single-line text with sentence capitalisation.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean flag = false;
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        try {
                            // Empty input only shows a toast and keeps the dialog open.
                            if (!editText.getText().toString().equals("")) {
                                try {
                                    textString = editText.getText().toString();
                                    textSticker.setText(textString);
                                    // Colour resets to black and alpha to 200 on each confirm,
                                    // matching the opacity bar set to 200 below.
                                    textSticker.setTextColor(Color.BLACK);
                                    textTypeface = Typeface.create(fontTypeface, textStyle);
                                    textSticker.setTypeface(textTypeface);
                                    textSticker.setAlpha(200);
                                    textSticker.resizeText();
                                    stickerView.setControlsEnabled(true);

                                    // Clearing first leaves the sticker as the view's only
                                    // sticker, even when the dialog confirms again.
                                    stickerView.removeAllStickers();
                                    stickerView.addSticker(sticker);
                                    stickerView.selectSticker(sticker);

                                    stickerView.invalidate();
                                    // Max 255 lines the bar up with alpha values, so progress 200
                                    // matches the alpha just set.
                                    textOpacitySeekBar.setMax(255);
                                    textOpacitySeekBar.setProgress(200);
                                    stickerView.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dialog != null)
                                    dialog.dismiss();
                            } else {
                                Toast.makeText(TextActivity.this.getActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns true only for IME_ACTION_DONE, consuming that action; other
                        // actions go to the default handling.
                        flag = true;
                    }
                    return flag;
                }
            });

            done.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // Same steps as the keyboard Done path, but with the done icon.
                    processAd();
                    rotateAd();
                    try {
                        if (!editText.getText().toString().equals("")) {
                            try {
                                textString = editText.getText().toString();
                                textSticker.setText(textString);
                                textSticker.setTextColor(Color.BLACK);
                                textTypeface = Typeface.create(fontTypeface, textStyle);
                                textSticker.setTypeface(textTypeface);
                                textSticker.setAlpha(200);
                                textSticker.resizeText();
                                stickerView.removeAllStickers();
                                stickerView.addSticker(sticker, 7);
                                stickerView.selectSticker(sticker);
                                stickerView.setControlsEnabled(true);
                                stickerView.invalidate();
                                textOpacitySeekBar.setMax(255);
                                textOpacitySeekBar.setProgress(200);
                                stickerView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (dialog != null)
                                dialog.dismiss();

                        } else {
                            Toast.makeText(TextActivity.this.getActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        // Clearing isEditChange first makes onBackPressed leave without the save
                        // prompt.
                        isEditChange = false;
                        getActivity().onBackPressed();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    boolean flag = false;
                    // Only the key release is handled, so one back press runs this once rather
                    // than on both down and up.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        Log.i("Check", "onKey Back listener is working!!!");

                        dialog.dismiss();
                        isEditChange = false;
                        getActivity().onBackPressed();
                        flag = true;
                    }
                    return flag;
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismiss, cancel and clear sequence as dismissAlertDialog, for the text-entry dialog.
     */
    private void dismissAlertDialog2() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the largest size with the image's aspect ratio that fits the view and resizes the
     * frame to it. It expects the view to be measured and to hold a drawable with a non-zero
     * intrinsic size, which the load callback provides.
     */
    public void getBitmapSize(ImageView imageView) {
        int imHeight, imWidth;
        imHeight = imageView.getMeasuredHeight();
        imWidth = imageView.getMeasuredWidth();

        int imOrigHeight = imageView.getDrawable().getIntrinsicHeight();
        int imOrigWidth = imageView.getDrawable().getIntrinsicWidth();

        float imHeightFloat = (float) imHeight;
        float imOrigHeightFloat = (float) imOrigHeight;

        float imWidthFloat = (float) imWidth;
        float imOrigWidthFloat = (float) imOrigWidth;

        float widthRatio = imWidthFloat / imOrigWidthFloat;
        float heightRatio = imHeightFloat / imOrigHeightFloat;

        int newHeight = imOrigHeight;
        int newWidth = imOrigWidth;

        // The smaller ratio decides which side fills. For a 1080x1500 view and a 2000x1000 image,
        // widthRatio 0.54 is below heightRatio 1.5, so the width fills: 1080 x 540. For a
        // 1000x3000 image the height fills: 1500 x 500.
        if (heightRatio <= widthRatio) {
            newHeight = imHeight;
            newWidth = (newHeight * imOrigWidth) / imOrigHeight;
        } else {
            newWidth = imWidth;
            newHeight = (newWidth * imOrigHeight) / imOrigWidth;
        }

        Logger.log(TAG, "New Width => " + newWidth + " Height => " + newHeight);

        resizeAllImageView(newWidth, newHeight);

        // Turns the progress display off once the frame has its final size.
        setProgress(false);

    }

    /**
     * One params object with centre gravity is shared by the frame, the image and the sticker
     * view, so all three get the same size.
     */
    public void resizeAllImageView(int width, int height) {
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(width, height);
        parms.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(parms);

        img_sticker.setLayoutParams(parms);
        stickerView.setLayoutParams(parms);
    }

    /**
     * Only deletion is acted on; the other callbacks are required by the interface and do nothing.
     */
    StickerView.OnStickerOperationListener mStickerView = new StickerView.OnStickerOperationListener() {

        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // Deleting the sticker leaves the screen without the save prompt.
            isEditChange = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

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

    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only touches on stickerView are handled; for any other view this returns true
            // without doing anything.
            if (v == stickerView) {
                // Passes the event on so the view still runs its own sticker handling, since this
                // listener consumes every event.
                v.onTouchEvent(event);
                // Masking with ACTION_MASK strips the pointer index, so secondary pointer events
                // compare equal to the plain action codes.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // The bottom panels are hidden while a finger is down or moving on the
                        // canvas and return on release.
                        showAllView(v);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(v);
                        break;
                }
            }
            return true;
        }
    };

    public void hideAllView(View view) {
        allLayout.setVisibility(View.INVISIBLE);
    }

    public void showAllView(View view) {
        allLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {

        processAd();
        rotateAd();

        // While edits count, back opens the save prompt; otherwise the activity finishes, after
        // the ad when ads are enabled.
        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {

            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        TextActivity.this.getActivity().finish();
                    }
                });
            } else {
                TextActivity.this.getActivity().finish();
            }

        }
    }

    /**
     * Full-screen, transparent prompt with close, save and exit. Close only dismisses it; save
     * captures and returns like the ok button; exit finishes without setting a result.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The whole dialog is built and shown only when it has a window.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            TextView tvTopText = dialogView.findViewById(R.id.tvTitleText);
            tvTopText.setTypeface(AppUtils.getTypeface(getActivity()));
            final ImageView iv_close_dialog = dialogView.findViewById(R.id.iv_close_dialog);
            TextView txt_save = dialogView.findViewById(R.id.txt_save);
            TextView txt_exit = dialogView.findViewById(R.id.txt_exit);
            dialogspinner.setContentView(dialogView);
            dialogspinner.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    setProgress(true);
                    // Same capture and result steps as the ok button, run after the prompt is
                    // dismissed; no permission check happens on this path.
                    stickerView.setLocked(true);
                    Bitmap bitmap = AppUtils.getBitmapFromView(layout_main_frame);
                    String text_path = AppUtils.saveBitmap(getActivity(), bitmap, String.valueOf(imageArray.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path", text_path);

                    if (AppUtils.isAdEnabled(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                TextActivity.this.setResult(RESULT_OK, intent);
                                TextActivity.this.getActivity().finish();
                            }
                        });
                    } else {
                        TextActivity.this.setResult(RESULT_OK, intent);
                        TextActivity.this.getActivity().finish();
                    }
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    // Leaves without setting a result, so nothing is passed back to the caller.
                    if (AppUtils.isAdEnabled(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                TextActivity.this.getActivity().finish();
                            }
                        });
                    } else {
                        TextActivity.this.getActivity().finish();
                    }
                }
            });
        }
    }
}
