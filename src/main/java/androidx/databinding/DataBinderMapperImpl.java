/*
 * Turns a layout resource id into the binding for that layout's inflated root view.
 * DataBindingUtil.setContentView calls it after it sets an activity's content.
 */
package androidx.databinding;

import priberix.priberix.freeskinmaker.R;

import android.view.View;

import app.ui.databinding.ActivityCharactersBinding;
import app.ui.databinding.ActivitySkinMakerBinding;
import app.ui.databinding.ItemCharacterBinding;

/**
 * The app's layout-to-binding mapping, which the data-binding compiler generates in this package.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_characters:
                return new ActivityCharactersBinding(bindingComponent, view);
            case R.layout.activity_skin_maker:
                return new ActivitySkinMakerBinding(bindingComponent, view);
            case R.layout.item_character:
                return new ItemCharacterBinding(bindingComponent, view);
            // A layout without a case gets null back, and DataBindingUtil's unchecked cast then
            // returns that null to the caller.
            default:
                return null;
        }
    }
}
