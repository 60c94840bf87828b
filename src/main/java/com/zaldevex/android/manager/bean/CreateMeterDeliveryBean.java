/*
 * Response wrapper whose data holds a list of CreateMeterDelivery entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CreateMeterDeliveryBean extends BaseJson {
	public DataEntity data;

	public class DataEntity {
		public List<CreateMeterDelivery> createMeterDeliveryLIst;
	}
	
	/**
	 * Declares no fields, so each list entry carries no data of its own.
	 */
	public class CreateMeterDelivery{
	}
}
