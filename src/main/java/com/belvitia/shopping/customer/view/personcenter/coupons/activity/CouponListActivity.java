/*
 * Shows a coupon screen with three horizontal lists, all fed by one CouponAdapter instance.
 * initView inflates the layout, binds the annotated fields through ButterKnife, then gives each
 * list its own horizontal layout manager and the shared adapter. The back icon and the system back
 * key both end in onBackPressed, which closes the screen with a slide animation.
 */
package com.belvitia.shopping.customer.view.personcenter.coupons.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.personcenter.coupons.adapter.CouponAdapter;

public class CouponListActivity extends BaseActivity {

    /**
     * One instance is attached to all three lists, so they show the same rows and any change
     * notification reaches all of them.
     */
    private CouponAdapter adapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layoutTitleCoupon)
    RelativeLayout layoutTitleCoupon;
    @BindView(R.id.coupon_left_arrow)
    ImageView couponLeftArrow;
    @BindView(R.id.coupon_right_arrow)
    ImageView couponRightArrow;
    @BindView(R.id.coupon_recycle)
    RecyclerView couponRecycle;
    @BindView(R.id.coupon_left_arrow_saa)
    ImageView couponLeftArrowSaa;
    @BindView(R.id.coupon_right_arrow_saa)
    ImageView couponRightArrowSaa;
    @BindView(R.id.coupon_recycle_saa)
    RecyclerView couponRecycleSaa;
    @BindView(R.id.coupon_left_arrow_all)
    ImageView couponLeftArrowAll;
    @BindView(R.id.coupon_right_arrow_all)
    ImageView couponRightArrowAll;
    @BindView(R.id.coupon_recycle_all)
    RecyclerView couponRecycleAll;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_coupon);
        // Binding must come after setContentView, because each required lookup searches the
        // inflated view tree and throws if an id is not found.
        ButterKnife.bind(this);

        // Each RecyclerView needs its own LinearLayoutManager, since a layout manager attached to
        // one RecyclerView cannot be set on another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManagerSaa = new LinearLayoutManager(this);
        linearLayoutManagerSaa.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManagerAll = new LinearLayoutManager(this);
        linearLayoutManagerAll.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRecycle.setLayoutManager(linearLayoutManager);
        couponRecycleSaa.setLayoutManager(linearLayoutManagerSaa);
        couponRecycleAll.setLayoutManager(linearLayoutManagerAll);
        adapter = new CouponAdapter(this);
        couponRecycle.setAdapter(adapter);
        couponRecycleSaa.setAdapter(adapter);
        couponRecycleAll.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Routing the click through onBackPressed makes the back icon play the same exit animation as
     * the system back key.
     */
    @OnClick({R.id.iv_back})
    public void finishThisActivity(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has started finishing the activity, so the given enter
        // and exit animations replace the default close transition.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
