package com.belvitia.shopping.customer.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvitia.shopping.customer.only.R;

/**
 * Tip dialog with a message and one confirm button (tv_tip_confirm), which closes it unless a
 * caller sets its own listener on that view.
 */
public class MyAlertDialog extends Dialog {

    private TextView tvTipContent;

    public MyAlertDialog(Context context, String tip) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_alert);
        tvTipContent = findViewById(R.id.tv_tip_content);
        setTip(tip);
        findViewById(R.id.tv_tip_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTip(String tip) {
        tvTipContent.setText(tip);
    }
}
