/*
 * Maps a list of follow-up options, each with an id and a title plus an isSelected mark that
 * starts false.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 工单轨迹跟进记录清单
 */
public class RepairFollowRecord extends BaseJson {

  public List<DataBean> data;

  public static class DataBean {

    /**
     * id : 101
     * title : 已联系客户
     * isSelected : false   本地选中状态
     */
    public String id;
    public String title;
    public boolean isSelected;
  }

}
