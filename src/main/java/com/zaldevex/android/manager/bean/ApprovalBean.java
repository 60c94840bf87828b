/*
 * Holds a list of approval application records parsed from a JSON reply, on top of whatever
 * BaseJson carries. Data implements Serializable, so a single record can be written through Java
 * serialization.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class ApprovalBean extends BaseJson {

	public List<Data> data;

	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;
		public String id; // 申请ID
		public int work_status; // 业务状态
		public int action_type; // 申请类型
		public String house_code; // 房源编号
		public String house_name; // 房源名称
		public String guanjia; // 管家
		public String house_status; // 房源状态
		public String house_address; // 房源地址
		public String is_shelf;
		public String city_code; // 城市编码
	}

}
