/*
 * Loads one product's details from a colour code in the intent, shows its images in a vertical
 * list, and opens AddToCartActiviy for add-to-cart or buy-now. initData turns the first nine
 * characters of the code into a .json file name and requests it under a brand path. On success,
 * initViewShow finds the colour entry that matches the full code and passes the data and that
 * index to the adapter. A tag image is hidden while the list is at the bottom and shown otherwise.
 */
package com.belvitia.shopping.customer.view.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.backbean.BackGoodsDetailBean;
import com.belvitia.shopping.customer.listener.OnRcvScrollListener;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.goods.adapter.GoodsDetailAdapter;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;

import es.dmoral.toasty.Toasty;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.header)
    CustomerHeader header;
    @BindView(R.id.vp_vertical)
    RecyclerView vpVertical;
    @BindView(R.id.vp_tag_iv)
    ImageView vpTagIv;
    private BackGoodsDetailBean detailBean;
    private GoodsDetailAdapter adapter;
    /**
     * Index of the matching colour entry; it stays 0, the first colour, when nothing matches.
     */
    private int colorCodeIndex;
    /**
     * Full colour code from the "str" extra. goodsStr is its first nine characters, and goodsJson
     * is that prefix followed by ".json".
     */
    private String goodsColorCode;
    private String goodsStr;
    private String goodsJson;

    /**
     * Brand path segment sent with every detail request.
     */
    private final String pathBrand = "SELECTED";
    private LinearLayoutManager manager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_goods_detail);
        ButterKnife.bind(this);

        // The adapter starts with no data and index 0 until the detail reply arrives.
        adapter = new GoodsDetailAdapter(this, null, 0);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vpVertical.setLayoutManager(manager);
        vpVertical.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        header.icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        vpVertical.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void isBottom(boolean isBottom) {
                // The tag image is visible except when the list is scrolled to the bottom.
                if (isBottom) {
                    vpTagIv.setVisibility(View.GONE);
                } else {
                    vpTagIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        // The "str" extra must be present and at least nine characters long; otherwise the
        // substring call throws.
        goodsColorCode = getIntent().getStringExtra("str");
        goodsStr = goodsColorCode.substring(0, 9);
        // For example, a twelve-character code requests its first nine characters plus ".json".
        goodsJson = goodsStr.concat(".json");
        RetrofitManager.getIServer()
                .getGoodsDetail(pathBrand, goodsJson)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackGoodsDetailBean>() {
                    @Override
                    public void _onSuccess(BackGoodsDetailBean backGoodsDetailBean) {
                        closeloadingDialog();
                        detailBean = backGoodsDetailBean;
                        initViewShow(detailBean.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // On failure only the dialog is closed, and the list stays empty.
                        closeloadingDialog();
                    }
                });
    }

    private void initViewShow(BackGoodsDetailBean.DataBean data) {
        // The loop does not stop at a match, so if several colours share the code, the last one
        // wins.
        for (int i = 0; i < data.getColor().size(); i++) {
            if (goodsColorCode.equals(data.getColor().get(i).getColorCode())) {
                colorCodeIndex = i;
            }
        }
        adapter.setImages(data, colorCodeIndex);
    }

    /**
     * The cart button opens AddToCartActiviy with buyType 2 and the buy button with buyType 1,
     * both passing the full colour code and the nine-character goods code. The enjoy button only
     * shows a toast, and its intent is never started.
     */
    @OnClick({R.id.goods_enjoy, R.id.goods_shopcart, R.id.goods_buy})
    public void onViewClicked(View view) {
        Intent intent = new Intent(GoodsDetailActivity.this, AddToCartActiviy.class);
        switch (view.getId()) {
            case R.id.goods_enjoy:
                Toasty.info(this, "敬请期待！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.goods_shopcart:
                intent.putExtra("buyType", 2);
                intent.putExtra("goodsColorCode", goodsColorCode);
                intent.putExtra("goodsCode", goodsStr);
                startActivity(intent);
                break;
            case R.id.goods_buy:
                intent.putExtra("buyType", 1);
                intent.putExtra("goodsColorCode", goodsColorCode);
                intent.putExtra("goodsCode", goodsStr);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-in, right-out slide when leaving.
        this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
