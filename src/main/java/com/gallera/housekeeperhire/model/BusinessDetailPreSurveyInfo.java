/*
 * A plain holder for the pre-survey result of a followed business opportunity: its id, booked
 * survey time, contact details, two int flags and an explanation text. It has no logic, only field
 * accessors.
 */
package com.gallera.housekeeperhire.model;

/** 预调查信息
 */
public class BusinessDetailPreSurveyInfo {
	
	/**
	 * A primitive long, so an absent id reads as 0.
	 */
	private long id;//跟进商机对应的预调查Id
	private String surveyOrderTime;//预约实勘时间
	private String surveyContactName;//联系人姓名
	private String surveyContactPhone;//联系人电话
	/**
	 * validFlag and updateFlag are plain ints defaulting to 0. Which numbers mean yes or no is not
	 * defined in this class, so callers must compare against the values the sender uses.
	 */
	private int validFlag;//是否需要二次填写实勘信息
	private int updateFlag;//推荐使用该预勘结果
	private String instruction;//预勘结果说明
	
	/**
	 * instruction is free text. It may be null, and nothing here checks it against the two flags.
	 */
	public String getInstruction() {
		return instruction;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public int getValidFlag() {
		return validFlag;
	}
	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getSurveyOrderTime() {
		return surveyOrderTime;
	}
	public void setSurveyOrderTime(String surveyOrderTime) {
		this.surveyOrderTime = surveyOrderTime;
	}
	public String getSurveyContactName() {
		return surveyContactName;
	}
	public void setSurveyContactName(String surveyContactName) {
		this.surveyContactName = surveyContactName;
	}
	public String getSurveyContactPhone() {
		return surveyContactPhone;
	}
	public void setSurveyContactPhone(String surveyContactPhone) {
		this.surveyContactPhone = surveyContactPhone;
	}
	public int getUpdateFlag() {
		return updateFlag;
	}
	public void setUpdateFlag(int updateFlag) {
		this.updateFlag = updateFlag;
	}

}
