/*
 * Wraps one keeper record: contact strings, a message, an owner uid, and an int type defaulting to
 * 0.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class KeepInfos extends BaseJson{

	public Data data;
	
	public class Data{
		public String keeperCode;//管家code
		public String keeperName;//管家名字
		public String keeperPhone;//管家电话
		public String message;//提示信息
		public String keeperOwnerUid;
		public int toKeeperType;
	}
}
