/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves. There is no network: an ad is
 * loaded as soon as it is requested, and showing it uses it up.
 */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
