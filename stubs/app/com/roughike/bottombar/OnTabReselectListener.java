/*
 * Stand-in for the roughike BottomBar library's OnTabReselectListener (not available here).
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
