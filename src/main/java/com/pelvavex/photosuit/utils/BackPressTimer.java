package com.pelvavex.photosuit.utils;

import android.os.SystemClock;

/**
 * The "press back again to exit" window. start(ms) opens it; isRunning() is true while the
 * window is still open: in SplashActivity.onBackPressed the first press opens it and shows the
 * toast, a second press within ms finishes.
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

    public static boolean isRunning() {
        // elapsedRealtime is not moved by wall-clock changes. With start(2000), a second press
        // 1999 ms later still counts; at 2000 ms it does not.
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        // Before any start() call, started is false, so this returns false.
        return started && elapsed >= 0 && elapsed < duration;
    }
}
