package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class DealDetail extends BaseJson {


	public Data data;

	public class Data {

		public String contract_code;

		public String user_name;

		public String phone;

		public String pic;// 头像

		/**
		 * Flags such as is_blank and is_zrfq are strings, so compare with "1", not 1.
		 */
		public String is_blank;// 是否是白底 0没有 为1是

		public String address;// 地址：[小区名 栋座号 房号]

		public String price;// 名义

		public String rend_price;// 月租金

		public String count_money;// 合同：成交金额

		public String sign_date;// 签约时间

		/**
		 * Is_paid, with a capital I, takes 0, 1 or 2; an absent value also reads 0.
		 */
		public int Is_paid;// 预付款是否已缴" 0 1 2

		public String stop_date;// "结束时间

		public String is_zrfq;// 自如放弃：0 1

		public String discount;// 折扣

		public String payment;// 支付方式

		public String active;// 活动

		public int is_short;// 是否短租 1 0

		public String commission;// 佣金

		public String deposit;// 押金

	}
}
