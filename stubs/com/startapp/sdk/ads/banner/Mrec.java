// Stand-in for the StartApp SDK's Mrec (no network): a plain, empty frame.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
