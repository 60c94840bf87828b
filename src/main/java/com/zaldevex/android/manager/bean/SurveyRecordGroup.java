/*
 * Holds a list of records, each naming its creator's id and name, a creation date and a house id,
 * all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 
 * 查看房源调查记录分组
 * 
 */
public class SurveyRecordGroup extends BaseJson{

	public List<Data> data;

	public class Data{
		public String createId;
		public String createDate;
		public String createName;
		public String houseId;
	}
	
}
