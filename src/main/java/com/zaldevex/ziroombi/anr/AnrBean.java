/*
 * Carries one ANR report for upload: the page shown, available storage and memory figures, the
 * app's memory use, a text call stack and a code branch, written out as JSON by fastjson through
 * toJson. The constructor fills in the fixed parts (entityType 5, type "TYPE_ANR", the event id
 * and the branch), so callers only set the measured values.
 */
package com.zaldevex.ziroombi.anr;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.Md5Utils;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.ZRCodeUtil;
import com.zaldevex.ziroombi.base.BaseBean;

public class AnrBean extends BaseBean {
  private String pageName;
  private long sdcardAvailable;
  private long romAvailable;
  private long appUsedRom;
  private String callStackInfo;
  private String branch = "";

  public AnrBean(){
    super();
    entityType =5;
    type = "TYPE_ANR";
    // The id is the MD5 of the android id, logTimeMillis and type joined as text, so type must
    // already be assigned above; reports from one device differ in id only through logTimeMillis.
    this.setEventId(Md5Utils.get(DeviceUtil.getAndroidId()+logTimeMillis+type));
    branch = ZRCodeUtil.getCurruntCodeBranch();
  }

  public String getPageName() {
    return pageName;
  }

  public void setPageName(String pageName) {
    this.pageName = pageName;
  }

  public long getSdcardAvailable() {
    return sdcardAvailable;
  }

  public void setSdcardAvailable(long sdcardAvailable) {
    this.sdcardAvailable = sdcardAvailable;
  }

  public long getRomAvailable() {
    return romAvailable;
  }

  public void setRomAvailable(long romAvailable) {
    this.romAvailable = romAvailable;
  }

  @Override
  public String toJson() {
    return JSON.toJSONString(this);
  }

  /**
   * @return the callStackInfo
   */
  public String getCallStackInfo() {
    return callStackInfo;
  }

  /**
   * @param callStackInfo the callStackInfo to set
   */
  public void setCallStackInfo(String callStackInfo) {
    this.callStackInfo = callStackInfo;
  }

  /**
   * @return the appUsedRom
   */
  public long getAppUsedRom() {
    return appUsedRom;
  }

  /**
   * @param appUsedRom the appUsedRom to set
   */
  public void setAppUsedRom(long appUsedRom) {
    this.appUsedRom = appUsedRom;
  }

  /**
   * @return the branch
   */
  public String getBranch() {
    return branch;
  }

  /**
   * @param branch the branch to set
   */
  public void setBranch(String branch) {
    this.branch = branch;
  }
}
