/*
 * Adds a single devCode string, with its getter and setter, to what BaseCallBackBean already
 * holds, and stays Serializable as a whole.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;

/**
 * 存放返回的服务器数据,用户登录界面
 */

public class BackVerificationCodeBean extends BaseCallBackBean implements Serializable{



	/**
	 * 获得到的验证码data
	 * status : success
	 * msg : success
	 */

	private String devCode;

	public String getDevCode() {
		return devCode;
	}

	public void setDevCode(String devCode) {
		this.devCode = devCode;
	}
}
