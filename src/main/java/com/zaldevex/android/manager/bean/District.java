/*
 * Response wrapper whose data is an ArrayList of district name and code pairs, using its own inner
 * DistrictItem.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class District extends BaseJson{


	public ArrayList<DistrictItem> data;
	
	/**
	 * A distinct type from the top-level DistrictItem class; instances of one cannot be used as
	 * the other even though the fields match.
	 */
	public class DistrictItem {
		public String district_name;//名称
		
		public String district_code;//编码
	}


}
