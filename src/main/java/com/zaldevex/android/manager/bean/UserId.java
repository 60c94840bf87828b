package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

/**
 * 
 * 获取用户 uid
 * 
 */
public class UserId extends BaseResponse {

	public Data data;

	/**
	 * This holds the user's uid as text, read through data.
	 */
	public class Data {
		public String uid;
	}

}
