package app.ads.reward;

import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public final class RewardLoadClickListener implements View.OnClickListener {

    public final CharactersActivity activity;
    public final Dialog dialog;
    public RewardLoadClickListener(CharactersActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // When isLoaded() is true, show() runs; otherwise loadAd() gets a freshly built request. The dialog
        // closes on either branch.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        dialog.dismiss();
    }
}
