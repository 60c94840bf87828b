/*
 * Response wrapper whose data is a list of house records. Ids, rent and creation time are all kept
 * as strings, so the caller does any numeric parsing.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CreateAppointmentHouse extends BaseJson {
	public List<Data> data;

	public class Data {
		public String houseType;

		public String rent;

		public String address;

		public String solrHouseCode;

		public String circleName;

		public String houseId;
		public String houseCode;

		public String submitterTypeStr;

		public String preOrderHouseId;// 预看房预约id

		public String createTime; // 预约创建时间

		public String villageId;

	}
}
