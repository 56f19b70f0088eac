/*
 * Request body of two strings, phone and securityValue, with getters and setters and no checks;
 * unset fields stay null.
 */
package com.belvitia.shopping.customer.bean.postbean;

/**
 * 请求验证码的bean类
 */

public class PostSercurityCodeBean {

	/**
	 * 请求验证码数据类型
	 * phone : 手机号
	 */

	private String phone;
	private String securityValue;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSecurityValue() {
		return securityValue;
	}

	public void setSecurityValue(String securityValue) {
		this.securityValue = securityValue;
	}
}
