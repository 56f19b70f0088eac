/*
 * Lists the user's orders under five tabs. Indexes 0 to 3 query orderList with a status filter
 * (empty for all, then WattingPay, WattingShipment, WattingReceive), and index 4 queries
 * refundList instead. initData chooses the first tab from the intent's tabIndex extra. Later tab
 * changes go through the tab strip listener, which builds the param map when a tab starts to be
 * selected and sends it when selection ends. Each request fetches only page 1 and installs a fresh
 * adapter on every response, switching between the list and the empty placeholder.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.backbean.BackOrderListBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundListBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.personcenter.order.adapter.OrderListAdapter;
import com.belvitia.shopping.customer.view.personcenter.order.adapter.RefundListAdapter;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc订单列表
 */
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.order_tab)
    NavigationTabStrip orderTab;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.order_no_item)
    LinearLayout orderNoItem;
    /**
     * The status filter for the current order tab. It keeps its previous value when the index is
     * outside 0 to 3.
     */
    String stateStr = "";
    private OrderListAdapter adapter;
    /**
     * Set only from the launching intent. Tab switches made later do not update it.
     */
    private int tabIndex = 0;
    /**
     * Rebuilt on each start of a tab selection and read when that selection ends, so the start
     * callback must run before the end callback.
     */
    private Map<String, String> param;
    private RefundListAdapter refundAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_list);
        ButterKnife.bind(this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderRecycler.setLayoutManager(llm);
        orderRecycler.setHasFixedSize(true);
    }

    @Override
    protected void initListener() {
        orderTab.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                // A new map on every tab change, so the request always asks for page 1 again.
                param = new HashMap<>();
                param.put("currentPage", "1");
                switch (index) {
                    case 0:
                        stateStr = "";
                        break;
                    case 1:
                        stateStr = "WattingPay";
                        break;
                    case 2:
                        stateStr = "WattingShipment";
                        break;
                    case 3:
                        stateStr = "WattingReceive";
                        break;
                    default:
                        break;
                }
                // For index 4 the default branch keeps the previous stateStr. The end callback
                // sends refundList for that index, and refundList does not read this map.
                param.put("status", stateStr);
            }

            @Override
            public void onEndTabSelected(String title, int index) {
                // Index 4 is the refund tab. Every other index loads orders with the map built in
                // onStartTabSelected.
                if (index == 4) {
                    refundList();
                } else {
                    requestData(param);
                }
            }
        });
    }

    @Override
    protected void initData() {
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        orderTab.setTabIndex(tabIndex);
        // This mapping matches the listener's switch. For example, tabIndex 2 sends
        // {currentPage=1, status=WattingShipment}, and a missing extra gives 0, which sends an
        // empty status.
        switch (tabIndex) {
            case 0:
                stateStr = "";
                break;
            case 1:
                stateStr = "WattingPay";
                break;
            case 2:
                stateStr = "WattingShipment";
                break;
            case 3:
                stateStr = "WattingReceive";
                break;
            default:
                break;
        }
        // The refund tab goes to its own endpoint, and the param map is not built.
        if (tabIndex == 4) {
            refundList();
        } else {
            param = new HashMap<>();
            param.put("currentPage", "1");
            param.put("status", stateStr);
            requestData(param);
        }
    }

    /**
     * Each response builds a new OrderListAdapter rather than updating the old one, so switching
     * tabs replaces the rows entirely.
     */
    private void requestData(Map<String, String> param) {
        showLoadingDialog();
        RetrofitManager.getIServer()
                .orderList(param)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackOrderListBean>() {
                    @Override
                    public void _onSuccess(BackOrderListBean backOrderListBean) {
                        closeloadingDialog();
                        if (backOrderListBean == null || backOrderListBean.getData() == null || backOrderListBean.getData().size() == 0) {
                            orderRecycler.setVisibility(View.GONE);
                            orderNoItem.setVisibility(View.VISIBLE);
                            // An adapter with null data is installed so no rows from the previous
                            // tab stay behind the placeholder.
                            adapter = new OrderListAdapter(OrderListActivity.this, null);
                            orderRecycler.setAdapter(adapter);
                        } else {
                            Log.e(getPackageName(), backOrderListBean.getData().toString());
                            orderNoItem.setVisibility(View.GONE);
                            orderRecycler.setVisibility(View.VISIBLE);
                            adapter = new OrderListAdapter(OrderListActivity.this, backOrderListBean.getData());
                            orderRecycler.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                        // The placeholder replaces an earlier tab's rows.
                        orderRecycler.setVisibility(View.GONE);
                        orderNoItem.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Sends only currentPage and no status, so every refund record on page 1 is requested.
     */
    private void refundList() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "1");
        RetrofitManager.getIServer()
                .refundList(params)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackRefundListBean>() {
                    @Override
                    public void _onSuccess(BackRefundListBean backRefundListBean) {
                        closeloadingDialog();
                        Log.e(getPackageName(), String.valueOf(backRefundListBean));
                        // Null or empty data shows the placeholder, as the order tabs do.
                        if (backRefundListBean == null || backRefundListBean.getData() == null || backRefundListBean.getData().size() == 0) {
                            orderRecycler.setVisibility(View.GONE);
                            orderNoItem.setVisibility(View.VISIBLE);
                            // As in requestData, a null-data adapter replaces whatever rows the
                            // previous tab had installed.
                            refundAdapter = new RefundListAdapter(OrderListActivity.this, null);
                            orderRecycler.setAdapter(refundAdapter);
                        } else {
                            orderRecycler.setVisibility(View.VISIBLE);
                            orderNoItem.setVisibility(View.GONE);
                            refundAdapter = new RefundListAdapter(OrderListActivity.this, backRefundListBean.getData());
                            orderRecycler.setAdapter(refundAdapter);
                        }
                    }
                    @Override
                    public void _onError(Throwable e) {
                        // Unlike requestData's error path, the list and placeholder are left as
                        // they were, so a previous tab's rows can remain visible.
                        closeloadingDialog();
                    }
                });
    }

    /**
     * The title-bar back icon shares onBackPressed with the system back key.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    /**
     * Starts MainActivity without calling finish or super, so this activity stays in the back
     * stack below it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
