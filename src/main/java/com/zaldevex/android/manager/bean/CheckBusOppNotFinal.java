/*
 * Response wrapper whose data field holds one object of user and tracking fields, all kept as
 * strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckBusOppNotFinal extends BaseJson{

	public DataEntity data;
	public class DataEntity{

		public String userJobCode;
		public String userPhone;
		public String userId;
		public String trackState;
		public String userName;
		public String createTime;
	}
}
