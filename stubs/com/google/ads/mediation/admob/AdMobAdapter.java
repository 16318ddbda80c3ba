// Stand-in for the Google Mobile Ads SDK's AdMobAdapter: only the key for AdMob's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
