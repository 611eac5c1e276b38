/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves. There is no network: an ad is
 * loaded as soon as it is requested, and showing it uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** The banner view that a layout holds. */
public final class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("MobileAds", "banner loaded");
    }
}
