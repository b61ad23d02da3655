package com.pelvavex.photosuit.utils;

import android.content.Context;
import android.util.Log;

/**
 * The app's log helper: thin static wrappers over android.util.Log. The code calls the same
 * kinds of line under several names; each name hands on to the one body of its kind.
 */
public class Logger {

    /**
     * This tag is used only by the overloads that take a bare Throwable. The others log under the
     * caller's tag.
     */
    private static final String TAG = "PhotoSuit";

    /** A debug line. */
    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into "null" before it reaches Log, which takes no null
        // message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg);
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void print(String tag, String msg) {
        log(tag, msg);
    }

    /** An info line. */
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    /** A verbose line. */
    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    /** A warning line. */
    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /** A caught exception, logged with its stack trace. */
    public static void log(Throwable e) {
        // The message is the exception's toString; Log.e appends the stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void error(Throwable e) {
        log(e);
    }

    public static void print(Throwable e) {
        log(e);
    }

    /** A caught exception with the tag or place it was caught in. */
    public static void log(Context context, String tag, Throwable e) {
        // context is not read here. The line goes under the caller's tag.
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logError(Context context, String tag, Throwable e) {
        log(context, tag, e);
    }

    public static void logContextException(Context context, String tag, Throwable e) {
        log(context, tag, e);
    }
}
