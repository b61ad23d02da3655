// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize): the banner sizes the app asks for.
package com.google.android.gms.ads;

/**
 * A banner size in dp; -1 width means the full width (smart banner).
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
