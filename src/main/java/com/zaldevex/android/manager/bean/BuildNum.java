/*
 * Parsed reply listing building numbers, each kept as a string in Data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BuildNum extends BaseJson {

	public List<Data> data;
	
	public class Data{
		public String building_no;
	}
}
