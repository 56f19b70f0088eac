/*
 * Tests the order path: SaveOrderActivity fed a buy-now intent, the address screens it opens for a
 * result, PayOrderActivity for a fixed unpaid order, and PayResultActivity. Result hand-offs are
 * replayed by hand. The started intent is opened as its own activity, and that activity's result
 * code and intent are passed back through receiveResult. Alipay answers paid only in the test that
 * carries the Config annotation with PaidPayTask; elsewhere the library's PayTask runs. The WeChat
 * path is checked through the logs the SDK writes.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvitia.shopping.customer.CartAddressTest.fill;
import static com.belvitia.shopping.customer.CartAddressTest.pickArea;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.belvitia.shopping.customer.bean.databasebean.DBPayResultInfoBean;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.payorder.activity.PayOrderActivity;
import com.belvitia.shopping.customer.view.payorder.activity.PayResultActivity;
import com.belvitia.shopping.customer.view.payorder.activity.SaveOrderActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressEditActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressManagerActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Checkout, pay, pay result. */
public class CheckoutPayTest extends ShopTestBase {

    /** Test-only Alipay that answers paid ("9000") and keeps the order string it was given. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Static, so the test can read it after the activity has made the call.
         */
        static String orderInfo;

        @Implementation
        protected Map<String, String> payV2(String info, boolean showLoading) {
            orderInfo = info;
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /** "buy now" of two printed T-shirts (white, M), as AddToCartActiviy starts the checkout. */
    private static Intent buyNow() {
        PostPayOrderBean.OrderGoodBean g = new PostPayOrderBean.OrderGoodBean();
        g.setGoodsName("印花短袖T恤");
        g.setColorName("白色");
        g.setGoodsColorCode("A11000002101");
        g.setSizeName("M");
        g.setGcsSku("A1100000210102");
        g.setGoodsCount(2);
        g.setGscolPicPathf("/pic/A11000002101_1.png");
        // Two at 159 gives the 318.00 total that the checkout shows.
        g.setOriginalPrice(159);
        g.setPrice(159);
        g.setIsGift("N");
        return new Intent(RuntimeEnvironment.getApplication(), SaveOrderActivity.class)
                .putExtra("buyMode", "buyNow").putExtra("goodBean", g);
    }

    /** PayOrderActivity for the member's unpaid order 11, as SaveOrderActivity opens it. */
    private static Intent payOrder11() {
        // Every extra is a string except the int totalCount; both tokens are 32 characters long.
        return new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("totalCount", 1).putExtra("payPrice", "99.00")
                .putExtra("orderToken", "ot000000000000000000000000000011").putExtra("bigOrderCode", "SO2024051009300011")
                .putExtra("bigOrderId", "11").putExtra("payToken", "pt000000000000000000000000000011")
                .putExtra("payTokenTime", "1715333400000");
    }

    /**
     * Waits until the head of the started-activity queue is cls, then pops it. If another class
     * was started first it stays at the head, and the condition never holds.
     */
    private static Intent next(Activity a, Class<?> cls) throws Exception {
        await(() -> shadowOf(a).peekNextStartedActivity() != null
                && cls.getName().equals(shadowOf(a).peekNextStartedActivity().getComponent().getClassName()));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void checkoutShowsDefaultAddressAndTotalChangesAddressAndSubmits() throws Exception {
        loginAs(MEMBER);
        SaveOrderActivity save = open(SaveOrderActivity.class, buyNow());
        // The member's default address fills the consignee once the address reply arrives.
        await(() -> "张三".equals(text(save, R.id.tv_consignee)));
        assertEquals("￥318.00(2件）", text(save, R.id.pay_price));

        tap(save.findViewById(R.id.show_address));
        ShadowActivity.IntentForResult change = shadowOf(save).getNextStartedActivityForResult();
        // The checkout opens the address list with index "000".
        assertEquals("000", change.intent.getStringExtra("index"));
        AddressManagerActivity list = open(AddressManagerActivity.class, change.intent);
        RecyclerView rows = list.findViewById(R.id.address_recycle);
        await(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(1).findViewById(R.id.ll_adress));
        // Picking a row sets result code 200 with the chosen address; receiveResult hands both
        // back to the checkout.
        assertEquals(200, shadowOf(list).getResultCode());
        shadowOf(save).receiveResult(change.intent, 200, shadowOf(list).getResultIntent());
        assertEquals("李四", text(save, R.id.tv_consignee));

        tap(save.findViewById(R.id.pay_submit_order));
        // Submitting creates the order on the server and passes its total, count, order code and
        // pay token on to payment.
        Intent pay = next(save, PayOrderActivity.class);
        assertEquals("318.00", pay.getStringExtra("payPrice"));
        assertEquals(2, pay.getIntExtra("totalCount", 0));
        assertTrue(pay.getStringExtra("bigOrderCode").startsWith("SO"));
        assertEquals(32, pay.getStringExtra("payToken").length());
    }

    @Test
    public void submitWithoutAddressToastsSendsNothingThenAddsOne() throws Exception {
        // This user has no address, so the checkout shows its add-address view.
        loginAs("13700000001");
        SaveOrderActivity save = open(SaveOrderActivity.class, buyNow());
        await(() -> save.findViewById(R.id.order_addaddress).getVisibility() == View.VISIBLE);
        tap(save.findViewById(R.id.pay_submit_order));
        // Leaves time for a request to go out had one been sent. The empty order list then proves
        // that none was.
        Thread.sleep(300);
        assertEquals("请添加收货地址！", toast());
        assertNull(shadowOf(save).getNextStartedActivity());
        assertEquals(0, RetrofitManager.getIServer().orderList(new HashMap<>()).blockingGet().getData().size());

        tap(save.findViewById(R.id.order_addaddress));
        ShadowActivity.IntentForResult add = shadowOf(save).getNextStartedActivityForResult();
        assertEquals("saveOrderAddress", add.intent.getStringExtra("type"));
        AddressEditActivity edit = open(AddressEditActivity.class, add.intent);
        fill(edit, R.id.etReceiverNameValue, "王五");
        fill(edit, R.id.etReceiverPhoneValue, "13700000001");
        fill(edit, R.id.etReceiverDetailAddressValue, "长安街1号");
        pickArea(edit);
        tap(edit.findViewById(R.id.btConfirm));
        await(edit::isFinishing);
        // An editor opened as "saveOrderAddress" returns code 300 with the new address. The
        // checkout shows it as area, three spaces and then the detail.
        assertEquals(300, shadowOf(edit).getResultCode());
        shadowOf(save).receiveResult(add.intent, 300, shadowOf(edit).getResultIntent());
        assertEquals("北京市北京市东城区   长安街1号", text(save, R.id.tv_address_detail));
    }

    @Test
    public void payShowsPriceSavesSummaryAndUnpaidAlipayFails() throws Exception {
        loginAs(MEMBER);
        DBPayResultInfoBean earlier = new DBPayResultInfoBean();
        earlier.setBigOrderCode("SO2024010100000001");
        // A stored summary for another order already exists before paying.
        earlier.save();
        PayOrderActivity pay = open(PayOrderActivity.class, payOrder11());
        assertEquals("￥99.00", text(pay, R.id.tv_show_price));
        // Chooses Alipay. The library's own PayTask does not report success here, so the result is
        // FAILURE.
        tap(pay.findViewById(R.id.fl_choose_ali));
        tap(pay.findViewById(R.id.submit_pay));
        Intent result = next(pay, PayResultActivity.class);
        assertEquals("FAILURE", result.getStringExtra("pay_result"));

        // The result screen takes the order code, count and amount from the extras that
        // PayOrderActivity set.
        PayResultActivity shown = open(PayResultActivity.class, result);
        assertEquals("支付失败", text(shown, R.id.pay_result_tv));
        assertEquals("订单编号：SO2024051009300011", text(shown, R.id.pay_orderNumber));
        assertEquals("商品数量：1", text(shown, R.id.pay_goodsCount));
        assertEquals("支付金额：￥99.00", text(shown, R.id.pay_price));
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void paidAlipayShowsSuccessAndResultButtonsLeadOn() throws Exception {
        loginAs(MEMBER);
        PayOrderActivity pay = open(PayOrderActivity.class, payOrder11());
        tap(pay.findViewById(R.id.fl_choose_ali));
        tap(pay.findViewById(R.id.submit_pay));
        Intent result = next(pay, PayResultActivity.class);
        // The order string that was handed to Alipay names the order being paid.
        assertTrue(PaidPayTask.orderInfo.contains("SO2024051009300011"));

        PayResultActivity shown = open(PayResultActivity.class, result);
        assertEquals("支付成功", text(shown, R.id.pay_result_tv));
        // The left button leads home, the right one to the order's detail, and back leads home
        // again.
        tap(shown.findViewById(R.id.pay_submit_left));
        assertEquals(MainActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        tap(shown.findViewById(R.id.pay_submit_right));
        Intent detail = shadowOf(shown).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("bigOrderId"));
        tap(shown.findViewById(R.id.iv_back));
        assertEquals(MainActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatNeedsTheAppThenHandsServerParametersToTheSdk() throws Exception {
        loginAs(MEMBER);
        PayOrderActivity pay = open(PayOrderActivity.class, payOrder11());
        // With no payment chosen, submitting takes the WeChat path, which first checks that the
        // app is installed.
        tap(pay.findViewById(R.id.submit_pay));
        assertEquals("您还未安装微信！无法选择此方式支付。", toast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0123456789abcdef")};
        // Registering a package under WeChat's name with any signature gets past the installed
        // check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        tap(pay.findViewById(R.id.submit_pay));
        // The server's appid reaches the real SDK, which refuses an app without WeChat's signature.
        await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        // The factory's log shows the app id from the server's pay parameters.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.PaySdk.WXFactory").stream()
                .anyMatch(l -> l.msg.contains("appId = WX_APP_ID_PLACEHOLDER")));
        tap(pay.findViewById(R.id.iv_close));
        // Closing the pay screen finishes it.
        assertTrue(pay.isFinishing());
    }
}
