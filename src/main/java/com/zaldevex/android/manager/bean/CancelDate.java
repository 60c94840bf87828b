/*
 * Parsed reply whose Data holds a list of dates, each kept as a string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelDate extends BaseJson {

	public Data data;
	
	public class Data{
		public List<String> dateList;
	}
}
