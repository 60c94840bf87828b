/*
 * Response wrapper for one record holding owner, district and village names and ids, plus first
 * and second source codes.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ClueTrueInfo extends BaseJson {
	
	public Data data;
	
	public class Data{
		/**
		 * Boxed Integer, so an absent value stays null rather than 0.
		 */
		public Integer clewSecondSource;
		public String districtName;
		public String ownerName;
		public String clewSecondSourceName;
		public String ownerPhone;
		public String districtId;
		public String villageName;
		public String villageId;
		public Integer clewFirstSource;
		public String clewFirstSourceName;
	}
	
}
