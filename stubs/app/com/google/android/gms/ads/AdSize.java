// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize): the banner sizes the app asks for.
package com.google.android.gms.ads;

/**
 * A banner size; the empty banner view takes no space whatever the size.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
