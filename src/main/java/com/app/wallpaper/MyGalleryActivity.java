package com.app.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The downloaded wallpapers (the downloads folder ImageDetailsFragmant saves into). Extras "action"
 * and "isHandleimage": with Intent.ACTION_PICK from a caller that asked for a picture
 * (isHandleimage true) a tap returns the chosen file as the RESULT_OK extra "sdcardPath";
 * otherwise a tap opens the picture in a viewer.
 */
public class MyGalleryActivity extends AppCompatActivity {

    /**
     * ImageDetailsFragmant saves downloads here, so they appear in this grid.
     */
    public static final String DOWNLOAD_FOLDER = AppConstants.ROOT_FOLDER + "downloads/";

    private final ArrayList<File> files = new ArrayList<>();
    /**
     * With no "action" extra, only isHandleimage decides whether a tap returns a file.
     */
    private String action = Intent.ACTION_PICK;
    private boolean isHandleimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        setTitle(R.string.ideas_downloads_title);
        if (getIntent().hasExtra("action")) {
            action = getIntent().getStringExtra("action");
        }
        isHandleimage = getIntent().getBooleanExtra("isHandleimage", false);

        // listFiles returns null when the folder is missing or cannot be read.
        File[] found = new File(DOWNLOAD_FOLDER).listFiles();
        if (found != null) {
            // Sorted by path, so by file name, not by date.
            Arrays.sort(found);
            for (File file : found) {
                // Subfolders are skipped.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // The folder is read only here, so new downloads appear the next time the screen opens.
        findViewById(R.id.txt_no_downloads).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);

        GridView grid = (GridView) findViewById(R.id.grid_downloads);
        grid.setAdapter(new FileAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same files list the adapter shows.
                onFileChosen(files.get(position));
            }
        });
    }

    private void onFileChosen(File file) {
        if (Intent.ACTION_PICK.equals(action) && isHandleimage) {
            Intent result = new Intent();
            result.putExtra("sdcardPath", file.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } else {
            Intent view = new Intent(Intent.ACTION_VIEW);
            // FileProvider.getUriForFile throws IllegalArgumentException unless the provider's
            // paths cover the downloads folder.
            view.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", file), "image/*");
            view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(view);
        }
    }

    private class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(MyGalleryActivity.this);
                // Cell height is a third of the screen width; the width follows the grid's
                // columns.
                int size = getResources().getDisplayMetrics().widthPixels / 3;
                imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundResource(R.drawable.home_bg);
            }
            ImageLoader.getInstance().displayImage("file://" + files.get(position).getAbsolutePath(), imageView);
            return imageView;
        }
    }
}
