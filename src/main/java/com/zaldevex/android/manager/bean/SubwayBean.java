package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * Answer of common/getSubway: the subway lines of the city, by name. The to-do screens post to
 * orderUser/addSchedule with this type and read only whether the request succeeded.
 */
public class SubwayBean extends BaseJson {

	private List<DataEntity> data;

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public List<DataEntity> getData() {
		return data;
	}

	public static class DataEntity {
		private String subway_line_name;

		public void setSubway_line_name(String subway_line_name) {
			this.subway_line_name = subway_line_name;
		}

		public String getSubway_line_name() {
			return subway_line_name;
		}
	}
}
