// Stand-in for the Google Mobile Ads SDK, which is not on Maven Central: no ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
