/*
 * Holds a list of Data records, each a remark string with its creator's name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 
 * 用户备注
 * 
 */
public class UserRemarkBean extends BaseJson {

	public List<Data> data;

	public class Data {
		public String remark;
		public String createrName;
	}
}
