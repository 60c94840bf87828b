/*
 * Wraps a list of name and id pairs; the list is null, not empty, when the response lacks data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * @ClassName: KeepVillage 
 * @Description: 管家楼盘
 */
public class KeepVillage extends BaseJson {

	public List<Data> data;
	
	public class Data{
		public String resblockName;//楼盘名称
		public String resblockId;//楼盘id
	}
}
