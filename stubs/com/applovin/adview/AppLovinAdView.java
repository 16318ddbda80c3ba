// Stand-in for the AppLovin SDK's AppLovinAdView (no network): a plain frame; loading shows nothing.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike the SDK's view.
     */
    public void loadNextAd() {
    }
}
