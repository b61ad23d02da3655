// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.InterstitialAdListener).
package com.facebook.ads;

/**
 * Callbacks of a Facebook interstitial; the stand-in never displays one.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
