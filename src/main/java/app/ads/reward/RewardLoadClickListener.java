package app.ads.reward;

import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity;

import android.app.Dialog;
import android.view.View;

import j.d.b.a.a.e;

public final class RewardLoadClickListener implements View.OnClickListener {

    public final CharactersActivity activity;
    public final Dialog dialog;
    public RewardLoadClickListener(CharactersActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // When a() is true, e() runs; otherwise b() gets a freshly built request. The dialog
        // closes on either branch.
        if (CharactersActivity.getInterstitialAd(activity).a()) {
            CharactersActivity.getInterstitialAd(activity).e();
        } else {
            CharactersActivity.getInterstitialAd(activity).b(new e(new e.a()));
        }

        dialog.dismiss();
    }
}
