/*
 * Holds a list of TradeData house records.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class UserTradeBean extends BaseJson {

	public List<TradeData> data;

	public class TradeData {
		public String villageId;
		public String houseCode;
		public String circleName;
		public String districtName;
		public String houseType;
		public String address;
		public String solrHouseCode;
		public String rentUnit;
		public String appointTime;
		public String signTime;
		public String payTime;
		/**
		 * rent and houseId use boxed Integer and Long, so they stay null when unset instead of 0,
		 * and unboxing a null throws NullPointerException.
		 */
		public Integer rent;
		public Long houseId;
		public String housePhoto;
	}
}
