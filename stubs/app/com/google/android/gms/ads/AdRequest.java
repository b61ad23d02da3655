// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): a request that the
// ad stand-ins answer with "no fill".
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad request; it only keeps the test devices it was built with.
 */
public class AdRequest {

    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {

        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new ArrayList<>(testDevices));
        }
    }
}
