// Stand-in for the AppLovin SDK (no network): one instance holding the ad service.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Does nothing, unlike the SDK's initialization.
     */
    public static void initializeSdk(Context context) {
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
