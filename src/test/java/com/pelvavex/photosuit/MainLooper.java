package com.pelvavex.photosuit;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper for the screen tests, also while work on other threads comes back to it. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Gives work on other threads a moment to post back, and runs what the main looper holds. */
    public static void idle() {
        // Five rounds of a 20 ms sleep and an idle, about 100 ms in all. A task that posts back,
        // and what that post posts in turn, both get to run.
        for (int i = 0; i < 5; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        // With a zero step only work already due runs. The looper clock does not move.
        waitUntil(Duration.ZERO, condition);
    }

    /** As waitUntil, the main looper's clock moving on by step each round (for delayed work). */
    public static void waitUntil(Duration step, BooleanSupplier condition) {
        // The limit is wall-clock time, since the awaited work runs on other threads.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean())
                return;
            // A condition that never holds fails the test instead of hanging the run.
            assertFalse("timed out", System.currentTimeMillis() > end);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure rather than being swallowed.
            throw new AssertionError(e);
        }
    }
}
