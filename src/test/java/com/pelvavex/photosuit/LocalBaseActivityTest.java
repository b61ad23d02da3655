package com.pelvavex.photosuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The rules every screen rests on, through LocalBaseActivity as a screen uses it. */
@RunWith(RobolectricTestRunner.class)
public class LocalBaseActivityTest {

    /** A screen as the app's own: its layout holds the banner slot adLayout. */
    public static class Screen extends LocalBaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The base class's onCreate runs before this screen sets its content.
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            LinearLayout ad = new LinearLayout(this);
            // The slot carries the id the app's layouts use, so the screen is built like a real
            // one.
            ad.setId(R.id.adLayout);
            root.addView(ad);
            setContentView(root);
        }
    }

    private Screen start() {
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenMissing() {
        Screen screen = start();
        ShadowActivity shadow = shadowOf(screen);
        // The test app starts with no storage permission granted.
        assertFalse(screen.canReadWritePermission());
        // The request code is passed through unchanged. Both storage permissions are asked for
        // together, write before read.
        screen.openReadWritePermissionDialog(7);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        Application app = RuntimeEnvironment.getApplication();
        // Grants on the application reach only screens started afterwards, so a new screen is
        // started below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen granted = start();
        assertTrue(granted.canReadWritePermission());
        // A screen started with both permissions granted asks for nothing.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void everyNameOfOneSettingReadsWhatAnotherWrote() {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen writes the server's disabled_ad under its name ...
        AppUtils.setPref(app, AppConstants.KEY_AD_DISABLED, true);
        // ... the interstitial flow and the other screens read it under theirs
        assertTrue(AppUtils.getBoolean(app, AppConstants.PREF_DISABLE_ADS, false));
        assertTrue(AppUtils.getBooleanPref(app, AppConstants.KEY_DISABLED_ADD, false));
        assertTrue(AppUtils.isAdDisabled(app));
        assertFalse(AppUtils.isAdAllowed(app));

        AppUtils.savePreference(app, AppConstants.SERVICE_UNAVAILABLE, true);
        assertTrue(AppUtils.getPref(app, AppConstants.KEY_NO_SERVICE, false));

        // The same int must come back through both int getters.
        AppUtils.setPrefInt(app, "rate_us_count", 4);
        assertEquals(4, AppUtils.getInt(app, "rate_us_count", 0));
        assertEquals(4, AppUtils.getIntPref(app, "rate_us_count", 0));
    }
}
