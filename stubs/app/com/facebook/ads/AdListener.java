// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdListener): the stand-ins
// only ever call onError (no fill).
package com.facebook.ads;

/**
 * Callbacks of a Facebook ad.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
