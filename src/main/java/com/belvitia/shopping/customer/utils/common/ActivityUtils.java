package com.belvitia.shopping.customer.utils.common;

import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    /**
     * Opens the activity cls from context, without extras.
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
