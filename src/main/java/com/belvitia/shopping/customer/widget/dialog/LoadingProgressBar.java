package com.belvitia.shopping.customer.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.belvitia.shopping.customer.only.R;

/**
 * Loading indicator: a dialog holding a spinning ProgressBar. A touch outside does not close it;
 * the screen dismisses it when its request ends.
 */
public class LoadingProgressBar extends Dialog {

    public LoadingProgressBar(Context context) {
        super(context, R.style.MyDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
