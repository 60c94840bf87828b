/*
 * One visit record, Serializable so lists of it can be serialized. editFlag is an int, not a
 * boolean.
 */
package com.gallera.customer.bean;

import java.io.Serializable;

public class visitsModel implements Serializable {

  public String id;
  /**
   * 回访内容
   */
  public String content;
  /**
   * 执行人名称
   */
  public String keeperName;
  /**
   * 创建时间
   */
  public String createTime;
  /**
   * 是否可编辑
   */
  public int editFlag;
}
