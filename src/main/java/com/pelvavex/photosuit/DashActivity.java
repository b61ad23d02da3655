package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.stickerview.StickerView;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.Object.FilterModel;
import com.pelvavex.Object.FrameModel;
import com.pelvavex.adapter.EffectAdpater;
import com.pelvavex.adapter.FrameAdapter;
import com.pelvavex.photosuit.alert.AlertHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvavex.photosuit.colorfilter.ColorFilterHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.ninepatch.NinePatchHelper;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.UriPathResolver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DashActivity extends LocalBaseActivity {
    private String TAG = getClass().getSimpleName();
    private AlertHelper alert = new AlertHelper();
    FrameLayout layout_main_frame;
    ImageView img_main_background, frame;
    /**
     * Horizontal row holding the six adjustment modes; ApplyAdjustment reads its visibility to
     * decide whether a tap opens or closes the adjustment panel.
     */
    HorizontalScrollView bottom_view_color;
    ImageView img_save, img_undo, img_redo, img_reset;
    //Tab
    LinearLayout ll_img_crop, ll_img_add_photo, ll_img_emoji, ll_img_textplus, ll_img_effect;
    ImageView img_crop, img_add_photo, img_emoji, img_textplus, img_effect;
    //coloradjustment
    LinearLayout ll_img_brightness, ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp;
    ImageView img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp;
    View indicator_img_brightness, indicator_img_contrast, indicator_img_saturation, indicator_img_exposure, indicator_img_hue, indicator_img_temp;
    boolean lock_Status = true;
    /**
     * Mode flags for the single shared adjustment slider. resetMainIndicatorView clears all six
     * and an adjustment tap then sets one, so onProgressChanged and adjustSeekbarMaxAndProgress
     * know which colour operation and which range apply.
     */
    private boolean FromBrightness = false;
    private boolean FromContrast = false;
    private boolean FromExposure = false;
    private boolean FromHue = false;
    private boolean FromSaturation = false;
    private boolean FromTemp = false;

    private StickerView mCurrentView;
    /**
     * effects_hor and frame_hor are the filter and frame strips and ll_adjustSeekbar wraps the
     * adjustment slider; the Apply methods open or close them based on their current visibility.
     */
    private LinearLayout effects_hor, ll_adjustSeekbar, frame_hor;
    private SeekBar seekbar_adjust_color;
    private ColorSeekBar seekbar_adjustHue;
    /**
     * Both horizontal lists share monItemClickListener, which tells them apart by the parent
     * argument it receives.
     */
    private HListView effects_layout, frame_layout;
    private EffectAdpater effectAdpater;
    private FrameAdapter frameAdapter;
    LinearLayout blur_prop;
    /**
     * original_img is the base every lookup filter is applied to, filtered_img the latest filter
     * result, and backup_original_img the fitted copy made when a photo loads; the effect strip,
     * the eraser result and updateUiheight reassign them.
     */
    private Bitmap original_img, filtered_img, backup_original_img;
    /**
     * One lookup filter and one GPUImage are created in onCreate and reused by each
     * ApplayFilterFilesTask, which swaps in a new lookup table bitmap before every run.
     */
    private jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter filter;
    private jp.co.cyberagent.android.gpuimage.GPUImage gpuImage;
    private String file_name, file_path;
    ImageView img_eraser, img_shape;
    /**
     * Set once the effect panel has been opened, so the 21-entry filter list is built only on
     * first use.
     */
    private boolean filters_loaded = false;

    boolean isFirstTime = true;
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Logger.logDebug(TAG, "Adjust Seekbar:- " + progress);

            // Marks an uncommitted adjustment regardless of fromUser, so a programmatic
            // setProgress also counts; the next tool or save then commits it through
            // loadPrevBitmap.
            isFromAdjustMent = true;
            if (FromBrightness) {
                ///Brightness
                Logger.logWarning(TAG, "Brightness Adjust Seekbar");
                BrightnessValue = progress;
                if (BrightnessValue != 100) {
                    img_main_background.setColorFilter(ColorFilterHelper.brightnessFilter(BrightnessValue - 100));
                } else {
                    img_main_background.setColorFilter(ColorFilterHelper.brightnessFilter(0));
                }

            } else if (FromContrast) {
                ///contrast
                Logger.logWarning(TAG, "Contrast Adjust Seekbar");
                ContrastValue = progress;
                if (ContrastValue != 100) {
                    img_main_background.setColorFilter(ColorFilterHelper.contrastFilter(ContrastValue - 100));
                } else {
                    img_main_background.setColorFilter(ColorFilterHelper.contrastFilter(0));
                }

            } else if (FromSaturation) {
                ///Saturation
                Logger.logWarning(TAG, "Saturation Adjust Seekbar");
                SaturationValue = progress;
                if (SaturationValue != 100) {
                    img_main_background.setColorFilter(ColorFilterHelper.saturationFilter(SaturationValue - 100));
                } else {
                    img_main_background.setColorFilter(ColorFilterHelper.saturationFilter(0));
                }

            } else if (FromExposure) {
                ///Exposure
                Logger.logWarning(TAG, "Exposure Adjust Seekbar");
                ExposureValue = progress;
                if (ExposureValue != 100) {
                    img_main_background.setColorFilter(ColorFilterHelper.exposureFilter(ExposureValue - 100));
                } else {
                    img_main_background.setColorFilter(ColorFilterHelper.exposureFilter(0));
                }

            } else if (FromHue) {
                ///hue
                Logger.logWarning(TAG, "Hue Adjust Seekbar");
                HueValue = progress;
                if (HueValue != 100) {
                    img_main_background.setColorFilter(ColorFilterHelper.hueFilter(HueValue - 100));
                } else {
                    img_main_background.setColorFilter(ColorFilterHelper.hueFilter(0));

                }
            } else if (FromTemp) {
                ///temp
                Logger.logWarning(TAG, "Temp Adjust Seekbar");
                // Temperature is the one mode with no shift: its slider runs 0..510 and starts at
                // 255, as set in adjustSeekbarMaxAndProgress.
                TempValue = progress;
                img_main_background.setColorFilter(ColorFilterHelper.temperatureFilter(TempValue));
            }
        }
    };

    /**
     * Each retap flag is true while its mode is the active one, so tapping the active mode again
     * does nothing instead of re-centring the slider and dropping the live value; resetRetap
     * clears all six before a new mode is marked.
     */
    private boolean retapBrightness = false;
    private boolean retapContrast = false;
    private boolean retapSaturation = false;
    private boolean retapExposure = false;
    private boolean retapHue = false;
    private boolean retapTemp = false;
    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int permissionError = 0;
            if (!canReadWritePermission()) {
                permissionError = 1;
                openReadWritePermissionDialog(AppConstants.READ_WRITE_PERMISSION_REQUEST);
            }

            if (permissionError == 0) {

                if (v == ll_img_crop) {
                    ApplyBlur();
                } else if (v == ll_img_add_photo) {
                    ApplyFrames();
                } else if (v == ll_img_emoji) {
                    ApplySticker();
                } else if (v == ll_img_textplus) {
                    ApplyText();
                } else if (v == ll_img_effect) {
                    ApplyEffectFilter();
                } else if (v == img_save) {
                    // Saving closes the filter and adjustment panels and commits any live filter
                    // or adjustment as a history entry before the composition is captured.
                    resetFilterIcon();
                    resetAdjustmentIcon();
                    // loadPrevBitmap clears both flags, so when a filter and an adjustment are
                    // both pending only the first check commits, and a single capture is taken.
                    if (isFromFilter) {
                        loadPrevBitmap(img_main_background);
                    }
                    if (isFromAdjustMent) {
                        loadPrevBitmap(img_main_background);
                    }
                    img_undo.setVisibility(View.VISIBLE);
                    img_redo.setVisibility(View.VISIBLE);
                    img_reset.setVisibility(View.VISIBLE);
                    setProgress(true);
                    try {
                        processAd();
                        rotateAd();
                        if (effects_hor.getVisibility() == View.VISIBLE) {
                            hideView(effects_hor);
                        }

                        // The capture runs 500 ms later, after the 100 ms hide animation has
                        // finished, and when ads are allowed it also waits for onAdsDismissed;
                        // SaveFilesTask(true, false) then saves and opens the share dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (AppUtils.isAdAllowed(getActivity())) {
                                    processDirectAd(getActivity(), new OnAdsListner() {
                                        @Override
                                        public void onAdsDismissed() {
                                            new SaveFilesTask(true, false).execute(layout_main_frame);
                                        }
                                    });
                                } else {
                                    new SaveFilesTask(true, false).execute(layout_main_frame);
                                }
                            }
                        }, 500);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_reset) {
                    processAd();
                    rotateAd();
                    openResetDialog();

                } else if (v == ll_img_brightness) {

                    // Switching to brightness from another mode first replaces the image with a
                    // capture of the view and drops the colour filter, so the next setColorFilter
                    // does not throw away the previous mode's result. The test compares the other
                    // modes' last values with their start points, so for example ContrastValue 140
                    // triggers it.
                    if (!retapBrightness) {
                        resetRetap();
                        retapBrightness = true;
                        if (ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                            loadNewBitmaptoImageView(img_main_background);
                        }
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);
                            // All indicators are hidden and all mode flags cleared before
                            // brightness is marked, so exactly one flag is set when
                            // adjustSeekbarMaxAndProgress picks the range.
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_brightness);


                            //seekbar
                            if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                            }
                            FromBrightness = true;
                            // FromBrightness must be set before this call, because the call reads
                            // the flags to choose max 200 and progress 100.
                            adjustSeekbarMaxAndProgress();
                            // The hue colour bar and the plain slider share the panel; brightness
                            // always uses the plain slider, so the colour bar is swapped out if it
                            // is showing.
                            if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                                seekbar_adjustHue.setVisibility(View.GONE);
                                seekbar_adjust_color.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == ll_img_contrast) {

                    // Same sequence as brightness, with contrast left out of the capture test
                    // because it is the mode being opened.
                    if (!retapContrast) {
                        resetRetap();
                        retapContrast = true;
                        if (BrightnessValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                            loadNewBitmaptoImageView(img_main_background);
                        }
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_contrast, ll_img_contrast);
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_contrast);

                            //seekbar
                            if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                            }
                            FromContrast = true;
                            adjustSeekbarMaxAndProgress();

                            if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                                seekbar_adjustHue.setVisibility(View.GONE);
                                seekbar_adjust_color.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == ll_img_saturation) {

                    // The capture test runs before resetRetap here; the result is the same either
                    // way because the test reads only the value fields, not the retap flags.
                    if (!retapSaturation) {
                        if (BrightnessValue != 100 || ContrastValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                            loadNewBitmaptoImageView(img_main_background);
                        }

                        resetRetap();
                        retapSaturation = true;
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_saturation, ll_img_saturation);
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_saturation);


                            //seekbar
                            if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                            }

                            FromSaturation = true;
                            adjustSeekbarMaxAndProgress();
                            if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                                seekbar_adjustHue.setVisibility(View.GONE);
                                seekbar_adjust_color.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == ll_img_exposure) {

                    if (!retapExposure) {
                        resetRetap();
                        retapExposure = true;
                        if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || HueValue != 100 || TempValue != 255) {
                            loadNewBitmaptoImageView(img_main_background);
                        }
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_exposure, ll_img_exposure);
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_exposure);


                            //seekbar
                            if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                            }
                            FromExposure = true;
                            adjustSeekbarMaxAndProgress();
                            if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                                seekbar_adjustHue.setVisibility(View.GONE);
                                seekbar_adjust_color.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == ll_img_hue) {

                    // Hue also drives the plain 0..200 slider; the ColorSeekBar is hidden rather
                    // than shown for it.
                    if (!retapHue) {
                        resetRetap();
                        retapHue = true;
                        if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || TempValue != 255) {
                            loadNewBitmaptoImageView(img_main_background);
                        }
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_hue, ll_img_hue);
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_hue);

                            //seekbar
                            if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                            }
                            FromHue = true;
                            adjustSeekbarMaxAndProgress();
                            if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                                seekbar_adjustHue.setVisibility(View.GONE);
                                seekbar_adjust_color.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == ll_img_temp) {

                    // Temperature only switches mode, indicator and range to 0..510; it leaves the
                    // slider panel and the colour bar visibility as they were.
                    if (!retapTemp) {
                        if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100) {
                            loadNewBitmaptoImageView(img_main_background);
                        }
                        resetRetap();
                        retapTemp = true;
                        try {
                            processAd();
                            rotateAd();
                            bottom_view_color.requestChildFocus(ll_img_temp, ll_img_temp);
                            resetMainIndicatorView();
                            AdjustmentSelected(indicator_img_temp);

                            FromTemp = true;
                            adjustSeekbarMaxAndProgress();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                } else if (v == img_undo) {
                    // Undo needs at least two entries because entry 0 is the fitted base image.
                    // The top path moves to imageArrayRedo and the new top is loaded and shown, so
                    // [base, e1, e2] becomes [base, e1] with redo [e2].
                    try {
                        processAd();
                        rotateAd();
                        // Both caches are emptied because loadPrevBitmap names its files after the
                        // stack size. After undoing to two entries, the next capture is saved
                        // under the name "2", the same name the undone entry used.
                        imageLoader.clearMemoryCache();
                        imageLoader.clearDiskCache();

                        if (imageArray.size() > 1) {
                            imageArray.removeAll(Collections.singleton(null));
                            imageArrayRedo.add(imageArray.remove(imageArray.size() - 1));
                            Logger.logInfo(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                            imageArray.removeAll(Collections.singleton(null));
                            imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    setProgress(true);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    setProgress(false);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    setProgress(false);
                                    img_main_background.setImageBitmap(loadedImage);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    setProgress(false);
                                }
                            });

                        } else {
                            // Reached only with fewer than two entries; checkForUndoRedoImage
                            // below then settles all icons and listeners from the stack sizes.
                            img_undo.setImageResource(R.drawable.ic_undo_disable);
                        }
                        checkForUndoRedoImage();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_redo) {
                    try {
                        processAd();
                        rotateAd();
                        imageLoader.clearMemoryCache();
                        imageLoader.clearDiskCache();
                        // Redo pushes the most recent redo entry back through addImageArray and
                        // shows it. Unlike a new edit, it leaves the rest of the redo stack in
                        // place.
                        if (imageArrayRedo.size() > 0) {
                            addImageArray(imageArrayRedo.remove(imageArrayRedo.size() - 1));
                            Logger.logInfo(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                            imageArray.removeAll(Collections.singleton(null));
                            imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    setProgress(true);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    setProgress(false);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    setProgress(false);
                                    img_main_background.setImageBitmap(loadedImage);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    setProgress(false);
                                }
                            });
                        } else {
                            img_redo.setImageResource(R.drawable.ic_redo_disable);
                        }
                        checkForUndoRedoImage();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_eraser) {
                    // The eraser and shape buttons open the same activity on the current top
                    // entry, told apart by the isDraw or isShape extra. Both come back under
                    // request code 3330.
                    resetBlurIcon();
                    imageArray.removeAll(Collections.singleton(null));
                    final Intent intent = new Intent(getActivity(), EraserActivity.class);
                    intent.putExtra("eraser_path", imageArray.get(imageArray.size() - 1));
                    intent.putExtra("isDraw", true);
                    if (AppUtils.isAdAllowed(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 3330);
                            }
                        });
                    } else {
                        startActivityForResult(intent, 3330);
                    }

                } else if (v == img_shape) {
                    resetBlurIcon();
                    imageArray.removeAll(Collections.singleton(null));
                    final Intent intent = new Intent(getActivity(), EraserActivity.class);
                    intent.putExtra("eraser_path", imageArray.get(imageArray.size() - 1));
                    intent.putExtra("isShape", true);
                    if (AppUtils.isAdAllowed(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 3330);
                            }
                        });
                    } else {
                        startActivityForResult(intent, 3330);
                    }

                }
            }
        }
    };

    Runnable Dummy = new Runnable() {
        @Override
        public void run() {
            setProgress(false);
        }
    };

    // Current values of the colour adjustment seekbar per mode
    private int BrightnessValue = 100;
    /**
     * Neutral start points: 100 for the five modes on the 0..200 slider and 255 for temperature on
     * 0..510. The adjustment tap handlers compare against these to decide whether an earlier mode
     * still needs capturing.
     */
    private int ContrastValue = 100;
    private int ExposureValue = 100;
    private int HueValue = 100;
    private int SaturationValue = 100;
    private int TempValue = 255;

    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Set by a photo load, filter taps, frames, stickers and text, and cleared by a successful
     * save. onBackPressed shows the save prompt only while it is true.
     */
    boolean isEditChange = false;

    /**
     * Clears every retap flag so the next adjustment tap counts as a change of mode.
     */
    private void resetRetap() {
        retapBrightness = false;
        retapContrast = false;
        retapSaturation = false;
        retapExposure = false;
        retapHue = false;
        retapTemp = false;
    }

    /**
     * Acts only on img_main_background. It swaps the image for a capture of the view and removes
     * the colour filter, keeping the adjusted look without adding a history entry or touching the
     * undo stack.
     */
    public void loadNewBitmaptoImageView(ImageView image) {

        if (image == img_main_background) {
            Bitmap bmp = AppUtils.captureView(img_main_background);
            image.setColorFilter(null);
            image.setImageBitmap(bmp);
        }
    }

    /**
     * Sets range and start point from the one mode flag that is set, and leaves the slider
     * untouched when none is set. If the new progress differs from the current one, SeekBar calls
     * onProgressChanged, which applies the mode's filter at its start point.
     */
    private void adjustSeekbarMaxAndProgress() {
        if (FromBrightness) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromContrast) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromExposure) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromHue) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromSaturation) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromTemp) {
            seekbar_adjust_color.setMax(510);
            seekbar_adjust_color.setProgress(255);
        }
    }

    /**
     * Hides all six indicators and clears all six mode flags; callers set one flag afterwards, or
     * none when the panel opens fresh.
     */
    public void resetMainIndicatorView() {
        indicator_img_brightness.setVisibility(View.INVISIBLE);
        indicator_img_contrast.setVisibility(View.INVISIBLE);
        indicator_img_saturation.setVisibility(View.INVISIBLE);
        indicator_img_exposure.setVisibility(View.INVISIBLE);
        indicator_img_hue.setVisibility(View.INVISIBLE);
        indicator_img_temp.setVisibility(View.INVISIBLE);


        FromBrightness = false;
        FromContrast = false;
        FromExposure = false;
        FromHue = false;
        FromSaturation = false;
        FromTemp = false;

    }


    public void AdjustmentSelected(View imgView) {
        imgView.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the frame strip. Closing it only restores undo, redo and reset; opening it hides
     * them and launches FrameActivity for request 222, whose result fills the strip in
     * onActivityResult. A live adjustment stays flagged here and is committed by the next tool
     * that checks isFromAdjustMent.
     */
    private void ApplyFrames() {

        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        try {
            processAd();
            rotateAd();
            //reset blur and adjust
            resetBlurIcon();
            resetFilterIcon();
            resetAdjustmentIcon();
            Log.e("b", "clicked11");
            if (frame_hor.getVisibility() == View.VISIBLE) {
                hideView(frame_hor);
                try {
                    img_undo.setVisibility(View.VISIBLE);
                    img_redo.setVisibility(View.VISIBLE);
                    img_reset.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else {
                showView(frame_hor);
                try {
                    Log.e("b", "clicked3");
                    img_undo.setVisibility(View.INVISIBLE);
                    img_redo.setVisibility(View.INVISIBLE);
                    img_reset.setVisibility(View.INVISIBLE);
                    final Intent intent = new Intent(this, FrameActivity.class);
                    if (AppUtils.isAdAllowed(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 222);
                            }
                        });
                    } else {
                        startActivityForResult(intent, 222);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        checkForUndoRedoImage();
    }

    /**
     * The adjustment tab toggles the colour-adjustment panel and its slider, after baking any live
     * filter. The adjustment stays live until another tool opens or the picture is saved.
     */
    private void ApplyAdjustment() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFrameIcon();
        resetBlurIcon();
        resetFilterIcon();
        if (bottom_view_color.getVisibility() == View.VISIBLE) {
            resetAdjustmentIcon();
        } else {
            if (!isFromAdjustMent) {
                // With no live adjustment on the view, the panel starts from neutral.
                resetRetap();
                resetMainIndicatorView();
                BrightnessValue = ContrastValue = ExposureValue = HueValue = SaturationValue = 100;
                TempValue = 255;
            }
            showView(bottom_view_color);
            showView(ll_adjustSeekbar);
        }
        checkForUndoRedoImage();
    }

    /**
     * Commits any live filter or adjustment, closes the frame, filter and adjustment panels, then
     * toggles blur_prop.
     */
    private void ApplyBlur() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFrameIcon();
        resetFilterIcon();
        resetAdjustmentIcon();

        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);
        try {
            processAd();
            rotateAd();
            if (blur_prop.getVisibility() == View.VISIBLE) {
                hideView(blur_prop);
            } else {
                showView(blur_prop);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Commits live effects, closes every panel and sends the top history path to StickerActivity
     * under request 333. onActivityResult has no branch for 333; stickerReceiver is what pushes a
     * returned sticker_path onto the history.
     */
    private void ApplySticker() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFilterIcon();
        resetFrameIcon();
        resetAdjustmentIcon();
        resetBlurIcon();

        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);
        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            final Intent intent = new Intent(getActivity(), StickerActivity.class);
            // Null entries are removed first so the last index names a real path.
            imageArray.removeAll(Collections.singleton(null));
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (AppUtils.isAdAllowed(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 333);
                    }
                });
            } else {
                startActivityForResult(intent, 333);
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Commits live effects, closes every panel and sends the top history path to TextActivity
     * under request 444; onActivityResult pushes the returned text_path.
     */
    private void ApplyText() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }

        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);

        processAd();
        rotateAd();
        resetFrameIcon();
        resetBlurIcon();
        resetFilterIcon();
        resetAdjustmentIcon();

        try {

            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }

            clearAdView(false);
            imageArray.removeAll(Collections.singleton(null));
            final Intent intent = new Intent(getActivity(), TextActivity.class);
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (AppUtils.isAdAllowed(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 444);
                    }
                });
            } else {
                startActivityForResult(intent, 444);
            }

            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Commits a live adjustment, then toggles the effect strip. Opening loads the top history
     * image into original_img and filtered_img, the base for every lookup filter. Closing captures
     * the view as a new history entry whether or not a filter was picked.
     */
    private void ApplyEffectFilter() {
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        try {
            processAd();
            rotateAd();
            resetFrameIcon();
            resetBlurIcon();
            resetAdjustmentIcon();
            try {
                if (!filters_loaded) {
                    showFilters();
                    filters_loaded = true;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
                img_undo.setVisibility(View.VISIBLE);
                img_redo.setVisibility(View.VISIBLE);
                img_reset.setVisibility(View.VISIBLE);
                try {
                    loadPrevBitmap(img_main_background);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else {
                try {
                    imageArray.removeAll(Collections.singleton(null));
                    // original_img changes only when this asynchronous load completes, while the
                    // strip is shown straight away.
                    imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            setProgress(true);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            original_img = loadedImage;
                            filtered_img = loadedImage;
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            setProgress(false);
                        }
                    });

                    showView(effects_hor);
                    img_undo.setVisibility(View.INVISIBLE);
                    img_redo.setVisibility(View.INVISIBLE);
                    img_reset.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Hides the blur strip at once, with no fade, unlike the frame, filter and adjustment helpers,
     * which go through hideView.
     */
    private void resetBlurIcon() {
        try {
            if (blur_prop.getVisibility() == View.VISIBLE) {
                blur_prop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void resetFrameIcon() {
        try {
            hideView(frame_hor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void resetFilterIcon() {
        try {
            hideView(effects_hor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Hides both the mode row and the slider. Mode flags, slider values and isFromAdjustMent are
     * left as they are, so a live adjustment is still committed later.
     */
    private void resetAdjustmentIcon() {
        try {
            hideView(bottom_view_color);
            hideView(ll_adjustSeekbar);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Each flag marks an effect shown on img_main_background that is not yet in the history; both
     * loadPrevBitmap overloads clear them.
     */
    private boolean isFromFilter = false;
    private boolean isFromAdjustMent = false;

    /**
     * Commits what is on screen. It captures the given view, empties the redo stack, saves the
     * bitmap under the current stack size as its name, pushes the path, then shows the new top and
     * drops the colour filter. With [base, e1], the capture is saved under "2" and becomes the
     * third entry.
     */
    public void loadPrevBitmap(final FrameLayout image) {
        isFromFilter = false;
        isFromAdjustMent = false;
        final Bitmap bmp = AppUtils.captureView(image);
        // A new edit ends the redo history.
        imageArrayRedo.clear();
        addImageArray(AppUtils.saveBitmap(getActivity(), bmp, String.valueOf(imageArray.size())));
        // runOnUiThread runs the display step at once when called on the UI thread and posts it
        // otherwise; the capture and save above run on the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageArray.removeAll(Collections.singleton(null));
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
            }
        });
        Logger.logDebug(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));
    }

    /**
     * Same as the FrameLayout overload but captures one ImageView; the callers here pass
     * img_main_background, so the displayed photo with its live filter becomes the new entry.
     */
    public void loadPrevBitmap(final ImageView image) {
        isFromFilter = false;
        isFromAdjustMent = false;
        final Bitmap bmp = AppUtils.captureView(image);
        // A new edit ends the redo history.
        imageArrayRedo.clear();
        addImageArray(AppUtils.saveBitmap(getActivity(), bmp, String.valueOf(imageArray.size())));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageArray.removeAll(Collections.singleton(null));
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
            }
        });
        Logger.logDebug(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        setProgress(true);
        initBC();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("image_uri")) {
                file_path = getIntent().getExtras().getString("image_uri");
                Logger.logDebug(TAG, "file_path==> " + file_path);
                if (!file_path.startsWith("file://")) {
                    file_path = "file://" + file_path;
                }
                // A newly opened photo starts its own undo history.
                imageArray.clear();
                imageArrayRedo.clear();
            } else {
                finish();
            }
        } else {
            finish();
        }

        // The loader is set up and both caches emptied before anything is displayed, so no bitmap
        // cached under a reused history file name is shown.
        initImageLoader();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        initBroadcastReceiver();
        filter = new jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter();
        gpuImage = new jp.co.cyberagent.android.gpuimage.GPUImage(getActivity());
        // Frame assets are checked and, if stale, copied and unzipped asynchronously before the
        // views are built.
        initPathForFrames();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logInfo(TAG, "onResume");
    }

    /**
     * Binds the views, routes taps through mOnClickListener, tints icons with the theme colour
     * stored under APP_COLOR_THEME, and wires the filter strip, frame strip and bottom bar. It
     * then starts loading file_path, so it must run after onCreate has set that field.
     */
    private void initView() {
        layout_main_frame = (FrameLayout) findViewById(R.id.layout_main_frame);
        img_main_background = (ImageView) findViewById(R.id.img_main_background);
        frame = (ImageView) findViewById(R.id.frame);

        bottom_view_color = (HorizontalScrollView) findViewById(R.id.bottom_view_color);

        img_crop = (ImageView) findViewById(R.id.img_crop);
        img_add_photo = (ImageView) findViewById(R.id.img_add_photo);
        img_emoji = (ImageView) findViewById(R.id.img_emoji);
        img_textplus = (ImageView) findViewById(R.id.img_textplus);
        img_effect = (ImageView) findViewById(R.id.img_effect);


        img_save = (ImageView) findViewById(R.id.img_save);
        img_save.setOnClickListener(mOnClickListener);

        img_redo = (ImageView) findViewById(R.id.img_redo);
        img_redo.setOnClickListener(mOnClickListener);

        img_undo = (ImageView) findViewById(R.id.img_undo);
        img_undo.setOnClickListener(mOnClickListener);

        img_reset = (ImageView) findViewById(R.id.img_reset);
        img_reset.setOnClickListener(mOnClickListener);


        //Tab
        ll_img_crop = (LinearLayout) findViewById(R.id.ll_img_crop);
        ll_img_crop.setOnClickListener(mOnClickListener);

        ll_img_add_photo = (LinearLayout) findViewById(R.id.ll_img_add_photo);
        ll_img_add_photo.setOnClickListener(mOnClickListener);

        ll_img_emoji = (LinearLayout) findViewById(R.id.ll_img_emoji);
        ll_img_emoji.setOnClickListener(mOnClickListener);

        ll_img_textplus = (LinearLayout) findViewById(R.id.ll_img_textplus);
        ll_img_textplus.setOnClickListener(mOnClickListener);

        ll_img_effect = (LinearLayout) findViewById(R.id.ll_img_effect);
        ll_img_effect.setOnClickListener(mOnClickListener);


        //bottom_view_color
        ll_img_brightness = (LinearLayout) findViewById(R.id.ll_img_brightness);
        ll_img_contrast = (LinearLayout) findViewById(R.id.ll_img_contrast);
        ll_img_saturation = (LinearLayout) findViewById(R.id.ll_img_saturation);
        ll_img_exposure = (LinearLayout) findViewById(R.id.ll_img_exposure);
        ll_img_hue = (LinearLayout) findViewById(R.id.ll_img_hue);
        ll_img_temp = (LinearLayout) findViewById(R.id.ll_img_temp);

        img_brightness = (ImageView) findViewById(R.id.img_brightness);
        img_contrast = (ImageView) findViewById(R.id.img_contrast);
        img_saturation = (ImageView) findViewById(R.id.img_saturation);
        img_exposure = (ImageView) findViewById(R.id.img_exposure);
        img_hue = (ImageView) findViewById(R.id.img_hue);
        img_temp = (ImageView) findViewById(R.id.img_temp);

        indicator_img_brightness = (View) findViewById(R.id.indicator_img_brightness);
        indicator_img_contrast = (View) findViewById(R.id.indicator_img_contrast);
        indicator_img_saturation = (View) findViewById(R.id.indicator_img_saturation);
        indicator_img_exposure = (View) findViewById(R.id.indicator_img_exposure);
        indicator_img_hue = (View) findViewById(R.id.indicator_img_hue);
        indicator_img_temp = (View) findViewById(R.id.indicator_img_temp);

        blur_prop = (LinearLayout) findViewById(R.id.blur_prop);
        img_eraser = (ImageView) findViewById(R.id.img_eraser);
        img_shape = (ImageView) findViewById(R.id.img_shape);
        img_eraser.setOnClickListener(mOnClickListener);

        img_shape.setOnClickListener(mOnClickListener);

        ll_img_brightness.setOnClickListener(mOnClickListener);
        ll_img_contrast.setOnClickListener(mOnClickListener);
        ll_img_saturation.setOnClickListener(mOnClickListener);
        ll_img_exposure.setOnClickListener(mOnClickListener);
        ll_img_hue.setOnClickListener(mOnClickListener);
        ll_img_temp.setOnClickListener(mOnClickListener);

        //seekbar_adjust
        ll_adjustSeekbar = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        seekbar_adjust_color = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust_color.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seekbar_adjustHue = (ColorSeekBar) findViewById(R.id.seekbar_adjustHue);

        try {
            // Color.parseColor throws on an unparsable string; the catch then skips the remaining
            // tints and the touch-listener reset.
            int APP_THEME_COLOR = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#996767"));
            img_reset.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            // main tab
            img_crop.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_add_photo.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_emoji.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);

            //bottom main tab
            img_eraser.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_shape.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);

            //adjustment tab
            img_brightness.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_contrast.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_saturation.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_exposure.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_hue.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_temp.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);

            img_textplus.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_effect.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);

            img_save.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_undo.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_redo.setColorFilter(APP_THEME_COLOR, android.graphics.PorterDuff.Mode.MULTIPLY);

            img_main_background.setOnTouchListener(null);
        } catch (Exception e) {
            Logger.logException(e);
        }

        // The screen starts with no adjustment mode selected and every indicator hidden.
        resetMainIndicatorView();

        //Filter

        effects_hor = (LinearLayout) findViewById(R.id.effects_hor);

        effects_layout = (HListView) findViewById(R.id.effects_layout);
        effectAdpater = new EffectAdpater(getActivity());
        effects_layout.setAdapter(effectAdpater);
        effects_layout.setOnItemClickListener(monItemClickListener);


        //Frame
        frame_hor = (LinearLayout) findViewById(R.id.frame_hor);
        frame_layout = (HListView) findViewById(R.id.frame_layout);
        frameAdapter = new FrameAdapter(getActivity());
        frame_layout.setAdapter(frameAdapter);
        frame_layout.setOnItemClickListener(monItemClickListener);

        //bottom menu
        BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Selecting and reselecting a tab run the same dispatch. For blur, effects and adjustment,
        // tapping the active tab again closes its panel, because those methods flip visibility;
        // text and sticker launch their activity again.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                if (tabId == R.id.tab_beard) {
                    ApplyBlur();
                } else if (tabId == R.id.tab_textplus) {
                    ApplyText();
                } else if (tabId == R.id.tab_effect) {
                    ApplyEffectFilter();
                } else if (tabId == R.id.tab_sticker) {
                    ApplySticker();
                } else if (tabId == R.id.tab_adjustment) {
                    ApplyAdjustment();
                }
            }
        });
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(int tabId) {
                if (tabId == R.id.tab_beard) {
                    ApplyBlur();
                } else if (tabId == R.id.tab_textplus) {
                    ApplyText();
                } else if (tabId == R.id.tab_effect) {
                    ApplyEffectFilter();
                } else if (tabId == R.id.tab_sticker) {
                    ApplySticker();
                } else if (tabId == R.id.tab_adjustment) {
                    ApplyAdjustment();
                }
            }
        });


        // The photo loads asynchronously; onLoadingComplete fits it to the view and saves it as
        // the base history entry.
        displayImage(file_path);

        if (AppUtils.isAdAllowed(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        // The history is still empty here, so undo, redo and reset start disabled with no click
        // listeners.
        checkForUndoRedoImage();
    }


    AdapterView.OnItemClickListener monItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent == effects_layout) {
                for (int i = 0; i < filters_res.size(); i++) {
                    filters_res.get(i).isSelected = false;
                }
                filters_res.get(position).isSelected = true;
                effectAdpater.addAll(filters_res);
                isEditChange = true;

                new ApplayFilterFilesTask(position).execute();
                isFromFilter = true;
            } else if (parent == frame_layout) {
                for (int i = 0; i < frame_res.size(); i++) {
                    frame_res.get(i).isSelected = false;
                }
                frame_res.get(position).isSelected = true;
                frameAdapter.addAll(frame_res);
                imageLoader.loadImage(frame_res.get(position).Frame, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // NinePatchHelper turns the loaded bitmap into a nine-patch drawable,
                        // which replaces any earlier frame background.
                        NinePatchDrawable mFrameNinePatch = NinePatchHelper.createNinePatch(getResources(), loadedImage);
                        frame.setBackgroundDrawable(mFrameNinePatch);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }
        }
    };


    BroadcastReceiver stickerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DASH")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("sticker_path")) {
                        initImageLoader();
                        String sticker_path = bundle.getString("sticker_path");
                        Logger.logInfo(TAG, "sticker_path:--NEW " + sticker_path);

                        imageArrayRedo.clear();
                        addImageArray(sticker_path);
                        isEditChange = true;

                        Logger.logDebug(TAG, "imageArray ==> " + imageArray.size());
                        imageLoader.displayImage(sticker_path, img_main_background);

                        checkForUndoRedoImage();
                    }
                }
            }
        }
    };

    UpdateAppStatusReciever updateAppStatusReciever;

    /**
     * Registers with LocalBroadcastManager for <package>.UPDATE_ACTION, so only broadcasts sent
     * within this app's process reach UpdateAppStatusReciever; destoryBroadcastReceiver undoes it
     * in onDestroy.
     */
    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter filterd = new IntentFilter();
            filterd.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, filterd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * On API 33 and above the ACTION_DASH receiver is registered as not exported, so that it does
     * not receive broadcasts from other apps.
     */
    private void initBC() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(stickerReceiver, new IntentFilter("ACTION_DASH"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(stickerReceiver, new IntentFilter("ACTION_DASH"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyBC() {
        try {
            unregisterReceiver(stickerReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            destroyBC();
            AppUtils.clearCaches();
            clearAdView(true);
            destoryBroadcastReceiver();
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    /**
     * Full-screen prompt shown on back while edits are unsaved; nothing is shown if the dialog has
     * no window. Save increments the save_image_count preference and runs SaveFilesTask with
     * isFinish, which closes this screen after saving. Exit restarts at SplashActivity without
     * saving, and close only dismisses.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            final View layout = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            TextView tvTitleText = (TextView) layout.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getAppTypeface(getActivity()));
            ImageView iv_close_dialog = (ImageView) layout.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) layout.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) layout.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(layout);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    int saved_count = AppUtils.getPrefInt(getActivity(), "save_image_count", 0);
                    AppUtils.setPrefInt(getActivity(), "save_image_count", saved_count + 1);
                    dialogspinner.dismiss();
                    new SaveFilesTask(true, true).execute(layout_main_frame);
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    // The intent carries CLEAR_TOP and CLEAR_TASK, and this activity finishes
                    // right after starting it, waiting for onAdsDismissed first when ads are
                    // allowed.
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (AppUtils.isAdAllowed(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        resetAdjustmentIcon();
        resetFilterIcon();

        processAd();
        rotateAd();
        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            if (AppUtils.isAdAllowed(getActivity())) {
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

    // Frame operation
    File fileUri;

    /**
     * framesData holds the frame paths returned by the frame picker; frame_res mirrors it as
     * adapter models that carry a selection flag.
     */
    private ArrayList<String> framesData = new ArrayList<>();
    private ArrayList<FrameModel> frame_res = new ArrayList<>();

    /**
     * -1 means the picker returned no selection; otherwise it is the index from the Frame_Position
     * extra.
     */
    private int selectedPos = -1;

    private void addFrames() {
        frame_res.clear();
        for (int i = 0; i < framesData.size(); i++) {
            frame_res.add(new FrameModel(framesData.get(i), false));
            Log.e(TAG, "framesData.get(i) ++>" + framesData.get(i));
        }
    }

    /**
     * Rebuilds frame_res on a background thread. Back on the UI thread it selects and scrolls to
     * selectedPos, loads that frame as a nine-patch background and refreshes the adapter. A
     * preselected frame counts as an edit for the back-press prompt.
     */
    private void showFrames() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    addFrames();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.e("b", "clickedpost");
                super.onPostExecute(aVoid);
                if (selectedPos != -1) {
                    isEditChange = true;
                    // The flag is set on the rebuilt list before addAll at the end, so the adapter
                    // shows the preselected frame.
                    frame_res.get(selectedPos).isSelected = true;
                    frame_layout.setSelection(selectedPos);
                    frame_layout.smoothScrollToPosition(selectedPos, selectedPos);
                    imageLoader.loadImage(frame_res.get(selectedPos).Frame, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            NinePatchDrawable mFrameNinePatch = NinePatchHelper.createNinePatch(getResources(), loadedImage);
                            frame.setBackgroundDrawable(mFrameNinePatch);
                            frame_layout.setSelection(selectedPos);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                }
                frameAdapter.addAll(frame_res);

            }
        }.execute();
    }

    /**
     * Request code for the gallery picker. The other request codes are literals: 222 frames, 333
     * stickers, 393 crop, 444 text and 3330 eraser and shape.
     */
    private static final int RESULT_GALLERY_IMAGE = 292;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        Logger.logInfo(TAG, "requestCode: " + requestCode);
        Logger.logInfo(TAG, "resultCode : " + resultCode);
        if (requestCode == 222) {
            if (AppUtils.isAdAllowed(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("Frame_Array")) {
                    framesData.clear();
                    // The returned list replaces framesData, and Frame_Position chooses which
                    // frame to preselect before showFrames and the strip are shown.
                    framesData = data.getStringArrayListExtra("Frame_Array");
                    Logger.logDebug(TAG, "framesData Size==> " + framesData.size());
                    if (framesData != null && !framesData.isEmpty()) {
                        try {
                            selectedPos = data.getExtras().getInt("Frame_Position");
                            Logger.logDebug(TAG, "Selected Pos==> " + selectedPos);
                            showFrames();
                            showView(frame_hor);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
        } else if (requestCode == 3330) {
            if (AppUtils.isAdAllowed(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK) {
                setProgress(false);
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("eraser_path")) {
                    String image_path = data.getStringExtra("eraser_path");
                    try {
                        Logger.logInfo(TAG, "image_path " + image_path);
                        imageArrayRedo.clear();
                        imageArray.removeAll(Collections.singleton(null));
                        // The returned eraser_path is only logged; the view reloads the current
                        // top history entry, and filtered_img takes the loaded bitmap.
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                setProgress(false);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                img_main_background.setImageBitmap(loadedImage);
                                filtered_img = loadedImage;
                                setProgress(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgress(false);
                            }
                        });
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
                checkForUndoRedoImage();
            }
        } else if (requestCode == 444) {
            if (AppUtils.isAdAllowed(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                    String text_path = data.getStringExtra("text_path");
                    // An empty or missing text_path is ignored. Otherwise both caches are cleared,
                    // redo is dropped and the path becomes the new top entry, shown once it loads.
                    if (text_path != null && text_path.length() != 0) {
                        try {
                            imageLoader.clearDiskCache();
                            imageLoader.clearMemoryCache();
                            imageArrayRedo.clear();
                            addImageArray(text_path);
                            Logger.logDebug(TAG, "imageArray ==> " + imageArray.size());
                            imageLoader.loadImage(text_path, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    setProgress(true);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    setProgress(false);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    img_main_background.setImageBitmap(loadedImage);
                                    isEditChange = true;
                                    setProgress(false);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    setProgress(false);
                                }
                            });
                            checkForUndoRedoImage();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
        } else if (requestCode == RESULT_GALLERY_IMAGE) {
            if (AppUtils.isAdAllowed(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK) {
                processAd();
                rotateAd();
                fileUri = null;

                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    Logger.logInfo(TAG, "tmp_fileUri : " + selectedImageUri.getPath());

                    // UriPathResolver turns the content URI into a file path; a null or empty
                    // result leaves fileUri null.
                    String selectedImagePath = UriPathResolver.getPathFromUri(getActivity(), selectedImageUri);

                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Logger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
                        fileUri = new File(selectedImagePath);

                        Logger.logInfo(TAG, "fileUri : " + fileUri.getAbsolutePath());
                    }
                }

                // fileUri is cleared above, so a result that resolves no path shows the
                // missing-picture message instead of an earlier pick.
                if (fileUri != null && fileUri.exists()) {
                    // A gallery pick replaces file_path and goes through the same load and fit as
                    // the first photo, and its fitted copy is pushed onto the existing history.
                    file_path = fileUri.getAbsolutePath();
                    Logger.logInfo(TAG, "file_path::" + file_path);
                    displayImage(file_path);
                } else {
                    alert.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
                checkForUndoRedoImage();
            }
        }
    }

    /**
     * Multiplies both sides by f, truncates to int and rescales with filtering, so 1000×800 at 0.5
     * gives 500×400.
     */
    public Bitmap ScaleBitmap(Bitmap bitmap, float f) {
        int h, w;
        h = (int) (bitmap.getHeight() * f);
        w = (int) (bitmap.getWidth() * f);
        // returns "scaled" bitmap
        bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        return bitmap;
    }

    /**
     * Ratio of usable width to bitmap width, where usable width is the display width minus
     * img_main_background's left and right margins. For example 1080 − 20 − 20 = 1040 over a
     * 2080-wide bitmap gives 0.5. The layout params are cast, so the view must sit in a
     * FrameLayout.
     */
    private float getBitmapScalingFactor(final Bitmap bm) {
        int maxWidth;
        maxWidth = getWindowManager().getDefaultDisplay().getWidth();
        FrameLayout.LayoutParams layoutParams;
        int screenMargin = 0;

        layoutParams = (FrameLayout.LayoutParams) img_main_background.getLayoutParams();
        screenMargin = layoutParams.leftMargin + layoutParams.rightMargin;

        maxWidth = maxWidth - screenMargin;

        return (float) maxWidth / (float) bm.getWidth();
    }

    /**
     * Any copy cached under the same URI string is first removed from the loader's disk and memory
     * caches, so a reused file name loads its new content.
     */
    private void displayImage(String filename) {
        Logger.logInfo(TAG, "file_path:" + filename);
        DiskCacheUtils.removeFromCache(filename, imageLoader.getDiskCache());
        MemoryCacheUtils.removeFromCache(filename, imageLoader.getMemoryCache());
        imageLoader.loadImage(filename, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Logger.logInfo(TAG, "onLoadingStarted");
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.logInfo(TAG, "onLoadingFailed");
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Logger.logInfo(TAG, "Image Loaded");
                updateUiheight(loadedImage);
                setProgress(false);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Logger.logInfo(TAG, "onLoadingCancelled");
                setProgress(false);
            }
        });
    }

    public void loadBitmapofStickerPhoto(final String sticker_path) {
        Logger.logInfo(TAG, "sticker_path OLD:" + sticker_path);
        DiskCacheUtils.removeFromCache("file://" + sticker_path, imageLoader.getDiskCache());

        MemoryCacheUtils.removeFromCache("file://" + sticker_path, imageLoader.getMemoryCache());

        imageLoader.loadImage("file://" + sticker_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View p, Bitmap loadedImage) {
                setProgress(false);
                if (loadedImage != null) {
                    Logger.logInfo(TAG, " photoImg.getHeight():" + loadedImage.getHeight());
                    Logger.logInfo(TAG, "photoImg.getWidth():" + loadedImage.getWidth());
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                setProgress(false);
            }
        });
    }

    /**
     * Runs when a photo loads. It points all three bitmap fields at the loaded image, shows it,
     * then fits and saves it through getBitmapSize; a null bitmap is ignored. Setting isEditChange
     * here means back press offers to save from this point on.
     */
    private void updateUiheight(Bitmap loadedImage) {
        if (loadedImage != null) {
            isEditChange = true;
            backup_original_img = loadedImage;
            original_img = loadedImage;
            filtered_img = original_img;
            img_main_background.setImageBitmap(original_img);

            getBitmapSize(img_main_background);
        }
    }

    /**
     * This fits the drawable inside the measured view while keeping its aspect ratio. For a
     * 1080×1500 view and a 2000×1000 image, the height and width ratios are 1.5 and 0.54, so the
     * width is the limit, giving nw=1080 and nh=540. The view must already be measured, or dw and
     * dh are 0.
     */
    public void getBitmapSize(ImageView imageView) {
        int nh = 0;
        int nw = 0;
        final int dh, dw;
        dh = imageView.getMeasuredHeight();
        dw = imageView.getMeasuredWidth();

        int img_background_width = imageView.getDrawable().getIntrinsicWidth();
        int img_background_height = imageView.getDrawable().getIntrinsicHeight();
        float mratioHeight = (float) dh / img_background_height;
        float mratioWidth = (float) dw / img_background_width;
        // Fit the drawable inside the measured view keeping its aspect ratio
        if (mratioHeight <= mratioWidth) {
            nh = dh;
            // Integer arithmetic truncates the derived side, for example nh 1500 with a 3000×1001
            // image gives nw = 1500×3000/1001 = 4495.
            nw = (nh * img_background_width) / img_background_height;
        } else {
            nw = dw;
            nh = (nw * img_background_height) / img_background_width;

        }

        Logger.logInfo(TAG, "New Width => " + nw + " Height => " + nh);
        // The main frame takes the fitted size, original_img is redrawn at exactly that size, and
        // SaveImageBitmapFromBitmapTask saves it as a history entry, entry 0 on a fresh history.
        resizeAllImageView(nw, nh);
        original_img = scaleBitmap(original_img, nw, nh);
        backup_original_img = original_img;
        filtered_img = original_img;
        new SaveImageBitmapFromBitmapTask().execute(original_img);
    }

    /**
     * Replaces layout_main_frame's params with centred FrameLayout params of the given size, so
     * the frame's parent must be a FrameLayout, and margins set in XML are dropped.
     */
    public void resizeAllImageView(int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(params);
    }

    /**
     * Draws the bitmap, scaled to fit and centred, into a new wantedWidth×wantedHeight ARGB canvas
     * filled black. It first matches the width and, if that overflows either side, matches the
     * height. A 1000×2000 source into 500×800 gives 500×1000 first, too tall, so it becomes
     * 400×800, drawn at left (500 − 400)/2 = 50 and top 0. A null bitmap or non-positive size
     * returns the input unchanged.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        Logger.logWarning(TAG, "MaxWidth and MaxHeight are " + wantedWidth + "--" + wantedHeight);
        if (wantedWidth > 0 && wantedHeight > 0 && bitmap != null) {
            Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
            float X = bitmap.getWidth();
            float Y = bitmap.getHeight();
            int newW = (int) Math.floor(X * (wantedWidth / X));
            int newH = (int) Math.floor(Y * (wantedWidth / X));
            if (newW > wantedWidth || newH > wantedHeight) {
                newW = (int) Math.floor(X * (wantedHeight / Y));
                newH = (int) Math.floor(Y * (wantedHeight / Y));
            }
            // Comparing aspect ratios picks the offset: an image at least as wide in ratio as the
            // target is centred vertically with left 0, a narrower one horizontally with top 0.
            float aRatioM = (float) newW / newH;
            float aRatioW = wantedWidth / (float) wantedHeight;
            Bitmap ScaledBitmap = Bitmap.createScaledBitmap(bitmap, newW, newH, true);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
            // Center the scaled image on the black canvas
            float l, t;
            l = (aRatioM >= aRatioW) ? 0 : ((wantedWidth - newW) / 2f);
            t = (aRatioM < aRatioW) ? 0 : ((wantedHeight - newH) / 2f);
            canvas.drawBitmap(ScaledBitmap, l, t, null);
            return output;
        }
        return bitmap;
    }


    /**
     * Created in each SaveImageBitmapFromBitmapTask constructor through initLoader; startLoader
     * and stopLoader need it to be non-null.
     */
    com.android.progressview.MaterialProgressDialog progressLoader;

    private void initLoader() {
        progressLoader = new com.android.progressview.MaterialProgressDialog(getActivity());
        progressLoader.setColor(Color.parseColor("#996767"));
    }

    private void startLoader() {
        progressLoader.run();
    }

    private void stopLoader() {
        progressLoader.stop();
    }

    private AlertDialog materialDialog;

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so a second call
     * does nothing.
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

    private AlertDialog materialDialog2;

    private void dismissAlertDialog2() {
        try {
            if (materialDialog2 != null) {
                if (materialDialog2.isShowing()) {
                    materialDialog2.dismiss();
                }
                materialDialog2.cancel();
                materialDialog2 = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shown with the saved file path after a save. Any earlier share dialog is closed first and
     * the saved image is displayed after evicting it from cache. Each app-specific share button is
     * visible only when its target package is installed, and each share action closes the dialog
     * and shows progress before passing the path to AdConstants.
     */
    public void showSaveSharePhotoDialog(final Activity activity, final String image_path) {
        try {
            dismissAlertDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getThemedContext(activity));
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(view);

            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();

            final ImageView imgAlbumArt = (ImageView) view.findViewById(R.id.crop_photo);
            if (image_path.startsWith("file://")) {
                DiskCacheUtils.removeFromCache(image_path, imageLoader.getDiskCache());
                MemoryCacheUtils.removeFromCache(image_path, imageLoader.getMemoryCache());
                imageLoader.displayImage(image_path, imgAlbumArt);
            } else {
                DiskCacheUtils.removeFromCache("file://" + image_path, imageLoader.getDiskCache());
                MemoryCacheUtils.removeFromCache("file://" + image_path, imageLoader.getMemoryCache());
                imageLoader.displayImage("file://" + image_path, imgAlbumArt);
            }

            ImageView share_facebook = (ImageView) view.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        AdConstants.shareToApp(activity, image_path, getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            ImageView share_whatup = (ImageView) view.findViewById(R.id.share_whatup);
            share_whatup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        AdConstants.shareToApp(activity, image_path, getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_instagram = (ImageView) view.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        AdConstants.shareToApp(activity, image_path, getString(R.string.app_name), "com.instagram.android");

                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_gplus = (ImageView) view.findViewById(R.id.share_gplus);
            share_gplus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        AdConstants.shareToApp(activity, image_path, getString(R.string.app_name), "com.google.android.apps.plus");

                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_twitter = (ImageView) view.findViewById(R.id.share_twitter);
            share_twitter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        AdConstants.shareToApp(activity, image_path, getString(R.string.app_name), "com.twitter.android");

                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            // The generic share button has no installed-package check and uses shareToAny instead
            // of a fixed package name.
            ImageView share_other = (ImageView) view.findViewById(R.id.share_other);
            share_other.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    setProgress(true);
                    AdConstants.shareToAny(activity, image_path, getString(R.string.app_name));


                }
            });
            ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog_ss);
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The counter read-increment-write is the same as in ShowSaveChangesDialog's
                    // save, so a save followed by closing this dialog counts twice.
                    dismissAlertDialog();
                    // Closing the share dialog counts as a completed save and returns to the
                    // splash screen in a cleared task, once (after the ad when ads are allowed).
                    int saved_count = AppUtils.getPrefInt(getActivity(), "save_image_count", 0);
                    AppUtils.setPrefInt(getActivity(), "save_image_count", saved_count + 1);
                    Logger.logInfo(TAG, "!!! SAVE_IMAGE_COUNT: " + AppUtils.getPrefInt(getActivity(), "save_image_count", 0));
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (AppUtils.isAdAllowed(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                activity.finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        activity.finish();
                    }

                }
            });
            ImageView iv_back_dialog = (ImageView) view.findViewById(R.id.iv_back_dialog_ss);
            iv_back_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    imageArray.removeAll(Collections.singleton(null));
                    dismissAlertDialog();

                }
            });

            // The set-as button and its label run the same action on the saved path.
            Button button = (Button) view.findViewById(R.id.btn_setAs);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);
                }
            });
            TextView txtSaveImgtitle = (TextView) view.findViewById(R.id.txt_setAs);
            txtSaveImgtitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);
                }
            });

            if (AppUtils.isAppInstalled(activity, "com.facebook.katana")) {
                share_facebook.setVisibility(View.VISIBLE);
            } else {
                share_facebook.setVisibility(View.GONE);
            }

            if (AppUtils.isAppInstalled(activity, "com.whatsapp")) {
                share_whatup.setVisibility(View.VISIBLE);
            } else {
                share_whatup.setVisibility(View.GONE);
            }

            if (AppUtils.isAppInstalled(activity, "com.instagram.android")) {
                share_instagram.setVisibility(View.VISIBLE);
            } else {
                share_instagram.setVisibility(View.GONE);
            }

            if (AppUtils.isAppInstalled(activity, "com.google.android.apps.plus")) {
                share_gplus.setVisibility(View.VISIBLE);
            } else {
                share_gplus.setVisibility(View.GONE);
            }

            if (AppUtils.isAppInstalled(activity, "com.twitter.android")) {
                share_twitter.setVisibility(View.VISIBLE);
            } else {
                share_twitter.setVisibility(View.GONE);
            }


            // The dialog is created and shown only after all listeners and visibilities are set;
            // any exception in this method is logged.
            materialDialog = builder.create();
            materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            materialDialog.show();

            int bt_color = Color.parseColor(AppUtils.getPrefString(activity, "APP_COLOR_THEME", "#996767"));
            materialDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(bt_color);
            materialDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(bt_color);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Fades the view to alpha 0 over 100 ms and sets GONE only when the fade ends, so it still
     * takes touches during the fade. Before API 16 it becomes GONE at once.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate()
                    .alpha(0f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            v.setVisibility(View.GONE);
                        }
                    });
        } else {
            v.setVisibility(View.GONE);
        }

    }

    /**
     * Fades alpha to 1 over 100 ms and sets VISIBLE only when the animation ends, so a view that
     * was GONE appears at the end of the 100 ms rather than fading in visibly.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate()
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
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
     * Opens a content picker for images under request code 292; onActivityResult turns the
     * returned URI into a file path.
     */
    public void Image_From_Gallery() {
        try {
            clearAdView(false);
            setProgress(true);
            final Intent intent = new Intent();
            // Show only images, no videos or anything else
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (AppUtils.isAdAllowed(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, RESULT_GALLERY_IMAGE);
                    }
                });
            } else {
                startActivityForResult(intent, RESULT_GALLERY_IMAGE);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Sends the top history path to CropActivity under request code 393; an empty history shows
     * the missing-picture message instead.
     */
    public void Crop_Image() {
        if (imageArray.size() > 0 && imageArray != null) {
            String file_path = imageArray.get(imageArray.size() - 1);
            Logger.logInfo(TAG, "file_path:: " + file_path);
            Normal_Crop_Image(file_path);
        } else {
            alert.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    private void Normal_Crop_Image(String cropImage_path) {
        clearAdView(false);
        final Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", cropImage_path);
        if (AppUtils.isAdAllowed(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 393);
                }
            });
        } else {
            startActivityForResult(intent, 393);
        }

    }


    private ArrayList<FilterModel> filters_res = new ArrayList<>();
    /**
     * The final save writes a JPEG at quality 100 through saveBitmapWithQuality.
     */
    private int image_quality = 100;
    private String photo_type = "jpg";

    /**
     * Builds 21 unselected entries named filter_0 to filter_20; index 0 leaves the image
     * unfiltered.
     */
    private void addFilters() {
        filters_res.clear();
        for (int i = 0; i < 21; i++) {
            filters_res.add(new FilterModel("filter_" + i, false));
        }
    }

    /**
     * Fills the list on a background thread and, back on the UI thread, preselects entry 0 and
     * hands the list to the adapter, with progress shown in between.
     */
    private void showFilters() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (filters_res.size() > 0) {
                    filters_res.get(0).isSelected = true;
                }
                effectAdpater.addAll(filters_res);
                setProgress(false);
            }
        }.execute();
    }

    /**
     * Applies one lookup filter to original_img, never to the previous result, so picking filter 3
     * and then filter 5 shows only filter 5. An exception leaves filtered_img as it was, and that
     * bitmap is what gets shown.
     */
    private class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        int position = 1;

        public ApplayFilterFilesTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                if (position == 0) {
                    filtered_img = original_img;
                } else {
                    // Filter n uses the lookup table drawable "lookup(n-1)"
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("lookup" + (position - 1), "drawable", getPackageName())));
                    gpuImage.setImage(original_img);
                    gpuImage.setFilter(filter);
                    filtered_img = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            return filtered_img;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            setProgress(false);
            // A null result, for example before any bitmap has been loaded, leaves the view
            // unchanged.
            if (result != null) {
                img_main_background.setImageBitmap(result);
            }

        }
    }

    private class SaveFilesTask extends AsyncTask<FrameLayout, Void, String> {
        final boolean isShare;
        final boolean isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected String doInBackground(FrameLayout... frameLayout) {
            String result = null;
            try {
                // The suffix is whole seconds since the epoch, so 1700000000123 ms gives
                // 1700000000.
                file_name = "Blur Background Photo Editor_" + System.currentTimeMillis() / 1000;
                Bitmap b = AppUtils.captureView(frameLayout[0]);
                if (b != null) {
                    result = AppUtils.saveBitmapWithQuality(getActivity(), b, file_name, image_quality, photo_type);
                }

            } catch (Exception e) {
                Logger.logContextException(getActivity(), "SaveFilesTask", e);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                setProgress(false);
                if (result != null && result.length() != 0) {
                    isEditChange = false;
                    // The saved file becomes the top history entry, so undo can step back to the
                    // picture as it was before saving.
                    addImageArray("file://" + result);
                    if (isFinish) {
                        if (AppUtils.isAdAllowed(getActivity())) {
                            processDirectAd(getActivity(), new OnAdsListner() {
                                @Override
                                public void onAdsDismissed() {
                                    getActivity().finish();
                                }
                            });
                        } else {
                            getActivity().finish();
                        }
                    } else if (isShare) {
                        showSaveSharePhotoDialog(getActivity(), result);
                    }
                }
            } catch (Exception e) {
                // Only exceptions thrown inside onPostExecute show the failure toast; a failed
                // save in doInBackground just returns null.
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Logger.logException(e);
            }
        }
    }


    /**
     * Saves the fitted base bitmap under the current stack size as its name, "0" on a fresh
     * history, then pushes the path and shows the new top. The constructor creates the progress
     * loader that onPreExecute starts and onPostExecute stops.
     */
    private class SaveImageBitmapFromBitmapTask extends AsyncTask<Bitmap, Void, String> {
        ImageView view;

        protected SaveImageBitmapFromBitmapTask() {
            initLoader();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startLoader();
        }

        @Override
        protected String doInBackground(Bitmap... imageBitmap) {
            String result = null;
            try {
                String file_name = String.valueOf(imageArray.size());
                if (imageBitmap[0] != null) {
                    Logger.logInfo(TAG, "file_name --> " + file_name);
                    result = AppUtils.saveBitmap(getActivity(), imageBitmap[0], file_name);
                }

            } catch (Exception e) {
                Logger.logContextException(getActivity(), "SaveFilesTask", e);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setProgress(false);
            addImageArray(result);
            Logger.logDebug(TAG, "imageArrayU ==> " + imageArray.size());
            // Removing nulls after the push means a failed save does not become the displayed top
            // entry.
            imageArray.removeAll(Collections.singleton(null));
            imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
            stopLoader();
        }
    }

    /**
     * Does nothing unless the path is an existing regular file. The media scanner supplies a
     * content URI, then on the UI thread an ACTION_ATTACH_DATA chooser opens for it. If building
     * or starting that chooser throws, an ACTION_VIEW of the same URI is tried instead. Both
     * launches wait for onAdsDismissed when ads are allowed.
     */
    public void setAsWallPaper(final String image_path) {
        try {
            final File file = new File(image_path);
            if (file.isFile()) {
                // The scan callback arrives off the UI thread, hence the hop through runOnUiThread
                // before activities are started.
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, final Uri picUri) {
                        try {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Logger.logInfo(TAG, "picUri : " + String.valueOf(picUri));
                                    try {
                                        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        if (AppUtils.isAdAllowed(getActivity())) {
                                            processDirectAd(getActivity(), new OnAdsListner() {
                                                @Override
                                                public void onAdsDismissed() {
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                                }
                                            });
                                        } else {
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        }

                                    } catch (Exception e) {
                                        Logger.logException(e);
                                        try {
                                            final Intent intent = new Intent();
                                            intent.setAction(android.content.Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            if (AppUtils.isAdAllowed(getActivity())) {
                                                processDirectAd(getActivity(), new OnAdsListner() {
                                                    @Override
                                                    public void onAdsDismissed() {
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                startActivity(intent);
                                            }

                                        } catch (Exception e1) {
                                            Logger.logException(e1);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.logException(e);
                            alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });

            }
        } catch (Exception e) {
            Logger.logException(e);
            alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
        }

    }

    //*************************Frame Initialization*************************//

    String frameRootFolder, UnZiproot, Ziproot;
    /**
     * Base name for the frames folder and archive: frameRootFolder is ROOT_FOLDER + "frames" and
     * Ziproot is ROOT_FOLDER + "frames.zip", extracted into ROOT_FOLDER itself.
     */
    private String filename = "frames";

    private void initPathForFrames() {
        frameRootFolder = AppConstants.ROOT_FOLDER + filename;
        UnZiproot = AppConstants.ROOT_FOLDER;
        Ziproot = AppConstants.ROOT_FOLDER + filename
                + ".zip";
        audioFroot = new File(frameRootFolder);
        if (!audioFroot.exists()) {
            audioFroot.mkdirs();
        }
        // fileList is shared state that getfileSize appends to, so it is emptied before counting.
        fileList.clear();
        TotalFileCount = getfileSize(audioFroot);
        // FRAME_FILE_TOTAL_COUNT defaults to the current count when absent. On a first run both
        // are 0, so assets are copied. After an extraction that stored 40, a folder still holding
        // 40 skips the copy, while a folder now holding 12 triggers it.
        TotalFileCountFromPref = AppUtils.getPrefInt(this, "FRAME_FILE_TOTAL_COUNT", TotalFileCount);
        Logger.logWarning(TAG, "TotalFileCount==>" + TotalFileCount);
        // Copy and extract the bundled frames when the stored count is out of date or nothing was extracted yet
        if (!(TotalFileCountFromPref == TotalFileCount && !(TotalFileCount == 0 && TotalFileCountFromPref == 0))) {

            // Even when the count is stale, the copy is skipped if a stickers folder already
            // exists inside the frames folder.
            File file = new File(audioFroot + "/stickers");
            if (!file.exists()) {
                COPYAZIP();
            }
        }

    }

    private File audioFroot;
    /**
     * TotalFileCount is the current number of subfolders and .data files under the frames folder;
     * TotalFileCountFromPref is the count stored after the last extraction.
     */
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;
    ArrayList<File> fileList = new ArrayList<>();

    /**
     * Counts subdirectories and ".data" files recursively. fileList is a field that this
     * recursion adds to, so callers clear it before each count.
     */
    public int getfileSize(File dir) {
        // listFiles returns null for a missing or unreadable folder, which adds nothing to the
        // count.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    fileList.add(listFile[i]);
                    getfileSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileList.add(listFile[i]);
                    }
                }
            }
        }
        // Returns the size of the shared fileList, including entries added before this call, so
        // the recursive calls' return values are ignored.
        return fileList.size();
    }

    /**
     * Copies the bundled assets on a background thread, then starts extractZIP from onPostExecute,
     * so unzipping begins only after the copy ends. The delete in onPreExecute removes the frames
     * folder only if it is empty, since File.delete does not remove a non-empty directory.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                audioFroot.delete();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    CopyAssets();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                extractZIP();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /**
     * Copies each file listed under the frames asset folder into AppConstants.ROOT_FOLDER under
     * its own name; extractZIP later opens ROOT_FOLDER + "frames.zip" from there. A file that
     * fails is logged and skipped. If listing fails, files stays null and the loop throws, which
     * COPYAZIP catches and logs.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("frames");
        } catch (IOException e) {
            Logger.logInfo("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("frames/" + filename);
                Logger.logInfo(TAG, "assets Path : frames/" + filename);
                out = new FileOutputStream(AppConstants.ROOT_FOLDER + filename);

                Logger.logInfo(TAG, "Storage Path: " + AppConstants.ROOT_FOLDER + filename);
                copyFile(in, out);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;

            } catch (Exception e) {
                Logger.logInfo(TAG, e.getMessage());
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; flushing and closing are left to the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unzips on a background thread, then recounts the frames folder (clearing fileList first) and
     * stores the result as FRAME_FILE_TOTAL_COUNT, the value initPathForFrames compares on the
     * next start. The zip is then deleted, retrying through its canonical path and finally
     * Context.deleteFile if it is still there.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                fileList.clear();
                AppUtils.setPrefInt(getActivity(), "FRAME_FILE_TOTAL_COUNT", getfileSize(audioFroot));
                File file = new File(Ziproot);

                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        // Context.deleteFile only removes a file of that bare name from the app's
                        // private files directory.
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {

            }
        }.execute();

    }

    /**
     * Writes each non-directory entry to extractFolder plus the entry name, creating parent
     * folders as needed and copying through 2 KB buffers; directory entries only get their parents
     * created. Any exception stops the extraction and is logged, leaving the files written so far
     * in place.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        try {
            int BUFFER = 2048;
            File file = new File(zipFile);
            ZipFile zip = new ZipFile(file);

            // mkdir creates only the last folder level; the per-entry mkdirs calls below create
            // deeper parents.
            new File(extractFolder).mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(extractFolder, currentEntry);

                File destinationParent = destFile.getParentFile();

                destinationParent.mkdirs();

                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    int currentByte;
                    byte data[] = new byte[BUFFER];

                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);

                    // read returns the bytes read, at most 2048, and -1 at the end of the entry.
                    while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
            zip.close();

        } catch (Exception e) {
            Logger.logInfo(TAG, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Sets button states from the stack sizes: undo needs two or more entries because entry 0 is
     * the base, redo needs one redo entry, and reset needs either. A disabled button also loses
     * its click listener, so a tap does nothing. For example [base] with redo [e1] enables only
     * redo and reset.
     */
    public void checkForUndoRedoImage() {
        if (imageArray.size() > 1) {
            img_undo.setImageResource(R.drawable.ic_undo);
            img_undo.setOnClickListener(mOnClickListener);
        } else {
            img_undo.setImageResource(R.drawable.ic_undo_disable);
            img_undo.setOnClickListener(null);
        }

        if (imageArrayRedo.size() > 0) {
            img_redo.setImageResource(R.drawable.ic_redo);
            img_redo.setOnClickListener(mOnClickListener);
        } else {
            img_redo.setImageResource(R.drawable.ic_redo_disable);
            img_redo.setOnClickListener(null);
        }

        if (imageArray.size() > 1 || imageArrayRedo.size() > 0) {
            img_reset.setImageResource(R.drawable.ic_reset);
            img_reset.setOnClickListener(mOnClickListener);
        } else {
            img_reset.setImageResource(R.drawable.ic_reset_disable);
            img_reset.setOnClickListener(null);
        }
        Logger.logDebug(TAG, "imageArray.size()==> " + imageArray.size());
        Logger.logDebug(TAG, "imageArrayRedo.size()==> " + imageArrayRedo.size());
    }

    /**
     * Confirmation dialog for reset: txt_save confirms, while close and exit only dismiss. Nothing
     * is shown if the dialog has no window.
     */
    private void openResetDialog() {
        final Dialog dialogspinner = new Dialog(AppUtils.getThemedContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            final View layout = getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            TextView tvTitleText = (TextView) layout.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getAppTypeface(getActivity()));
            ImageView iv_close_dialog = (ImageView) layout.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) layout.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) layout.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(layout);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    // Reset keeps only the first entry, the scaled base image, empties the redo
                    // stack and removes the frame and any live adjustment. The caches are cleared
                    // as for undo, since the next entry reuses a file name.
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    img_main_background.setColorFilter(null);
                    isFromAdjustMent = false;
                    imageLoader.displayImage(imageArray.get(0), img_main_background);
                    // subList(1, size).clear() removes every entry after index 0 in place, so
                    // [base, e1, e2] becomes [base].
                    imageArray.subList(1, imageArray.size()).clear();
                    imageArrayRedo.clear();

                    frame.setBackgroundDrawable(null);
                    img_undo.setImageResource(R.drawable.ic_undo_disable);
                    img_undo.setOnClickListener(null);

                    img_redo.setImageResource(R.drawable.ic_redo_disable);
                    img_redo.setOnClickListener(null);

                    img_reset.setImageResource(R.drawable.ic_reset_disable);
                    img_reset.setOnClickListener(null);
                    dialogspinner.dismiss();

                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                }
            });
        }
    }

    /**
     * Parses the SPLASH_DATA JSON into ResponceData. Status 1 or 2 marks the service available and
     * stores the ad-disabled flag, removing ads at once when disabled_ad is 1. It shows the update
     * dialog when update_app is 1 or 2 and current_version_code exceeds the installed version
     * code. Status 3 marks no service and shows a message; other statuses or empty data change
     * nothing.
     */
    private class UpdateAppStatusReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.logInfo(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Logger.logInfo(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                        String response = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                        if (response != null && response.length() > 0) {
                            Logger.logInfo(TAG, "UpdateAppData response:" + response);
                            Type resType = new TypeToken<ResponceData>() {
                            }.getType();
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            ResponceData responce_data = gson.fromJson(response, resType);
                            if (responce_data != null && (responce_data.statuscode == 1 || responce_data.statuscode == 2)) {
                                AppUtils.setPrefBoolean(getActivity(), AppConstants.PREF_NO_SERVICE, false);
                                if (responce_data.disabled_ad == 1) {
                                    AppUtils.setPrefBoolean(getActivity(), AppConstants.PREF_AD_DISABLED, true);
                                    removeAd();
                                } else {
                                    AppUtils.setPrefBoolean(getActivity(), AppConstants.PREF_AD_DISABLED, false);
                                }

                                if (responce_data.meta_values != null) {
                                    if (responce_data.meta_values.update_app == 1 || responce_data.meta_values.update_app == 2) {
                                        if (responce_data.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                                            alert.showUpdateDialog(getActivity(),
                                                    responce_data.meta_values.update_app,
                                                    responce_data.meta_values.update_url);
                                        }
                                    }
                                }
                            } else if (responce_data != null && responce_data.statuscode == 3) {
                                AppUtils.setPrefBoolean(getActivity(), AppConstants.PREF_NO_SERVICE, true);
                                alert.showMessageWithOptions(getActivity(), getString(R.string.no_service_available), false, true);
                            }
                        }
                    }
                }
            }
        }
    }
}
