// Stand-in for the StartApp SDK's StartAppAd (no network): loading and showing do nothing visible.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /**
     * Requests nothing, unlike the real StartApp SDK, which fetches an ad.
     */
    public void loadAd() {
    }

    public void showAd() {
    }
}
