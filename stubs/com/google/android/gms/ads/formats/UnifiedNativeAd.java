// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (no network): a blank native ad.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
