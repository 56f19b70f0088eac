/*
 * Request body for submitting a waybill against a refund: refundCode, oriorderCode, waybillNum and
 * expressCompany, all Strings with no checks, so the caller fills each one.
 */
package com.belvitia.shopping.customer.bean.postbean;

public class PostSubmitWayBillBean {

	/**
	 * 提交运单号的数据
	 * refundCode	退货单号	非空
	 * String	原始单号	非空
	 String	运单号	非空
	 String	快递公司	非空
	 */

	private String refundCode;
	/**
	 * Same field name as in PostRefundApplyBean, so both requests carry the original order code
	 * under the key oriorderCode when mapped by name.
	 */
	private String oriorderCode;
	private String waybillNum;
	private String expressCompany;

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public String getOriorderCode() {
		return oriorderCode;
	}

	public void setOriorderCode(String oriorderCode) {
		this.oriorderCode = oriorderCode;
	}

	public String getWaybillNum() {
		return waybillNum;
	}

	public void setWaybillNum(String waybillNum) {
		this.waybillNum = waybillNum;
	}

	public String getExpressCompany() {
		return expressCompany;
	}

	public void setExpressCompany(String expressCompany) {
		this.expressCompany = expressCompany;
	}

	@Override
	public String toString() {
		return "PostSubmitWayBillBean{" +
				"refundCode='" + refundCode + '\'' +
				", oriorderCode='" + oriorderCode + '\'' +
				", waybillNum='" + waybillNum + '\'' +
				", expressCompany='" + expressCompany + '\'' +
				'}';
	}
}
