package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

public class UpdateBusOppRevive extends BaseResponse {
	/**
	 * The whole payload is a single String, not a nested object.
	 */
	public String  data;
}
