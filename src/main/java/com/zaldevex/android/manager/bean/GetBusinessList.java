/*
 * Response wrapper whose data is a list of business rows, mixing string details, boxed Long ids
 * and primitive int flags.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetBusinessList extends BaseJson {
	public List<Data> data;

	public class Data {
		public String hireContractCode, address, ownerName, ownerPhone, remark,
				keeperName,keeperPhone, vaildTime, keeperId,houseNum;

		/**
		 * Boxed Long ids stay null when unset, while the int flags below fall back to 0.
		 */
		public Long busOppId ,houseId;
		
		public int isKey, isNew, hasSurveyPic, state,canDel,canRevive,isOutTime;
	}

}
