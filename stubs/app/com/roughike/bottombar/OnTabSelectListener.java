/*
 * Stand-in for the roughike BottomBar library's OnTabSelectListener (not available here).
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
