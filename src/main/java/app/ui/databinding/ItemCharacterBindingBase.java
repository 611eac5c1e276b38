/*
 * Abstract base for the item binding; it hands the binding component, root and field count to
 * ViewDataBinding and exposes the RelativeLayout as rootLayout.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCharacterBindingBase extends ViewDataBinding {

    // ItemCharacterBindingBase fields.
    public final android.widget.RelativeLayout rootLayout;


    public ItemCharacterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCharacter
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
