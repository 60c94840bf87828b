/*
 * Holds one Data record whose only field is the uid string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 
 * 获取用户 uid
 * 
 */
public class UserId extends BaseJson {

	public Data data;

	public class Data {
		public String uid;
	}

}
