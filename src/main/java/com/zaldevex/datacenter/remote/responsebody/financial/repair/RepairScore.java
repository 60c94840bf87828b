/*
 * Holds one rating entry as three strings: a form id, an item code and a score value, with setters
 * whose parameters differ from the upper-case field names only in case.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

/**
 * 
 * 报修评分
 *
 */
public class RepairScore {
	/**
	 * 表单id
	 */
	private String FID;

	/**
	 * 评价的项目编码
	 */
	private String ITEM;

	/**
	 * 评分值
	 */
	private String VALUE;

	public String getFID() {
		return FID;
	}

	public void setFID(String fID) {
		FID = fID;
	}

	public String getITEM() {
		return ITEM;
	}

	public void setITEM(String iTEM) {
		ITEM = iTEM;
	}

	public String getVALUE() {
		return VALUE;
	}

	public void setVALUE(String vALUE) {
		VALUE = vALUE;
	}

}
