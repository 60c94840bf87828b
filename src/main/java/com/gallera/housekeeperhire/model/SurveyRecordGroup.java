/*
 * Holds one survey report entry as public fields on a BaseJson subclass, with no accessors or
 * checks.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class SurveyRecordGroup extends BaseJson {
	public String surveyId;
	public String surveyReportNum;
	public int surveyReportType;
	public String houseId;
	public String busOppId;
	public String surveyReportButtonText;
	public String createDate;
	public String createId;
	public String createName;
}
