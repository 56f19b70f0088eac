/*
 * Wraps the WeChat Open SDK for app payment: requestWx builds a PayReq from the server-issued
 * prepay id, nonce, timestamp and signature and sends it to WeChat, creating a fresh IWXAPI for
 * the given app id on each call.
 */
package com.belvitia.shopping.customer.view.payorder.common;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayRequest {

    private Activity activity;
    private IWXAPI api;

    public WxPayRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * 发起支付请求
     */
    public void requestWx(String appId, String prepayId, String nonceStr, String timeStamp, String sign) {
        api = WXAPIFactory.createWXAPI(activity, appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = "YOUR_PARTNER_ID";
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        api.sendReq(request);
    }

}
