/*
 * Response wrapper whose data is a list of state entries, each with a state code, its name, a
 * count and an ordering value.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetClewTotalNumByStatus extends BaseJson {
	public List<TitleDataEntity> data;

	public class TitleDataEntity {

		/**
		 * "countNum": 1,
		 * 			"orderCode": 10,
		 * 			"stateName": "待联系意向",
		 * 			"state": 0
		 */
		public int orderCode,countNum,state;
		/**
		 * Only the name is a string; the three values above are primitive ints, so an unset one
		 * reads as 0.
		 */
		public String stateName;
	}
}
