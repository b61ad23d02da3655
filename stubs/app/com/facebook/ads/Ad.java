// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.Ad): the ad passed to listener callbacks.
package com.facebook.ads;

/**
 * An ad of the Facebook stand-ins (banner or interstitial).
 */
public interface Ad {
}
