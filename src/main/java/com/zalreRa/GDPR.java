/*
 * Returns a new Bundle on each call, so a caller may add to it without changing the extras of
 * other requests.
 */
package com.zalreRa;

import android.app.Activity;
import android.os.Bundle;

/** AdMob extras for consent: the app has no consent screen, so it asks for non-personalised ads. */
public class GDPR {
    public static Bundle getBundleAd(Activity activity) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
