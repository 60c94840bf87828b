/*
 * Wraps a response whose data carries five int counts; a missing key leaves its count at 0, so 0
 * also covers "absent".
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HouseKeepCountBean extends BaseJson {

	public DataEntity data;
	public class DataEntity {

		public int acceptCount; // 待服务管家-已接单
		public int indoorCount; // 待服务管家-已入住
		public int finishCount; // 维护订单个数
		public int orderCount; // 待服务管家-待接单
		public int fansCount; // 粉丝数
	}
}
