/*
 * Holds a list of Data records, each giving a house's appointment, pre-order, location and
 * creation fields.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class UserTreatBean extends BaseJson {

	public List<Data> data;

	public class Data {
		/**
		 * The numeric fields here are boxed Long and Integer, so an unset one is null rather than
		 * 0, and unboxing it into an int or long throws NullPointerException.
		 */
		public Long appointHouseId;
		public Long preOrderHouseId;
		public String circleName;
		public String districtName;
		public String houseType;
		public String address;
		public String solrHouseCode1;
		public String rentUnit;
		public String keeperName;
		public String appointTime;
		public String appointAddr;
		public String preOrderNum;
		public Integer rent;
		public String houseCode;
		public Long houseId;
		public String villageId;
		public Integer isComplete;
		public String createTime;
		public String submitterTypeStr;
		public Integer isCreateAppoint;
		public String houseCreateTime;
		public String housePhoto;
	}
}
