/*
 * Mutable static ad state that every screen reads and changes, so it lasts as long as the process.
 */
package galnerel.sdknew;

/**
 * Ad settings shared by every screen: the network (0 none, 1 AdMob, 2 StartApp, 3 AppLovin), the
 * counted taps and how many taps lie between two interstitials.
 */
public class nClick {
    public static int nChoiceAds = 1;
    public static int mCount = 0;
    public static int nbShowInterstitial = 3;
}
