// Stand-in for the Alipay SDK's PayTask (a billing service; never contacts any network): every payment
// answers resultStatus "6001" (the user cancelled, so the order stays unpaid). Tests may shadow this class (src/test) to answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Like the SDK, meant to run off the main thread; orderInfo is the server-signed order string. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
