// Stand-in for the AppLovin SDK's ad service (no network): hands a blank ad to the listener on the
// main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /**
     * Never fails, unlike the SDK's fetch.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd()));
    }
}
