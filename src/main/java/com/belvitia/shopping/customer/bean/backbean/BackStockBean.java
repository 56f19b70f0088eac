/*
 * Holds a status/msg/data response read with Gson, whose data object carries six values under
 * fixed keys that begin with digits. @SerializedName binds each key to a field named with a _$
 * prefix, because a Java identifier cannot start with a digit. Every value is kept as a String,
 * numeric-looking ones included. Both classes implement Serializable, so the whole object graph
 * can go through Java serialization.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 实时获得单品信息返回bean
 */

public class BackStockBean implements Serializable{

	/**
	 * 获得的各种信息
	 * status : success
	 * msg : success
	 * data : {"117378501E40261":"S.GRY[L,]","117378501E40271":"S.GRY[L,]",
	 * "117378501E40281":"SGD73-78","117378501E40291":"280.00","117378501E40301":"19","117378501E40311":""}
	 */

	private String status;
	private String msg;
	/**
	 * Null when the response has no data object, since Gson leaves a field unset when its key is
	 * missing.
	 */
	private DataBean data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Gson fills only the six annotated fields: any other key inside data is ignored, a missing
	 * key leaves its field null, and an empty value such as "" stays an empty string. Neither
	 * class declares serialVersionUID, so adding or renaming fields changes the computed one.
	 */
	public static class DataBean implements Serializable{
		/**
		 * 117378501E40261 : S.GRY[L,]
		 * 117378501E40271 : S.GRY[L,]
		 * 117378501E40281 : SGD73-78
		 * 117378501E40291 : 280.00
		 * 117378501E40301 : 19
		 * 117378501E40311 :
		 */

		@SerializedName("117378501E40261")
		private String _$117378501E40261;
		@SerializedName("117378501E40271")
		private String _$117378501E40271;
		@SerializedName("117378501E40281")
		private String _$117378501E40281;
		@SerializedName("117378501E40291")
		private String _$117378501E40291;
		@SerializedName("117378501E40301")
		private String _$117378501E40301;
		@SerializedName("117378501E40311")
		private String _$117378501E40311;

		public String get_$117378501E40261() {
			return _$117378501E40261;
		}

		public void set_$117378501E40261(String _$117378501E40261) {
			this._$117378501E40261 = _$117378501E40261;
		}

		public String get_$117378501E40271() {
			return _$117378501E40271;
		}

		public void set_$117378501E40271(String _$117378501E40271) {
			this._$117378501E40271 = _$117378501E40271;
		}

		public String get_$117378501E40281() {
			return _$117378501E40281;
		}

		public void set_$117378501E40281(String _$117378501E40281) {
			this._$117378501E40281 = _$117378501E40281;
		}

		public String get_$117378501E40291() {
			return _$117378501E40291;
		}

		public void set_$117378501E40291(String _$117378501E40291) {
			this._$117378501E40291 = _$117378501E40291;
		}

		public String get_$117378501E40301() {
			return _$117378501E40301;
		}

		public void set_$117378501E40301(String _$117378501E40301) {
			this._$117378501E40301 = _$117378501E40301;
		}

		public String get_$117378501E40311() {
			return _$117378501E40311;
		}

		public void set_$117378501E40311(String _$117378501E40311) {
			this._$117378501E40311 = _$117378501E40311;
		}
	}
}
