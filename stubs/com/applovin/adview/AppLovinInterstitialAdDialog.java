// Stand-in for the AppLovin SDK's interstitial dialog (no network): showing renders nothing, and
// showing no ad does nothing.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /**
     * Shows nothing, unlike the SDK.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
