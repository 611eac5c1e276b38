/*
 * Stand-in for the Toasty library, which no registry serves: a Toast showing the text, and the
 * icon when asked, in the given colours.
 */
package es.dmoss.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
            int textColor, int duration, boolean withIcon, boolean shouldTint) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setPadding(24, 16, 24, 16);
        if (shouldTint) {
            view.setBackgroundColor(tintColor);
        }
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
