package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

/**
 * This class adds no fields, so it carries only what BaseResponse declares.
 */
public class UpdateLookHouse extends BaseResponse {

	public UpdateLookHouse() {
	}

}
