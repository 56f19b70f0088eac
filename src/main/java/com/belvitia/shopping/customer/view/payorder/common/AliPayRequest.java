package com.belvitia.shopping.customer.view.payorder.common;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.belvitia.shopping.customer.view.payorder.activity.PayResultActivity;

import java.util.Map;

/**
 * Hands the signed order string from the server to Alipay and opens PayResultActivity with the
 * outcome: "pay_result" is "SCUCCESS" when Alipay answers resultStatus 9000, else "FAILURE".
 */
public class AliPayRequest {

    private static final String PAY_OK = "9000";
    private Activity activity;

    public AliPayRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * payV2 blocks until Alipay answers, so it runs on its own thread; the result screen opens on
     * the main thread.
     */
    public void aliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = PAY_OK.equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, PayResultActivity.class);
                        intent.putExtra("pay_result", paid ? "SCUCCESS" : "FAILURE");
                        activity.startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
