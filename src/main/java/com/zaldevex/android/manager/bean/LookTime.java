/*
 * Wraps a data object with a single look_time string, declared with an empty default.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class LookTime extends BaseJson{
	public Time data;
	public class Time{
		public String look_time = "";
	}
}
