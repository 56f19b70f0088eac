/*
 * Shows shipment tracking for an order. initData reads a list of express records from the intent
 * extra "express" and uses only its first entry. It fills the tracking number, carrier and state
 * labels, each prefixed with a string resource. It then lists that entry's child records
 * vertically through ExpressAdapter. initData depends on the fields that ButterKnife binds in
 * initView.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.backbean.BackOrderDetailBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.personcenter.order.adapter.ExpressAdapter;

import java.util.List;

public class ExpressActivity extends BaseActivity {


    @BindView(R.id.express_num)
    TextView expressNum;
    @BindView(R.id.express_name)
    TextView expressName;
    @BindView(R.id.express_state)
    TextView expressState;
    @BindView(R.id.express_recycler)
    RecyclerView expressRecycler;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Only element 0 of this list is ever read.
     */
    private List<BackOrderDetailBean.OrderDetailBean.ExpressPoListBean> expressPoListBean;
    private ExpressAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_express);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Unchecked cast of the extra. A missing extra gives null, and an empty list makes get(0)
        // throw, so callers must pass at least one entry.
        expressPoListBean = (List<BackOrderDetailBean.OrderDetailBean.ExpressPoListBean>) getIntent().getSerializableExtra("express");
        // String concatenation appends a null value as the text "null".
        expressNum.setText(getResources().getString(R.string.express_num) +expressPoListBean.get(0).getExpressOrderNo());
        expressName.setText(getResources().getString(R.string.express_name )+expressPoListBean.get(0).getExpressCompany());
        expressState.setText(getResources().getString(R.string.express_state)+expressPoListBean.get(0).getlResultState());

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        expressRecycler.setLayoutManager(llm);
        // Tells RecyclerView that adapter content changes do not alter its own size, letting it
        // skip a full relayout.
        expressRecycler.setHasFixedSize(true);

        adapter = new ExpressAdapter(this,expressPoListBean.get(0).geteChildList());
        expressRecycler.setAdapter(adapter);

    }

    /**
     * The back icon reuses onBackPressed so it plays the same exit animation.
     */
    @OnClick({R.id.iv_back})
    public void Back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
