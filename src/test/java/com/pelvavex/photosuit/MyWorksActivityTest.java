package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import com.android.objects.FrameData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** My Works: browse the saved works, start a new photo, open a work in the viewer and delete it. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {

    /**
     * The editor is matched by the class name the started intent carries.
     */
    private static final String EDITOR = "com.pelvavex.photosuit.DashActivity";
    private final File worksDir = new File(AppConstants.ROOT_FOLDER, "MyWorks");
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each test starts with no works. listFiles is null while the folder does not exist yet.
        File[] old = worksDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    @Test
    public void browsesSavedWorksNinePerPageOrShowsTheEmptyPanel() throws Exception {
        MyWorksActivity empty = start();
        assertTrue(empty.findViewById(R.id.btn_letsStart).isShown());

        // Ten works at nine per page: page 1 holds works 0 to 8, page 2 holds work 9 alone.
        List<File> works = saveWorks(10);
        MyWorksActivity a = start();
        assertEquals(View.GONE, a.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertEquals("1", text(a, R.id.txt_page));
        assertEquals(works.get(0).getPath(), shown(a, R.id.image01));
        assertEquals(works.get(8).getPath(), shown(a, R.id.image09));

        a.findViewById(R.id.frm_next).performClick();
        assertEquals("2", text(a, R.id.txt_page));
        assertEquals(works.get(9).getPath(), shown(a, R.id.image01));
        // A cell with no work carries no tag.
        assertNull(shown(a, R.id.image02));

        // Next on the last page stays on page 2.
        a.findViewById(R.id.frm_next).performClick();
        assertEquals("2", text(a, R.id.txt_page));
        a.findViewById(R.id.frm_previous).performClick();
        assertEquals("1", text(a, R.id.txt_page));
        assertEquals(works.get(1).getPath(), shown(a, R.id.image02));
    }

    @Test
    public void newPhotoFromGalleryOrCameraOpensTheEditor() throws Exception {
        // The gallery answers with a media content URI, whose _data column names the file.
        File picked = writePicture(new File(Environment.getExternalStorageDirectory(), "DCIM/picked.jpg"));
        Robolectric.buildContentProvider(Media.class).create("media").get().path = picked.getAbsolutePath();
        MyWorksActivity a = start();
        IntentForResult pick = choose(a, R.id.ll_select_from_gallery);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The gallery (292), editor (9824) and camera (191) request codes are pinned here.
        assertEquals(292, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EDITOR, edit.intent.getComponent().getClassName());
        assertEquals(9824, edit.requestCode);
        assertEquals(picked.getAbsolutePath(), edit.intent.getStringExtra("image_uri"));
        // My Works finishes once the editor is started.
        assertTrue(a.isFinishing());

        // The camera writes its shot into the file behind the provider URI it was given and returns no data.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MyWorksActivity b = start();
        IntentForResult shoot = choose(b, R.id.ll_select_from_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        assertEquals(191, shoot.requestCode);
        Uri output = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelvavex.photosuit.provider", output.getAuthority());
        // The shot goes where the provider URI leads: the Camera folder under ROOT_FOLDER.
        File shot = writePicture(new File(new File(AppConstants.ROOT_FOLDER, "Camera"), nameBehind(output)));
        shadowOf(b).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        edit = shadowOf(b).getNextStartedActivityForResult();
        assertEquals(EDITOR, edit.intent.getComponent().getClassName());
        // Compared canonically, since the extra may name the same file by another path.
        assertEquals(shot.getPath(), new File(edit.intent.getStringExtra("image_uri")).getCanonicalPath());
    }

    @Test
    public void opensASavedWorkInTheViewerWhichPagesSharesAndDeletes() throws Exception {
        List<File> works = saveWorks(3);
        MyWorksActivity a = start();
        // The second cell opens the viewer with start "1" (zero-based) and total "3", both as
        // strings. The work itself goes as FrameData JSON under "FrameCategory".
        a.findViewById(R.id.image02).performClick();
        IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(555, open.requestCode);
        assertEquals("1", open.intent.getStringExtra("start"));
        assertEquals("3", open.intent.getStringExtra("total"));
        assertEquals(works.get(1).getPath(), new Gson().fromJson(open.intent.getStringExtra("FrameCategory"), FrameData.class).path);

        ImageViewsActivity v = Robolectric.buildActivity(ImageViewsActivity.class, open.intent).setup().get();
        // The viewer counts from one: start 1 shows as "2 / 3".
        assertEquals("2 / 3", text(v, R.id.txt_position));
        v.findViewById(R.id.btn_next).performClick();
        assertEquals("3 / 3", text(v, R.id.txt_position));
        // On the last work, next takes no taps.
        assertFalse(v.findViewById(R.id.btn_next).isEnabled());
        // Back on work 1, which is shared and deleted below.
        v.findViewById(R.id.btn_previous).performClick();

        v.findViewById(R.id.btn_share).performClick();
        Intent send = shadowOf(v).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is a provider URI whose display name is the work's file name.
        assertEquals(works.get(1).getName(), nameBehind((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));

        v.findViewById(R.id.btn_delete).performClick();
        // Lets the delete and what it posts back run before the checks.
        idle();
        assertFalse(works.get(1).exists());
        // Of three works one is gone. The third moves into second place, giving "2 / 2".
        assertEquals("2 / 2", text(v, R.id.txt_position));
        v.onBackPressed();
        assertTrue(v.isFinishing());

        // The viewer's own result code is handed back, as a real return would.
        shadowOf(a).receiveResult(open.intent, shadowOf(v).getResultCode(), null);
        idle();
        assertEquals(works.get(0).getPath(), shown(a, R.id.image01));
        assertEquals(works.get(2).getPath(), shown(a, R.id.image02));
        // The remaining works move up and the third cell is empty.
        assertNull(shown(a, R.id.image03));
    }

    @Test
    public void returningFromTheViewerStepsBackOnlyWhenThePageWasEmptied() throws Exception {
        // With 11 works, page 2 holds works 9 and 10.
        List<File> works = saveWorks(11);
        MyWorksActivity a = start();
        a.findViewById(R.id.frm_next).performClick();

        a.findViewById(R.id.image01).performClick();
        IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
        // The work is deleted on disk while the viewer is open.
        works.get(9).delete();
        shadowOf(a).receiveResult(open.intent, Activity.RESULT_OK, null);
        idle();
        // Page 2 still holds work 10, so the page stays.
        assertEquals("2", text(a, R.id.txt_page));
        assertEquals(works.get(10).getPath(), shown(a, R.id.image01));

        a.findViewById(R.id.image01).performClick();
        open = shadowOf(a).getNextStartedActivityForResult();
        // This delete empties page 2, so My Works steps back to page 1, ending with work 8.
        works.get(10).delete();
        shadowOf(a).receiveResult(open.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("1", text(a, R.id.txt_page));
        assertEquals(works.get(8).getPath(), shown(a, R.id.image09));
    }

    /** Stands in for the media store's answer to the gallery URI: one row with the file's _data. */
    public static class Media extends ContentProvider {
        String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the URI or projection, the answer is one row holding only _data.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Writes are not served: nothing is inserted, deleted or updated.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MyWorksActivity start() {
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // Work the screen posted while starting has run before the test reads it.
        idle();
        return activity;
    }

    /** Opens the chooser from the empty panel, taps a row, and returns the request it started. */
    private IntentForResult choose(MyWorksActivity activity, int row) {
        // The start button sits on the empty panel, so choose needs a screen with no works.
        activity.findViewById(R.id.btn_letsStart).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(row).performClick();
        assertFalse(chooser.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Saves n works the way the editor does, newest first in the returned list. */
    private List<File> saveWorks(int n) throws Exception {
        List<File> works = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < n; i++) {
            File work = writePicture(new File(worksDir, "work_" + i + ".jpg"));
            // Modified times are one second apart, so work_0 is newest. Page order rests on these
            // times.
            work.setLastModified(now - i * 1000L);
            works.add(work);
        }
        return works;
    }

    private static File writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8x8 JPEG, so the file decodes as a picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Canonical, to compare equal with what shown returns.
        return file.getCanonicalFile();
    }

    /** The name of the file a provider URI stands for, as the provider tells other apps. */
    private String nameBehind(Uri uri) {
        // The name comes from the provider's answer through the content resolver.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }

    private static String shown(Activity activity, int cell) throws Exception {
        // A cell keeps its work as a FrameData tag. An empty cell has none, and shown gives null.
        FrameData data = (FrameData) activity.findViewById(cell).getTag();
        return data == null ? null : new File(data.path).getCanonicalPath();
    }
}
