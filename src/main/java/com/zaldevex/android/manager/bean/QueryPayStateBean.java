package com.zaldevex.android.manager.bean;

public class QueryPayStateBean {

  /**
   * Held as a String, so compare with "1" as text, not with the number 1.
   */
  public String status; // 1 成功 0 失败

  /** The order's pay state: "9" paid, "0" unpaid, "5" closed (CreateScanQRCodeActivity.checkPayStatus). */
  public String activeFlag;


}
