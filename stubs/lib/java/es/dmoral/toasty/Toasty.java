// Stand-in for Toasty (library not served): the info/error/normal toasts the app shows, as real
// android.widget.Toast objects (Toast.makeText); the caller calls show().
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static Toast info(Context context, CharSequence message) {
        return info(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** A short toast with the icon left of the text (where the platform still gives the toast a view). */
    public static Toast normal(Context context, CharSequence message, Drawable icon) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView text = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
        if (text != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        return toast;
    }
}
