/*
 * Mutable holder for one common item: a label, a time slot, a category flag and a plan date, with
 * unchecked getters and setters.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

/**
 * <p>保洁订单常用项目实体</p>
 */
public class CleanItemCommonCap {
	//项目名称
	private String dataLab;
	//时间段
	private String timePoint;
	//类别标识
	private String flag;

	public String getDatePlan() {
		return datePlan;
	}

	public void setDatePlan(String datePlan) {
		this.datePlan = datePlan;
	}

	public String getDataLab() {
		return dataLab;
	}

	public void setDataLab(String dataLab) {
		this.dataLab = dataLab;
	}

	public String getTimePoint() {
		return timePoint;
	}

	public void setTimePoint(String timePoint) {
		this.timePoint = timePoint;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Declared after its accessors, which Java permits; with no initializer it starts as null like
	 * the other fields.
	 */
	private String datePlan;
}
