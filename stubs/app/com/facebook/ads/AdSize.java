// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdSize): the banner sizes the app asks for.
package com.facebook.ads;

/**
 * A banner size; the empty banner view takes no space whatever the size.
 */
public final class AdSize {

    public static final AdSize BANNER_320_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();

    private AdSize() {
    }
}
