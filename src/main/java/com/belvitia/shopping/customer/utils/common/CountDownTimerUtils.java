/*
 * Drives a verification-code button as a countdown. Each tick disables the button, shows the
 * remaining seconds and colours the first two characters red. Finishing re-enables the button with
 * a retry label and restores its normal background.
 */
package com.belvitia.shopping.customer.utils.common;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.belvitia.shopping.customer.only.R;

/**
 * Description 验证码倒计 工具类
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mButton;

    public CountDownTimerUtils(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        // Integer division truncates, so 59,400 ms left shows "59秒后", and under one second left
        // shows "0秒后".
        mButton.setText(millisUntilFinished / 1000 + "秒后");
        //设置验证码按钮背景
        mButton.setBackgroundResource(R.drawable.btn_shape_vcode_unclick);

        //设置文字前景色
        SpannableString spannableString = new SpannableString(mButton.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span covers indexes 0 to 2, which is both digits for "59秒后" but "5秒" for "5秒后". The
        // text is read back from the view so the span sits on exactly what was just set.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mButton.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mButton.setText("重新获取");
        mButton.setClickable(true);
        mButton.setBackgroundResource(R.drawable.btn_shape_vcode);
    }
}
