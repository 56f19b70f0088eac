/*
 * Wraps one member record as the data field of a BaseCallBackBean response. The nested MemberInfo
 * is a flat holder of thirty values with plain getters and setters, and nothing in it is parsed,
 * checked or converted. Apart from id, createTime and fsCount, which are int, every value is a
 * String, including dates, amounts, flags and counts, so callers parse or compare them as text.
 */
package com.belvitia.shopping.customer.bean.custombean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;

/**
 * getData returns null until data is set or read from a response that carries it, so check it
 * before reading member fields.
 */
public class CustomerMemberInfo extends BaseCallBackBean implements Serializable{

	/**
	 * 用户信息的bean
	 * status : success
	 * msg :
	 */

	private MemberInfo data;

	public MemberInfo getData() {
		return data;
	}

	public void setData(MemberInfo data) {
		this.data = data;
	}

	/**
	 * None of these fields has a serialization annotation, so a name-matching mapper such as Gson
	 * binds each one only to a key spelled exactly like the field, for example hone, provience or
	 * vailablepoints. Renaming a field changes which key it reads. The class is Serializable
	 * because the outer bean holds it, and all its fields are String or int.
	 */
	public static class MemberInfo implements Serializable {
		/**
		 * "id", # 会员ID
		 "createTime", # 创建时间
		 "shopGuideId", # 导购id
		 "memberLevelId", # 会员等级
		 "hone", # 手机号码
		 "password", # 密码
		 "memberName", # 会员名称
		 "gender", # 性别，1: 男, 0: 女
		 "birthday", # 出生日期, yyyy-MM-dd
		 "email", # Email
		 "totalExpenditure", # 消费合计
		 "isModifyBirthday", # 是否改过出生日
		 "crmId", # crmId
		 "ssoId", # ssoId
		 "tmallNum", # 天猫单号
		 "fsCount", # 粉丝关注数
		 "openId", # 微信OpenId
		 "guideNotifyStatus", # 门店代理通知状态，1:开启, 0:关闭
		 "level", #会员级别
		 "vailablepoints", #可用积分
		 "shoppingamount", #累计购物金额
		 "upgrades", #升级提示
		 "nickname", # 微信昵称
		 "city", # 城市
		 "area", # 地区
		 "provience", # 省份
		 "codeNum", # 微信号
		 "needInvoice", # 是否需要发票
		 "invoiceRise", # 发票抬头
		 "detailAddress" # 详细地址
		 */

		private int id ;
		/**
		 * id, createTime and fsCount are int, so a missing value reads as 0 rather than
		 * null and cannot be told apart from a real 0.
		 */
		private int createTime;
		private String shopGuideId;
		private String memberLevelId;
		private String hone;
		private String password;
		private String memberName;
		/**
		 * Kept as text, so a check against a code must compare strings, e.g. "1".equals(gender),
		 * not an int.
		 */
		private String gender;
		/**
		 * Stored as the raw text received; nothing here parses or validates its format.
		 */
		private String birthday;
		private String email;
		/**
		 * An amount held as a String, so arithmetic needs an explicit parse such as new
		 * BigDecimal(totalExpenditure), which throws on null or non-numeric text.
		 */
		private String totalExpenditure;
		private String isModifyBirthday;
		private String crmId;
		private String ssoId;
		private String tmallNum;
		private int fsCount;
		private String openId;
		private String guideNotifyStatus;
		private String nickname;
		private String city;
		private String area;
		private String provience;
		private String codeNum;
		private String needInvoice;
		private String invoiceRise;
		private String detailAddress;
		private String level;

		public String getLevel() {
			return level;
		}

		public void setLevel(String level) {
			this.level = level;
		}

		/**
		 * Reads vailablepoints, whose field is declared below these accessors; Java lets methods
		 * use a field declared later, so this order has no effect.
		 */
		public String getVailablepoints() {
			return vailablepoints;
		}

		public void setVailablepoints(String vailablepoints) {
			this.vailablepoints = vailablepoints;
		}

		/**
		 * These three fields, like level, sit among the accessors instead of with the others;
		 * declaration order does not change mapping by name.
		 */
		private String shoppingamount;
		private String vailablepoints;
		private String upgrades;
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getCreateTime() {
			return createTime;
		}

		public void setCreateTime(int createTime) {
			this.createTime = createTime;
		}

		public String getShopGuideId() {
			return shopGuideId;
		}

		public void setShopGuideId(String shopGuideId) {
			this.shopGuideId = shopGuideId;
		}

		public String getMemberLevelId() {
			return memberLevelId;
		}

		public void setMemberLevelId(String memberLevelId) {
			this.memberLevelId = memberLevelId;
		}

		public String getHone() {
			return hone;
		}

		public void setHone(String hone) {
			this.hone = hone;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getMemberName() {
			return memberName;
		}

		public void setMemberName(String memberName) {
			this.memberName = memberName;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getTotalExpenditure() {
			return totalExpenditure;
		}

		public void setTotalExpenditure(String totalExpenditure) {
			this.totalExpenditure = totalExpenditure;
		}

		public String getIsModifyBirthday() {
			return isModifyBirthday;
		}

		public void setIsModifyBirthday(String isModifyBirthday) {
			this.isModifyBirthday = isModifyBirthday;
		}

		public String getCrmId() {
			return crmId;
		}

		public void setCrmId(String crmId) {
			this.crmId = crmId;
		}

		public String getSsoId() {
			return ssoId;
		}

		public void setSsoId(String ssoId) {
			this.ssoId = ssoId;
		}

		public String getTmallNum() {
			return tmallNum;
		}

		public void setTmallNum(String tmallNum) {
			this.tmallNum = tmallNum;
		}

		public int getFsCount() {
			return fsCount;
		}

		public void setFsCount(int fsCount) {
			this.fsCount = fsCount;
		}

		public String getOpenId() {
			return openId;
		}

		public void setOpenId(String openId) {
			this.openId = openId;
		}

		public String getGuideNotifyStatus() {
			return guideNotifyStatus;
		}

		public void setGuideNotifyStatus(String guideNotifyStatus) {
			this.guideNotifyStatus = guideNotifyStatus;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getProvience() {
			return provience;
		}

		public void setProvience(String provience) {
			this.provience = provience;
		}

		public String getCodeNum() {
			return codeNum;
		}

		public void setCodeNum(String codeNum) {
			this.codeNum = codeNum;
		}

		public String getNeedInvoice() {
			return needInvoice;
		}

		public void setNeedInvoice(String needInvoice) {
			this.needInvoice = needInvoice;
		}

		public String getInvoiceRise() {
			return invoiceRise;
		}

		public void setInvoiceRise(String invoiceRise) {
			this.invoiceRise = invoiceRise;
		}

		public String getDetailAddress() {
			return detailAddress;
		}

		public void setDetailAddress(String detailAddress) {
			this.detailAddress = detailAddress;
		}

		public String getShoppingamount() {
			return shoppingamount;
		}

		public void setShoppingamount(String shoppingamount) {
			this.shoppingamount = shoppingamount;
		}

		public String getUpgrades() {
			return upgrades;
		}

		public void setUpgrades(String upgrades) {
			this.upgrades = upgrades;
		}
	}
}
