/*
 * Holds text and timing fields for a call session's create, terminate and abort stages. It extends
 * BaseBean2, so its toString goes through the traced path defined there.
 */
package com.zaldevex.ziroomcustomer.im.message;

public class AVSessionInfo extends BaseBean2{
	/**
	 * 会话创建
	 */
	private String sessionCreate;
	/**
	 * 会话结束
	 */
	private String sessionTerminate;
	/**
	 * 中断处理
	 */
	private String sessionAbort;
	/**
	 * The accessors expose this field as the property isShow, so bean and JSON tools see that name
	 * rather than showFlag.
	 */
	private String showFlag;
	/**
	 * The end time is a long, while duration below is kept as a String, so callers must convert it
	 * before any arithmetic.
	 */
	private long sessionEndTime;
	private String cmdType;
	private String duration;
	private String transTxtNew;
	private String transTxtAbort;
	public String getSessionCreate() {
		return sessionCreate;
	}
	public void setSessionCreate(String sessionCreate) {
		this.sessionCreate = sessionCreate;
	}
	public String getSessionTerminate() {
		return sessionTerminate;
	}
	public void setSessionTerminate(String sessionTerminate) {
		this.sessionTerminate = sessionTerminate;
	}
	public String getSessionAbort() {
		return sessionAbort;
	}
	public void setSessionAbort(String sessionAbort) {
		this.sessionAbort = sessionAbort;
	}
	public long getSessionEndTime() {
		return sessionEndTime;
	}
	public void setSessionEndTime(long sessionEndTime) {
		this.sessionEndTime = sessionEndTime;
	}
	public String getCmdType() {
		return cmdType;
	}
	public void setCmdType(String cmdType) {
		this.cmdType = cmdType;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getTransTxtNew() {
		return transTxtNew;
	}
	public void setTransTxtNew(String transTxtNew) {
		this.transTxtNew = transTxtNew;
	}
	public String getTransTxtAbort() {
		return transTxtAbort;
	}
	public void setTransTxtAbort(String transTxtAbort) {
		this.transTxtAbort = transTxtAbort;
	}
	/**
	 * Getter and setter under the isShow name for the showFlag field.
	 */
	public String getIsShow() {
		return showFlag;
	}
	public void setIsShow(String isShow) {
		this.showFlag = isShow;
	}

	
}
