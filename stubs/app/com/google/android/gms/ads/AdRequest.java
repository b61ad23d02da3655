// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): a request that the
// ad stand-ins answer with "no fill".
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, since every answer is "no fill".
 */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
