package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

public class CreateRenew extends BaseResponse {

	public Data data;

	/**
	 * Carries only renewContract, held as a string.
	 */
	public class Data {

		public String renewContract;

	}

}
