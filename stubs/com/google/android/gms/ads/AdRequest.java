// Stand-in for the Google Mobile Ads SDK's AdRequest (no network): a request with nothing to target.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Error code of a load with no ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        /**
         * Drops the extras, which the SDK's request carries.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
