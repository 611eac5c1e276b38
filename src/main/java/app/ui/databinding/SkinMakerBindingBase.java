/*
 * Abstract base for the skin maker binding; it hands the binding component, root and field count
 * to ViewDataBinding and exposes the RelativeLayout as rootLayout.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkinMakerBindingBase extends ViewDataBinding {

    // SkinMakerBindingBase fields.
    public final android.widget.RelativeLayout rootLayout;


    public SkinMakerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSkinMaker
        , android.widget.ImageView ivStart
        , android.widget.RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
