/*
 * Handles a tap by logging an analytics event, then either shows the activity's loaded rewarded ad
 * or, if none is ready, requests a new one and shows a warning toast. When the user earns the
 * reward, it stores 1 under the download count preference, dismisses the dialog, has the activity
 * render the character background view to a file, and passes that file's path to the media
 * scanner. It reads the activity's analytics, ad, preferences and binding fields; a null in any of
 * them stops the flow with an UninitializedPropertyAccessException naming the field.
 */
package app.ads.reward;

import priberix.priberix.freeskinmaker.R;
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity;
import app.ui.databinding.CharactersBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import es.dmoss.toasty.Toasty;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdClickListener implements View.OnClickListener {

    /**
     * Supplies analytics, the rewarded ad, preferences, the binding and the save-to-file step, and
     * also serves as the Context for the toast and the scan.
     */
    public final CharactersActivity activity;
    /**
     * Dismissed only from the reward hook, so the dialog stays open when the ad is closed early or
     * fails to show.
     */
    public final Dialog dialog;
    public RewardAdClickListener(CharactersActivity charactersActivity, Dialog dialog) {
        this.activity = charactersActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics analytics = activity.firebaseAnalytics;
        if (analytics == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs, and no event is logged.
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
        }
        // The event is logged before the ad check, so it counts taps that show an ad and taps that
        // only start a new load.
        analytics.logEvent("showads_click", null);

        RewardedAd loadedAd = activity.rewardedAd;
        if (loadedAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
            throw null;
        }
        boolean isLoaded;
        // Read once, before the callback is built; the branch below uses this value rather than
        // asking the ad again.
        isLoaded = loadedAd.isLoaded();

        final Activity hostActivity = this.activity;
        // Only the reward hook acts; the closed, opened and failed-to-show hooks do nothing beyond
        // the null check.
        final RewardedAdCallback rewardCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdClosed() {

            }

            @Override
            public void onRewardedAdOpened() {

            }

            @Override
            public void onRewardedAdFailedToShow(AdError adError) {
                // A failed show gets only this null check, with no retry and no message to the
                // user.
                Intrinsics.checkNotNullParameter(adError, "adError");
            }

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                Intrinsics.checkNotNullParameter(reward, "reward");
                SharedPreferences sharedPreferences = RewardAdClickListener.this.activity.preferences;
                if (sharedPreferences != null) {
                    // putInt writes 1 rather than adding to the stored value, so repeated rewards
                    // still leave 1; apply() saves in the background.
                    sharedPreferences.edit().putInt("download_count", 1).apply();
                    RewardAdClickListener.this.dialog.dismiss();
                    CharactersActivity charactersActivity = RewardAdClickListener.this.activity;
                    CharactersBinding charactersBinding = charactersActivity.charactersBinding;
                    if (charactersBinding != null) {
                        RelativeLayout relativeLayout = charactersBinding.rlCharacterBackground;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "charactersBinding.rlCharacterBackground");
                        // If this returns null the method returns early: the preference is already
                        // written and the dialog dismissed, but no scan runs.
                        File saveViewToFile = charactersActivity.saveViewToFile(relativeLayout);
                        if (saveViewToFile == null) {
                            return;
                        }
                        Activity activity = hostActivity;
                        // scanFile takes an array of paths; this one holds only the saved file's
                        // path as text.
                        String[] paths = new String[1];
                        for (int i = 0; i < 1; i++) {
                            paths[i] = String.valueOf(saveViewToFile);
                        }
                        // A null MIME type array lets the scanner work out the type from the file,
                        // and the completion listener does nothing.
                        MediaScannerConnection.scanFile(activity, paths, null, RewardScanListener.INSTANCE);
                        return;
                    }
                    // Reached only when the binding is null, after the preference write and the
                    // dismissal have already happened.
                    Intrinsics.throwUninitializedPropertyAccessException("charactersBinding");
                    throw null;
                }
                // A null preferences object stops the reward before anything is stored or
                // dismissed.
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
        };
        // Ad not ready yet: request a new one and tell the user.
        if (!isLoaded) {
            activity.loadRewardedAd();
            Context context = activity;
            Toasty.custom(context, context.getString(R.string.noLoadAds), AppCompatResources.getDrawable(context, R.drawable.ic_error_outline_white_24dp), ContextCompat.getColor(context, R.color.warningColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT, true, true).show();
            return;
        }
        // The field is read again here instead of reusing loadedAd, so the null check is repeated.
        RewardedAd shownAd = activity.rewardedAd;
        if (shownAd != null) {
            // The ad is shown over the activity and reports to the callback.
            shownAd.show(activity, rewardCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
            throw null;
        }
    }
}
