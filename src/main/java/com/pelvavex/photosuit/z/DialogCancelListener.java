package com.pelvavex.photosuit.z;

/**
 * Told by DownloadProgressDialog when the user cancels the download it shows.
 */
public interface DialogCancelListener {
    /**
     * Called with true from the cancel control, just before the dialog dismisses itself.
     */
    void responce(Boolean cancelled);
}
