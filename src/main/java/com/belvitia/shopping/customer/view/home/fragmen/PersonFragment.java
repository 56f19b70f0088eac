/*
 * Shows the personal centre: a header image sized from the screen width, and a logout button shown
 * only while the stored "isLogin" flag is true. One click handler serves every listed view. It
 * acts only when the host's isLogin() returns true, and then shows an info toast, starts an order
 * list or address screen, or logs out. Logout calls the server and, on code 0, hides the button,
 * writes "isLogin" as false and shows a toast. The host activity must be a BaseActivity, as
 * several steps cast getActivity() to it.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.personcenter.address.activity.AddressManagerActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderListActivity;

import es.dmoral.toasty.Toasty;

public class PersonFragment extends Fragment {
    @BindView(R.id.person_title_bg)
    ImageView personTitleBg;
    @BindView(R.id.exit_login)
    Button exitLogin;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The header fills the screen width at half that height; a width of 1080 gives 540, and
        // the int cast turns 1081 * 0.5 = 540.5 into 540.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(((BaseActivity) getActivity()).getScreenWidth(), (int) (((BaseActivity) getActivity()).getScreenWidth() * 0.5));
        personTitleBg.setLayoutParams(lp);

        // Read once when the view is created, so the button does not follow later changes to the
        // flag, except through loginOut below.
        if (MyApp.getInstance().getSP().getBoolean("isLogin", false)) {
            exitLogin.setVisibility(View.VISIBLE);
        } else {
            exitLogin.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.my_membercard, R.id.my_allorders, R.id.person_pay, R.id.person_wait_deliver, R.id.person_wait_recevie, R.id.person_wait_return, R.id.my_shopcart, R.id.my_address, R.id.integral_mall, R.id.my_ponits, R.id.my_coupons, R.id.profile_updates, R.id.exit_login})
    public void onViewClicked(View view) {
        // When isLogin() returns false, no click here has any effect, including logout.
        if (((BaseActivity) getActivity()).isLogin()) {
            // A null class means no screen is started, and -1 means no tab extra is sent.
            Class clazz = null;
            int tabIndex = -1;
            switch (view.getId()) {
                case R.id.my_membercard:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.my_allorders:
                    // The five order entries share OrderListActivity and differ only in the
                    // tabIndex extra, 0 to 4.
                    clazz = OrderListActivity.class;
                    tabIndex = 0;
                    break;
                case R.id.person_pay:
                    clazz = OrderListActivity.class;
                    tabIndex = 1;
                    break;
                case R.id.person_wait_deliver:
                    clazz = OrderListActivity.class;
                    tabIndex = 2;
                    break;
                case R.id.person_wait_recevie:
                    clazz = OrderListActivity.class;
                    tabIndex = 3;
                    break;
                case R.id.person_wait_return:
                    clazz = OrderListActivity.class;
                    tabIndex = 4;
                    break;
                case R.id.my_shopcart:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.my_address:
                    // Leaves tabIndex at -1, so the address screen gets no extra.
                    clazz = AddressManagerActivity.class;
                    break;
                case R.id.integral_mall:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.my_ponits:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.my_coupons:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.profile_updates:
                    Toasty.info(getActivity(), "敬请期待！", Toast.LENGTH_SHORT).show();

                    break;
                case R.id.exit_login:
                    // clazz stays null here, so nothing is started after the logout request.
                    loginOut();
                    break;
            }
            if (clazz != null) {
                Intent intent = new Intent(getActivity(), clazz);
                if (-1 != tabIndex) intent.putExtra("tabIndex", tabIndex);
                startActivity(intent);
            }
        }
    }

    private void loginOut() {
        RetrofitManager.getIServer().customerLogout()
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                    @Override
                    public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                        if (baseCallBackBean != null) {
                            // Only code 0 counts as a successful logout; any other code, a null
                            // body or an error leaves the flag true.
                            if (baseCallBackBean.getCode() == 0) {
                                // The screen may be gone by now; the flag is written all the same.
                                if (exitLogin != null) exitLogin.setVisibility(View.GONE);
                                MyApp.getInstance().getEdit().putBoolean("isLogin", false);
                                MyApp.getInstance().getEdit().commit();
                                // The application is used as the toast's context, which stays
                                // valid even if this fragment is no longer attached.
                                Toasty.info(MyApp.getInstance(), "用户已注销", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {

                    }
                });
    }
}
