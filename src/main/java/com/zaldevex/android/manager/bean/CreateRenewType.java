package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.List;

public class CreateRenewType extends BaseResponse {
	/**
	 * A bare list of renew type names, not a wrapped object.
	 */
	public List<String> data;
}
