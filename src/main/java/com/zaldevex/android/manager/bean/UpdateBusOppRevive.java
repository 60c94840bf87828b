/*
 * Adds to BaseJson a single data field that is a plain string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class UpdateBusOppRevive extends BaseJson {
	public String  data;
}
