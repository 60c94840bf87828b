/*
 * Loads security data for one device and hands it to the fragment's view. Callers first set the
 * device uuid, time count, lock record flag, house code and room code through the setters, then
 * call initData. initData sends those values in one request and passes the response to the view on
 * success.
 */
package com.zaldevex.zsmart.workstation.security.main;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.base.BasePresenter2;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;
import com.zaldevex.zsmart.workstation.security.request.SecurityRequests;

/**
 * <p>Presenter that loads the security data of a device.</p>
 */
public class SecurityDataPresenterImpl extends BasePresenter2<SecurityLogFragmentContract.SecurityLogFragmentView> implements SecurityLogFragmentContract.SecurityLogFragmentPresenter {

  /**
   * Held only for callers to read back; initData does not send it in the query.
   */
  private String hid;
  private String devUuid;
  /**
   * Like lockRecord below, this stays 0 if its setter is never called before initData.
   */
  private int timeNum;
  private int lockRecord;
  private String houseCode;
  private String roomCode;

  public SecurityDataPresenterImpl(SecurityLogFragmentContract.SecurityLogFragmentView mView) {
    super(mView);
  }

  @Override
  public void initData() {
    // Reads the fields as they stand at call time, so later setter calls only affect the next
    // initData.
    SecurityRequests.queryDataByDevice(this.getView().getViewContext(), devUuid, timeNum, lockRecord, houseCode, roomCode, new RequestStateListener<QueryDataByDeviceResp>() {
          @Override
          public void onSuccess(int statusCode, QueryDataByDeviceResp data) {
            // The view may be gone when the async reply arrives, so it is checked before use.
            if (getView() != null) {
              getView().setInfoData(data);
            }
          }

          @Override
          public void onFailure(Throwable code) {
            // The failure is only logged, so the view keeps whatever data it already showed.
            LogUtils2.i("Data:", code.toString());
          }
        }
    );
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

  public int getTimeNum() {
    return timeNum;
  }

  public void setTimeNum(int timeNum) {
    this.timeNum = timeNum;
  }

  public void setLockRecord(int lockRecord) {
    this.lockRecord = lockRecord;
  }

  public void setRoomCode(String roomCode) {
    this.roomCode = roomCode;
  }

  public void setHouseCode(String houseCode) {
    this.houseCode = houseCode;
  }
}
