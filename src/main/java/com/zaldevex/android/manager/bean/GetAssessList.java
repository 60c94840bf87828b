/*
 * Response wrapper for a list of houses awaiting assessment, with fields named after the keys in
 * the sample JSON below.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetAssessList extends BaseJson {

	/**
	 * {"data":[{ 
	 * "floor":"1", 
	 * "unit":"1", 
	 * "estate":"北京天通苑", 
	 * "district":"昌平区回龙观",
	 * "number":"18", 
	 * "assess_count":3, 
	 * "building":"5", 
	 * "user_id":2349,
	 * "house_code_id":"3222666_1_1_5_18_1" }], "msg":"获取管家待评房源成功" }
	 */

	public List<Data> data;

	public class Data {
		public String floor, unit, estate, district, number, building;

		/**
		 * assess_count is an int, matching the unquoted number in the sample. user_id from the
		 * sample has no field here, so it is not kept.
		 */
		public int assess_count;
		public String house_code_id;

		public Data() {
			super();
		}

	}

}
