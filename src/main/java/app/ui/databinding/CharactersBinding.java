/*
 * Acts as the abstract ViewDataBinding base for the characters layout. The constructor receives
 * the layout's views in a fixed order and passes the component, root and local field count to the
 * base. It keeps a subset of those views as public final fields. The tests read these fields
 * instead of looking views up by id: rlCharacterBackground for the background, tvCount for the
 * position text, and the part and vote ImageViews.
 */
package app.ui.databinding;

import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the characters layout; its views are final fields set in the constructor, and
 * activity is the variable that CharactersActivity sets.
 */
public abstract class CharactersBinding extends ViewDataBinding {

    // CharactersBinding fields.
    public final android.widget.ImageView ivHat;
    public final android.widget.ImageView ivOutfit;
    public final android.widget.ImageView ivPet;
    public final android.widget.ImageView ivPlayer;
    public final android.widget.ImageView ivVoteSecondary;
    public final android.widget.ImageView ivVote;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlCharacterBackground;
    public final android.widget.TextView tvCount;

    public CharactersActivity activity;

    /**
     * Views arrive by position in this parameter list. Most of them are ImageViews, so a caller
     * that swaps two of them still compiles and silently binds the wrong widgets.
     */
    public CharactersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adBannerView
        , android.widget.LinearLayout butonsArea
        , android.widget.TextView downloadButton
        , android.widget.ImageView ivBackgroundLeft
        , android.widget.ImageView ivBackgroundRight
        , android.widget.ImageView ivHat
        , android.widget.ImageView ivHatLeft
        , android.widget.ImageView ivHatRight
        , android.widget.ImageView ivLock
        , android.widget.ImageView ivOutfit
        , android.widget.ImageView ivOutfitLeft
        , android.widget.ImageView ivOutfitRight
        , android.widget.ImageView ivPet
        , android.widget.ImageView ivPetLeft
        , android.widget.ImageView ivPetRight
        , android.widget.ImageView ivPlayer
        , android.widget.ImageView ivPlayerLeft
        , android.widget.ImageView ivPlayerRight
        , android.widget.ImageView ivVoteImage
        , android.widget.ImageView ivVoteLeft
        , android.widget.ImageView ivVoteRight
        , android.widget.ImageView ivVoteText
        , android.widget.LinearLayout rootLayout
        , android.widget.RelativeLayout rlCharacterBackground
        , android.widget.LinearLayout rlSelectArea
        , android.widget.TextView shareButton
        , android.widget.TextView tvCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHat = ivHat;
        this.ivOutfit = ivOutfit;
        this.ivPet = ivPet;
        this.ivPlayer = ivPlayer;
        // Two fields are renamed here: ivVoteSecondary holds the view passed as ivVoteImage, and
        // ivVote holds the one passed as ivVoteText. The tests expect at most one of the two to
        // show a vote image at a time, with the other cleared.
        this.ivVoteSecondary = ivVoteImage;
        this.ivVote = ivVoteText;
        this.rootLayout = rootLayout;
        this.rlCharacterBackground = rlCharacterBackground;
        this.tvCount = tvCount;
    }
}
