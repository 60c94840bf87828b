/*
 * Wraps a contract confirmation record with service contact, dates, address, account and price.
 * isOutTime and isConfirm are strings, so callers compare text rather than booleans.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class NewsignConfirm extends BaseJson{

	public Data data;
	
	public class Data {
		public String serviceName;
		public String servicePhone;
		public String picUrl;
		public String startDate;
		public String stopDate;
		public String contractCode;
		public String isOutTime;
		public String isConfirm;
		public String address;
		public String outerName;
		public String outerAccount;
		public String customerPhone;
		public String price;
	}
}
