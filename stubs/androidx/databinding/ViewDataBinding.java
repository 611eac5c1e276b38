/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the base of the
 * generated bindings, with the members they call, named as they call them.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Maps a layout's views into numBindings slots: the root in slot 0, and each view whose id is
     * in viewsWithIds in the slot it maps to.
     */
    protected static Object[] f(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, viewsWithIds, bindings);
        return bindings;
    }

    private static void mapViews(View view, SparseIntArray viewsWithIds, Object[] bindings) {
        int slot = viewsWithIds.get(view.getId(), -1);
        if (slot >= 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), viewsWithIds, bindings);
            }
        }
    }

    /** Requests a rebind; the pending bindings are executed at once. */
    protected void h() {
        if (c()) {
            a();
        }
    }

    /** Executes the pending bindings. */
    public abstract void a();

    /** Whether any binding is pending. */
    public abstract boolean c();
}
