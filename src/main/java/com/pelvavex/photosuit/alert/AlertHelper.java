package com.pelvavex.photosuit.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.Logger;

/**
 * The app's alert dialogs, shown on the given activity. Several names mean one dialog: each
 * family has one body and the other names hand on to it.
 */
public class AlertHelper {

    /**
     * Message with the app name as title and an OK button.
     */
    public void showAlert(Activity activity, String message) {
        // The title comes from the app_name string.
        showAlert(activity, activity.getString(R.string.app_name), message);
    }

    public void show(Activity activity, String message) {
        showAlert(activity, message);
    }

    public void showMessage(Activity activity, String message) {
        showAlert(activity, message);
    }

    /**
     * Message with a title and an OK button.
     */
    public void showAlert(Activity activity, String title, String message) {
        if (!canShow(activity)) {
            return;
        }
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.alert_ok, null)
                    .show();
        } catch (Exception e) {
            // Showing can still throw, for example when the activity's window is gone. The error
            // is logged and no dialog appears.
            Logger.log(e);
        }
    }

    /**
     * Message with an OK button. cancelable lets back or a tap outside close it; finishActivity
     * closes the activity when OK is pressed.
     */
    public void showAlert(final Activity activity, String message, boolean cancelable, final boolean finishActivity) {
        if (!canShow(activity)) {
            return;
        }
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The activity finishes only from OK. Closing by back or an outside
                            // tap never finishes it.
                            if (finishActivity) {
                                activity.finish();
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void showMessage(Activity activity, String message, boolean cancelable, boolean finishActivity) {
        showAlert(activity, message, cancelable, finishActivity);
    }

    public void showMessageWithOptions(Activity activity, String message, boolean cancelable, boolean finishActivity) {
        showAlert(activity, message, cancelable, finishActivity);
    }

    public void showMessageDialog(Activity activity, String message, boolean cancelable, boolean finishActivity) {
        showAlert(activity, message, cancelable, finishActivity);
    }

    /**
     * Update offer. updateApp 1 = optional (Update or Later), 2 = forced (only Update; the
     * activity closes once the update page is opened). Update opens updateUrl.
     */
    public void showAlert(final Activity activity, int updateApp, final String updateUrl) {
        if (!canShow(activity)) {
            return;
        }
        // Any value other than 2, including 0, is treated as optional.
        final boolean forced = updateApp == 2;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(R.string.alert_update_title)
                    .setMessage(R.string.alert_update_message)
                    .setCancelable(!forced)
                    .setPositiveButton(R.string.alert_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // If updateUrl is empty, nothing opens, but a forced offer still
                            // closes the activity.
                            openUrl(activity, updateUrl);
                            if (forced) {
                                activity.finish();
                            }
                        }
                    });
            if (!forced) {
                builder.setNegativeButton(R.string.alert_later, null);
            }
            builder.show();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void showUpdateDialog(Activity activity, int updateApp, String updateUrl) {
        showAlert(activity, updateApp, updateUrl);
    }

    /**
     * Tells that storage access was refused and offers the app's settings page, where it can
     * be granted.
     */
    public void showPermissionAlert(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.alert_permission_title)
                    .setMessage(R.string.alert_permission_message)
                    .setPositiveButton(R.string.alert_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Logger.log(e);
                            }
                        }
                    })
                    .setNegativeButton(R.string.alert_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    private boolean canShow(Activity activity) {
        // A dialog needs a live window. A null or finishing activity gets no dialog, and the call
        // is dropped without notice.
        return activity != null && !activity.isFinishing();
    }

    private void openUrl(Activity activity, String url) {
        // A null or empty URL opens nothing.
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // If no app can view the URL, the error is logged and ignored.
            Logger.log(e);
        }
    }
}
