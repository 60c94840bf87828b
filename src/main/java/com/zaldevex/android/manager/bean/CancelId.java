/*
 * Parsed reply whose Data carries a single id string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CancelId extends BaseJson {
	public Data data;
	
	public class Data{
		public String id;//退房单ID
	}
	
}
