package com.pelvavex.photosuit.utils;

import android.content.Context;

/**
 * Installed by SplashActivity as the default handler of uncaught exceptions: it logs the crash
 * and hands it on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        // The handler lives as long as the process, so it keeps the application context rather
        // than the caller's activity.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A handler installed on an earlier start of the splash screen is not chained again.
        this.previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Logger.log(context, "CrashHandler " + thread.getName(), e);
        // This is null when no handler was installed before. The crash is then only logged.
        if (previous != null) {
            // The earlier handler still runs after the log line is written.
            previous.uncaughtException(thread, e);
        }
    }
}
