/*
 * Binds a character list item. ivCharacter at slot 1 is cast to an ImageView, tvTitle at slot 2 to
 * a TextView, and slot 0 to the RelativeLayout the base stores as rootLayout. The constructor sets
 * 0x2 rather than 0x1 before calling h(); c() treats any nonzero word as dirty, and a() clears it.
 */
package app.ui.databinding;

import priberix.priberix.freeskinmaker.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCharacterBinding extends ItemCharacterBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCharacter, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ItemCharacterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithIds));
    }
    private ItemCharacterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With 0x2, bit 0 is clear, yet c() still returns true because it only tests for
                // nonzero.
                mDirtyFlags = 0x2L;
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
