/*
 * Plain name and code pair with a no-argument constructor and one that sets both fields.
 */
package com.zaldevex.android.manager.bean;

/**
 * 行政区信息一个区域
 */
public class DistrictItem {
	
	public String district_name;//名称
	
	public String district_code;//编码

	/**
	 * Leaves both fields null.
	 */
	public DistrictItem() {
		super();
	}

	public DistrictItem(String district_name, String district_code) {
		super();
		this.district_name = district_name;
		this.district_code = district_code;
	}
	
	
}
