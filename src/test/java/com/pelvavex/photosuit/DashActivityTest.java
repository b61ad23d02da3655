package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.Screens.assertActive;
import static com.pelvavex.photosuit.Screens.countTree;
import static com.pelvavex.photosuit.Screens.decode;
import static com.pelvavex.photosuit.Screens.delete;
import static com.pelvavex.photosuit.Screens.drag;
import static com.pelvavex.photosuit.Screens.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelvavex.photosuit.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.views.BitmapCropper;
import com.android.views.TattooMakerEraser;
import com.pelvavex.photosuit.colorfilter.ColorFilterHelper;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static com.pelvavex.photosuit.LocalBaseActivity.imageArray;
import static com.pelvavex.photosuit.LocalBaseActivity.imageArrayRedo;

/**
 * The photo editor started as the home screen starts it (extra image_uri, a plain path). The
 * photo is 300x200, orange on the left half and blue on the right; its colours sit on the lookup
 * tables' grid (0, 85, 170, 255), so a filtered colour is read straight from the table.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashActivityTest {

    /**
     * Every channel is a multiple of 85, the lookup tables' grid, and the two halves differ. So
     * samples() tells left from right, and lut() reads a filtered colour exactly.
     */
    private static final int LEFT = Color.rgb(170, 85, 0), RIGHT = Color.rgb(0, 85, 170);
    /** The clock's step while waiting: posted frames and loads come due. */
    private static final Duration FRAME = Duration.ofMillis(50);
    private Application app;
    private File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front, so the editor reads the photo and writes its
        // files without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's folder is fixed when its class loads; the storage root the FileProvider
        // shares from is kept the folder's parent, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.ROOT_FOLDER).getParentFile().toPath());
        // 300x200 gives the 1.5 aspect that is checked once the photo is fitted.
        photo = png("photo.png", 300, 200, LEFT, RIGHT);
    }

    @Test
    public void openingAPhotoFitsItAndStartsAFreshHistory() throws Exception {
        DashActivity first = start(photo);
        View frame = first.findViewById(R.id.layout_main_frame);
        assertEquals(1, imageArray.size());
        Bitmap base = decode(imageArray.get(0));
        // The first history entry is the photo fitted to layout_main_frame, at the frame's exact
        // size.
        assertEquals(frame.getWidth(), base.getWidth());
        assertEquals(frame.getHeight(), base.getHeight());
        // The 0.02 tolerance allows for whole-pixel rounding of the fitted size.
        assertEquals(1.5f, base.getWidth() / (float) base.getHeight(), 0.02f);
        assertNear(LEFT, base.getPixel(base.getWidth() / 4, base.getHeight() / 2));
        assertNear(RIGHT, base.getPixel(base.getWidth() * 3 / 4, base.getHeight() / 2));
        // A text edit followed by an undo leaves one redo entry, so the next start can be shown to
        // clear it.
        feedText(first, Color.GREEN);
        first.findViewById(R.id.img_undo).performClick();
        assertEquals(1, imageArrayRedo.size());

        // The history lists are static on LocalBaseActivity; a new start must still leave one
        // entry and an empty redo list.
        DashActivity tall = start(png("tall.png", 150, 200, Color.BLACK, Color.BLACK));
        assertEquals(1, imageArray.size());
        assertTrue(imageArrayRedo.isEmpty());
        Bitmap second = decode(imageArray.get(0));
        // 150x200 is 0.75.
        assertEquals(0.75f, second.getWidth() / (float) second.getHeight(), 0.02f);
        // the photo keeps its shown height whether a tool panel is open or not
        tall.findViewById(R.id.ll_img_crop).performClick();
        settle();
        int closed = shownHeight(tall);
        assertEquals(second.getHeight(), closed);
        tall.findViewById(R.id.tab_adjustment).performClick();
        settle();
        assertEquals(View.VISIBLE, tall.findViewById(R.id.bottom_view_color).getVisibility());
        assertEquals(closed, shownHeight(tall));
    }

    @Test
    public void bundledFramePackIsInstalledOnFirstStart() {
        File root = new File(AppConstants.ROOT_FOLDER);
        // Deleting the frames folder makes this a first start for the bundled pack.
        delete(new File(root, "frames"));
        start(photo);
        // The pack counts as installed once the first frame file exists and frames.zip is gone.
        waitUntil(FRAME, () -> new File(root, "frames/01_classic/frame_01.data").isFile() && !new File(root, "frames.zip").exists());
        // The stored count must match the frames tree as countTree counts it.
        waitUntil(FRAME, () -> AppUtils.getPrefInt(app, "FRAME_FILE_TOTAL_COUNT", 0) == countTree(new File(root, "frames")));
    }

    @Test
    public void colourAdjustmentsChangeThePictureAndAreBakedWhenAnotherToolOpens() {
        DashActivity a = start(photo);
        ImageView img = a.findViewById(R.id.img_main_background);
        SeekBar bar = a.findViewById(R.id.seekbar_adjust);
        a.findViewById(R.id.tab_adjustment).performClick();
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_view_color).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_adjustSeekbar).getVisibility());

        // before is carried forward, so each mode must change the picture compared with the mode
        // before it.
        int[] modes = {R.id.ll_img_temp, R.id.ll_img_contrast, R.id.ll_img_saturation,
                R.id.ll_img_exposure, R.id.ll_img_hue, R.id.ll_img_brightness};
        int[] before = samples(draw(img));
        for (int mode : modes) {
            a.findViewById(mode).performClick();
            // Temperature is centred on 255 and the rest on 100. The max is twice the centre, so
            // the centre means no change and +40 is a visible step.
            int neutral = mode == R.id.ll_img_temp ? 255 : 100;
            assertEquals(neutral * 2, bar.getMax());
            assertEquals(neutral, bar.getProgress());
            bar.setProgress(neutral + 40);
            int[] after = samples(draw(img));
            assertFalse("mode " + mode + " changed nothing", Arrays.equals(before, after));
            before = after;
        }
        // Adjustments only filter the view. The history grows only when another tool opens and
        // bakes them in.
        assertEquals(1, imageArray.size());
        a.findViewById(R.id.ll_img_crop).performClick();
        settle();
        assertEquals(2, imageArray.size());
        Bitmap baked = decode(imageArray.get(1));
        // The baked entry must match what the live filters showed.
        for (int i = 0; i < before.length; i++)
            assertNear(before[i], samples(baked)[i]);
        waitUntil(FRAME, () -> near(samples(baked)[0], samples(shown(a))[0]));

        // reopened after the bake, the panel starts from neutral: the slider's step is all that is added
        a.findViewById(R.id.tab_adjustment).performClick();
        settle();
        a.findViewById(R.id.ll_img_brightness).performClick();
        // If the earlier adjustment were still applied, the result would not equal the baked
        // picture brightened by 10.
        bar.setProgress(bar.getProgress() + 10);
        assertSamplesNear(brightened(baked, 10), draw(img));

        // Reset drops the live adjustment; the next edit shows and saves the new picture
        Bitmap original = decode(imageArray.get(0));
        a.findViewById(R.id.img_reset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        // Confirming with txt_save drops the live colour filter.
        assertNull(img.getColorFilter());
        waitUntil(FRAME, () -> near(samples(original)[0], samples(shown(a))[0]));
        a.findViewById(R.id.ll_img_crop).performClick();
        settle();
        // After Reset, opening another tool bakes nothing: only the opened photo is left.
        assertEquals(1, imageArray.size());
        a.findViewById(R.id.tab_adjustment).performClick();
        settle();
        a.findViewById(R.id.ll_img_brightness).performClick();
        // Brightness is centred on 100, so 140 is +40, which matches brightened(original, 40).
        bar.setProgress(140);
        a.findViewById(R.id.ll_img_crop).performClick();
        settle();
        assertEquals(2, imageArray.size());
        Bitmap expected = brightened(original, 40);
        waitUntil(FRAME, () -> near(samples(expected)[0], samples(shown(a))[0]));
        assertSamplesNear(expected, shown(a));
        save(a);
        assertSamplesNear(expected, decode(imageArray.get(imageArray.size() - 1)));
    }

    @Test
    public void filterStripAppliesItsLookupTableAndClosingKeepsIt() {
        DashActivity a = start(photo);
        ViewGroup strip = openFilters(a);
        // Child 0 is the original, so child i uses table i - 1; child 5 uses lookup4.
        strip.getChildAt(5).performClick();
        // Waits until the shown picture differs from the opened photo.
        waitUntil(FRAME, () -> !Arrays.equals(samples(shown(a)), samples(decode(imageArray.get(0)))));
        int[] expected = {lut(4, LEFT), lut(4, RIGHT)};
        assertNear(expected[0], samples(shown(a))[0]);
        assertNear(expected[1], samples(shown(a))[1]);
        assertEquals(View.VISIBLE, strip.getChildAt(5).findViewById(R.id.iv_selected).getVisibility());
        strip.getChildAt(0).performClick(); // filter 0 is the original
        // Choosing 5 again after 0 must apply the table anew.
        waitUntil(FRAME, () -> near(LEFT, samples(shown(a))[0]));
        strip.getChildAt(5).performClick();
        waitUntil(FRAME, () -> near(expected[0], samples(shown(a))[0]));

        // Tapping the effect tool again closes the strip and keeps the filter as entry 1.
        a.findViewById(R.id.ll_img_effect).performClick();
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.effects_hor).getVisibility());
        assertEquals(2, imageArray.size());
        assertNear(expected[0], samples(decode(imageArray.get(1)))[0]);
    }

    @Test
    public void framePickedInFrameActivityBordersThePhotoAndTheStripSwitchesIt() throws Exception {
        DashActivity a = start(photo);
        File category = new File(AppConstants.ROOT_FOLDER, "frames/01_classic");
        waitUntil(FRAME, () -> new File(category, "frame_01.data").isFile());
        a.findViewById(R.id.ll_img_add_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FrameActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The frame picker is started for a result with request code 222.
        assertEquals(222, picker.requestCode);

        ArrayList<String> frames = new ArrayList<>();
        // Frames come back as file URIs from the unpacked pack, together with the picked index.
        for (String name : new String[]{"frame_01.data", "frame_02.data", "frame_03.data"})
            frames.add("file://" + new File(category, name).getAbsolutePath());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("Frame_Array", frames).putExtra("Frame_Position", 0));
        View frameView = a.findViewById(R.id.frame);
        // The chosen frame shows as a nine-patch background on the frame view.
        waitUntil(FRAME, () -> frameView.getBackground() instanceof NinePatchDrawable);
        View composed = a.findViewById(R.id.layout_main_frame);
        Bitmap picture = draw(composed);
        int midY = picture.getHeight() / 2;
        // x = 1 and width - 2 lie on the border on both sides. A quarter of the way in, the photo
        // shows through.
        assertNear(frameColour(frames.get(0)), picture.getPixel(1, midY));
        assertNear(frameColour(frames.get(0)), picture.getPixel(picture.getWidth() - 2, midY));
        assertNear(LEFT, picture.getPixel(picture.getWidth() / 4, midY));

        settle();
        // The strip is the first child of frame_layout and holds one item per returned frame.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.frame_layout)).getChildAt(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.frame_hor).getVisibility());
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(2).performClick();
        int third = frameColour(frames.get(2));
        // Frames 0 and 2 must differ in colour, or the switch could not be seen.
        assertNotEquals(frameColour(frames.get(0)), third);
        waitUntil(FRAME, () -> near(third, draw(composed).getPixel(1, midY)));
        assertEquals(View.VISIBLE, strip.getChildAt(2).findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void stickerTextBlurAndShapeResultsBecomeTheNewestEntry() throws Exception {
        DashActivity a = start(photo);
        a.findViewById(R.id.ll_img_emoji).performClick();
        ShadowActivity.IntentForResult sticker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StickerActivity.class.getName(), sticker.intent.getComponent().getClassName());
        // The sticker screen is given the newest history entry.
        assertEquals(imageArray.get(0), sticker.intent.getStringExtra("image_path"));
        String stickerPath = uri(png("sticker.png", 300, 200, Color.RED, Color.RED));
        // The sticker result comes as an ACTION_DASH broadcast rather than an activity result. Its
        // path becomes entry 1.
        app.sendBroadcast(new Intent("ACTION_DASH").setPackage(app.getPackageName()).putExtra("sticker_path", stickerPath));
        waitUntil(FRAME, () -> near(Color.RED, samples(shown(a))[0]));
        assertEquals(stickerPath, imageArray.get(1));

        feedText(a, Color.GREEN);
        assertEquals(3, imageArray.size());

        a.findViewById(R.id.ll_img_crop).performClick();
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.blur_prop).getVisibility());
        int[] colours = {Color.BLUE, Color.YELLOW};
        int[] tools = {R.id.img_eraser, R.id.img_shape};
        String[] modes = {"isDraw", "isShape"};
        // Eraser and shape both open EraserActivity with request 3330. They differ only in the
        // isDraw or isShape flag, and each gets the newest entry.
        for (int i = 0; i < 2; i++) {
            a.findViewById(tools[i]).performClick();
            ShadowActivity.IntentForResult eraser = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(EraserActivity.class.getName(), eraser.intent.getComponent().getClassName());
            assertEquals(3330, eraser.requestCode);
            assertTrue(eraser.intent.getBooleanExtra(modes[i], false));
            assertEquals(imageArray.get(imageArray.size() - 1), eraser.intent.getStringExtra("eraser_path"));
            // EraserActivity appends its result to the history itself, then returns it.
            String result = uri(png("blur" + i + ".png", 300, 200, colours[i], colours[i]));
            imageArray.add(result);
            shadowOf(a).receiveResult(eraser.intent, Activity.RESULT_OK, new Intent().putExtra("eraser_path", result));
            final int colour = colours[i];
            waitUntil(FRAME, () -> near(colour, samples(shown(a))[0]));
        }
        // Photo, sticker, text, eraser and shape make five entries.
        assertEquals(5, imageArray.size());
    }

    @Test
    public void undoRedoAndResetActOnlyWhenTheyCanAndANewEditEndsRedo() throws Exception {
        DashActivity a = start(photo);
        ImageView undo = a.findViewById(R.id.img_undo), redo = a.findViewById(R.id.img_redo), reset = a.findViewById(R.id.img_reset);
        // assertActive takes undo, redo and reset in that order. With only the opened photo, none
        // of them can act.
        assertActive(false, false, false, undo, redo, reset);
        feedText(a, Color.GREEN);
        feedText(a, Color.RED);
        assertActive(true, false, true, undo, redo, reset);

        undo.performClick();
        waitUntil(FRAME, () -> near(Color.GREEN, samples(shown(a))[0]));
        // Undo moves the newest entry out of the history: three entries become two.
        assertEquals(2, imageArray.size());
        assertActive(true, true, true, undo, redo, reset);
        undo.performClick();
        waitUntil(FRAME, () -> near(LEFT, samples(shown(a))[0]));
        assertActive(false, true, true, undo, redo, reset);
        redo.performClick();
        waitUntil(FRAME, () -> near(Color.GREEN, samples(shown(a))[0]));
        assertEquals(1, imageArrayRedo.size());

        // A new edit clears the redo list.
        feedText(a, Color.BLUE);
        assertTrue(imageArrayRedo.isEmpty());
        assertActive(true, false, true, undo, redo, reset);

        reset.performClick();
        // txt_exit dismisses the reset dialog without resetting, so all three entries stay.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertEquals(3, imageArray.size());
        // Undo first, so reset also has a redo entry to clear.
        undo.performClick();
        reset.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_save).performClick();
        assertFalse(dialog.isShowing());
        waitUntil(FRAME, () -> near(LEFT, samples(shown(a))[0]));
        assertEquals(1, imageArray.size());
        assertTrue(imageArrayRedo.isEmpty());
        // Reset also removes the frame background.
        assertNull(a.findViewById(R.id.frame).getBackground());
        assertActive(false, false, false, undo, redo, reset);
    }

    @Test
    public void saveWritesTheComposedJpegAndTheShareDialogSharesSetsAsAndGoesHomeOnce() throws Exception {
        DashActivity a = start(photo);
        // Drawn before saving, for comparison with the written JPEG.
        Bitmap composed = draw(a.findViewById(R.id.layout_main_frame));
        Dialog dialog = save(a);
        String saved = imageArray.get(imageArray.size() - 1);
        File file = new File(Uri.parse(saved).getPath());
        // Only the file name's fixed prefix and its .jpg suffix are checked.
        assertTrue(file.getName().startsWith("Blur Background Photo Editor_") && file.getName().endsWith(".jpg"));
        // The saved file is first in getSdcardImages.
        assertEquals(AppUtils.getSdcardImages().get(0).path, file.getAbsolutePath());
        Bitmap jpeg = decode(file.getAbsolutePath());
        assertEquals(composed.getWidth(), jpeg.getWidth());
        assertSamplesNear(composed, jpeg);

        assertEquals(View.GONE, dialog.findViewById(R.id.share_facebook).getVisibility());
        dialog.findViewById(R.id.btn_setAs).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        dialog.findViewById(R.id.share_other).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content URI. The FileProvider serves it from the storage root set in
        // setUp.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // A second save opens a fresh share dialog. Closing it starts SplashActivity exactly once
        // and finishes the editor.
        save(a).findViewById(R.id.iv_close_dialog_ss).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, AppUtils.getPrefInt(app, "save_image_count", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingWithUnsavedEditsOffersSaveOrExit() {
        DashActivity a = start(photo);
        // Back with unsaved edits shows the save-or-exit dialog. Its close icon keeps the editor
        // open.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(dialog.isShowing() || a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        // Saving from this dialog writes a JPEG and then finishes, so the wait is for isFinishing.
        waitUntil(FRAME, a::isFinishing);
        assertTrue(imageArray.get(imageArray.size() - 1).endsWith(".jpg"));
        assertEquals(1, AppUtils.getPrefInt(app, "save_image_count", 0));

        DashActivity b = start(photo);
        b.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        Intent home = shadowOf(b).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // Exit goes home with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(b.isFinishing());
    }

    @Test
    public void serverStatusBroadcastSetsTheSwitchesAndPromptsForAnUpdate() {
        DashActivity a = start(photo);
        // statuscode 1 with disabled_ad 1 clears no-service and sets ad-disabled. update_app
        // brings up the update dialog.
        status("{\"statuscode\":1,\"disabled_ad\":1,\"meta_values\":{\"update_app\":1,\"current_version_code\":99,\"update_url\":\"http://127.0.0.1/app\"}}");
        assertFalse(AppUtils.getBoolean(app, AppConstants.PREF_NO_SERVICE, true));
        assertTrue(AppUtils.getBoolean(app, AppConstants.PREF_AD_DISABLED, false));
        assertEquals(a.getString(R.string.alert_update_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // statuscode 3 sets no-service and shows the no-service message.
        status("{\"statuscode\":3}");
        assertTrue(AppUtils.getBoolean(app, AppConstants.PREF_NO_SERVICE, false));
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.no_service_available), shadowOf(message).getMessage().toString());
    }

    @Test
    public void cropScreenReturnsTheRubbedPartCutOutAndCropped() throws Exception {
        CropActivity a = startCrop();
        TattooMakerEraser eraser = a.findViewById(R.id.tattooEraser);
        int w = eraser.getWidth(), y = eraser.getHeight() / 2;
        // Rubs from 30% to 70% of the width along the middle row.
        drag(eraser, w * 0.3f, y, w * 0.7f, y);
        draw(eraser); // the screen draws the strokes into the erase layer

        a.findViewById(R.id.crop_save).performClick();
        // Saving returns the rubbed part, cut out and cropped, as "image_path".
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bitmap cut = decode(shadowOf(a).getResultIntent().getStringExtra("image_path"));
        assertEquals(w * 0.4f + 100, cut.getWidth(), 20);  // stroke length plus the 100 px brush
        assertEquals(100, cut.getHeight(), 20);
        // The middle of the cut shows the picture's own colour.
        assertNear(Color.rgb(30, 30, 140), cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cropScreenZoomsOnAPinchAndRubsUnderTheFinger() throws Exception {
        TattooMakerEraser eraser = startCrop().findViewById(R.id.tattooEraser);
        // two fingers above the view, 200 px apart, spread to 300 (the pinch begins), then 600: zoom 2
        long t = SystemClock.uptimeMillis();
        // Finger spacing is 200 px, then 300 px (the pinch starts), then 600 px. 600 / 300 gives
        // zoom 2.
        eraser.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, -400, -400));
        eraser.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -400, -200));
        eraser.dispatchTouchEvent(fingers(t + 10, MotionEvent.ACTION_MOVE, -400, -100));
        eraser.dispatchTouchEvent(fingers(t + 20, MotionEvent.ACTION_MOVE, -400, 200));
        eraser.dispatchTouchEvent(fingers(t + 30, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -400, 200));
        eraser.dispatchTouchEvent(fingers(t + 40, MotionEvent.ACTION_UP, -400, -400));
        int w = eraser.getWidth(), y = eraser.getHeight();
        drag(eraser, w * 0.3f, y, w * 0.7f, y);
        draw(eraser);

        // at zoom 2 the rub covers half the screen length, with half the brush, in the picture
        Bitmap cut = eraser.getImageBitmap();
        // At zoom 2 the rub is 0.4w / 2 = 0.2w of the picture, plus a brush of 100 / 2 = 50 px.
        assertEquals(w * 0.2f + 50, cut.getWidth(), 20);
        assertEquals(50, cut.getHeight(), 20);
    }

    /** The crop screen over a dark 300 x 200 picture, once the picture shows. */
    private CropActivity startCrop() throws Exception {
        File dark = png("crop.png", 300, 200, Color.rgb(30, 30, 140), Color.rgb(30, 30, 140));
        CropActivity a = Robolectric.buildActivity(CropActivity.class,
                new Intent(app, CropActivity.class).putExtra("image_path", uri(dark))).setup().get();
        TattooMakerEraser eraser = a.findViewById(R.id.tattooEraser);
        waitUntil(FRAME, () -> eraser.getDrawable() != null);
        return a;
    }

    /** Finger 0 at x0 and finger 1 at x1, both 400 px above the view (the second one only for pointer actions and moves). */
    private static MotionEvent fingers(long t, int action, float x0, float x1) {
        // DOWN and UP carry one pointer; pointer actions and moves carry two.
        int n = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = i == 0 ? x0 : x1;
            at[i].y = -400;
        }
        // Arguments after the coords: meta 0, buttons 0, x and y precision 1, device 0, edge flags
        // 0, source 0, flags 0.
        return MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void cropperKeepsTheLastRowAndColumnAndTheEraserStartsWithoutSizeLimits() {
        Bitmap b = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        // The black block fills x 6..9 and y 5..7 and touches the right and bottom edges. The crop
        // must keep that last row and column: 4 x 3.
        for (int x = 6; x < 10; x++)
            for (int y = 5; y < 8; y++)
                b.setPixel(x, y, Color.BLACK);
        Bitmap cropped = BitmapCropper.cropToContent(b);
        assertEquals(4, cropped.getWidth());
        assertEquals(3, cropped.getHeight());

        TattooMakerEraser eraser = new TattooMakerEraser(app);
        // The eraser trims the same way when given a bitmap, so its picture is 4 wide.
        eraser.setImageBitmap(b);
        assertEquals(4, eraser.getImageBitmap().getWidth());
    }

    // ------------------------------------------------------------------ helpers

    private DashActivity start(File image) {
        DashActivity a = Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", image.getAbsolutePath())).setup().get();
        ImageView img = a.findViewById(R.id.img_main_background);
        View frame = a.findViewById(R.id.layout_main_frame);
        // Ready once the history holds the photo, the view shows a bitmap fitted to the frame's
        // width, and no layout is pending.
        waitUntil(FRAME, () -> imageArray.size() == 1 && img.getDrawable() instanceof BitmapDrawable
                && shown(a).getWidth() == frame.getWidth() && !frame.isLayoutRequested());
        settle();
        return a;
    }

    private ViewGroup openFilters(DashActivity a) {
        a.findViewById(R.id.ll_img_effect).performClick();
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.effects_hor).getVisibility());
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.effects_layout)).getChildAt(0);
        // Waits until all 21 filter items have been added to the strip.
        waitUntil(FRAME, () -> strip.getChildCount() == 21);
        settle();
        return strip;
    }

    /** TextActivity's answer to request 444: a picture of one colour as "text_path". */
    private void feedText(DashActivity a, int colour) throws Exception {
        a.findViewById(R.id.ll_img_textplus).performClick();
        ShadowActivity.IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(444, text.requestCode);
        // The text screen is given the newest entry, and its result becomes the newest entry.
        assertEquals(imageArray.get(imageArray.size() - 1), text.intent.getStringExtra("image_path"));
        // The history size goes into the name, so each fed picture is written to a new file.
        String path = uri(png("text" + imageArray.size() + ".png", 300, 200, colour, colour));
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("text_path", path));
        waitUntil(FRAME, () -> near(colour, samples(shown(a))[0]));
        assertEquals(path, imageArray.get(imageArray.size() - 1));
    }

    private Dialog save(DashActivity a) {
        // Remembered so an earlier dialog is not taken for the new one. share_other marks the
        // share dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.img_save).performClick();
        waitUntil(FRAME, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_other) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void status(String json) {
        String pkg = app.getPackageName();
        // The status arrives as a local broadcast: action <package>.UPDATE_ACTION, JSON in
        // <package>.SPLASH_DATA.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(pkg + ".UPDATE_ACTION").putExtra(pkg + ".SPLASH_DATA", json));
        settle();
    }

    /** The table's colour for c; c's channels lie on the table's grid. */
    private int lut(int table, int c) {
        Bitmap t = BitmapFactory.decodeResource(app.getResources(),
                app.getResources().getIdentifier("lookup" + table, "drawable", app.getPackageName()));
        // Blue picks one of 64 cells in an 8-wide grid of 64 px cells; red gives x and green gives
        // y inside it. LEFT (170,85,0): cell 0, x 42, y 21. RIGHT (0,85,170): cell 42, so pixel
        // (128, 341).
        int cell = Color.blue(c) * 63 / 255;
        return t.getPixel(cell % 8 * 64 + Color.red(c) * 63 / 255, cell / 8 * 64 + Color.green(c) * 63 / 255);
    }

    private static int frameColour(String uri) {
        // The colour at (1, 32) of the frame picture is compared with the composed border.
        return decode(uri).getPixel(1, 32);
    }

    private static int shownHeight(DashActivity a) {
        Rect visible = new Rect();
        // The visible rect on screen, so any clipping by an open panel shows in the height.
        a.findViewById(R.id.img_main_background).getGlobalVisibleRect(visible);
        return visible.height();
    }

    /** b as the brightness adjustment shows it, value steps brighter. */
    private static Bitmap brightened(Bitmap b, int value) {
        Bitmap out = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(ColorFilterHelper.brightnessFilter(value));
        new Canvas(out).drawBitmap(b, 0, 0, paint);
        return out;
    }

    private static void assertSamplesNear(Bitmap expected, Bitmap actual) {
        for (int i = 0; i < 2; i++)
            assertNear(samples(expected)[i], samples(actual)[i]);
    }

    private static Bitmap shown(DashActivity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_main_background)).getDrawable()).getBitmap();
    }

    /** Colours at the middle of the left and the right half. */
    private static int[] samples(Bitmap b) {
        return new int[]{b.getPixel(b.getWidth() / 4, b.getHeight() / 2), b.getPixel(b.getWidth() * 3 / 4, b.getHeight() / 2)};
    }

    private static boolean near(int a, int b) {
        // Up to 6 per channel covers filter rounding and JPEG loss. Alpha is not compared.
        return Math.abs(Color.red(a) - Color.red(b)) <= 6 && Math.abs(Color.green(a) - Color.green(b)) <= 6
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 6;
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), near(expected, actual));
    }

    private File png(String name, int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                b.setPixel(x, y, x < w / 2 ? left : right);
        File file = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String uri(File file) {
        return "file://" + file.getAbsolutePath();
    }

    /** Runs posted work and the 100 ms panel animations. */
    private static void settle() {
        // 4 x 200 ms advances the clock 800 ms, past the 100 ms animations and anything they post.
        for (int i = 0; i < 4; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
