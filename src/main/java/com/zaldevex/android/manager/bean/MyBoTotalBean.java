/*
 * Wraps a list of per-stage order totals; orderCode and grounding are Integer, so they stay null,
 * not 0, when absent.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class MyBoTotalBean extends BaseJson {

	public List<Data> data;
	public class Data {
		public Integer orderCode;//业务机会阶段code
		public String state;	//状态类型
		public String stateName;//状态名称
		public String countNum;//订单总数
		public String ratio;	//单分比
		public Integer grounding;//是否可以点击跳转
	}
}
