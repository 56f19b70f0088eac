/*
 * Shows the shopping cart tab: on view creation and on each resume it reads the stored login flag,
 * and when logged in it fetches the first page of up to 12 server cart entries into a two-column
 * grid. Checked state lives in local LitePal DBCartOrderItemBean rows. setData flags server
 * entries whose color code matches a checked row, unchecks rows no longer in the server cart, and
 * sums price times count for the total line. The settle button turns checked rows into order goods
 * for SaveOrderActivity, and adapter callbacks arrive at buyGood and deleteGood. Server requests
 * join one CompositeDisposable, which onDestroyView clears before the views are unbound.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackShopCartListBean;
import com.belvitia.shopping.customer.bean.databasebean.DBCartOrderItemBean;
import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.listener.ShopCartButtonListener;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ActivityUtils;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.activity.LoginActivity;
import com.belvitia.shopping.customer.view.goods.activity.AddToCartActiviy;
import com.belvitia.shopping.customer.view.home.adapter.CartListAdapter;
import com.belvitia.shopping.customer.view.payorder.activity.SaveOrderActivity;
import com.belvitia.shopping.customer.widget.dialog.MyConfirmDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Acts as the adapter's ShopCartButtonListener, so buy and delete taps on a cart row arrive here.
 */
public class ShopCartFragment extends Fragment implements ShopCartButtonListener {
    Unbinder unbinder;
    @BindView(R.id.cart_total_price)
    TextView cartTotalPrice;
    @BindView(R.id.cart_settle_account)
    TextView cartSettleAccount;
    @BindView(R.id.cart_settle)
    RelativeLayout cartSettle;
    @BindView(R.id.cart_recycler)
    RecyclerView cartRecycler;
    @BindView(R.id.already_login)
    LinearLayout alreadyLogin;
    @BindView(R.id.cart_notice)
    TextView cartNotice;
    @BindView(R.id.cart_submit)
    Button cartSubmit;
    @BindView(R.id.no_goods)
    LinearLayout noGoods;

    private CartListAdapter adapter;
    /**
     * Sum of price times count over checked rows still in the server cart, set by setData. It
     * keeps its previous value when no local row is checked.
     */
    private double totalDouble;
    /** Cart and delete requests; cleared with the view, as their answers update it. */
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cleared before unbinding so that no pending answer runs against the nulled
        // view fields.
        requests.clear();
        unbinder.unbind();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_cart_list,container,false);
        unbinder = ButterKnife.bind(this, view);
        // Two items per row; setHasFixedSize tells RecyclerView that content changes do not resize
        // the list itself.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        cartRecycler.setLayoutManager(manager);
        cartRecycler.setHasFixedSize(true);
        // Starts with no data; setData hands the server list to the adapter once it arrives.
        adapter = new CartListAdapter(getActivity(),null);
        cartRecycler.setAdapter(adapter);
        initData();
        // initListener needs the bound views and the adapter, so it must run after bind and after
        // the adapter is created.
        initListener();
        return view;
    }
    /**
     *
     * 初始化数据
     * 分为3种情况，第一种登录成功，第二种未登录，第三种购物车空不如也
     */
    private void initData() {
        // A missing isLogin flag counts as logged out. The button text set in each branch is what
        // cartSubmit's click later compares to pick its action.
        if (MyApp.getInstance().getSP().getBoolean("isLogin",false)){
            setData();
        }else {
            noGoods.setVisibility(View.VISIBLE);
            alreadyLogin.setVisibility(View.GONE);
            cartNotice.setText("您还未登录！请点击下面的按钮进行登陆。");
            cartSubmit.setText(getActivity().getResources().getString(R.string.string_drawer_login));
        }
    }

    private void setData() {
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String,Integer> params = new HashMap<>();
        // Only page 1 with page size 12 is requested; no later page is loaded here.
        params.put("currentPage",1);
        params.put("pageSize",12);
        RetrofitManager.getIServer().queryShopCart(params)
                .compose(RxUtils.defaultSchedulers_single())
                .doOnSubscribe(requests::add)
                .subscribe(new BaseSubscriber<BackShopCartListBean>() {
                    @Override
                    public void _onSuccess(BackShopCartListBean backShopCartListBean) {
                        ((BaseActivity)getActivity()).closeloadingDialog();
                        // A null response, null data or an empty list all show the empty-cart
                        // panel, whose button leads to other goods.
                        if (backShopCartListBean==null||backShopCartListBean.getData()==null||backShopCartListBean.getData().size()==0){
                            alreadyLogin.setVisibility(View.GONE);
                            noGoods.setVisibility(View.VISIBLE);
                            cartNotice.setText("购物车空空如也，去逛逛");
                            cartSubmit.setText(getActivity().getResources().getString(R.string.see_other_goods));
                        }else {
                            alreadyLogin.setVisibility(View.VISIBLE);
                            noGoods.setVisibility(View.GONE);
                            //获取已选中的东西
                            List<DBCartOrderItemBean> checkedList = DataSupport.where("isChecked = ?", "1").find(DBCartOrderItemBean.class);
                            // Checked rows come from the local database, not from the server. With
                            // none, the settle bar is hidden and the total text is left as it was.
                            if (checkedList!=null&&checkedList.size()!=0){
                                cartSettle.setVisibility(View.VISIBLE);
                                int size = checkedList.size();
                                double tempAllprice = 0;
                                int tempNum = 0;
                                for (int i = 0; i <size ; i++) {
                                    boolean inCart = false;
                                    // Compares the row's color code with every server entry, and
                                    // each match is flagged checked so the adapter renders it
                                    // checked.
                                    for (int j = 0; j < backShopCartListBean.getData().size(); j++) {
                                        if (checkedList.get(i).getGoodsColorCode().equals(backShopCartListBean.getData().get(j).getGsColorCode())){
                                            backShopCartListBean.getData().get(j).setCheck(true);
                                            inCart = true;
                                        }
                                    }
                                    // A checked row whose entry has left the server cart is
                                    // unchecked, so neither the total nor the settle counts it.
                                    if (!inCart) {
                                        checkedList.get(i).setChecked(false);
                                        checkedList.get(i).save();
                                        continue;
                                    }
                                    // Unparsable count or price counts as 0. For example, count
                                    // "2" at price "59.5" adds 119.0.
                                    double itemPrice = StringUtils.convertToInt(checkedList.get(i).getGoodsCount(),0)*StringUtils.convertToDouble(checkedList.get(i).getPrice(),0);
                                    tempAllprice+=itemPrice;
                                    // Piece count adds the parsed counts; for example, rows with
                                    // counts 2 and 1 give 3 pieces.
                                    tempNum+=Integer.parseInt(checkedList.get(i).getGoodsCount());
                                }
                                totalDouble = tempAllprice;
                                StringBuilder sb = new StringBuilder();
                                // For example, a total of 119.0 over 3 pieces reads 总计：¥ followed
                                // by formatD2 of 119.0 and (3件）.
                                sb.append("总计：").append("¥").append(StringUtils.formatD2(totalDouble))
                                        .append(" (").append(tempNum).append("件").append("）");
                                cartTotalPrice.setText(sb);
                            }else {
                                cartSettle.setVisibility(View.GONE);
                            }
                            // The list reaches the adapter only after its check flags are set, so
                            // checked entries show as checked.
                            adapter.setNotifyData(backShopCartListBean.getData());
                        }
                    }
                    @Override
                    public void _onError(Throwable e) {
                        ((BaseActivity)getActivity()).closeloadingDialog();
                    }
                });
    }

    public void initListener() {
        adapter.setButtonListener(this);
        // Settle reads checked rows from the database at tap time, not from the adapter list;
        // setData has already unchecked rows missing from the server cart.
        cartSettleAccount.setOnClickListener(new View.OnClickListener() {//结算按钮
            @Override
            public void onClick(View v) {
                List<DBCartOrderItemBean> orderGoodList = DataSupport.where("isChecked = ?", "1").find(DBCartOrderItemBean.class);
                List<PostPayOrderBean.OrderGoodBean> payOrderBeans = new ArrayList<>();
                if (orderGoodList!=null&&orderGoodList.size()!=0){
                    for (int i = 0; i < orderGoodList.size(); i++) {
                        PostPayOrderBean.OrderGoodBean orderGoodBean = new PostPayOrderBean.OrderGoodBean();
                        orderGoodBean.setGoodsName(orderGoodList.get(i).getGoodsName());
                        orderGoodBean.setColorName(orderGoodList.get(i).getColorName());
                        orderGoodBean.setGoodsColorCode(orderGoodList.get(i).getGoodsColorCode());
                        orderGoodBean.setSizeName(orderGoodList.get(i).getSizeName());
                        orderGoodBean.setGcsSku(orderGoodList.get(i).getGcsSku());
                        orderGoodBean.setGoodsCount(Integer.parseInt(orderGoodList.get(i).getGoodsCount()));
                        orderGoodBean.setGscolPicPathf(orderGoodList.get(i).getGscolPicPath());
                        // Prices and original prices fall back to 0 when unparsable, and every
                        // item is sent as not a gift.
                        orderGoodBean.setOriginalPrice(StringUtils.convertToDouble(orderGoodList.get(i).getOriginalPrice(),0));
                        orderGoodBean.setPrice(StringUtils.convertToDouble(orderGoodList.get(i).getPrice(),0));
                        orderGoodBean.setIsGift("N");
                        payOrderBeans.add(orderGoodBean);
                    }
                    // With no checked rows the tap does nothing. Otherwise the list goes to
                    // SaveOrderActivity as a Serializable extra, with buyMode set to buyShopCart.
                    Intent intent = new Intent(getActivity(), SaveOrderActivity.class);
                    intent.putExtra("buyMode","buyShopCart");
                    intent.putExtra("orderGoodBeans", (Serializable) payOrderBeans);
                    startActivity(intent);
                }
            }
        });
        // Set after ButterKnife.bind, so this listener replaces the click listener that bind
        // attached to cartSubmit.
        cartSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the button's current text, which initData or setData set
                // to the login string or the see-other-goods string; any other text does nothing.
                String cartStr = cartSubmit.getText().toString();
                if (cartStr.equals(getString(R.string.string_drawer_login))){
                    ActivityUtils.startActivity(getActivity(),LoginActivity.class);
                }else if (cartStr.equals(getString(R.string.see_other_goods))){
                    // The home tab's own click switches MainActivity to the home page.
                    getActivity().findViewById(R.id.id_tab_home).performClick();
                }
            }
        });
    }

    @OnClick(R.id.cart_submit)
    public void onViewClicked() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads login state and the cart on every resume, so a login or cart change made in
        // another activity shows on return.
        initData();
    }

    /**
     * 立即购买
     */
    @Override
    public void buyGood(String goodCodeStr, String colorCode) {
        Intent intent = new Intent(getActivity(),AddToCartActiviy.class);
        // Passes buyType 3 together with the goods and color codes of the tapped entry.
        intent.putExtra("buyType",3);
        intent.putExtra("goodsColorCode",colorCode);
        intent.putExtra("goodsCode",goodCodeStr);
        startActivity(intent);
    }

    /**
     * 删除Good
     */
    @Override
    public void deleteGood(final String id, final String colorCode) {
        final MyConfirmDialog dialog = new MyConfirmDialog(getActivity());
        // The dialog's content, confirm and cancel views are looked up by id from its own layout.
        TextView tv_tip_content = dialog.findViewById(R.id.tv_tip_content);
        TextView tv_tip_confirm = dialog.findViewById(R.id.tv_tip_confirm);
        TextView tv_tip_cancel = dialog.findViewById(R.id.tv_tip_cancel);
        tv_tip_content.setText(getActivity().getResources().getString(R.string.shopcart_delete_notice));
        tv_tip_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The local row is unchecked before the server call, so the total no longer counts
                // it even if the delete fails. Only the first row with this color code is changed.
                List<DBCartOrderItemBean> items = DataSupport.where("goodsColorCode = ?", colorCode).find(DBCartOrderItemBean.class);
                if (items!=null&&items.size()!=0){
                    DBCartOrderItemBean item = items.get(0);
                    item.setChecked(false);
                    item.save();
                }
                // The server delete uses the cart entry id, while the local row is found by color
                // code.
                confimDeleteGood(id);
            }
        });
        tv_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除商品接口
     */
    private void confimDeleteGood(String id)  {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        RetrofitManager.getIServer().deleteShopCart(params)
                .compose(RxUtils.defaultSchedulers_single())
                .doOnSubscribe(requests::add)
                .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                    @Override
                    public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                        // Only code 0 reloads the cart and total through initData; other codes and
                        // errors leave the view unchanged.
                        if (baseCallBackBean.getCode()==0){
                            initData();
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {

                    }
                });
    }
}
