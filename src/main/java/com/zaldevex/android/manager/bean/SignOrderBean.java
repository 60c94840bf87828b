/*
 * Serializable response holder listing signed-order records, each with user, trade, payment-time
 * and contract fields.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 已签约订单 bean
 * 
 */
public class SignOrderBean extends BaseJson implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<SignData> data;

	/**
	 * As an inner class, each SignData keeps a reference to its SignOrderBean, which Java
	 * serialization writes along with it.
	 */
	public class SignData implements Serializable {
		private static final long serialVersionUID = 1L;

		public String contractCode;
		public String tradeOrderNum;
		public String userId;
		public String userName;
		public String userPhone;
		public String firstSignTime;
		public int houseCount;
		public String firstPayTime;
		public String finalPayTime;

		public int tradeStatus; //交易状态
		public String surplusPayTime;
		public int contractStatus; //合同状态

		public String contractStatusStr; //合同状态

	}
}
