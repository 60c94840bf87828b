package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PetrelFollowBean extends BaseJson {

  public List<Data> data;

  /**
   * Non-static inner class; direct construction needs an enclosing PetrelFollowBean.
   */
  public class Data{
    /**
     * keeperId : 查看页获取跟进记录传递keeperId
     * keeperName : 管家姓名
     * followupId : 跟进记录id
     * followupTime : 跟进时间  yyyy-MM-dd
     * followState : 跟进状态
     * followStateDesc : 跟进状态描述
     * remark : 备注
     */
    public String keeperId;
    public String keeperName;
    public String followupId;
    public String followupTime;
    /**
     * followState is an int here but a String in PetrelPlanBean.
     */
    public int followState;
    public String followStateDesc;
    public String remark;
  }

}
