// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener), which is not used in
// this build: the ad stand-ins never load an ad, they only report "no fill" to this listener.
package com.google.android.gms.ads;

/**
 * Callbacks of a banner or interstitial. Every method does nothing unless overridden.
 */
public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
