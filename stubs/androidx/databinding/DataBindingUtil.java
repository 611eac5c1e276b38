/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: sets an activity's
 * layout and binds it through the mapping that the app's DataBinderMapperImpl holds.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** Sets the activity's content to the layout and returns the binding of its views. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapperImpl.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
