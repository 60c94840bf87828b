/*
 * Response wrapper whose data is a list of remarks, each paired with the name of its creator.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CreateAppointmentRemark extends BaseJson {
	public List<Data> data;

	public class Data {
		public String createrName;

		public String remark;
	}
}
