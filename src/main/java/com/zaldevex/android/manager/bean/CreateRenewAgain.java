package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CreateRenewAgain extends BaseJson {

	public Data data;

	/**
	 * Values marked int in the field comments are held as String here; only payment and isBlank
	 * are boxed Integer.
	 */
	public class Data {

		public String isLess30day;

		public String renewContractCode;
		
		public String period;//续签期限

		public String oldContractCode;

		public String hireContract;// hire_contract	int	合同正本

		public String monthPrice;// month_price	int	参考月租金

		public String countPrice;// count_price	int	总租金

		public String deposit;// deposit int 押金

		public String commission;// commission	int	佣金

		/**
		 * Boxed, so a missing payment is null, not 0; the comment names 1, 3 or 6.
		 */
		public Integer payment;// payment	int	付款方式 1 ,3,6

		public String surplusYear;// 剩余房屋产权 期限年

		public String userName;// user_name	String	二合一合同 纸质合同姓名

		public String certTypeStr;// cert_type_str	String	证件类型"

		public String certNum;// cert_num	String	证件号

		public String renewType;// renew_type	String	续签类型 :市中心,刚需,公租房

		public String userPhone;// user_phone	String	出租人电话

		public String countMoney;// count_money	int	总金额

		public String certType;// cert_type	int	证件类型

		public String oldIsDeposit;// old_is_deposit	int	原合同是不是零押金 0

		public String depositRemarks;// int 押金备注

		public String startDate;

		public String stopDate;

		public Integer isBlank;

	}

}
