/*
 * Downloads a zip of frames from the configured server and unpacks it into the app's frames
 * folder, reporting to an OnTaskStateListner and optionally to a progress dialog. onPreExecute
 * sets the paths, doInBackground streams the zip to disk, and onPostExecute starts a second
 * AsyncTask that extracts it, reusing the same dialog. The shared failed flag carries a download
 * or extraction error forward, so the listener finally gets exactly one of onTaskCompleted or
 * onTaskFail once extraction has run.
 */
package com.pelvavex.async;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.pelvavex.photosuit.api.UrlBuilder;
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

public class DownloadFramesFromServerAsync extends AsyncTask<Void, String, Void> {
    private static final String TAG = "DownloadFramesFronServerAsync";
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
    private String filename = "frames";

    ArrayList<File> fileList = new ArrayList<>();
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;
    // Set when the download or the extraction throws, so onTaskFail is called instead of
    // onTaskCompleted.
    private boolean failed;


    /**
     * Callbacks for the task's stages; onTaskRunning is called from doInBackground, so it runs on
     * the background thread while the others run on the UI thread.
     */
    public interface OnTaskStateListner {
        void onTaskStarted();
        void onTaskRunning();
        void onTaskCompleted();
        void onTaskFail();
    }

    public DownloadFramesFromServerAsync(Context context, boolean dialogShow, OnTaskStateListner onTaskStateListner) {
        this.context = context;
        this.dialogShow = dialogShow;
        this.onTaskStateListner = onTaskStateListner;
        if (dialogShow) {
            dialog = new DownloadProgressDialog(context, "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean cancelled) {
                    Logger.log(TAG,"dialogCancelListener::"+cancelled);
                    if (cancelled) {
                        // A cancel before the loop starts skips the read loop entirely, leaving an
                        // empty zip file.
                        cancel(true);
                    }
                }
            });
            dialog.setTask(this);
            // With both disabled, the dialog cannot be dismissed by touch or back, so the cancel
            // listener above is its only way to stop the task.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Must run before doInBackground, which writes to Ziproot; it also creates the frames
        // folder so the zip file can be opened for writing.
        initPathForFrames();
        onTaskStateListner.onTaskStarted();
        if (dialogShow) {
            dialog.show();
        }
    }

    @Override
    protected Void doInBackground(Void... aurl) {
        onTaskStateListner.onTaskRunning();
        try {
            // The length is read from this first connection, while the bytes are read through a
            // second stream that url.openStream opens separately.
            URL url = new URL(UrlBuilder.getConfiguredBaseUrl(context) + "other_frames.zip");
            URLConnection conection = url.openConnection();
            conection.connect();


            // May be -1 when the server gives no length; no progress figure is shown then.
            int lenghtOfFile = conection.getContentLength();

            Logger.debug("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);


            InputStream input = new BufferedInputStream(url.openStream());
            // FileOutputStream replaces any zip already at this path rather than appending to it.
            OutputStream output = new FileOutputStream(Ziproot);

            byte data[] = new byte[1024];

            long total = 0;

            int count;
            // Checked before each read, so a cancel during the loop stops the read.
            while (!isCancelled() && (count = input.read(data)) != -1) {
                total += count;

                // Computed in long so total * 100 does not overflow; e.g. 300000 of 600000
                // bytes gives 50.
                if (lenghtOfFile > 0)
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Logger.logException(e);
            failed = true;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Logger.debug("Download File Async", progress[0]);
        if (dialogShow) {
            // The value arrives as a string from publishProgress and is parsed back to an int
            // between 0 and 100.
            dialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * AsyncTask calls this only when the task was not cancelled; after a cancel it calls
     * onCancelled instead, so neither extraction nor a final listener call follows.
     */
    @Override
    protected void onPostExecute(Void unused) {
        if (dialogShow) {
            // Dismissed here and shown again by the extraction task's onPreExecute, so one dialog
            // spans both phases.
            dialog.dismiss();
        }
        if (failed) {
            onTaskStateListner.onTaskFail();
            return;
        }
        extractZIP();
    }

    public void extractZIP(){
        // Started from onPostExecute on the UI thread, which AsyncTask.execute requires; the
        // extraction itself runs off that thread.
        new AsyncTask<Void,String,Void>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (dialogShow) {
                    dialog.show();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // extractFolder catches its own exceptions and sets failed, which this task's
                    // onPostExecute then reads.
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
            File file = new File(zipFile);
            ZipFile zipFileOjb = new ZipFile(file);
            int BUFFER = 2048;

            File Extractfolder = new File(extractFolder);
            // Only the top folder is made here; nested folders come from the mkdirs call on each
            // entry's parent.
            Extractfolder.mkdir();

            Enumeration<?> e = zipFileOjb.entries();

            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String entryName = entry.getName();
                // Entry names may contain subfolders or "..", so the resolved path is checked
                // against the target folder before anything is written.
                File destFile = new File(extractFolder, entryName);

                // skip entries that would be written outside the target folder
                if (!destFile.getCanonicalPath().startsWith(Extractfolder.getCanonicalPath() + File.separator)) {
                    continue;
                }

                File destinationParent = destFile.getParentFile();
                destinationParent.mkdirs();

                // Directory entries write nothing themselves; their folders appear only through
                // the parent mkdirs of file entries beneath them.
                if (!entry.isDirectory())
                {
                    BufferedInputStream is = new BufferedInputStream(zipFileOjb.getInputStream(entry));
                    int currentByte;
                    byte data[] = new byte[BUFFER];

                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos,
                            BUFFER);

                    // Copies the entry in chunks of up to BUFFER bytes until read returns -1 at
                    // the entry's end.
                    while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
            zipFileOjb.close();

        } catch (Exception e) {
            Logger.log(TAG,"ERROR: " + e.getMessage());
            failed = true;
        }
    }
    @SuppressLint("LongLogTag")
    private void initPathForFrames() {

        // ROOT_FOLDER_PATH is joined directly to "frames", so the zip is stored at
        // frames/frames.zip inside the same folder it is extracted into, and it stays there next
        // to the extracted entries.
        frameRootFolder = AppConstants.ROOT_FOLDER_PATH + filename;
        UnZiproot = frameRootFolder;
        Ziproot = frameRootFolder +"/"+filename+".zip";

        audioFroot = new File(frameRootFolder);
        // mkdirs creates any missing parents too; an existing folder is left as it is.
        if (!audioFroot.exists()) {
            audioFroot.mkdirs();
        }
    }

}
