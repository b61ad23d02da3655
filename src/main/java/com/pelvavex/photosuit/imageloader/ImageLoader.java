package com.pelvavex.photosuit.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;

/**
 * The app's image loader: Universal-Image-Loader's loader with the app's configuration. There
 * is one instance (getInstance()); displayImage, loadImage, cancelDisplayTask and the cache
 * calls are UIL's own.
 */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {

    /**
     * volatile is what makes the double-checked locking in getInstance sound. Without it, another
     * thread could see the reference before construction completes.
     */
    private static volatile ImageLoader instance;

    /**
     * The application the configuration was made for.
     */
    private Context configuredContext;

    protected ImageLoader() {
        super();
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                // This is checked again under the lock, so two threads racing past the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Configures the loader for the running application, once. A new application object (a new
     * process, or a new test) gets a new configuration.
     */
    public synchronized void init() {
        Context context = MyApplication.getInstance();
        // Before the application exists, init does nothing. It can simply be called again later.
        if (context == null) {
            Logger.log("ImageLoader", "init: no application yet");
            return;
        }
        // Repeated calls for the same application return at once, so callers may call init freely.
        if (isInited() && configuredContext == context) {
            return;
        }
        if (isInited()) {
            // UIL ignores a second init on a loader that is already configured. destroy first, so
            // the new configuration takes effect.
            destroy();
        }
        // considerExifParams turns camera photos upright by their EXIF orientation. ARGB_8888
        // keeps full colour and alpha for editing.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
        // denyCacheImageMultipleSizesInMemory keeps one size per URI in memory. LIFO loads the
        // latest requests first, which after a fast scroll are the ones on screen.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        init(configuration);
        // Recorded only after init succeeded, so a failed configuration is tried again on the next
        // call.
        configuredContext = context;
    }

    /**
     * Empties the memory and the disk cache.
     */
    public void clearCache() {
        clearMemoryCache();
        clearDiskCache();
    }

    /**
     * Deletes every file left in the disk cache folder, also those the cache does not track.
     */
    public void clearStoredFiles() {
        DiskCache diskCache = getDiskCache();
        if (diskCache != null) {
            deleteContents(diskCache.getDirectory());
        }
    }

    private void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A folder is emptied first because File.delete fails on a directory that is not
            // empty.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            // A file that cannot be deleted is logged and the loop goes on with the rest.
            if (!file.delete()) {
                Logger.log("ImageLoader", "could not delete " + file);
            }
        }
    }
}
