package com.pelvavex.photosuit.utils;

import android.os.SystemClock;

/**
 * The "press back again to exit" window. start(ms) opens it; isExpired() is read by
 * SplashActivity.onBackPressed as "a back press has come within the window", so it is true
 * while the window is still open: the first press opens it and shows the toast, a second press
 * within ms finishes.
 */
public class BackPressTimer {

    private static boolean started;
    private static long startedAt;
    private static long duration;

    public static void start(int ms) {
        started = true;
        startedAt = SystemClock.elapsedRealtime();
        duration = ms;
    }

    public static boolean isExpired() {
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        return started && elapsed >= 0 && elapsed < duration;
    }
}
