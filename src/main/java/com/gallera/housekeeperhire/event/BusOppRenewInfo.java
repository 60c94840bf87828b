/*
 * A serializable record of a renewal estimate for one business opportunity, with every field held
 * as a string.
 */
package com.gallera.housekeeperhire.event;

import java.io.Serializable;

public class BusOppRenewInfo implements Serializable {

  //商机编号
  public String busOppNum;

  //管家等级
  public String keeperGrade;

  //备注
  public String remark;

  //预计续租天数
  public String estimateDateDays;

  //预计续租日期
  public String estimateRenewDate;



}
