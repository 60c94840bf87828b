/*
 * Holds one owner visit entry: the owner name, the owner identifier and the visit status, all as
 * strings.
 */
package com.zaldevex.android.manager.bean;

public class OwnerModel {

  /**
   * 拜访业主
   */
  public String ownerName;

  /**
   * 业主CUID
   */
  public String cuid;

    /**
     * 拜访状态
     */
    public String ownerVisitStatus;

}
