/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves. There is no network: an ad is
 * loaded as soon as it is requested, and showing it uses it up.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /** No ad is served for real here, so a test device changes nothing. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
