/*
 * Same shape as StewardInfo's Data minus the phone field: one record of three agent strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/** 
 * 管家信息对应的bean
 */
public class StewardInformation extends BaseJson {
	public Data data;

	public class Data{
		public String agent_part; //管家营地
		public String agent_name; //管家名称
		public String bloger_group; //管家分组
	}
}
