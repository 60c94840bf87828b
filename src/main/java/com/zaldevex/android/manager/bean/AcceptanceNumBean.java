package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

public class AcceptanceNumBean extends BaseResponse {

	public MyNum data;

	/**
	 * Wrapper for a single count returned under data.
	 */
	public class MyNum{
		/** 数量 */
		public int number;
	}
}
