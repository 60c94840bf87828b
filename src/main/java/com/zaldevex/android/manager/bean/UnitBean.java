/*
 * Holds a list of Data records, each carrying a single unit string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 
 * 维修服务单位
 * 
 */
public class UnitBean extends BaseJson {
	public List<Data> data;

	public class Data {
		public String unit;
	}
}
