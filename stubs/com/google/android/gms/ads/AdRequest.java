// Stand-in for Google Mobile Ads' AdRequest (not rebuilt): a request with its test devices.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Set<String> testDevices;

    protected AdRequest(Builder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }

    /**
     * Offers only build(), unlike the SDK's Builder.
     */
    public static class Builder {
        final Set<String> testDevices = new HashSet<>();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
