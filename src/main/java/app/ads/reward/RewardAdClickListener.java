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

import com.google.firebase.analytics.FirebaseAnalytics;

import j.d.b.a.e.a.vh;
import j.d.b.a.e.a.xh;

import java.io.File;
import java.util.Objects;

import o.o.c.g_2;

public final class RewardAdClickListener implements View.OnClickListener {

    public final CharactersActivity activity;
    public final Dialog dialog;
    public RewardAdClickListener(CharactersActivity charactersActivity, Dialog dialog) {
        this.activity = charactersActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null field ends the click with a NullPointerException from throw null, before anything
        // is logged or shown.
        FirebaseAnalytics analytics = activity.firebaseAnalytics;
        if (analytics == null) {
            g_2.k("mFirebaseAnalytics");
            throw null;
        }
        // Logged before the load check, so every tap is counted, including taps that end in the
        // not-loaded warning.
        analytics.a("showads_click", null);

        j.d.b.a.a.c0.b loadedAd = activity.rewardedAd;
        if (loadedAd == null) {
            g_2.k("rewardedAd");
            throw null;
        }
        vh loadedAdImpl = loadedAd.a;
        Objects.requireNonNull(loadedAdImpl);
        boolean isLoaded;
        // A RemoteException is logged and treated as not loaded, so the user gets the reload and
        // warning path instead of a crash.
        try {
            isLoaded = loadedAdImpl.a.P();
        } catch (RemoteException e) {
            j.d.b.a.a.w.a.z2("#007 Could not call remote method.", e);
            isLoaded = false;
        }

        final Activity hostActivity = this.activity;
        // Built on every tap but only registered when the ad is shown; its reward method is the
        // only one that acts.
        final j.d.b.a.a.c0.c rewardCallback = new j.d.b.a.a.c0.c() {
            @Override
            public void c() {

            }

            @Override
            public void a() {

            }

            @Override
            public void b(j.d.b.a.a.a adError) {
                g_2.f(adError, "adError");
            }

            @Override
            public void d(j.d.b.a.a.c0.a reward) {
                g_2.f(reward, "reward");
                SharedPreferences sharedPreferences = RewardAdClickListener.this.activity.preferences;
                if (sharedPreferences != null) {
                    // Writes 1 rather than adding to the stored value, so several rewards still
                    // leave download_count at 1.
                    sharedPreferences.edit().putInt("download_count", 1).apply();
                    // The dialog closes before the view is saved, and only when preferences exist;
                    // a null preferences field throws with nothing stored.
                    RewardAdClickListener.this.dialog.dismiss();
                    CharactersActivity charactersActivity = RewardAdClickListener.this.activity;
                    CharactersBinding charactersBinding = charactersActivity.charactersBinding;
                    if (charactersBinding != null) {
                        RelativeLayout relativeLayout = charactersBinding.rlCharacterBackground;
                        g_2.b(relativeLayout, "charactersBinding.rlCharacterBackground");
                        File saveViewToFile = charactersActivity.saveViewToFile(relativeLayout);
                        Activity activity = hostActivity;
                        String[] paths = new String[1];
                        // One saved file gives a one-element path array for the scanner.
                        for (int i = 0; i < 1; i++) {
                            paths[i] = String.valueOf(saveViewToFile);
                        }
                        // A null MIME type array lets the scanner take the type from the file
                        // extension; the result callback does nothing.
                        MediaScannerConnection.scanFile(activity, paths, null, RewardScanListener.INSTANCE);
                        return;
                    }
                    g_2.k("charactersBinding");
                    throw null;
                }
                g_2.k("pref");
                throw null;
            }
        };
        // Ad not ready yet: request a new one and tell the user.
        if (!isLoaded) {
            activity.loadRewardedAd();
            Context context = activity;
            Typeface typeface = l.a.a.a.a_4;
            l.a.a.a.a(context, context.getString(R.string.noLoadAds), i.b.d.a.a.b(context, R.drawable.ic_error_outline_white_24dp), i.h.c.a.b(context, R.color.warningColor), i.h.c.a.b(context, R.color.defaultTextColor), 0, true, true).show();
            return;
        }
        // Read again instead of reusing loadedAd; null here ends the click with a
        // NullPointerException.
        j.d.b.a.a.c0.b shownAd = activity.rewardedAd;
        if (shownAd != null) {
            vh shownAdImpl = shownAd.a;
            Objects.requireNonNull(shownAdImpl);
            try {
                // The callback is attached before W is called with the activity. A RemoteException
                // from either call is logged and the click ends with no reward.
                shownAdImpl.a.Z4(new xh(rewardCallback));
                shownAdImpl.a.W(new j.d.b.a.c.b<>(activity));
                return;
            } catch (RemoteException e) {
                j.d.b.a.a.w.a.z2("#007 Could not call remote method.", e);
                return;
            }
        } else {
            g_2.k("rewardedAd");
            throw null;
        }
    }
}
