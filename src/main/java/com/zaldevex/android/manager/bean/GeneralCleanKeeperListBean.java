/*
 * Response wrapper whose data is a list of work bill rows, all as strings: bill number, type and
 * state, service names, start, end and main addresses, indoor contact, appointment time and pay
 * flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GeneralCleanKeeperListBean extends BaseJson {
	public List<DataEntity> data;

	public class DataEntity {

		public String indoorName;
		public String workbillState;
		public String fggBillnum;
		public String serItemName;
		public String fconstruction;
		public String fggAddressEnd;
		public String serInfoName;
		public String indoorPhone;
		public String appointTime;
		public String fggAddress;
		public String fid;
		public String fggAddressStart;
		public String isPay;
		public String workbillType;
	}
}
