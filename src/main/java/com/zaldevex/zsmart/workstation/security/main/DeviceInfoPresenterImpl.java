/*
 * Stores a house id and a device uuid for the security log activity through plain setters and
 * getters, and does no loading of its own.
 */
package com.zaldevex.zsmart.workstation.security.main;

import com.zaldevex.zsmart.workstation.base.BasePresenter2;

/**
 * <p>Presenter holding the house and device ids for the security log screen.</p>
 */
public class DeviceInfoPresenterImpl extends BasePresenter2<SecurityLogActivityContract.SecurityLogActivityView> implements SecurityLogActivityContract.SecurityLogActivityPresenter {

  private String hid;
  private String devUuid;

  public DeviceInfoPresenterImpl(SecurityLogActivityContract.SecurityLogActivityView mView) {
    super(mView);
  }

  public String getHid() {
    return hid;
  }

  public void setHid(String hid) {
    this.hid = hid;
  }

  public String getDevUuid() {
    return devUuid;
  }

  public void setDevUuid(String devUuid) {
    this.devUuid = devUuid;
  }

  /**
   * Left empty, so starting this presenter sends no request; hid and devUuid keep whatever the
   * setters last stored, or null if never set.
   */
  @Override
  public void initData() {

  }
}
