/*
 * Holds one Data record with an agent's name, part, phone and group, all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class StewardInfo extends BaseJson {

	public Data data;

	public class Data {
		public String agent_name;
		public String agent_part;
		public String agent_phone;
		public String bloger_group;
	}
}
