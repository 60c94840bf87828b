/*
 * Holds a list of Data records, each pairing a resblock_id with a resblock_name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 
 * 小区列表
 * 
 */
public class Village extends BaseJson {

	public List<Data> data;

	public class Data {
		public String resblock_id;
		public String resblock_name;
	}

}
