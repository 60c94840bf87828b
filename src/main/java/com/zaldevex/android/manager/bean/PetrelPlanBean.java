package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PetrelPlanBean extends BaseJson {

  public Data data;

  public class Data {
    /**
     * pageNum : 1
     * pageSize : 10
     * total : 1
     * pages : 1
     */
    public int pageNum;
    public int pageSize;
    public int total;
    public int pages;

    /**
     * The list field is named result while its element type is Results.
     */
    public List<Results> result;

    public class Results {
      /**
       * userId : 查看页传递userId
       * userName : 用户姓名
       * userPhone : 用户手机号
       * gender : 1
       * isFollowed : 已跟进状态
       * followState : 跟进状态
       * isSigned : 意向状态
       * followStateDesc : 跟进状态描述
       * followupId : 顾问跟进记录id
       * addTime :轨迹新增时间
       * effectTime :生效时间
       * stopTime :失效时间
       * addedToCm :是否加入cm
       */
      public String userId;
      public String userName;
      public String userPhone;
      public int gender;
      public String assignedDate;
      /**
       * isFollowed and followState are Strings while isSigned and gender are ints, so each needs
       * its own kind of comparison.
       */
      public String isFollowed;
      public String followState;
      public String followStateDesc;
      public String addedToCm;
      public int isSigned;
      public String followupId;
      public String addTime;
      public String effectTime;
      public String stopTime;
      // 是否展示转单按钮
      public int showTransferBtn;
// 展示待跟进按钮
      public int showFollowupBtn;
// 展示跟进记录按钮
      public int showFollowupRecordBtn;
// 展示添加至客源按钮
      public int showAddToCmBtn;
    }

  }

}
