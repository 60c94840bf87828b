package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.List;

public class FloorBean extends BaseResponse {

	public List<Data> data;

	public class Data {
		/**
		 * Held as text, so non-numeric floor labels pass through unchanged.
		 */
		public String floor;

	}
}
