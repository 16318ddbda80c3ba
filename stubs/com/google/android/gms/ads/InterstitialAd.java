// Stand-in for the Google Mobile Ads SDK's InterstitialAd (no network): a load with an empty ad
// unit id fails, any other loads a blank ad, both reported on the main thread; show() uses the ad up
// and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            // Never fails for a set id, unlike the SDK.
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // Closes at once; the SDK's ad closes when the user dismisses it.
            main.post(() -> listener.onAdClosed());
        }
    }
}
