/*
 * Parsed reply listing rows with ids, names, state, counts and creator fields; Data is static, so
 * it is created without an outer instance.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelSecondList extends BaseJson{
	public List<Data> data;
	public static  class Data{
		public String businessId;
		public String id;
		public String name;
		public String state;
		public String createId;
		public String count;
		public String createTime;
		public String lastModifyId;
		public String isDeliver;
	}
}
