package com.belvitia.shopping.customer.bean.custombean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;

/**
 * 用户中心订单详情页面的修改销售人员的返回bean
 * status : success
 * msg : 设置销售人员成功!
 */

public class CustomerOrderCallBackBean extends BaseCallBackBean implements Serializable {

}
