/*
 * Wraps a list of log entries, each a description string with a time string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class LogRecordBean extends BaseJson {
	public List<DataEntity> data;

	public  class DataEntity {

		public String desc;
		public String time;
	}
	
}
