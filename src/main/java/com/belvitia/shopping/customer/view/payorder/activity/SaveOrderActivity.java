/*
 * Shows an order confirmation screen: it takes the goods passed in the launching Intent, sums
 * their price and count, loads the user's address list from the server and picks one, then posts
 * the order and opens PayOrderActivity with the values the server returns. initData fills
 * orderGoodBeanList and the totals, while getAddress fills chooseAddressData asynchronously;
 * onActivityResult can replace that address when an address screen returns one. paySubmitOrder
 * reads all these shared fields, refuses to submit while no address is chosen, and reads the first
 * good, so the list must hold at least one.
 */
package com.belvitia.shopping.customer.view.payorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.backbean.BackSaveOrderBean;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ArithUtil;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.payorder.adapter.PayForOrderAdapter;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressEditActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressManagerActivity;
import com.belvitia.shopping.customer.widget.customview.CustomListView;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SaveOrderActivity extends BaseActivity {

    @BindView(R.id.header)
    CustomerHeader header;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.order_goods_list)
    CustomListView orderGoodsList;
    @BindView(R.id.show_address)
    RelativeLayout showAddress;
    @BindView(R.id.order_addaddress)
    TextView orderAddaddress;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_submit_order)
    TextView paySubmitOrder;

    private PayForOrderAdapter adapter;
    private List<PostPayOrderBean.OrderGoodBean> orderGoodBeanList;
    /**
     * Running sum built by getTotleData; on submit it goes out as both the real sell price and the
     * pay price.
     */
    private double totlePrice;
    /**
     * Formatted text of totlePrice, reused as the payPrice extra so the next screen shows the same
     * figure as this one.
     */
    private String totlePriceStr;
    /**
     * Sum of every good's goodsCount, shown in brackets after the price and sent as the order's
     * goods total count.
     */
    private int totalCount;
    private PostPayOrderBean.OrderGoodBean orderGoodBean;
    /**
     * "buyNow" reads a single good from the goodBean extra and "buyShopCart" reads a list from
     * orderGoodBeans; any other value leaves the goods list empty.
     */
    private String buyMode;
    /**
     * Null until getAddress finds an address or an address screen returns one; paySubmitOrder
     * stops with a prompt while it is null.
     */
    private BackAddressBean.AddressData chooseAddressData;
    /**
     * Set by getAddress when an address is flagged "Y"; defaultIndex then holds that address's
     * position and stays -1 when none is flagged.
     */
    private boolean hasDefaultAddress = false;
    private int defaultIndex = -1;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_payfororder);
        ButterKnife.bind(this);
        orderGoodBeanList = new ArrayList<>();
        // The adapter starts with no data; initData passes it the goods list through setNotifyData
        // once the Intent extras are read.
        adapter = new PayForOrderAdapter(this, null);
        orderGoodsList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        header.icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        //获取当前用户的地址列表
        getAddress();

        buyMode = getIntent().getStringExtra("buyMode");
        if ("buyNow".equals(buyMode)) {
            //直接购买
            orderGoodBean = (PostPayOrderBean.OrderGoodBean) getIntent()
                    .getSerializableExtra("goodBean");
            orderGoodBeanList.add(orderGoodBean);
        } else if ("buyShopCart".equals(buyMode)) {
            //购物车中购买
            orderGoodBeanList.addAll((List<PostPayOrderBean.OrderGoodBean>) getIntent()
                    .getSerializableExtra("orderGoodBeans"));
        }
        adapter.setNotifyData(orderGoodBeanList);

        // Totals are computed only when at least one good was added; with an empty list the price
        // text is left as laid out and both totals stay zero.
        if (orderGoodBeanList != null && orderGoodBeanList.size() != 0) {
            getTotleData(orderGoodBeanList);
        }

    }

    /**
     * Adds each item's price times its goodsCount and its goodsCount into the fields. Example: prices
     * 10.5 and 20, counts 2 and 3, give totlePrice 81 and totalCount 5, shown as "￥" + the formatted
     * price + "(5件）".
     */
    private void getTotleData(List<PostPayOrderBean.OrderGoodBean> orderGoodBeanList) {
        for (int i = 0; i < orderGoodBeanList.size(); i++) {
            // Price times count is a plain double product; only the running sum goes through
            // ArithUtil.add.
            totlePrice = ArithUtil.add(totlePrice, orderGoodBeanList.get(i).getPrice() * orderGoodBeanList.get(i).getGoodsCount());
            totalCount = totalCount + (orderGoodBeanList.get(i).getGoodsCount());
        }

        // The formatted string is kept in a field because paySubmitOrder later forwards this exact
        // text.
        totlePriceStr = StringUtils.formatD2(totlePrice);
        payPrice.setText("￥".concat(totlePriceStr.concat("(").concat(totalCount + "").concat("件）")));
    }

    @OnClick(R.id.show_address)
    public void changeAddress() {
        //换一个
        Intent intent = new Intent(this, AddressManagerActivity.class);
        intent.putExtra("index", "000");
        // Request code 200 is matched in onActivityResult, where a result code of 200 with an
        // addressInfo extra replaces the chosen address.
        startActivityForResult(intent, 200);
    }

    @OnClick(R.id.order_addaddress)
    public void addAddress() {
        //新增地址后返回当前页面，显示基本地址信息
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.putExtra("type", "saveOrderAddress");
        // Request code 300 pairs with result code 300 in onActivityResult, so a newly saved
        // address becomes the chosen one at once.
        startActivityForResult(intent, 300);
    }


    private void getAddress() {
        // The loading dialog is closed in both the success and the error callback.
        showLoadingDialog();
        RetrofitManager.getIServer()
                .getAddress()
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackAddressBean>() {
                    @Override
                    public void _onSuccess(BackAddressBean backAddressBean) {
                        closeloadingDialog();
                        if (backAddressBean != null && backAddressBean.getData() != null && backAddressBean.getData().size() != 0) {
                            //拿到默认地址信息
                            for (int i = 0; i < backAddressBean.getData().size(); i++) {
                                // The loop does not stop at the first match, so when several
                                // addresses are flagged "Y" the last one wins.
                                if ("Y".equals(backAddressBean.getData().get(i).getDefaultAddress())) {
                                    hasDefaultAddress = true;
                                    defaultIndex = i;
                                }
                            }
                            showAddress.setVisibility(View.VISIBLE);
                            orderAddaddress.setVisibility(View.GONE);
                            //显示地址的基本信息
                            if (hasDefaultAddress) {
                                chooseAddressData = backAddressBean.getData().get(defaultIndex);
                            } else {
                                // Without a flagged default, the first address in the server's
                                // list is used.
                                chooseAddressData = backAddressBean.getData().get(0);
                            }

                            showAddressInfo(chooseAddressData);

                        } else {
                            // With no saved address, the add-address link takes the place of the
                            // address panel and chooseAddressData is left unchanged, so submitting
                            // stays blocked until one is added.
                            orderAddaddress.setVisibility(View.VISIBLE);
                            showAddress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                        Toasty.error(SaveOrderActivity.this, e.getMessage()).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getPackageName(), "requestCode = " + requestCode + "resultCode = " + resultCode);
        if (data != null) {
            BackAddressBean.AddressData returnedAddress = (BackAddressBean.AddressData) data.getSerializableExtra("addressInfo");
            Log.e(getPackageName(), returnedAddress.toString());
            // Each request code needs its matching result code; any other pair leaves the current
            // address as it was.
            if (requestCode == 200 && resultCode == 200) {
                BackAddressBean.AddressData addressData = (BackAddressBean.AddressData) data.getSerializableExtra("addressInfo");
                chooseAddressData = addressData;
                showAddressInfo(addressData);
            }
            if (requestCode == 300 && resultCode == 300) {
                BackAddressBean.AddressData addressData = (BackAddressBean.AddressData) data.getSerializableExtra("addressInfo");
                chooseAddressData = addressData;
                showAddressInfo(addressData);
            }
        }

    }

    /**
     * Shows the address panel in place of the add link, then writes name, phone and an address
     * line made of province, city and area joined with no separator, then three spaces and the
     * detail. Example: "A", "B", "C" and "D 1" give "ABC   D 1".
     */
    private void showAddressInfo(BackAddressBean.AddressData addressData) {
        showAddress.setVisibility(View.VISIBLE);
        orderAddaddress.setVisibility(View.GONE);
        tvConsignee.setText(addressData.getUserName());
        tvPhone.setText(addressData.getPhone());
        tvAddressDetail.setText(addressData.getProvince()
                .concat(addressData.getCity())
                .concat(addressData.getArea())
                .concat("   " + addressData.getDetailAddress()));
    }

    @OnClick(R.id.pay_submit_order)
    public void paySubmitOrder() {

        // Without this check the address setters below would dereference a null chooseAddressData.
        if (chooseAddressData == null) {
            Toasty.info(SaveOrderActivity.this, "请添加收货地址！", Toast.LENGTH_SHORT).show();
            return;
        }

        //保存订单信息
        PostPayOrderBean payOrderBean = new PostPayOrderBean();
        payOrderBean.setChannelId(4);
        payOrderBean.setChannelCode("APP");

        // The same total is sent as both the real sell price and the pay price; no discount is
        // applied in this screen.
        payOrderBean.setRealSellPrice(totlePrice);
        payOrderBean.setPayPrice(totlePrice);

        payOrderBean.setGoodsTotalCount(totalCount);
        payOrderBean.setGscPicmianId("");
        // The order's picture is the first good's picture path, which is why the goods list must
        // not be empty here.
        payOrderBean.setPicUrl(orderGoodBeanList.get(0).getGscolPicPathf());
        //地址
        payOrderBean.setProvince(chooseAddressData.getProvince());//省
        payOrderBean.setCity(chooseAddressData.getCity());//市
        payOrderBean.setArea(chooseAddressData.getArea());//区
        payOrderBean.setDetailAddress(chooseAddressData.getDetailAddress());//详细地址
        payOrderBean.setContactTel(chooseAddressData.getPhone());//收货人电话
        payOrderBean.setConsignee(chooseAddressData.getUserName());//收货人名字

        payOrderBean.setGoodsOrderList(orderGoodBeanList);
        // Unlike getAddress, the save request shows no loading dialog, and on error only a toast
        // with the exception message appears.
        RetrofitManager.getIServer().savePayOrder(payOrderBean)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackSaveOrderBean>() {
                    @Override
                    public void _onSuccess(BackSaveOrderBean backSaveOrderBean) {
                        Log.e(getPackageName(), backSaveOrderBean.toString());
                        Intent intent = new Intent(SaveOrderActivity.this, PayOrderActivity.class);
                        intent.putExtra("totalCount", totalCount);
                        // The price travels as the formatted string rather than the double, so
                        // PayOrderActivity shows the text built in getTotleData.
                        intent.putExtra("payPrice", totlePriceStr);
                        // Tokens, order code and order id come from the server's save response and
                        // are handed on for the payment step.
                        intent.putExtra("orderToken", backSaveOrderBean.getData().getOrderToken());
                        intent.putExtra("bigOrderCode", backSaveOrderBean.getData().getBigOrderCode());
                        intent.putExtra("bigOrderId", backSaveOrderBean.getData().getBigOrderId());
                        intent.putExtra("payToken", backSaveOrderBean.getData().getPayToken());
                        intent.putExtra("payTokenTime", backSaveOrderBean.getData().getPayTokenTime());
                        startActivity(intent);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        Toasty.error(SaveOrderActivity.this, e.getMessage()).show();
                    }
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the finishing activity leaves with the left-in,
        // right-out animation.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

}
