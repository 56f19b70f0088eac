/*
 * Shows short messages in one of two ways: through the Toasty library with an icon, or as a plain
 * toast centred on screen using a custom layout.
 */
package com.belvitia.shopping.customer.utils.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvitia.shopping.customer.only.R;

import es.dmoral.toasty.Toasty;

public class ToastUtil {

    public static void toast(Context context, String msg) {
        // A null message is replaced with a network-error hint, so a null input still shows text.
        if (msg == null) {
            msg = "出错啦,请检查网络";
        }
        Toasty.normal(context, msg, context.getResources().getDrawable(R.mipmap.icon_ok)).show();

    }


    public static void showCenterToast(Context context, String str) {
        //引用toast_center_tip.xml
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_center_tip, null);
        TextView tip = toastView.findViewById(R.id.tvToastContent);
        tip.setText(str);
        Toast toast = new Toast(context);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
