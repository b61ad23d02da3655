package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.android.views.TattooMakerEraser;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

/**
 * Crop screen, started by the editor with extra "image_path" (a loader URI) for request 393. The
 * picture is shown in a TattooMakerEraser, fitted to it; the user rubs over the part to cut out.
 * Save takes the rubbed part cut out of the picture and cropped to its content (BitmapCropper),
 * stores it as a working copy and returns its URI as "image_path" with RESULT_OK.
 */
public class CropActivity extends LocalBaseActivity {

    private String TAG = getClass().getSimpleName();
    private TattooMakerEraser tattooEraser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        String image_path = getIntent().getStringExtra("image_path");
        // With no path there is nothing to crop. The screen closes at once without setting a
        // result, so the caller gets RESULT_CANCELED.
        if (image_path == null) {
            finish();
            return;
        }
        tattooEraser = (TattooMakerEraser) findViewById(R.id.tattooEraser);
        findViewById(R.id.crop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        // The loader must be set up before loadImage is called.
        initImageLoader();
        imageLoader.loadImage(image_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                setProgress(false);
                alert.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setProgress(false);
                // The picture is letterboxed to the view, so touches and picture share coordinates.
                tattooEraser.setMaxWidth(tattooEraser.getWidth());
                tattooEraser.setMaxHeight(tattooEraser.getHeight());
                tattooEraser.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                setProgress(false);
            }
        });
    }

    private void saveCrop() {
        try {
            // saveBitmap returns null when writing fails. A null result and any exception both
            // fall through to the failure message, and the screen stays open.
            String result = AppUtils.saveBitmap(getActivity(), tattooEraser.getImageBitmap(), "crop");
            if (result != null) {
                // The result uses the same "image_path" key as the request extra, so the caller
                // reads both the same way.
                setResult(Activity.RESULT_OK, new Intent().putExtra("image_path", result));
                finish();
                return;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        alert.showMessage(getActivity(), getString(R.string.failed_to_save));
    }
}
