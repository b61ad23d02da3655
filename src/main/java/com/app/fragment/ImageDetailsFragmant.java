package com.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.objects.ImageData;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.MyGalleryActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.UrlBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;

/**
 * One server wallpaper at full size. Arguments: "start" (its place in the wallpaper list kept by
 * MyApplication), "total" (the server's count), "Category" (the wallpaper as JSON) and
 * "isHandleimage". Swiping moves through the kept list. Download saves the picture into the
 * downloads folder and sends ACTION_GALLERY_ACTIVITY; when isHandleimage, the saved path goes back
 * to the caller through DashboardActivity.returnSdcardPath. shareCurrentImage shares the picture.
 */
public class ImageDetailsFragmant extends Fragment {
    private String tag = getClass().getSimpleName();
    private final ArrayList<ImageData> images = new ArrayList<>();
    private String total = "";
    private boolean isHandleImage = false;
    /**
     * Replaced by the screen width in onCreate; it sets the image size asked for in the URL.
     */
    private int imageWidth = 720;
    private ViewPager pager;
    private TextView positionLabel;
    private AsyncHttpClient httpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageWidth = AdConstants.getScreenWidth(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_details, container, false);
        int start = 0;
        Bundle args = getArguments();
        if (args != null) {
            // Shown as given in the label and never checked against the list size.
            total = args.getString("total", "");
            isHandleImage = args.getBoolean("isHandleimage", false);
            try {
                // A malformed "start" falls back to 0, and the exception is logged.
                start = Integer.parseInt(args.getString("start", "0"));
            } catch (NumberFormatException e) {
                Logger.logException(e);
            }
            // Copied, so the pager's count stays fixed while this fragment is shown.
            images.addAll(((MyApplication) getActivity().getApplicationContext()).getImageData());
            // Without the kept list only the wallpaper passed as JSON is shown.
            if (start < 0 || start >= images.size()) {
                images.clear();
                images.add(new Gson().fromJson(args.getString("Category"), ImageData.class));
                start = 0;
            }
        }
        positionLabel = (TextView) rootView.findViewById(R.id.txt_image_position);
        pager = (ViewPager) rootView.findViewById(R.id.pager_image_details);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Jumps without the scroll animation. The label is set directly below rather than left to
        // the page listener.
        pager.setCurrentItem(start, false);
        showPosition(start);
        rootView.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadCurrentImage();
            }
        });
        return rootView;
    }

    private void showPosition(int position) {
        // Example: position 0 and total "250" show "1 / 250".
        positionLabel.setText((position + 1) + " / " + total);
    }

    private ImageData currentImage() {
        // The pager's item index is an index into images, since the adapter count is
        // images.size().
        return images.isEmpty() ? null : images.get(pager.getCurrentItem());
    }

    /**
     * Saves the current wallpaper into the downloads folder (storage permission is asked for
     * first when missing).
     */
    public void downloadCurrentImage() {
        final ImageData image = currentImage();
        if (image == null) {
            return;
        }
        LocalBaseActivity activity = (LocalBaseActivity) getActivity();
        // Asks for the permission and returns; this call does not download.
        if (!activity.canReadWritePermission()) {
            activity.openReadWritePermissionDialog(AppConstants.REQUEST_CODE_SHARE_PERMISSION);
            return;
        }
        fetch(image, new File(MyGalleryActivity.DOWNLOAD_FOLDER, image.image), new OnSaved() {
            @Override
            public void onSaved(File file) {
                Toast.makeText(getActivity(), R.string.ideas_downloaded, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("ACTION_GALLERY_ACTIVITY");
                intent.putExtra("isDownload", true);
                // Limits the broadcast to this app's own receivers.
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                // The path goes back only when isHandleimage is set and the host is
                // DashboardActivity.
                if (isHandleImage && getActivity() instanceof DashboardActivity) {
                    ((DashboardActivity) getActivity()).returnSdcardPath(file.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Shares the current wallpaper through the system share sheet.
     */
    public void shareCurrentImage() {
        final ImageData image = currentImage();
        if (image == null) {
            return;
        }
        // FileProvider.getUriForFile throws IllegalArgumentException unless the provider's paths
        // cover this cache folder.
        File shareFolder = new File(getActivity().getCacheDir(), "shared");
        fetch(image, new File(shareFolder, image.image), new OnSaved() {
            @Override
            public void onSaved(File file) {
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, getString(R.string.ideas_share_via)));
            }
        });
    }

    private interface OnSaved {
        void onSaved(File file);
    }

    /**
     * Downloads the full picture of the wallpaper into target, then calls onSaved on the main
     * thread while the fragment is still shown.
     */
    private void fetch(ImageData image, final File target, final OnSaved onSaved) {
        // Creates the folder on first use; the result is not checked.
        target.getParentFile().mkdirs();
        // One client per fragment, so onDestroy can cancel its requests.
        if (httpClient == null) {
            httpClient = new AsyncHttpClient();
        }
        httpClient.get(getActivity(), UrlBuilder.getImageUrl(getActivity(), image, imageWidth, true), new FileAsyncHttpResponseHandler(target) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                // The answer may come after the fragment is gone, when getActivity is null.
                if (isAdded()) {
                    onSaved.onSaved(file);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                Logger.log(tag, "download failed: " + throwable);
                // Removes whatever part of the file was written, so no broken picture is left
                // behind.
                target.delete();
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.ideas_download_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (httpClient != null) {
            // Cancels the requests made with this activity, interrupting running ones.
            httpClient.cancelRequests(getActivity(), true);
        }
        super.onDestroy();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page loads the same full-size URL that the download uses.
            ImageLoader.getInstance().displayImage(UrlBuilder.getImageUrl(getActivity(), images.get(position), imageWidth, true), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
