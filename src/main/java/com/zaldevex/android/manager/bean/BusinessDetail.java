/*
 * Parsed reply carrying one business-opportunity record in Data: address and layout, owner and
 * keeper contacts, tracking history, cancellation details and source names.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class BusinessDetail extends BaseJson {

	public Data data;
	
	public class Data {
		public String busOppId;
		public String address;
		public String buildNum;
		public String floor;
		public String rent;
		public String roomNum;
		/**
		 * area is the only int field; every other value arrives as a string, including counts and
		 * flags such as isFinalState and isSurvey, so callers compare or parse them themselves.
		 */
		public int area;
		public String ownerName;
		public String ownerPhone;
		public String lastTrackPrice;
		public String lastTrackTime;
		public String lastTrackRemark;
		public String ownerAge;
		public String ownerGender;
		public String ownerCensusRegister;
		public String districtName;
		public String cancelName;
		public String inputUserPhone;
		public String ownerKeeperName;
		public String ownerKeeperCode;
		public String ownerKeeperPhone;
		public String rentTypeStr;// 租房方式
		public String busOppState;// 商机状态
		public String cancelReasonStr;// 商机取消原因
		public String cancelRemark;// 商机取消备注
		public String cancelTime;// 商机取消时间
		public String trackTime; // 跟进时间
		public String trackAgainTime; // 下次联系时间
		public String isFinalState; // 是否最终状态
		public String isSurvey; // 是否跟进过
		public String trackResult; // 跟进结果
		public String userName;
		public String state;
		public String createTime;
		public String secondSourceName;
		public String firstSourceName;
		public String rentTimeStr; // 预计出租时间
		public String oldBusOppId; // 历史商机编号
		public String ownerTelPhone; // 业主固定电话
		public String parlour;
		public String bedroom;
		public String kitchen;
		public String toilet;
		public String villageName;
		public String rentStartTime; //出租时间(租约期限开始时间)
		public String houseId;
		public String houseNum;
		/**
		 * villageId and unit, like oldBusOppId, keep the earlier values alongside the current
		 * ones.
		 */
		public String villageId; //原小区ID
		public String unit; // 原单元
		public String districtId ; // 区域ID
		
	}
}
