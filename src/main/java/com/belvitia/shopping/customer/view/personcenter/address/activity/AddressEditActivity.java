/*
 * Lets a user create or edit a shipping address. initView reads the launch type and, when editing,
 * fills the form from the passed address. initData parses a bundled city.json on a worker thread
 * into three aligned province, city and area lists, then signals completion through the
 * main-thread handler, which unlocks the area picker. The picker writes the chosen names and codes
 * into fields that confirmAddress later copies into a PostAddressBean, validates and sends to the
 * add or edit endpoint, depending on the launch type. In the saveOrderAddress flow the new address
 * is also returned to the caller.
 */
package com.belvitia.shopping.customer.view.personcenter.address.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackAddressBean;
import com.belvitia.shopping.customer.bean.jsonbean.ProvinceBean;
import com.belvitia.shopping.customer.bean.postbean.PostAddressBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.GetJsonDataUtil;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.utils.common.ToastUtil;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.widget.customview.CustomerHeader;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The ButterKnife-bound fields below are set when ButterKnife.bind runs in initView, so they are
 * null before that.
 */
public class AddressEditActivity extends BaseActivity {
    @BindView(R.id.header)
    CustomerHeader header;
    @BindView(R.id.choose_area)
    FrameLayout chooseArea;
    @BindView(R.id.btConfirm)
    TextView btConfirm;
    @BindView(R.id.etReceiverNameValue)
    EditText etReceiverNameValue;
    @BindView(R.id.etReceiverPhoneValue)
    EditText etReceiverPhoneValue;
    @BindView(R.id.tvReceiverAreaValue)
    TextView tvReceiverAreaValue;
    @BindView(R.id.etReceiverDetailAddressValue)
    EditText etReceiverDetailAddressValue;
    @BindView(R.id.cb_set_defaultaddress)
    CheckBox setDefaultAddress;
    /**
     * Worker that runs initJsonData once per initData call.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * Message codes handled by mHandler; success unlocks the picker and failure only shows a
     * toast.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * The three picker levels are parallel lists: options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the areas of city c in that province, so
     * province 2, city 0, area 5 is read as options3Items.get(2).get(0).get(5).
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Written only on the main thread, by the handler, after parsing finishes; ShowPickerView
     * checks it before opening.
     */
    private boolean isLoaded = false;
    private String nameValueStr, phoneValueStr, PCAValueStr, detailAddressValueStr;
    /**
     * Province, city and area names and codes are filled only by the picker callback; editType
     * holds the launch type extra.
     */
    private String strProvince, strCity, strArea, strProvinceCode, strCityCode, strAreaCode, editType;
    /**
     * Passed-in address, read only when editType is editAddress; its id identifies the record to
     * update.
     */
    private BackAddressBean.AddressData addressBean;

    /**
     * Checks run in order: name, then phone presence and format, then area and detail. The first
     * failure shows a toast and nothing is sent.
     */
    @OnClick(R.id.btConfirm)
    public void confirmAddress() {
        // Name and detail address are trimmed but the phone is taken as typed, so a number with
        // surrounding spaces reaches the format check unchanged.
        nameValueStr = etReceiverNameValue.getText().toString().trim();
        phoneValueStr = etReceiverPhoneValue.getText().toString();
        PCAValueStr = tvReceiverAreaValue.getText().toString();
        detailAddressValueStr = etReceiverDetailAddressValue.getText().toString().trim();
        if (TextUtils.isEmpty(nameValueStr)) {
            ToastUtil.toast(this, "请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phoneValueStr)) {
            ToastUtil.toast(this, "请填写收货人手机号码");
            return;
        } else if (!StringUtils.isMobileNumber(phoneValueStr)) {
            ToastUtil.toast(this, "请输入正确的手机号码");
        } else if (("请选择地区".equals(PCAValueStr)) || TextUtils.isEmpty(detailAddressValueStr)) {
            ToastUtil.toast(this, "请选择地区");
            return;
        } else {
            PostAddressBean postAddressBean = new PostAddressBean();
            postAddressBean.setUserName(nameValueStr);
            postAddressBean.setPhone(phoneValueStr);
            postAddressBean.setProvince(strProvince);
            postAddressBean.setProvinceCode(strProvinceCode);
            postAddressBean.setCity(strCity);
            postAddressBean.setCityCode(strCityCode);
            postAddressBean.setArea(strArea);
            postAddressBean.setAreaCode(strAreaCode);
            postAddressBean.setDetailAddress(detailAddressValueStr);
            // The server flag is a Y or N string taken from the checkbox.
            if (setDefaultAddress.isChecked()) {
                postAddressBean.setDefaultAddress("Y");
            } else {
                postAddressBean.setDefaultAddress("N");
            }
            // Both new-address launch types post to addAddress; only editAddress updates an
            // existing record.
            if ("addAddress".equals(editType) || "saveOrderAddress".equals(editType)) {
                RetrofitManager.getIServer().addAddress(postAddressBean).compose(RxUtils.defaultSchedulers_single())
                        .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                            @Override
                            public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                                // In the order flow, result code 300 and the addressInfo extra are
                                // set before finish, so the launching screen receives the saved
                                // address; it carries names, detail address, phone and user name
                                // but no region codes.
                                if ("saveOrderAddress".equals(editType)) {
                                    Intent intent = new Intent();
                                    BackAddressBean.AddressData address = new BackAddressBean.AddressData();
                                    address.setProvince(strProvince);
                                    address.setCity(strCity);
                                    address.setArea(strArea);
                                    address.setDetailAddress(detailAddressValueStr);
                                    address.setPhone(phoneValueStr);
                                    address.setUserName(nameValueStr);
                                    intent.putExtra("addressInfo", address);
                                    setResult(300, intent);
                                }
                                finish();
                            }

                            @Override
                            public void _onError(Throwable e) {

                            }
                        });
            } else if ("editAddress".equals(editType)) {
                // The update is keyed by the id of the address passed in at launch.
                postAddressBean.setId(addressBean.getId());
                RetrofitManager.getIServer().editAddress(postAddressBean).compose(RxUtils.defaultSchedulers_single())
                        .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                            @Override
                            public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                                Toasty.info(AddressEditActivity.this, "地址修改成功").show();
                                finish();
                            }

                            @Override
                            public void _onError(Throwable e) {

                            }
                        });
            }
        }
    }

    /**
     * A touch-down that reaches the activity hides the soft keyboard of whichever view has focus;
     * the event is still passed to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (AddressEditActivity.this.getCurrentFocus() != null && AddressEditActivity.this.getCurrentFocus()
                    .getWindowToken() != null) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(AddressEditActivity.this.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Built on the main thread, so messages sent from the parsing thread are handled on the main
     * thread, where isLoaded is written and the toast is shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toasty.info(AddressEditActivity.this, "解析城市列表数据失败,请关闭界面后重新打开").show();
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_add_address);
        ButterKnife.bind(this);
        // The type extra chooses the submit path in confirmAddress; with an unknown or missing
        // type, confirm validates the form but sends nothing.
        editType = getIntent().getStringExtra("type");
        if ("editAddress".equals(editType)) {
            addressBean = (BackAddressBean.AddressData) getIntent().getSerializableExtra("addressInfo");
            etReceiverNameValue.setText(addressBean.getUserName());
            etReceiverPhoneValue.setText(addressBean.getPhone());
            // The edit form shows the stored region as one string, with the province, city and
            // area names joined without separators.
            tvReceiverAreaValue.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea());
            etReceiverDetailAddressValue.setText(addressBean.getDetailAddress());
        }
    }

    @Override
    protected void initListener() {
        header.icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // One input manager is shared by the three listeners below to hide the keyboard.
        final InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        etReceiverPhoneValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Pressing Next on the phone field hides the keyboard and goes straight to the
                // region picker instead of the next text field.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mInputMethodManager.hideSoftInputFromWindow(AddressEditActivity.this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    ShowPickerView();
                    return true;
                }
                return false;
            }
        });
        etReceiverDetailAddressValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, final KeyEvent keyEvent) {
                // The search action on the detail field only hides the keyboard and consumes the
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mInputMethodManager.hideSoftInputFromWindow(AddressEditActivity.this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        chooseArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputMethodManager.hideSoftInputFromWindow(AddressEditActivity.this.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                ShowPickerView();
            }
        });
    }

    @Override
    protected void initData() {
        // Parsing runs off the main thread; until it posts success, the picker stays closed.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    /**
     * 初始化省市区选择器
     */
    private void ShowPickerView() {// 弹出选择器
        // The callback indexes all three lists with the same option numbers, so they must stay
        // aligned. Until the parsing thread has filled them, the picker does not open.
        if (!isLoaded) return;
        // The selection callback reads all three lists with the same indexes, then moves focus to
        // the detail field and toggles the keyboard open.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker text of each chosen entry becomes the shown name, and the entry's id
                // becomes the code sent with the address.
                strProvince = options1Items.get(options1).getPickerViewText();
                strProvinceCode = options1Items.get(options1).getId();
                strCity = options2Items.get(options1).get(options2).getPickerViewText();
                strCityCode = options2Items.get(options1).get(options2).getId();
                strArea = options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                strAreaCode = options3Items.get(options1).get(options2).get(options3).getId();
                // The area line shows the joined province, city and district names run together,
                // and switches to the black color to mark it as filled.
                tvReceiverAreaValue.setText(strProvince + strCity + strArea);
                tvReceiverAreaValue.setTextColor(getResources().getColor(R.color.colorBlack));
                etReceiverDetailAddressValue.setFocusable(true);
                etReceiverDetailAddressValue.setFocusableInTouchMode(true);
                etReceiverDetailAddressValue.requestFocus();
                ((InputMethodManager) AddressEditActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        })
                .setTitleText("选择城市地区")
                .setContentTextSize(22)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.DKGRAY)
                .setOutSideCancelable(true)
                .build();
        // The three lists are passed together so that each column can follow the selection in the
        // column before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread: options1Items is replaced by the parsed list, while options2Items
     * and options3Items are appended to, one entry per province, keeping all three aligned by
     * index.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取json文件数据
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表
            // Each city adds one list of areas, so a province with 3 cities contributes a list of
            // 3 area lists.
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                ProvinceBean.CityBean city = jsonBean.get(i).getCity().get(c);
                CityList.add(city);//添加城市
                ArrayList<ProvinceBean.CityBean.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据,建议添加空字符串,防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null || jsonBean.get(i).getCity().get(c).getArea()
                        .size() == 0) {
                    City_AreaList.add(new ProvinceBean.CityBean.AreaBean());
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        ProvinceBean.CityBean.AreaBean area = jsonBean.get(i).getCity().get(c).getArea().get(d);
                        City_AreaList.add(area);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // Success is posted after the loops whatever parseData's outcome, so after a parse error
        // the picker opens with the provinces read before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Gson converts each array element on its own. Any exception stops the loop, posts
     * MSG_LOAD_FAILED and returns the entries parsed so far, which is an empty list if the text is
     * not a JSON array.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and the following
                // toString call then throws into the catch block.
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Only delegates, so back works as in the base activity, and the header's back icon does the
     * same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
