package com.pelvavex.async;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.pelvavex.photosuit.utils.AdConstants;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.z.DialogCancelListener;
import com.pelvavex.photosuit.z.DownloadProgressDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Downloads sticker pack pos (AdConstants) into the stickers folder under the app root, then
 * unzips it in place on a second AsyncTask; listener calls and the dialog run on the task's
 * threads.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, String, Void> {
    private static final String TAG = "DownloadStickerFronServerAsync";
    String frameRootFolder;

    
    // Variable storing ZIP file Path.
    String Ziproot;
    // Variable storing Unziped Folder Path;
    String UnZiproot;
    private final Context context;
    private OnTaskStateListner onTaskStateListner;
    private File audioFroot;
    private boolean dialogShow = false;
    DownloadProgressDialog dialog;
    private String filename = "stickers";
    // Index of the pack in the AdConstants sticker arrays.
    private final int pos;

    ArrayList<File> fileList = new ArrayList<>();
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;
    // Set when the download or the extraction throws, so onTaskFail is called instead of
    // onTaskCompleted.
    private boolean failed;


    public interface OnTaskStateListner {
        void onTaskStarted();
        void onTaskRunning();
        void onTaskCompleted();
        void onTaskFail();
    }

    /**
     * The dialog exists only when dialogShow is true; every later dialog call checks that flag, so
     * the flag must not change after construction.
     */
    public DownloadStickerFromServerAsync(Context context, boolean dialogShow, int pos, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialogShow;
        this.pos = pos;
        this.onTaskStateListner = onTaskStateListner;
        if (dialogShow) {
            // The dialog is created only when dialogShow is true. Its cancel answer cancels this
            // task.
            dialog = new DownloadProgressDialog(context, "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean cancelled) {
                    Logger.log(TAG,"dialogCancelListener::"+cancelled);
                    if (cancelled) {
                        // The download loop checks isCancelled() before each read, so reading
                        // stops.
                        cancel(true);
                    }
                }
            });
            // Back and outside taps cannot close the dialog, so only its cancel callback can stop
            // the download.
            dialog.setTask(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Paths must be set before doInBackground, which writes to Ziproot; onPreExecute runs
        // first on the main thread.
        initPathForFrames();
        onTaskStateListner.onTaskStarted();
        if (dialogShow) {
            dialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... aurl) {
        // This runs on the background thread, so the listener must not touch views here.
        onTaskStateListner.onTaskRunning();
        try {
            // pos picks the URL. An index outside the array throws and is caught below as a failed
            // download.
            URL url = new URL(AdConstants.stickerUrls(context)[pos]);
            URLConnection conection = url.openConnection();
            conection.connect();

            
            // getContentLength() returns -1 when the server sends no length; no percentage is
            // shown then.
            int lenghtOfFile = conection.getContentLength();

            Logger.debug("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);


            // The bytes come from a stream opened on the same URL. The earlier connection serves
            // only to read the length.
            InputStream input = new BufferedInputStream(url.openStream());
            // Any existing zip of the same name is overwritten.
            OutputStream output = new FileOutputStream(Ziproot);
            
            byte data[] = new byte[1024];

            long total = 0;

            int count;
            // Cancellation is checked before each 1024-byte read, so it takes effect within one
            // buffer.
            while (!isCancelled() && (count = input.read(data)) != -1) {
                total += count;
                
                // Percent is computed in long before the cast, so total * 100 cannot overflow int;
                // e.g. 512000 of 1024000 bytes gives 50.
                if (lenghtOfFile > 0)
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            // Any exception here, such as a bad pos or a network error, ends the task in
            // onTaskFail.
            Logger.logException(e);
            failed = true;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Logger.debug("Download File Async", progress[0]);
        if (dialogShow) {
            // Progress travels as a decimal string and is parsed back here. Only the values 0 to
            // 100 are published.
            dialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Extraction runs on its own task so unzipping stays off the main thread; completion is
        // reported only after it finishes. A failed download extracts nothing.
        if (failed) {
            if (dialogShow) {
                dialog.dismiss();
            }
            onTaskStateListner.onTaskFail();
            return;
        }
        // This runs on the main thread, which the AsyncTask.execute call in extractZIP needs.
        extractZIP();
    }

    /**
     * Starts the unzip task. It must be called on the main thread, as AsyncTask.execute requires.
     * The dialog stays open until extraction finishes.
     */
    public void extractZIP(){
        new AsyncTask<Void,String,Void>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // extractFolder records its own errors in failed, which the onPostExecute
                    // below reads.
                    extractFolder(Ziproot,UnZiproot);
                }catch (Exception e){
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (dialogShow) {
                    dialog.dismiss();
                }
                // A failed extraction ends in onTaskFail, as a failed download does.
                if (failed) {
                    onTaskStateListner.onTaskFail();
                } else {
                    onTaskStateListner.onTaskCompleted();
                }
            }

            @Override
            protected void onProgressUpdate(String... progress) {

                Logger.debug("Extract File Async",progress[0]);
                if (dialogShow) {
                    dialog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }.execute();

    }

    // Method to uncompress the downloaded zip file.
    public void extractFolder(String zipFile, String extractFolder) {
        try {
            // Any missing or corrupt zip makes the ZipFile constructor throw, and the catch below
            // ends extraction and marks the task failed.
            File file = new File(zipFile);
            ZipFile zipFileOjb = new ZipFile(file);
            // Each file is copied 2048 bytes at a time.
            int BUFFER = 2048;

            File Extractfolder = new File(extractFolder);
            // The folder normally exists already from initPathForFrames, and mkdir then does
            // nothing.
            Extractfolder.mkdir();

            Enumeration<?> e = zipFileOjb.entries();

            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String entryName = entry.getName();
                // Entry names are paths relative to the target folder. For example, "cat/a.png"
                // lands in extractFolder/cat/a.png.
                File destFile = new File(extractFolder, entryName);

                // skip entries that would be written outside the target folder
                if (!destFile.getCanonicalPath().startsWith(Extractfolder.getCanonicalPath() + File.separator)) {
                    continue;
                }

                File destinationParent = destFile.getParentFile();
                // Parent folders are created even for directory entries, which is how empty
                // directories come to exist.
                destinationParent.mkdirs();

                // Directory entries write nothing of their own.
                if (!entry.isDirectory())
                {
                    BufferedInputStream is = new BufferedInputStream(zipFileOjb.getInputStream(entry));
                    int currentByte;
                    byte data[] = new byte[BUFFER];

                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos,
                            BUFFER);

                    while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
            // Reached only when every entry was copied; any exception jumps to the catch instead.
            zipFileOjb.close();

        } catch (Exception e) {
            Logger.log(TAG,"ERROR: " + e.getMessage());
            // Set on the background thread before the extraction task's onPostExecute reads it.
            failed = true;
        }
    }
    @SuppressLint("LongLogTag")
    private void initPathForFrames() {

        // Both the zip and the extracted files live in the same folder, so the zip file stays next
        // to its contents: the pack's category folders land straight in the stickers folder.
        frameRootFolder = AppConstants.ROOT_FOLDER_PATH + filename;
        UnZiproot = frameRootFolder;
        // The zip path is the stickers folder plus "/" plus the pack's zip name, for example
        // "<root>stickers/pack.zip".
        Ziproot = frameRootFolder +"/"+AdConstants.stickerZipFiles[pos];

        audioFroot = new File(frameRootFolder);
        // mkdirs also creates any missing parents, and an existing folder is left as it is.
        if (!audioFroot.exists()) {
            audioFroot.mkdirs();
        }
    }

}
