/*
 * Runs a photo editor that applies blur either by freehand painting or through a chosen shape,
 * picked by the "isDraw" and "isShape" extras. The image named by "eraser_path" is reloaded past
 * the image caches and fitted to the measured view. The fitted, scaled copy goes to
 * PaintingImageView in draw mode or to BlurShapeImageView in shape mode. Seek bars tune brush
 * size, blur density and feather, and the first two keep their values in preferences. A shared
 * touch listener hides frm_prop while the finger is down and refreshes the undo, redo and reset
 * icons when it lifts. Saving renders layout_main_frame to a file and returns its path as
 * "eraser_path" in the result intent.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.progressview.MaterialProgressDialog;
import com.android.views.BlurShapeImageView;
import com.android.views.PaintingImageView;
import com.pelvavex.Object.ShapeModel;
import com.pelvavex.adapter.ShapeAdapter;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class EraserActivity extends LocalBaseActivity {
    final String original_image_name = "image";
    final String backup_original_image_name = "image_backup";
    Context context;
    Intent intent;
    Bitmap bitmap;
    private File fileUri;
    private String TAG = getClass().getSimpleName();
    private String file_path;
    ImageView iv_back, img_undo, img_reset, img_redo, img_eraser, img_shape, img_BlurDensity_eraser, img_BlurDensity_shape, img_save;
    private LinearLayout ll_Eraser_Seekbar, ll_Blur_Seekbar, ll_eraser_undo_redo, ll_save, ll_ModeEraser, ll_ModeShape, ll_feather;
    private LinearLayout shape_hor, ll_eraserRadius;
    PaintingImageView paintingImageView;
    BlurShapeImageView blurShapeImageView;

    /*Shape Layout*/
    private HListView shape_layout;
    private ShapeAdapter shapeAdapter;
    /**
     * Filled by addShape on a background thread, then handed to the adapter. Item clicks use their
     * list position as an index into it.
     */
    private ArrayList<ShapeModel> shape_res = new ArrayList<>();

    /**
     * Set as soon as showShape starts, so a second tap on the shape button does not queue another
     * load even if the first has not finished.
     */
    private boolean shape_loaded = false;
    FrameLayout layout_main_frame, frm_prop;
    MaterialProgressDialog materialProgressDialog;
    String image_path;
    private int maxWidth, maxHeight;
    private AlertDialog materialDialog;
    /**
     * isDraw and isShape come from the intent and default to false. When both are true, draw mode
     * wins, because every branch tests isDraw first.
     */
    private boolean isEraser = false, isShape = false, isDraw = false;
    SeekBar seekbar_blur, seekbar_eraser_size;
    private SeekBar seekbar_feather;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);
        context=this;
        /*Initialize Data*/
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("eraser_path")) {
            file_path = getIntent().getExtras().getString("eraser_path");
            Log.e(TAG, "File Path: " + file_path);
        } else {
            finish();
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isDraw")) {
            isDraw = getIntent().getExtras().getBoolean("isDraw");
            Log.e(TAG, "isDraw: " + isDraw);
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isShape")) {
            isShape = getIntent().getExtras().getBoolean("isShape");
            Log.e(TAG, "isShape: " + isShape);
        }
        iv_back = findViewById(R.id.iv_back);
        img_shape = findViewById(R.id.img_shape);
        img_save = findViewById(R.id.img_save);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        maxHeight = displayMetrics.heightPixels - 220;
        maxWidth = displayMetrics.widthPixels - 60;
        layout_main_frame = findViewById(R.id.layout_main_frame);
        frm_prop = findViewById(R.id.frm_prop);
        img_undo = findViewById(R.id.img_undo);
        img_reset = findViewById(R.id.img_reset);
        img_redo = findViewById(R.id.img_redo);
        ll_eraser_undo_redo = findViewById(R.id.ll_eraser_undo_redo);
        ll_save = findViewById(R.id.ll_save);
        ll_ModeShape = findViewById(R.id.ll_ModeShape);
        ll_ModeEraser = findViewById(R.id.ll_ModeEraser);
        img_eraser = findViewById(R.id.img_eraser);
        img_BlurDensity_eraser = findViewById(R.id.img_BlurDensity_eraser);
        img_BlurDensity_shape = findViewById(R.id.img_BlurDensity_shape);
        ll_Eraser_Seekbar = findViewById(R.id.ll_Eraser_Seekbar);
        ll_Blur_Seekbar = findViewById(R.id.ll_Blur_Seekbar);
        ll_feather = findViewById(R.id.ll_feather);
        ll_eraserRadius = findViewById(R.id.ll_eraserRadius);
        shape_hor = findViewById(R.id.shape_hor);
        shape_layout = findViewById(R.id.shape_layout);

        // The adapter starts empty and is filled once showShape completes.
        shapeAdapter = new ShapeAdapter(getActivity());
        shape_layout.setAdapter(shapeAdapter);
        shape_layout.setOnItemClickListener(monItemClickListener);

        // All buttons share one listener, which tells them apart by comparing view identity.
        img_shape.setOnClickListener(mOnClickListener);
        img_undo.setOnClickListener(mOnClickListener);
        img_reset.setOnClickListener(mOnClickListener);
        img_redo.setOnClickListener(mOnClickListener);
        img_save.setOnClickListener(mOnClickListener);
        img_eraser.setOnClickListener(mOnClickListener);
        img_BlurDensity_eraser.setOnClickListener(mOnClickListener);
        img_BlurDensity_shape.setOnClickListener(mOnClickListener);

        paintingImageView = findViewById(R.id.paintingImageView);
        paintingImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        blurShapeImageView = findViewById(R.id.blurShapeImageView);
        blurShapeImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Loading is asynchronous. On success updateUiheight runs and reads the saved blur density
        // from preferences, not from seekbar_blur.
        displayImage(file_path);

        seekbar_eraser_size = findViewById(R.id.seekbar_eraser_size);
        // Bar and brush are seeded from the same key. With the default of 50, the bar sits at 50
        // and the brush size is 65.
        seekbar_eraser_size.setProgress(AppUtils.getPrefInt(getActivity(), "SEEKBAR_BLUR_RADIUS", 50));
        paintingImageView.setBrushSize(AppUtils.getPrefInt(getActivity(), "SEEKBAR_BLUR_RADIUS", 50) + 15);
        seekbar_eraser_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Brush size is offset by 15 so the smallest brush is never zero; a progress of 0
                // gives size 15. The initial size set from preferences takes the same offset.
                progress = progress + 15;
                if (isDraw) {
                    paintingImageView.setBrushSize(progress);
                    paintingImageView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (isDraw) {
                    paintingImageView.setShowCircle(true);
                    paintingImageView.invalidate();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isDraw) {
                    // Only the raw progress is stored, so the 15 offset is applied again on the
                    // next launch. Nothing is saved in shape mode.
                    AppUtils.setPrefInt(getActivity(), "SEEKBAR_BLUR_RADIUS", seekBar.getProgress());
                    paintingImageView.setShowCircle(true);
                    paintingImageView.invalidate();
                }
            }
        });

        seekbar_blur = findViewById(R.id.seekbar_blur_density);
        seekbar_blur.setProgress(AppUtils.getPrefInt(getActivity(), "SEEKBAR_BLUR_DENSITY", 50));
        seekbar_blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // setProgress(true) here and setProgress(false) in onStopTrackingTouch bracket the
                // drag.
                setProgress(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isDraw) {
                    // Adding 1 keeps the radius at least 1, so progress 0 gives 1 and progress 24
                    // gives 25.
                    paintingImageView.setPixelAndBlurRadius(seekBar.getProgress() + 1);
                    paintingImageView.invalidate();
                } else if (isShape) {
                    blurShapeImageView.setBlurRadius(seekBar.getProgress() + 1);
                    blurShapeImageView.invalidate();
                }
                // The raw progress is saved, so restoring it into the bar shows the same position.
                AppUtils.setPrefInt(getActivity(), "SEEKBAR_BLUR_DENSITY", seekBar.getProgress());
                setProgress(false);
            }
        });

        seekbar_feather = findViewById(R.id.seekbar_feather);
        // No preference is read or written for feather. Each change is applied live to whichever
        // editor is active.
        seekbar_feather.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isDraw) {
                    // Draw mode halves the progress with integer division, so progress 40 gives 21
                    // here but 41 in shape mode, and progress 1 gives 1.
                    paintingImageView.setFeatherRadius(progress / 2 + 1);
                    paintingImageView.invalidate();
                } else if (isShape) {
                    blurShapeImageView.setFeatherRadius(progress + 1);
                    blurShapeImageView.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        try {
            // Color.parseColor throws IllegalArgumentException for a malformed string. The catch
            // logs it and leaves the icons untinted. MULTIPLY mixes the theme colour into the icon
            // pixels.
            int color = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#996767"));
            img_shape.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_BlurDensity_eraser.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_BlurDensity_shape.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_eraser.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_redo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_reset.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_undo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_save.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Draw mode hides the shape strip and shows the eraser controls, the blur density icon and
        // the brush radius row.
        if (isDraw) {
            hideView(shape_hor);
            if (!isEraser) {
                isEraser = true;
                ModeSelectionInvisible();
                ModeEraserVisible();
                img_BlurDensity_eraser.setVisibility(View.VISIBLE);
                ll_eraserRadius.setVisibility(View.VISIBLE);
            }
        }

        // Shape mode repeats the img_shape click path: it hides the blur bar and undo row, loads
        // shapes once, then toggles the strip.
        if (isShape) {
            ll_Blur_Seekbar.setVisibility(View.GONE);
            resetUndoRedoIcon();
            ll_eraserRadius.setVisibility(View.GONE);
            img_BlurDensity_shape.setVisibility(View.VISIBLE);
            try {
                processAd();
                Log.e("b", "clicked11");
                try {
                    if (!shape_loaded) {
                        showShape();
                        shape_loaded = true;
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
                if (shape_hor.getVisibility() == View.VISIBLE) {
                    hideView(shape_hor);
                } else
                    showView(shape_hor);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        if (AppUtils.shouldShowAds(getActivity()))
            startLoadAdd(R.id.adLayout);
        // Sets the starting state of the icons from the painting view's path counts.
        checkForUndoRedoImage();

    }

    /**
     * Drops any disk and memory cached copy of the path first, so a file rewritten under the same
     * name is decoded again. Every outcome calls setProgress(false), and only success continues to
     * updateUiheight.
     */
    private void displayImage(String file_path) {
        Logger.debug(TAG, "file_path:" + file_path);
        DiskCacheUtils.removeFromCache(file_path, ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(file_path, ImageLoader.getInstance().getMemoryCache());
        ImageLoader.getInstance().loadImage(file_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Logger.debug(TAG, "onLoadingStarted");
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.debug(TAG, "onLoadingFailed");
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Logger.debug(TAG, "Image Loaded");
                updateUiheight(loadedImage);
                setProgress(false);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Logger.debug(TAG, "onLoadingCancelled");
                setProgress(false);
            }
        });
    }

    /**
     * Replaces the held bitmap with the loaded one and shows it in iv_back. getBitmapSize then
     * swaps it for a copy scaled to the fitted frame, and that copy is configured into the editor
     * the mode selects.
     */
    private void updateUiheight(final Bitmap loadedImage) {
        // The fit needs the measured view, so an image that arrives before the first layout
        // waits for it.
        if (iv_back.getMeasuredWidth() == 0 || iv_back.getMeasuredHeight() == 0) {
            iv_back.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself so it fires once. The post defers the retry
                    // until the layout pass has finished and measured sizes are set.
                    iv_back.removeOnLayoutChangeListener(this);
                    iv_back.post(new Runnable() {
                        @Override
                        public void run() {
                            updateUiheight(loadedImage);
                        }
                    });
                }
            });
            return;
        }
        // Recycling frees the pixels of a bitmap left from an earlier load before the reference is
        // replaced.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        bitmap = loadedImage;
        iv_back.setImageBitmap(bitmap);
        Logger.debug(TAG, "Bitmap With Scale Width=> " + bitmap.getWidth() + "and Height=> " + bitmap.getHeight());
        // After this call `bitmap` is the scaled copy, not loadedImage, so the editors below
        // receive pixels matching layout_main_frame's new size.
        getBitmapSize(iv_back);
        // Both editors blur with 25 until a density is saved, then with the saved density + 1, as
        // the slider sets it.
        int blurRadius = AppUtils.getPrefInt(getActivity(), "SEEKBAR_BLUR_DENSITY", 24) + 1;
        if (isDraw) {
            blurShapeImageView.setVisibility(View.GONE);
             paintingImageView.setVisibility(View.VISIBLE);
            paintingImageView.setImageBitmap(bitmap);
            paintingImageView.setIsDraw(true);
            paintingImageView.setBlur(true);
            paintingImageView.setPixelAndBlurRadius(blurRadius);
            paintingImageView.invalidate();
            // Only the visible editor gets the shared touch listener, and the other one has its
            // listener cleared.
            paintingImageView.setOnTouchListener(hideAllViewTouch);
            blurShapeImageView.setOnTouchListener(null);
        } else if (isShape) {
            paintingImageView.setVisibility(View.GONE);
             blurShapeImageView.setVisibility(View.VISIBLE);
            blurShapeImageView.setImageBitmap(bitmap);
            // setShape(1) matches the shape list, where showShape marks item 1 selected and item
            // clicks pass their position to setShape.
            blurShapeImageView.setMode(2);
            blurShapeImageView.setShape(1);
            blurShapeImageView.setBlurRadius(blurRadius);
            blurShapeImageView.invalidate();
            blurShapeImageView.setOnTouchListener(hideAllViewTouch);
            paintingImageView.setOnTouchListener(null);
        }
    }

    /**
     * Finds the largest size with the drawable's aspect ratio that fits the measured view. For a
     * 1080x1500 view and a 2000x1000 image, the ratios are 1.5 and 0.54, so the width wins: 1080
     * by 1000*1080/2000 = 540. A 1000x2000 image gives 0.75 against 1.08, so the height wins:
     * 750x1500. Integer division truncates. The frame and the bitmap both get this size so they
     * line up.
     */
    public void getBitmapSize(ImageView imageView) {
        int viewHeight = imageView.getMeasuredHeight();
        int viewWidth = imageView.getMeasuredWidth();
        int imageHeight = imageView.getDrawable().getIntrinsicHeight();
        int imageWidth = imageView.getDrawable().getIntrinsicWidth();
        int newWidth = 0;
        int newHeight = 0;
        if ((float) viewHeight / imageHeight <=
                (float) viewWidth / imageWidth) {
            newHeight = viewHeight;
            newWidth = (imageWidth * viewHeight) / imageHeight;
        } else {
            newWidth = viewWidth;
            newHeight = (imageHeight * viewWidth) / imageWidth;
        }
        Logger.debug(TAG, "New Width => " + newWidth + " Height => " + newHeight);
        resizeAllImageView(newWidth, newHeight);
        bitmap = scaleBitmap(bitmap, newWidth, newHeight);
        setProgress(false);
    }

    public void resizeAllImageView(int newWidth, int newHeight) {
        // New FrameLayout params replace any existing ones and give layout_main_frame, the view
        // captured on save, exactly the fitted size, centred in its parent.
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(newWidth, newHeight);
        layoutparams.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(layoutparams);
    }

    private void resetBlurIcon() {
        img_BlurDensity_eraser.setVisibility(View.GONE);
    }

    public void ModeSelectionVisible() {
        ll_ModeShape.setVisibility(View.VISIBLE);
    }

    public void ModeSelectionInvisible() {
        ll_ModeShape.setVisibility(View.GONE);
    }

    public void ModeEraserVisible() {
        ll_eraser_undo_redo.setVisibility(View.VISIBLE);
        ll_ModeEraser.setVisibility(View.VISIBLE);
    }

    public void ModeEraserInvisible() {
        ll_Blur_Seekbar.setVisibility(View.GONE);
        ll_Eraser_Seekbar.setVisibility(View.GONE);
        ll_eraser_undo_redo.setVisibility(View.GONE);
        ll_ModeEraser.setVisibility(View.GONE);
    }

    /**
     * Teardown runs inside a try, so super.onDestroy is still reached when a step throws.
     */
    public void onDestroy() {
        try {
            Log.e(TAG, "On Destroy");
            setProgress(false);
            clearAdView(true);
            resetBlurIcon();
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    protected void onPause() {
        Log.e(TAG, "On Pause");
        super.onPause();
    }

    /**
     * Each click first calls processAd and rotateAd, then dispatches on the clicked view. Undo,
     * redo and reset lose this listener in checkForUndoRedoImage when disabled, so clicks on them
     * never arrive here.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View mView) {
                processAd();
                rotateAd();
            if (mView == img_save) {
                // Click callbacks already run on the UI thread, where runOnUiThread executes the
                // Runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The brush-size ring is not part of the picture.
                        if (isDraw)
                            paintingImageView.setShowCircle(false);
                        // Captures layout_main_frame, which holds the active editor at the fitted
                        // size, so the saved image matches what is shown.
                        Bitmap bmp = AppUtils.getBitmapFromView(layout_main_frame);
                        // The file name is the current count of imageArray. With two saved entries
                        // the name is "2", and the new path then becomes the third entry.
                        String file_name = String.valueOf(imageArray.size());
                        String imagePath = null;
                        if (bmp != null) {
                            Logger.debug(TAG, ("file_name" + file_name));
                            imagePath = AppUtils.saveBitmap(context, bmp, file_name);
                        }
                        // When the capture or the save yields null, no result is set and the
                        // activity stays open.
                        if (imagePath != null) {
                            imageArray.add(imagePath);
                            Logger.info(TAG, "imageArrayUnd ==> " + imageArray.size());
                            intent = new Intent();
                            intent.putExtra("eraser_path", imagePath);
                            // With ads on, setting the result and finishing wait for the
                            // onAdsDismissed callback. Otherwise they happen at once.
                            if (AppUtils.shouldShowAds(getActivity())) {
                                processDirectAd(getActivity(), new OnAdsListner() {
                                    @Override
                                    public void onAdsDismissed() {
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            } else {
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                });
            } else if (mView == img_undo) {
                // Undo, reset and redo change the painting view only in draw mode. The icons are
                // refreshed in every mode.
                if (isDraw)
                    paintingImageView.undo();
                checkForUndoRedoImage();
            } else if (mView == img_reset) {
                if (isDraw)
                    paintingImageView.reset();
                checkForUndoRedoImage();
            } else if (mView == img_redo) {
                if (isDraw)
                    paintingImageView.redo();
                checkForUndoRedoImage();
            } else if (mView == img_eraser) {
                // Reads the painting view's public isEraser field to toggle the mode and swaps the
                // icon to match.
                if (paintingImageView.isEraser) {
                    paintingImageView.setEraser(false);
                    img_eraser.setImageResource(R.drawable.btn_eraser_off);
                } else {
                    paintingImageView.setEraser(true);
                    img_eraser.setImageResource(R.drawable.btn_eraser_on);
                }
            } else if (mView == img_BlurDensity_eraser) {
                // Both blur icons behave the same way: they close the size bar and the shape
                // strip, then toggle the blur density bar.
                ll_Eraser_Seekbar.setVisibility(View.GONE);
                hideView(shape_hor);
                if (ll_Blur_Seekbar.getVisibility() == View.VISIBLE)
                    ll_Blur_Seekbar.setVisibility(View.GONE);
                else
                    ll_Blur_Seekbar.setVisibility(View.VISIBLE);
            } else if (mView == img_BlurDensity_shape) {
                ll_Eraser_Seekbar.setVisibility(View.GONE);
                hideView(shape_hor);
                if (ll_Blur_Seekbar.getVisibility() == View.VISIBLE)
                    ll_Blur_Seekbar.setVisibility(View.GONE);
                else
                    ll_Blur_Seekbar.setVisibility(View.VISIBLE);
            } else if (mView == img_shape) {
                // INVISIBLE hides the undo row but keeps its space in the layout.
                ll_Blur_Seekbar.setVisibility(View.GONE);
                resetUndoRedoIcon();
                img_BlurDensity_shape.setVisibility(View.VISIBLE);
                try {
                    processAd();
                    Log.e("b", "clicked11");
                    try {
                        if (!shape_loaded) {
                            showShape();
                            shape_loaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    if (shape_hor.getVisibility() == View.VISIBLE) {
                        hideView(shape_hor);
                    } else
                        showView(shape_hor);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    };

    /**
     * addShape runs off the UI thread. onPostExecute, back on the UI thread, marks item 1 selected
     * when at least two shapes exist and passes the list to the adapter.
     */
    private void showShape() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    addShape();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void mVoid) {
                Log.e("b", "clickedpost");
                super.onPostExecute(mVoid);
                if (shape_res.size() > 1)
                    shape_res.get(1).isSelected = true;
                shapeAdapter.addAll(shape_res);
                setProgress(false);
            }
        }.execute();
    }

    /**
     * Clears every selection flag, marks the tapped item and passes the list to the adapter again.
     * The same position picks the shape in BlurShapeImageView, so shape index equals list
     * position.
     */
    AdapterView.OnItemClickListener monItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (parent == shape_layout) {
                for (int i = 0; i < shape_res.size(); i++) {
                    ShapeModel shapeModel = shape_res.get(i);
                    shapeModel.isSelected = false;
                }
                ShapeModel shapeModel = shape_res.get(position);
                shapeModel.isSelected = true;
                shapeAdapter.addAll(shape_res);

                blurShapeImageView.setShape(position);
                blurShapeImageView.invalidate();
            }
        }
    };

    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The event goes to the view's own onTouchEvent first so drawing still happens.
            // ACTION_MASK strips the pointer index bits before the switch. Down and move hide
            // frm_prop, up shows it and refreshes the icons, and other actions such as cancel
            // leave it as it is. Returning true consumes every event.
            if (view == paintingImageView || view == blurShapeImageView) {
                view.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(view);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(view);
                        checkForUndoRedoImage();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(view);
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    };

    /**
     * Clearing first means a rerun rebuilds the list instead of appending. It creates eight
     * unselected models named "shape_0" to "shape_7".
     */
    private void addShape() {
        shape_res.clear();
        for (int i = 0; i < 8; i++) {
            ShapeModel shapeModel = new ShapeModel("shape_" + i, false);
            shape_res.add(shapeModel);

        }
    }

    /**
     * From API 16 it fades over 100 ms and sets INVISIBLE only when the fade ends, so a visibility
     * check during the fade still sees VISIBLE. Setting a listener replaces any earlier one on the
     * view's animator.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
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
     * Mirrors hideView: alpha goes to 1 over 100 ms, and VISIBLE is set at the end of the fade or
     * at once below API 16.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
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

    public void resetUndoRedoIcon() {
        ll_eraser_undo_redo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Scales uniformly by the width ratio, and if either side then overflows the target, by the
     * height ratio instead. The result is drawn on a transparent ARGB_8888 canvas of exactly
     * scale_w by scale_h and centred along the spare axis. For a 2000x1000 bitmap and a 1080x600
     * target, the ratio 0.54 gives 1080x540. The ratio 2.0 is at least 1.8, so left is 0 and top
     * is (600-540)/2 = 30.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int scale_w, int scale_h) {
        Logger.verbose(TAG, "MaxWidth and MaxHeight are " + scale_w + "--" + scale_h);
        Logger.verbose(TAG, "bmWidth and bmHeight are " + bitmap.getWidth() + "--" + bitmap.getHeight());
        Bitmap scaledBitmap = null;
        int bmwidth = bitmap.getWidth();
        int bmheight = bitmap.getHeight();
        float withPct = scale_w / (float) bmwidth;
        float heighPct = scale_h / (float) bmheight;
        int scale_width = (int) Math.floor(bmwidth * withPct);
        int scale_height = (int) Math.floor(bmheight * withPct);
        if (scale_width > scale_w || scale_height > scale_h) {
            scale_width = (int) Math.floor(bmwidth * heighPct);
            scale_height = (int) Math.floor(bmheight * heighPct);
        }
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, scale_width, scale_height, true);

        Bitmap dest = Bitmap.createBitmap(scale_w, scale_h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        float scaledBitmapRatio = scale_width / (float) scale_height;
        float maxRatio = scale_w / (float) scale_h;
        float left = 0.0f;
        float top = 0.0f;
        if (scaledBitmapRatio >= maxRatio) {
            left = 0;
            top = (scale_h - scale_height) / 2.0f;
        } else {
            left = (scale_w - scale_width) / 2.0f;
            top = 0;
        }
        canvas.drawBitmap(scaledBitmap, left, top, null);

        return dest;
    }

    public void hideAllView(View view) {
        frm_prop.setVisibility(View.GONE);
    }

    public void showAllView(View view) {
        frm_prop.setVisibility(View.VISIBLE);
    }

    /**
     * Each icon is enabled by swapping its drawable and attaching the shared listener, and
     * disabled by detaching it. Reset stays enabled while either the drawn or the undone path
     * count is above zero. The counts always come from the painting view.
     */
    public void checkForUndoRedoImage() {
        if (paintingImageView.getPathsSize() > 0) {
            img_undo.setImageResource(R.drawable.ic_undo);
            img_undo.setOnClickListener(mOnClickListener);
        } else {
            img_undo.setImageResource(R.drawable.ic_undo_disable);
            img_undo.setOnClickListener(null);
        }

        if (paintingImageView.getUndonePathsSize() > 0) {
            img_redo.setImageResource(R.drawable.ic_redo);
            img_redo.setOnClickListener(mOnClickListener);
        } else {
            img_redo.setImageResource(R.drawable.ic_redo_disable);
            img_redo.setOnClickListener(null);
        }
        if (paintingImageView.getPathsSize() > 0 || paintingImageView.getUndonePathsSize() > 0) {
            img_reset.setImageResource(R.drawable.ic_reset);
            img_reset.setOnClickListener(mOnClickListener);
        } else {
            img_reset.setImageResource(R.drawable.ic_reset_disable);
            img_reset.setOnClickListener(null);
        }

        Logger.info(TAG, "imageArray.size()==> " + paintingImageView.getPathsSize());
        Logger.info(TAG, "imageArrayRedo.size()==> " + paintingImageView.getUndonePathsSize());

    }

}
