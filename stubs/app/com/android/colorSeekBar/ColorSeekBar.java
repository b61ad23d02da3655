/*
 * Stand-in for the ColorSeekBar widget library (com.android.colorSeekBar), which cannot be had.
 * The editor only places it in its layout and shows or hides it, so this is a plain view.
 */
package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSeekBar extends View {

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
