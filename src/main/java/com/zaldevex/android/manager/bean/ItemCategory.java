/*
 * Wraps an array of goods types, each holding its own array of sub-types with ids; an array is
 * null when its key is absent.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ItemCategory extends BaseJson{
	
	public Data[] data;
	/**
	 * 二级分类表
	 */
	public class Data {
		public String goodsType;
		public TypeDetail[] typeDetail;
		
		public class TypeDetail {
			public String subType;
			public String typeId;
		}
	}
}
