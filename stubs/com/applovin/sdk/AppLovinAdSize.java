// Stand-in for the AppLovin SDK's AppLovinAdSize: the one size the app asks for.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
