/*
 * Carries a room id, a device type and an online flag, all set together through the single
 * constructor.
 */
package com.zaldevex.android.manager.bean;

public class PasswordBean {

  public String roomId;

  public String deviceType;

  public int onoffLine; // 是否线上 0 线下 1 线上


  public PasswordBean(String roomId, String deviceType, int onoffLine) {
    this.roomId = roomId;
    this.deviceType = deviceType;
    this.onoffLine = onoffLine;
  }

}
