// Stand-in for the AppLovin SDK's AppLovinAd: a blank ad.
package com.applovin.sdk;

public class AppLovinAd {
}
