/*
 * Models item categories: each Data has a goods type and an array of subtype and type-id pairs.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ItemCategory extends BaseJson{

public Data[] data;

	public class Data{

public String goodsType;
		public TypeDetail[] typeDetail;

		public class TypeDetail{
			public String subType;
			public String typeId;
		}
		}

}
