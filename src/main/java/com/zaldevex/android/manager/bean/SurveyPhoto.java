/*
 * Holds a list of picture records, each pairing a URL string with a type string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 
 * 房源调查照片
 * 
 */
public class SurveyPhoto extends BaseJson {
	public List<Data> data;

	public class Data {
		public String url;
		public String pictureType;// 图片类型
	}
}
