/*
 * Holds the pre-create group popup data: two ints, countDownValue and dateLength, which stay 0
 * until set, and a desc string, all stored and returned as given with no checks.
 */
package com.gallera.im.model;

/**
 * @desc 预创建群聊弹窗数据
 */

public class PreCreateGroupPopBean {

  private int countDownValue;
  private String desc;
  private int dateLength;

  public int getCountDownValue() {
    return countDownValue;
  }

  public void setCountDownValue(int countDownValue) {
    this.countDownValue = countDownValue;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public int getDateLength() {
    return dateLength;
  }

  public void setDateLength(int dateLength) {
    this.dateLength = dateLength;
  }

}
