// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdSize): the banner sizes the app asks for.
package com.facebook.ads;

/**
 * A banner size in dp; -1 width means the full width.
 */
public final class AdSize {

    public static final AdSize BANNER_320_50 = new AdSize(320, 50);
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(-1, 90);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
