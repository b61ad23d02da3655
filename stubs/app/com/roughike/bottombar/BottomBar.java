/*
 * Stand-in for the roughike BottomBar library's BottomBar (not available here): a small working
 * tab bar. Its tabs are its child views in the layout (ids tab_*); the first one is the current
 * tab at start. Setting the select listener calls it once for the current tab; tapping another
 * tab selects it, tapping the current tab calls the reselect listener.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private int currentTabId = View.NO_ID;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(v.getId());
                }
            });
        }
        if (getChildCount() > 0) {
            selectTab(getChildAt(0).getId());
        }
    }

    private void selectTab(int tabId) {
        currentTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
    }

    private void onTabClicked(int tabId) {
        if (tabId == currentTabId) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tabId);
            }
        } else {
            selectTab(tabId);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabId);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }
}
