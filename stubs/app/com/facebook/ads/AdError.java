// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdError): the error the ad
// stand-ins report; it is always "no fill".
package com.facebook.ads;

/**
 * Error passed to AdListener.onError.
 */
public class AdError {

    /** Audience Network's "no fill" error. */
    static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
