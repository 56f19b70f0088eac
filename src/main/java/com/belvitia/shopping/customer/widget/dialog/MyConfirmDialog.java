package com.belvitia.shopping.customer.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.only.R;

/**
 * Confirm dialog. The content is set in the constructor, so callers can look up its views and set
 * their listeners before show(). (Context) shows dialog_confirm (message, confirm, cancel);
 * (Context, width, height, layout) shows the given layout at width x height dp.
 */
public class MyConfirmDialog extends Dialog {

    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.tv_tip_confirm)
    TextView tvTipConfirm;
    @BindView(R.id.tv_tip_cancel)
    TextView tvTipCancel;

    public MyConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
    }

    public MyConfirmDialog(Context context, int width, int height, int layout) {
        super(context, R.style.MyDialog);
        setContentView(layout);
        getWindow().setLayout(dp(context, width), dp(context, height));
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
