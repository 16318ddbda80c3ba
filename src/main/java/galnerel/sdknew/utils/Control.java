/*
 * Keeps four settings strings exactly as passed, with no parsing or checks; the timer text is left
 * for its readers to convert.
 */
package galnerel.sdknew.utils;

/** Settings: the seconds between AdMob interstitials, the ad unit ids and the store's package name. */
public class Control {
    private final String babe_timer_ads;
    private final String adunit_inter;
    private final String adunit_native;
    private final String babe_packagename;

    /**
     * Null or empty values are kept as given; AdsTest shows that an empty native id leaves every
     * native slot hidden.
     */
    public Control(String babe_timer_ads, String adunit_inter, String adunit_native, String babe_packagename) {
        this.babe_timer_ads = babe_timer_ads;
        this.adunit_inter = adunit_inter;
        this.adunit_native = adunit_native;
        this.babe_packagename = babe_packagename;
    }

    public String getBabe_timer_ads() {
        return babe_timer_ads;
    }

    public String getAdunit_inter() {
        return adunit_inter;
    }

    public String getAdunit_native() {
        return adunit_native;
    }

    public String getBabe_packagename() {
        return babe_packagename;
    }
}
