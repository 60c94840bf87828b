/*
 * Holds a response whose data is a list of picture URL and type pairs.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SurveyPhoto extends BaseJson {

	public List<Data> data;

	public class Data {

		public String url;

		public String pictureType;

	}
}
