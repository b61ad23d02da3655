// Stand-in for the "material progress dialog" widget library (com.android.progressview), which
// cannot be had: a small working replacement written from its callers. It is a blocking dialog
// with a spinning indicator in the given colour; stop() and hide() dismiss it.
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A progress dialog that cannot be cancelled by the user: run() shows it, dismiss()
 * (also stop() and hide()) closes it.
 */
public class MaterialProgressDialog extends Dialog {

    private final ProgressBar progressBar;

    public MaterialProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        FrameLayout content = new FrameLayout(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Colour of the spinning indicator.
     */
    public void setColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Shows the dialog unless it is already showing.
     */
    public void run() {
        if (!isShowing()) {
            show();
        }
    }

    public void stop() {
        dismiss();
    }

    @Override
    public void hide() {
        dismiss();
    }
}
