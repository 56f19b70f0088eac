/*
 * Builds the body of a refund or exchange request: the original order code, a reason, a total
 * count, a type and a list of RefundApplyBean items. Every value, counts and flags included, is a
 * String, so a JSON writer emits them as quoted text such as "1" or "false". The class checks
 * nothing, so the caller fills every field before sending.
 */
package com.belvitia.shopping.customer.bean.postbean;

import java.util.List;

public class PostRefundApplyBean {

	/**
	 * 申请退货的bean类
	 * String	原始订单号	非空
	 String	申请理由	非空
	 String	申请退货总商品数	非空
	 String	申请退货类型 1. 退货 2.换货	非空, 1 退货 : 2 换货
	 String	申请项	JSONArray	非空
	 String		goodsOrderId	商品订单id,(子GS订单id)
	 String		sku	单品编码	如果是退单品就传单品编码，如果是退优惠券就传OnePay编码	非空
	 String		goodsName	商品名称	非空
	 String		sizeName	尺码名称	非空
	 String		colorName	颜色名称	非空
	 String		counts	订货数量	非空
	 String		gsMainPicPath	主图路径	非空
	 String		isGift	是否赠品	非空
	 String isJoin
	 */

	private String oriorderCode;
	private String refundReason;
	/**
	 * Not derived from the list; the caller sets it, e.g. items with counts "1" and "2" give "3".
	 */
	private String refundTotalCount;
	private String refundType;
	/**
	 * Null unless set; toString then prints null, and a JSON writer either omits the key or writes
	 * null, depending on its settings.
	 */
	private List<RefundApplyBean> refundGsOrderList;

	public String getOriorderCode() {
		return oriorderCode;
	}

	public void setOriorderCode(String oriorderCode) {
		this.oriorderCode = oriorderCode;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

	public String getRefundTotalCount() {
		return refundTotalCount;
	}

	public void setRefundTotalCount(String refundTotalCount) {
		this.refundTotalCount = refundTotalCount;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public List<RefundApplyBean> getRefundGsOrderList() {
		return refundGsOrderList;
	}

	public void setRefundGsOrderList(List<RefundApplyBean> refundGsOrderList) {
		this.refundGsOrderList = refundGsOrderList;
	}

	/**
	 * The list is printed through List.toString, which calls RefundApplyBean.toString on each
	 * item.
	 */
	@Override
	public String toString() {
		return "PostRefundApplyBean{" +
				"oriorderCode='" + oriorderCode + '\'' +
				", refundReason='" + refundReason + '\'' +
				", refundTotalCount='" + refundTotalCount + '\'' +
				", refundType='" + refundType + '\'' +
				", refundGsOrderList=" + refundGsOrderList +
				'}';
	}

	/**
	 * One item of refundGsOrderList. As a static nested class it has no link back to the outer
	 * bean, so items can be built on their own and added to the list.
	 */
	public static class RefundApplyBean{
		/**
		 * refundGsOrderList里面的实体bean
		 counts: 1,//订货数量
		 goodsOrderId: "",//商品订单id,(子GS订单id)
		 sku: "107178157E30161",//单品编码
		 goodsName: "长玺款短靴",//商品名称
		 sizeName: "36",//尺码名称
		 colorName: "黑色",//颜色名称
		 gsMainPicPath: "group1/M00/30/C9/Cq0SK1gzaomAMkjNAADH2EtfgPs170.jpg", //主图路径
		 isGift: false//是否赠品
		 isJoin
		 */

		private String goodsOrderId;
		/**
		 * Text, so parse it, e.g. with Integer.parseInt(counts), before adding it into
		 * refundTotalCount.
		 */
		private String counts;
		private String sku;
		private String goodsName;
		private String sizeName;
		private String colorName;
		private String gsMainPicPath;
		private String isGift;
		private String isJoin;

		public String getGoodsOrderId() {
			return goodsOrderId;
		}

		public void setGoodsOrderId(String goodsOrderId) {
			this.goodsOrderId = goodsOrderId;
		}

		public String getCounts() {
			return counts;
		}

		public void setCounts(String counts) {
			this.counts = counts;
		}

		public String getSku() {
			return sku;
		}

		public void setSku(String sku) {
			this.sku = sku;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public String getSizeName() {
			return sizeName;
		}

		public void setSizeName(String sizeName) {
			this.sizeName = sizeName;
		}

		public String getColorName() {
			return colorName;
		}

		public void setColorName(String colorName) {
			this.colorName = colorName;
		}

		public String getGsMainPicPath() {
			return gsMainPicPath;
		}

		public void setGsMainPicPath(String gsMainPicPath) {
			this.gsMainPicPath = gsMainPicPath;
		}

		public String getIsGift() {
			return isGift;
		}

		public void setIsGift(String isGift) {
			this.isGift = isGift;
		}

		public String getIsJoin() {
			return isJoin;
		}

		public void setIsJoin(String isJoin) {
			this.isJoin = isJoin;
		}

		@Override
		public String toString() {
			// Fields appear here in alphabetical order, not in declaration order.
			return "RefundApplyBean{" +
					"colorName='" + colorName + '\'' +
					", counts='" + counts + '\'' +
					", goodsName='" + goodsName + '\'' +
					", goodsOrderId='" + goodsOrderId + '\'' +
					", gsMainPicPath='" + gsMainPicPath + '\'' +
					", isGift='" + isGift + '\'' +
					", isJoin='" + isJoin + '\'' +
					", sizeName='" + sizeName + '\'' +
					", sku='" + sku + '\'' +
					'}';
		}
	}
}
