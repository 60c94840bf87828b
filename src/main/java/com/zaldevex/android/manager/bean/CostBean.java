/*
 * Response wrapper whose data is an ArrayList of name and code pairs.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class CostBean extends BaseJson {
	public ArrayList<CostBeanData> data;
	
	public class CostBeanData{
		public String costName;
		public String costCode;
	}
}
