/*
 * Exercises the order screens against the test server while logged in as MEMBER. It covers the
 * list with its status tabs and refund tab, order detail actions that differ by status, the
 * express timeline, the refund dialogs and the refund detail's waybill form. The helpers open each
 * screen with the extras it reads, then wait until the server's answer is bound, judged by the
 * order number, the refund state or an exact laid-out row count. Refund results are also read back
 * from the server's refund list through refunds(). This confirms what was stored, not only what
 * the screen shows.
 */
package com.belvitia.shopping.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.belvitia.shopping.customer.bean.backbean.BackOrderListBean;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.payorder.activity.PayOrderActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.ExpressActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderDetailActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderListActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.RefundDetailActivity;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Host;

/** Order list, order detail (cancel, pay, logistics, refund), logistics, refund detail. */
@Config(qualifiers = "h2000dp") // a tall screen, so that every row of a list is laid out
public class OrdersTest extends ShopTestBase {

    /**
     * Code of the member's one existing refund: the row the refund tab lists and the key
     * RefundDetailActivity is opened with.
     */
    private static final String REFUND = "RF2024050310150031";

    @Before
    public void login() {
        // Every test starts as MEMBER; a test that needs another account calls loginAs again.
        loginAs(MEMBER);
    }

    /** Runs what a tap posted (ButterKnife's click debounce resets itself by a post, in a static). */
    private OrderListActivity orderList(int tab) {
        // The activity reads its first tab from the "tabIndex" extra. The tests use 0 for every
        // order and 4 for the refunds.
        return open(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("tabIndex", tab));
    }

    private OrderDetailActivity orderDetail(String id) throws Exception {
        // orderToken is "ot" plus the id zero-padded to 30 digits, so "11" gives "ot" followed by
        // 28 zeros and "11". id must be numeric or parseInt throws.
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("bigOrderId", id).putExtra("orderToken", String.format("ot%030d", Integer.parseInt(id))));
        // The order number ending in id shows that this order's detail has loaded.
        await(() -> text(a, R.id.order_number).endsWith(id));
        return a;
    }

    private RefundDetailActivity refundDetail() throws Exception {
        RefundDetailActivity a = open(RefundDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class)
                .putExtra("refundOrderCode", REFUND));
        // An empty state means the server's refund detail has not been bound yet.
        await(() -> !text(a, R.id.order_state).isEmpty());
        return a;
    }

    /** The list's rows once it holds n of them and they are laid out. */
    private static RecyclerView rows(Activity a, int id, int n) throws Exception {
        RecyclerView rv = a.findViewById(id);
        // All three conditions must hold together: an adapter is set, it holds n items, and n
        // children are laid out. The tall-screen qualifier lets the child count reach n.
        Host.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n, Duration.ofMillis(20));
        return rv;
    }

    /** The member's refunds as the server holds them (newest first). */
    private JsonObject[] refunds() throws Exception {
        // Parses the "data" member of the server's answer as an array, so index 0 is the newest
        // refund.
        return new Gson().fromJson(answer("api/refund/refundOrderList").get("data"), JsonObject[].class);
    }

    @Test
    public void orderListShowsOrdersOpensDetailAndBackGoesToMain() throws Exception {
        OrderListActivity list = orderList(0);
        // Tab 0 lists all four of the member's orders.
        RecyclerView rv = rows(list, R.id.order_recycler, 4);
        View first = rv.getChildAt(0);
        assertEquals("待付款", text(first, R.id.order_state));
        assertEquals("SO2024051009300011", text(first, R.id.order_num));
        assertEquals("实付￥99.00", text(first, R.id.order_price));
        // The fourth order's count carries "(有退)", which marks an order with a refund.
        assertEquals("共2件商品(有退)", text(rv.getChildAt(3), R.id.order_count));
        first.performClick();
        Intent detail = awaitStarted(list);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the order's id, not its code, as bigOrderId.
        assertEquals("11", detail.getStringExtra("bigOrderId"));
        // Back from the list starts MainActivity.
        list.findViewById(R.id.iv_back).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(list).getComponent().getClassName());
    }

    @Test
    public void firstTabFromTabIndexAndEachTabFiltersByStatus() throws Exception {
        // Opening with tabIndex 2 selects that tab first, and it holds one order in state 待发货.
        OrderListActivity list = orderList(2);
        NavigationTabStrip tabs = list.findViewById(R.id.order_tab);
        assertEquals("待发货", text(rows(list, R.id.order_recycler, 1).getChildAt(0), R.id.order_state));
        tabs.setTabIndex(3);
        // The whole row lookup is retried until the single row shows 待收货, because the old single
        // row may still be on screen.
        await(() -> text(rows(list, R.id.order_recycler, 1).getChildAt(0), R.id.order_state).equals("待收货"));
        tabs.setTabIndex(0);
        // Returning to tab 0 brings back all four orders.
        rows(list, R.id.order_recycler, 4);
    }

    @Test
    public void orderListAnswerSerializesWithItsRows() throws Exception {
        // An empty status asks for every status, and page 1 holds all four orders.
        Map<String, String> query = new HashMap<>();
        query.put("currentPage", "1");
        query.put("status", "");
        // Calls the Retrofit interface directly and blocks for the answer, with no screen
        // involved.
        BackOrderListBean orders = RetrofitManager.getIServer().orderList(query).blockingGet();
        assertEquals(4, orders.getData().size());
        // Java serialization throws NotSerializableException if the bean or anything it holds is
        // not Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(orders);
    }

    @Test
    public void noOrdersShowPlaceholder() throws Exception {
        // An account with no orders and no refunds.
        loginAs("13900000009");
        OrderListActivity list = orderList(0);
        await(() -> list.findViewById(R.id.order_no_item).getVisibility() == View.VISIBLE);
        // When the list is empty, the placeholder is shown and the RecyclerView is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.order_recycler).getVisibility());
        OrderListActivity refunds = orderList(4);
        await(() -> refunds.findViewById(R.id.order_no_item).getVisibility() == View.VISIBLE);
    }

    @Test
    public void refundsTabListsTheMembersRefundsAndOpensOne() throws Exception {
        OrderListActivity list = orderList(4);
        View row = rows(list, R.id.order_recycler, 1).getChildAt(0);
        // The refund row shows the refund's state and the original order's code.
        assertEquals("等待买家退货", text(row, R.id.order_state));
        assertEquals("SO2024042811200014", text(row, R.id.order_num));
        assertEquals("共1件商品", text(row, R.id.order_count));
        row.performClick();
        Intent next = awaitStarted(list);
        assertEquals(RefundDetailActivity.class.getName(), next.getComponent().getClassName());
        // The refund row passes the refund code, not an order id.
        assertEquals(REFUND, next.getStringExtra("refundOrderCode"));
    }

    @Test
    public void orderToPayShowsCancelAndPayIntoPayOrder() throws Exception {
        // Order 11 awaits payment: the left button cancels and the right button pays.
        OrderDetailActivity detail = orderDetail("11");
        assertEquals("待付款", text(detail, R.id.order_state));
        assertEquals("收货人：张三", text(detail, R.id.order_person));
        assertEquals("广东省深圳市南山区科技园路1号101室", text(detail, R.id.order_address));
        assertEquals("共1件商品  合计：￥99.00", text(detail, R.id.order_price));
        assertEquals("取消订单", text(detail, R.id.order_submit_left));
        assertEquals("款号：A11000001102", text(rows(detail, R.id.order_goods_recycle, 1).getChildAt(0), R.id.good_code));
        detail.findViewById(R.id.order_submit_right).performClick();
        Intent pay = awaitStarted(detail);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent carries the price, the order's code and id, both tokens, the token time
        // and the item count. payToken follows the same "pt" plus 30 padded digits pattern as
        // orderToken.
        assertEquals("99.00", pay.getStringExtra("payPrice"));
        assertEquals("SO2024051009300011", pay.getStringExtra("bigOrderCode"));
        assertEquals("11", pay.getStringExtra("bigOrderId"));
        assertEquals("pt000000000000000000000000000011", pay.getStringExtra("payToken"));
        assertEquals("1715333400000", pay.getStringExtra("payTokenTime"));
        assertEquals("ot000000000000000000000000000011", pay.getStringExtra("orderToken"));
        assertEquals(1, pay.getIntExtra("totalCount", 0));
    }

    @Test
    public void cancelChangesTheStatusOnTheReloadThreeSecondsLater() throws Exception {
        OrderDetailActivity detail = orderDetail("11");
        detail.findViewById(R.id.order_submit_left).performClick();
        awaitToast("订单已取消");
        // The state stays unchanged until the detail reloads; idling three seconds runs the
        // delayed reload.
        assertEquals("待付款", text(detail, R.id.order_state));
        idleFor(Duration.ofSeconds(3));
        await(() -> text(detail, R.id.order_state).equals("交易取消"));
        // A cancelled order hides both action buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.order_submit_left).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.order_submit_right).getVisibility());
    }

    @Test
    public void logisticsOpensExpressWithTheFirstShipmentAndItsTimeline() throws Exception {
        // Order 13 awaits receipt, so its left button opens logistics.
        OrderDetailActivity detail = orderDetail("13");
        assertEquals("待收货", text(detail, R.id.order_state));
        assertEquals("查看物流", text(detail, R.id.order_submit_left));
        detail.findViewById(R.id.order_submit_left).performClick();
        Intent next = awaitStarted(detail);
        assertEquals(ExpressActivity.class.getName(), next.getComponent().getClassName());
        // Builds ExpressActivity from the exact intent the detail started.
        ExpressActivity express = open(ExpressActivity.class, next);
        assertEquals("运单编号：SF1234567890", text(express, R.id.express_num));
        assertEquals("物流公司：顺丰速运", text(express, R.id.express_name));
        assertEquals("物流状态：运输中", text(express, R.id.express_state));
        // The timeline has three laid-out steps, and the first one is checked.
        View step = rows(express, R.id.express_recycler, 3).getChildAt(0);
        assertEquals("快件已到达【深圳南山集散中心】", text(step, R.id.express_detail));
        assertEquals("2024-05-08 07:40", text(step, R.id.express_time));
    }

    @Test
    public void orderWithoutExpressRecordsToastsAndBackClosesTheDetail() throws Exception {
        OrderDetailActivity detail = orderDetail("12");
        detail.findViewById(R.id.order_submit_left).performClick();
        assertEquals("暂无物流信息", toast());
        // peek leaves the started-activity queue as it is, so the later get still finds the list
        // intent.
        assertNull(shadowOf(detail).peekNextStartedActivity());
        // Runs posted work now, including ButterKnife's debounce reset, which would otherwise drop
        // the back tap that follows.
        idleFor(Duration.ZERO);
        tap(detail.findViewById(R.id.iv_back));
        // Back from the detail starts the order list and finishes the detail.
        assertEquals(OrderListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    private static void applyRefund(OrderDetailActivity detail) {
        // The click shows the refund dialog, so the latest dialog is that one; a typed reason is
        // enough to submit.
        detail.findViewById(R.id.order_submit_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.other_resonse)).setText("买错了");
        dialog.findViewById(R.id.submit).performClick();
    }

    @Test
    public void refundAppliedHidesTheButtonAndASecondApplicationShowsTheRefusal() throws Exception {
        // Two screens of order 13 both offer the refund. The first application succeeds and hides
        // the button there; the second screen still shows it, and its application gets the
        // server's refusal.
        OrderDetailActivity detail = orderDetail("13"), again = orderDetail("13");
        applyRefund(detail);
        awaitToast("申请退款成功！");
        await(() -> detail.findViewById(R.id.order_submit_right).getVisibility() == View.GONE);
        applyRefund(again);
        awaitToast("该订单已申请过退款");
    }

    @Test
    public void refundWithAReasonFromTheList() throws Exception {
        OrderDetailActivity detail = orderDetail("13");
        assertEquals("申请退款", text(detail, R.id.order_submit_right));
        detail.findViewById(R.id.order_submit_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView spinner = dialog.findViewById(R.id.refund_resonse);
        // The click and idle open the dropdown so that a list selection can be made; position 2
        // completes to 尺码不合适.
        spinner.performClick();
        idleFor(Duration.ZERO);
        spinner.setListSelection(2);
        spinner.performCompletion();
        assertEquals("尺码不合适", spinner.getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        awaitToast("申请退款成功！");
        assertFalse(dialog.isShowing());
        // The newest refund, the one just applied for, must be stored for order 13 with status
        // ApplyRefunding and the chosen reason.
        JsonObject refund = refunds()[0];
        assertEquals("SO2024050614020013", refund.get("oriorderCode").getAsString());
        assertEquals("ApplyRefunding", refund.get("refundStatus").getAsString());
        assertEquals("尺码不合适", refund.get("refundReason").getAsString());
    }

    @Test
    public void refundWithoutReasonToastsAndSendsNothingTypedTextIsSent() throws Exception {
        OrderDetailActivity detail = orderDetail("12");
        detail.findViewById(R.id.order_submit_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("请选择或填写退货原因", toast());
        assertSame(dialog, ShadowDialog.getLatestDialog()); // a request would show the loading dialog first
        // Only the member's existing refund is present, so nothing was sent.
        assertEquals(1, refunds().length);
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.other_resonse)).setText("买错了");
        dialog.findViewById(R.id.submit).performClick();
        awaitToast("申请退款成功！");
        // Typed text is sent as the reason when no item is chosen from the list.
        assertEquals("买错了", refunds()[0].get("refundReason").getAsString());
    }

    @Test
    public void refundDetailSubmitsTheWaybill() throws Exception {
        RefundDetailActivity detail = refundDetail();
        assertEquals("等待买家退货", text(detail, R.id.order_state));
        assertEquals("订单编号：SO2024042811200014", text(detail, R.id.order_number));
        assertEquals("收货人：张三", text(detail, R.id.order_person));
        assertEquals("广东省深圳市南山区科技园路1号101室", text(detail, R.id.order_address));
        assertEquals("共1件商品  合计：￥179.50", text(detail, R.id.order_price));
        rows(detail, R.id.order_goods_recycle, 1);
        // A refund waiting for the buyer's return offers the waybill form.
        assertEquals("填写运单号", text(detail, R.id.order_submit_right));
        detail.findViewById(R.id.order_submit_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWayBillName)).setText("顺丰速运");
        ((EditText) dialog.findViewById(R.id.etWayBillNum)).setText("SF5550001111");
        dialog.findViewById(R.id.tv_tip_confirm).performClick();
        awaitToast("运单已提交，商家收货后退款");
        assertFalse(dialog.isShowing());
        // A fresh screen reloads from the server: the state moves to 等待退款 and the waybill button
        // is gone.
        RefundDetailActivity again = refundDetail();
        assertEquals("等待退款", text(again, R.id.order_state));
        assertEquals(View.GONE, again.findViewById(R.id.order_submit_right).getVisibility());
    }

    @Test
    public void waybillWithoutCompanyOrNumberToastsAndKeepsTheDialog() throws Exception {
        RefundDetailActivity detail = refundDetail();
        detail.findViewById(R.id.order_submit_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The company is checked before the number, and the dialog stays open while either is
        // empty.
        dialog.findViewById(R.id.tv_tip_confirm).performClick();
        assertEquals("请填写快递公司名称", toast());
        ((EditText) dialog.findViewById(R.id.etWayBillName)).setText("顺丰速运");
        dialog.findViewById(R.id.tv_tip_confirm).performClick();
        assertEquals("请填写快递单号", toast());
        assertTrue(dialog.isShowing());
    }
}
