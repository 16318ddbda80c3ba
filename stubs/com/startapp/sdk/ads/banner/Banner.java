// Stand-in for the StartApp SDK's Banner (no network): a plain, empty frame.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
