package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.pelvavex.photosuit.MainLooper.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** What the screen tests read from a screen and from the files it writes. */
public final class Screens {

    private Screens() {
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Bitmap draw(View view) {
        // The view must be laid out first. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A finger put down at x0,y0, moved in ten steps to x1,y1 and lifted. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // All events share the down time t. Event times rise 1 ms per event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs what the gesture posted to the main looper.
        idle();
    }

    /** The picture at a path or file:// URI. */
    public static Bitmap decode(String uri) {
        try (FileInputStream in = new FileInputStream(uri.replace("file://", ""))) {
            Bitmap b = BitmapFactory.decodeStream(in);
            // decodeStream gives null for bytes that are no picture. The failure names the uri.
            assertNotNull(uri, b);
            return b;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Folders and .data files below dir. */
    public static int countTree(File dir) {
        int n = 0;
        File[] files = dir.listFiles();
        // A missing or unreadable folder counts 0.
        for (File f : files == null ? new File[0] : files)
            n += f.isDirectory() ? 1 + countTree(f) : f.getName().endsWith(".data") ? 1 : 0;
        return n;
    }

    public static void delete(File f) {
        // Children go first, since a folder with contents is not deleted. Results are ignored.
        File[] files = f.listFiles();
        if (files != null)
            for (File c : files)
                delete(c);
        f.delete();
    }

    /** Undo, redo and reset: each takes taps, and shows its active icon, only when it can act. */
    public static void assertActive(boolean undo, boolean redo, boolean reset, ImageView... views) {
        boolean[] active = {undo, redo, reset};
        // Each row holds the active icon, then the disabled one.
        int[][] icons = {{R.drawable.ic_undo, R.drawable.ic_undo_disable}, {R.drawable.ic_redo, R.drawable.ic_redo_disable},
                {R.drawable.ic_reset, R.drawable.ic_reset_disable}};
        for (int i = 0; i < 3; i++) {
            // Views come in the order undo, redo, reset. Active means having a click listener.
            assertEquals(active[i], views[i].hasOnClickListeners());
            assertEquals(icons[i][active[i] ? 0 : 1], shadowOf(views[i].getDrawable()).getCreatedFromResId());
        }
    }
}
