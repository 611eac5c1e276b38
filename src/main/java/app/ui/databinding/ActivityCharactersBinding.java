/*
 * Binds the characters screen layout. A static table gives each view id an array slot; the public
 * constructor passes the table and the count 27 to ViewDataBinding.f. The private constructor
 * casts each slot of the returned array to its view type for the base class, tags the root with
 * this binding, marks it dirty and calls h(). a() clears the dirty word and c() reports whether
 * any bit is set, both under the instance lock.
 */
package app.ui.databinding;

import priberix.priberix.freeskinmaker.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCharactersBinding extends CharactersBinding  {

    /**
     * Keys are layout view ids and values are slots 1 to 26, each used once; slot 0 has no entry
     * and is cast to a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_character_background, 1);
        sViewsWithIds.put(R.id.iv_player, 2);
        sViewsWithIds.put(R.id.iv_outfit, 3);
        sViewsWithIds.put(R.id.iv_hat, 4);
        sViewsWithIds.put(R.id.iv_pet, 5);
        sViewsWithIds.put(R.id.iv_vote_text, 6);
        sViewsWithIds.put(R.id.iv_vote_image, 7);
        sViewsWithIds.put(R.id.iv_lock, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.rl_select_area, 10);
        sViewsWithIds.put(R.id.butonsArea, 11);
        sViewsWithIds.put(R.id.downloadButton, 12);
        sViewsWithIds.put(R.id.shareButton, 13);
        sViewsWithIds.put(R.id.iv_background_left, 14);
        sViewsWithIds.put(R.id.iv_background_right, 15);
        sViewsWithIds.put(R.id.iv_player_left, 16);
        sViewsWithIds.put(R.id.iv_player_right, 17);
        sViewsWithIds.put(R.id.iv_outfit_left, 18);
        sViewsWithIds.put(R.id.iv_outfit_right, 19);
        sViewsWithIds.put(R.id.adBannerView, 20);
        sViewsWithIds.put(R.id.iv_hat_left, 21);
        sViewsWithIds.put(R.id.iv_hat_right, 22);
        sViewsWithIds.put(R.id.iv_pet_left, 23);
        sViewsWithIds.put(R.id.iv_pet_right, 24);
        sViewsWithIds.put(R.id.iv_vote_left, 25);
        sViewsWithIds.put(R.id.iv_vote_right, 26);
    }

    public ActivityCharactersBinding(DataBindingComponent bindingComponent, View root) {
        // 27 covers slots 0 to 26 read below; a new view needs a new slot, a larger count and a
        // matching cast.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 27, sViewsWithIds));
    }
    private ActivityCharactersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. For example,
        // adBannerView is put at slot 20, and bindings[20] is cast to AdView as the first view. A
        // view of the wrong type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on root under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers have already run, so the all-ones starting value is replaced
                // here by bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public void a() {
        synchronized(this) {
            // Clears every bit at once; after this, c() returns false until a bit is set again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // Any nonzero bit counts. For example, 0x1 from the constructor makes this true until
            // a() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
