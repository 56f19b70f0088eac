/*
 * Shows the address list fetched from the server in a vertical RecyclerView and lets the user add,
 * edit, delete or pick an address. initData builds an empty AddressManagerAdapter, and
 * initListener registers this activity as its ChangeAddressListListener, so row taps come back
 * here as getAddressInfo, EditAddress or DeleteAddress. onResume calls getAddress each time the
 * screen comes to the front, which refills the adapter through setData; a confirmed, successful
 * delete calls it again. When started with the extra "index" set to "000", tapping a row hands
 * that address back to the caller.
 */
package com.belvitia.shopping.customer.view.personcenter.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.postbean.PostDeleteAddressBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ToastUtil;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.personcenter.address.adapter.AddressManagerAdapter;
import com.belvitia.shopping.customer.widget.dialog.MyConfirmDialog;

import es.dmoral.toasty.Toasty;

public class AddressManagerActivity extends BaseActivity
        implements AddressManagerAdapter.ChangeAddressListListener{
    @BindView(R.id.iv_back)ImageView ivBack;
    @BindView(R.id.tvTitle)TextView tvTitle;
    @BindView(R.id.address_recycle)RecyclerView addressRecycle;
    @BindView(R.id.add_address)TextView addAddress;
    private AddressManagerAdapter adapter;
    /**
     * Value of the "index" intent extra; only "000" turns a row tap into a pick that returns a
     * result.
     */
    private String index;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_address_manager);ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        // Needs adapter, which is created in initData; if this ran before initData, adapter would
        // be null and this call would throw NullPointerException.
        adapter.setChangeAddressListener(this);
    }

    @Override
    protected void initData() {
        index = getIntent().getStringExtra("index");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecycle.setLayoutManager(linearLayoutManager);
        // Starts with a null list, so getItemCount reports 0 until getAddress delivers data.
        adapter = new AddressManagerAdapter(this,null);
        addressRecycle.setAdapter(adapter);
    }

    /**
     * 获取地址列表
     */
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
                        // Replaces the adapter's whole list and redraws every row.
                        adapter.setData(backAddressBean.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                        // Shows the throwable's message as an error toast; the list keeps whatever
                        // it held before.
                        Toasty.error(AddressManagerActivity.this,e.getMessage()).show();
                    }
                });
    }

    /**
     * 关闭当前页面，后退
     */
    @OnClick(R.id.iv_back)
    public void finishThisActivity(){
        onBackPressed();
    }

    /**
     * 增加新的地址，跳转新增页
     */
    @OnClick(R.id.add_address)
    public void addAddress(){
        Intent intent = new Intent(this, AddressEditActivity.class);
        // The "type" extra marks this start as an add, while EditAddress sends "editAddress"
        // together with the address.
        intent.putExtra("type","addAddress");
        startActivity(intent);

    }

    /**
     * 后退动画跳转
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing screen uses the left-in/right-out transition.
        overridePendingTransition(R.anim.activity_left_in,R.anim.activity_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list on every resume, so it is loaded again when the user comes back from
        // AddressEditActivity.
        getAddress();
    }

    @Override
    public void getAddressInfo(BackAddressBean.AddressData addressData) {
        // The null check comes first, so a missing extra just ignores the tap. With "000", the
        // address goes back in the result Intent under "addressInfo" with result code 200, and the
        // screen closes.
        if ((index!=null)&&(index.equals("000"))){
            Intent intent = new Intent();
            intent.putExtra("addressInfo", addressData);
            setResult(200,intent);
            finish();
        }
    }

    /**
     * 带上当前地址信息，跳转编辑页
     */
    @Override
    public void EditAddress(BackAddressBean.AddressData addressData) {
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.putExtra("type","editAddress");
        // Passes the tapped row's AddressData under "addressInfo".
        intent.putExtra("addressInfo",addressData);
        startActivity(intent);
    }

    /**
     * 删除地址
     */
    @Override
    public void DeleteAddress(final PostDeleteAddressBean deleteAddressBean) {
        final MyConfirmDialog dialog = new MyConfirmDialog(AddressManagerActivity.this);
        // These ids must exist in MyConfirmDialog's layout; otherwise findViewById returns null
        // and the setText or setOnClickListener below throws.
        TextView tv_tip_content = dialog.findViewById(R.id.tv_tip_content);
        TextView tv_tip_confirm = dialog.findViewById(R.id.tv_tip_confirm);
        TextView tv_tip_cancel = dialog.findViewById(R.id.tv_tip_cancel);
        tv_tip_content.setText(getResources().getString(R.string.address_delete_tip));
        tv_tip_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only on confirm; the bean carries the id that the
                // adapter set for that row.
                RetrofitManager.getIServer()
                        .deleteAddress(deleteAddressBean)
                        .compose(RxUtils.defaultSchedulers_single())
                        .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                            @Override
                            public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                                // Only a reply with code 0 shows the toast, closes the dialog and
                                // reloads the list; any other code leaves the dialog open.
                                if (baseCallBackBean.getCode() == 0) {
                                    ToastUtil.toast(AddressManagerActivity.this,"删除成功！");
                                    dialog.dismiss();
                                    getAddress();
                                }
                            }

                            @Override
                            public void _onError(Throwable e) {

                            }
                        });
            }
        });
        tv_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without sending any request.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * 关闭当前页面，后退
     */
    @OnClick(R.id.iv_back)
    public void Back(){
        onBackPressed();
    }
}
