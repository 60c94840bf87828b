package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * This class adds no fields, so it carries only what BaseJson declares.
 */
public class UpdateLookHouse extends BaseJson {

	public UpdateLookHouse() {
	}

}
