package com.pelvavex.photosuit.utils;

import android.os.Environment;

/**
 * App-wide constants: request codes, preference keys and the app's folder on the storage.
 * Names that the screens use for one thing share one value.
 */
public class AppConstants {

    /*
     * Request codes, used both for permission requests and for startActivityForResult. They are
     * distinct, fit in 8 bits and differ from the literal codes the screens handle
     * (108, 111, 191, 222, 292, 333, 393, 444, 555, 3330, 9824).
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_GALLERY = 102;
    public static final int REQUEST_MY_WORKS = 103;
    public static final int REQUEST_TATTOO_IDEAS = 104;
    public static final int REQUEST_STORAGE = 105;
    /** Storage permission asked by the editor screens (TextActivity, DashActivity). */
    public static final int READ_WRITE_PERMISSION = 106;
    /**
     * The same value as READ_WRITE_PERMISSION, so a result for either name arrives as 106.
     */
    public static final int READ_WRITE_PERMISSION_REQUEST = READ_WRITE_PERMISSION;
    public static final int REQUEST_CODE_GALLERY_PERMISSION = 107;
    /**
     * 108 is skipped because a screen handles it as a literal code.
     */
    public static final int REQUEST_CODE_SHARE_PERMISSION = 109;

    /** Preference key (boolean): the server switched ads off (response field disabled_ad). */
    public static final String KEY_AD_DISABLED = "ad_disabled";
    /**
     * All these names are one key. Ads switched off under any name read as off under every other.
     */
    public static final String PREF_DISABLE_ADS = KEY_AD_DISABLED;
    public static final String PREF_AD_DISABLED = KEY_AD_DISABLED;
    public static final String KEY_DISABLED_ADD = KEY_AD_DISABLED;
    public static final String ADS_REMOVED = KEY_AD_DISABLED;

    /** Preference key (boolean): the server answered statuscode 3, no service. */
    public static final String KEY_NO_SERVICE = "no_service";
    public static final String PREF_NO_SERVICE = KEY_NO_SERVICE;
    public static final String SERVICE_UNAVAILABLE = KEY_NO_SERVICE;

    /** The app's folder on the storage, ending in "/": frames/ and stickers/ live in it. */
    public static final String ROOT_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoSuit/";
    /**
     * Aliases of ROOT_FOLDER; all end in "/", so file names append directly.
     */
    public static final String ROOT_PATH = ROOT_FOLDER;
    public static final String ROOT_FOLDER_PATH = ROOT_FOLDER;
    public static final String rootFolderPath = ROOT_FOLDER;
    public static final String storagePath = ROOT_FOLDER;
}
