package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

public class GetAppBeEvaluateBean extends BaseJson {
	public Data data;

	/**
	 * Static and Serializable, so it serializes without an outer instance; the fixed
	 * serialVersionUID keeps stored forms readable across compatible edits.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
//		 data         ACBaseBean    N   返回对象    
//	               userName      String    必填  用户名   
//	               groupName     String    必填  用户所在部门组别   
//	               averageScore  String    必填  平均分数   
//	               ranking       String    必填  当前排名   
//	               evaluateCount String    必填  评价数量  无缓存
		public String userName,groupName,averageScore,ranking,evaluateCount;
	}
}
