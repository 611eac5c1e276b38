/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves. There is no network: an ad is
 * loaded as soon as it is requested, and showing it uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
