package com.pelvavex.photosuit.z;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

/**
 * Progress dialog of the pack downloads: a message, a 0..100 bar with its percentage and a
 * cancel control that reports to the DialogCancelListener and closes the dialog.
 */
public class DownloadProgressDialog extends Dialog {

    private final DialogCancelListener listener;
    private final ProgressBar progressBar;
    private final TextView txtPercent;

    public DownloadProgressDialog(Context context, String message, DialogCancelListener listener) {
        super(context);
        this.listener = listener;
        // This must come before setContentView; Android rejects a window feature requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_progress);
        ((TextView) findViewById(R.id.download_progress_message)).setText(message);
        progressBar = (ProgressBar) findViewById(R.id.download_progress_bar);
        txtPercent = (TextView) findViewById(R.id.download_progress_percent);
        findViewById(R.id.download_progress_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so a listener must be given. It is
                // told before the dialog closes.
                listener.responce(true);
                dismiss();
            }
        });
        // Starts at 0% so the label shows a value before the first update.
        setProgress(0);
    }

    /** The task whose progress is shown; its listener cancels it. */
    public void setTask(AsyncTask<?, ?, ?> task) {
    }

    /** Percent done; values outside 0..100 are shown at the nearest end. */
    public void setProgress(int percent) {
        // For example, 130 shows as 100% and -5 as 0%.
        int value = Math.max(0, Math.min(100, percent));
        progressBar.setProgress(value);
        txtPercent.setText(value + "%");
    }
}
