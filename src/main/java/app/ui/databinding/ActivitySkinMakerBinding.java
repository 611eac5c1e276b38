/*
 * Binds the skin maker layout using three slots. iv_skin_maker at slot 1 and iv_start at slot 2
 * are cast to ImageViews; slot 0, which has no table entry, is cast to the RelativeLayout the base
 * stores as rootLayout. The constructor tags the root, sets bit 0 and calls h(); a() clears the
 * flags and c() reports any that are set.
 */
package app.ui.databinding;

import priberix.priberix.freeskinmaker.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySkinMakerBinding extends SkinMakerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_skin_maker, 1);
        sViewsWithIds.put(R.id.iv_start, 2);
    }

    public ActivitySkinMakerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivitySkinMakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers ran first, so the all-ones value is replaced here by bit 0 alone.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
