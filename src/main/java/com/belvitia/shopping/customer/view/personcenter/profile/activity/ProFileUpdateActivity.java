/*
 * A screen that only sets the act_profile_update layout, leaving the listener and data hooks from
 * BaseActivity empty.
 */
package com.belvitia.shopping.customer.view.personcenter.profile.activity;

import android.os.Bundle;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;

public class ProFileUpdateActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_profile_update);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

}
