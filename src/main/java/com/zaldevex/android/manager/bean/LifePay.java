/*
 * Wraps a bill total kept as a String, plus a list of PayList entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class LifePay extends BaseJson{
	public Data data;
	
	public class Data{
		public String sum;//总账单
		public List<PayList> expends;//账单类型
	}
}
