/*
 * Parsed reply for one record with dates, customer and certificate details, contract code and
 * amounts; dateCanEdit is an int and accounts a float, the rest are strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelFourthStep extends BaseJson {

	public Data data;
	public class Data{
		public List<String> dateList;
		public int dateCanEdit;
		public String rentbackType;
		public String state;
		public String subState;
		public String customerName;
		public String certNumber;
		public String certType;
		public String address;
		public String rentBackDate;
		public String contractCode;
		public String activitie;
		public String applyDate;
		
		
		public float accounts;
		public String userPhone; // 退房后预留号码
	}
}
