/*
 * Response wrapper whose data is a list of entries, each holding a single floor string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FloorBean extends BaseJson {

	public List<Data> data;

	public class Data {
		public String floor;

	}
}
