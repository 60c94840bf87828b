/*
 * Parsed reply listing step records, each with its business id, id, state and step number as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelStep extends BaseJson {

	public List<Data> data;
	
	public class Data{
		public String businessId;
		public String id;
		public String state;	
		public String stepNo;
		
	}
}
