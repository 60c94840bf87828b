/*
 * Response wrapper whose data is a list of contract renewal rows. Every field, including prices,
 * counts and dates, is kept as a string, so any arithmetic needs parsing first.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class ExtensionBean extends BaseJson {

	public List<Data> data;

	public class Data {

		public String contractNum;

		public String customerId;

		public String continueTime;

		public String takeBackDate;

		public String startEndDate;

		public String changePrice;

		public String costPrice;

		public String renewNum;

		public String payMode;

		public String renewStatus;

		public String monthRent;

		public String renewNums;

	}

}
