/*
 * Holds data as a fixed-length array of Data records, each with two id strings and a name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 
 * 常用备件
 * 
 */
public class UsuallyGoods extends BaseJson {
	public Data[] data;

	public class Data {
		public String secondTypeId;
		public String generalId;
		public String name;

	}
}
