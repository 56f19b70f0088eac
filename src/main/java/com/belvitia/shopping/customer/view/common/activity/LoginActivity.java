/*
 * Drives a phone-number login in three server steps. An image security code loads when the screen
 * opens or when the image is tapped. An SMS verification code is requested once the phone number
 * and the security-code answer pass local checks. The login then sends the phone number as
 * username and the SMS code as password. Each request shows a loading dialog and closes it on both
 * success and error, and a successful login stores "isLogin" = true before finishing.
 */
package com.belvitia.shopping.customer.view.common.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.MyApp;
import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackSecurityCodeBean;
import com.belvitia.shopping.customer.bean.backbean.BackVerificationCodeBean;
import com.belvitia.shopping.customer.bean.postbean.PostLoginBean;
import com.belvitia.shopping.customer.bean.postbean.PostSercurityCodeBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.CountDownTimerUtils;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.utils.common.ToastUtil;
import com.belvitia.shopping.customer.utils.image.ImageUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_sercurity_code)
    EditText etSercurityCode;
    @BindView(R.id.iden_code_iv)
    ImageView idenCodeIv;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.button_get_verification_code)
    TextView buttonGetVerificationCode;
    @BindView(R.id.button_login)
    TextView buttonLogin;

    /**
     * The phone number as last read from its field; it is refreshed on every button press that
     * uses it.
     */
    private String phoneStr;
    /**
     * The devCode value from the most recent verification-code response.
     */
    private String VerificationCode;
    /**
     * The decoded security-code image, replaced each time a new one is fetched.
     */
    private Drawable drawable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The security-code image is requested as soon as data loads, so the user has something to
        // answer before asking for an SMS code.
        getSercurityCode();
    }

    private void getSercurityCode() {
        showLoadingDialog();
        // The response's security string is turned into a bitmap by ImageUtils.decodeImg and set
        // as the image view's background; on error only the dialog closes and the previous image
        // stays.
        RetrofitManager.getIServer().getSecurityCode().compose(RxUtils.<BackSecurityCodeBean>defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackSecurityCodeBean>() {
                    @Override
                    public void _onSuccess(BackSecurityCodeBean backSecurityCodeBean) {
                        closeloadingDialog();
                        drawable = new BitmapDrawable(ImageUtils.decodeImg(backSecurityCodeBean.getData().getSecurity()));
                        idenCodeIv.setBackgroundDrawable(drawable);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                    }
                });
    }

    @OnClick({R.id.close, R.id.iden_code_iv})
    public void onViewClicked(View view) {
        // The close button leaves the screen, and tapping the security-code image fetches a fresh
        // one.
        switch (view.getId()) {
            case R.id.close:
                onBackPressed();
                break;
            case R.id.iden_code_iv:
                getSercurityCode();
                break;
        }
    }

    @OnClick(R.id.button_get_verification_code)
    public void onGetVerification() {
        phoneStr = etPhoneNumber.getText().toString().trim();
        String securityCode = etSercurityCode.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast: empty phone, then a
        // phone rejected by StringUtils.isMobileNumber, then an empty security-code answer; a code
        // is requested only when all three pass.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.toast(LoginActivity.this, "请输入手机号码！");
        } else if (!StringUtils.isMobileNumber(phoneStr)) {
            ToastUtil.toast(LoginActivity.this, "手机号码输入有误！");
        } else if (TextUtils.isEmpty(securityCode)) {
            ToastUtil.toast(LoginActivity.this, "请输入结果！");
        } else {
            // The 60000 ms timer with 1000 ms ticks starts on the button before the request is
            // sent and runs whether or not the request succeeds.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(buttonGetVerificationCode, 60000, 1000);
            mCountDownTimerUtils.start();

            showLoadingDialog();
            PostSercurityCodeBean postBean = new PostSercurityCodeBean();
            postBean.setPhone(phoneStr);
            postBean.setSecurityValue(securityCode);
            RetrofitManager.getIServer().getVCode(postBean).compose(RxUtils.<BackVerificationCodeBean>defaultSchedulers_single())
                    .subscribe(new BaseSubscriber<BackVerificationCodeBean>() {
                        @Override
                        public void _onSuccess(BackVerificationCodeBean backVerificationCodeBean) {
                            closeloadingDialog();
                            // A response code of 0 shows a fixed "sent" message; any other code
                            // shows the server's msg text instead.
                            ToastUtil.toast(LoginActivity.this, backVerificationCodeBean.getCode() == 0 ? "已发送" : backVerificationCodeBean.getMsg());
                            VerificationCode = backVerificationCodeBean.getDevCode();
                        }

                        @Override
                        public void _onError(Throwable e) {
                            closeloadingDialog();
                        }
                    });
        }

    }

    @OnClick(R.id.button_login)
    public void onViewClicked() {
        phoneStr = etPhoneNumber.getText().toString().trim();
        String verifionCode = etVerificationCode.getText().toString().trim();

        // The phone checks match those in onGetVerification, but the third check is on the SMS
        // code field, not the security-code answer.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.toast(LoginActivity.this, "请输入手机号码！");
        } else if (!StringUtils.isMobileNumber(phoneStr)) {
            ToastUtil.toast(LoginActivity.this, "手机号码输入有误！");
        } else if (TextUtils.isEmpty(verifionCode)) {
            ToastUtil.toast(LoginActivity.this, "请输入验证码！");
        } else {
            //输入的验证码
            showLoadingDialog();
            PostLoginBean postLoginBean = new PostLoginBean();
            // The server receives the phone number as the username and the entered SMS code as the
            // password.
            postLoginBean.setUsername(phoneStr);
            postLoginBean.setPassword(verifionCode);
            RetrofitManager.getIServer().customerLogin(postLoginBean).compose(RxUtils.<BaseCallBackBean>defaultSchedulers_single())
                    .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                        @Override
                        public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                            closeloadingDialog();
                            // Only code 0 counts as success; any other code toasts the server's
                            // msg and leaves the screen open for another try.
                            if (baseCallBackBean.getCode() == 0) {
                                ToastUtil.toast(LoginActivity.this, "登陆成功！");
                                MyApp.getInstance().getEdit().putBoolean("isLogin", true);
                                // The flag is put and committed on MyApp's editor before finish()
                                // closes the screen.
                                MyApp.getInstance().getEdit().commit();
                                finish();
                            } else {
                                ToastUtil.toast(LoginActivity.this, baseCallBackBean.getMsg());
                            }
                        }

                        @Override
                        public void _onError(Throwable e) {
                            // On a request error the dialog closes and no message is shown.
                            closeloadingDialog();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
