/*
 * Response wrapper for one record whose field names match the keys in the sample JSON below, so
 * they can be filled by name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ClueFalseResult extends BaseJson {

	/**
	 * {"data":{"clewSecondSource":12,"trackResult":"无法联系","clewSecondSourceName":"横幅","trackResultStr":"B",
	 *  "clewFirstSourceName":"中介拜访","trackRemark":"法拉利附近","clewId":"699362","clewFirstSource":1},"msg":"操作成功"}
	 */
	
	public Data data;
	
	public class Data{
		/**
		 * Boxed Integer, so a missing source code stays null instead of becoming 0.
		 */
		public Integer clewSecondSource;
		public Integer clewFirstSource;
		public String trackResult;
		public String clewSecondSourceName;
		public String trackResultStr;
		public String clewFirstSourceName;
		public String trackRemark;
		public String clewId;
	}
	
}
