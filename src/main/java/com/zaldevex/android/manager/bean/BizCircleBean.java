/*
 * Describes one business circle by name and code, plus a nested list of DataEntity items reachable
 * only through getData and setData. The outer code is a String while DataEntity's code is an int.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BizCircleBean extends BaseJson {

	public String bizcircle_name;
	public String bizcircle_code;
	private List<DataEntity> data;

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public List<DataEntity> getData() {
		return data;
	}

	public static class DataEntity {
		private int bizcircle_code;
		private String bizcircle_name;
		/**
		 * Kept as a raw int; no value range is checked here.
		 */
		private int is_hot;

		public void setBizcircle_code(int bizcircle_code) {
			this.bizcircle_code = bizcircle_code;
		}

		public void setBizcircle_name(String bizcircle_name) {
			this.bizcircle_name = bizcircle_name;
		}

		public void setIs_hot(int is_hot) {
			this.is_hot = is_hot;
		}

		public int getBizcircle_code() {
			return bizcircle_code;
		}

		public String getBizcircle_name() {
			return bizcircle_name;
		}

		public int getIs_hot() {
			return is_hot;
		}
	}
}
