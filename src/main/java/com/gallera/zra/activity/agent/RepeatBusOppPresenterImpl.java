/*
 * Fetches all records for one business id from the gateway and hands them to the view. getData
 * reads the id from the view's launching intent and posts it as a JSON body. The callback ends the
 * refresh state whether the request succeeds or fails, and a failure also shows its message as a
 * toast.
 */
package com.gallera.zra.activity.agent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.zra.model.ZraRepeatBusOppListModel;

public class RepeatBusOppPresenterImpl extends BasePresenter<RepeatBusOppContract.RepeatBusOppView> implements RepeatBusOppContract.RepeatBusOppPresenter {
    private String businessFid;

    public RepeatBusOppPresenterImpl(RepeatBusOppContract.RepeatBusOppView parent) {
        super(parent);
    }

    @Override
    public void getData() {
        // The id is read again on every call, so a reload always uses the intent the view holds at
        // that moment.
        businessFid = getView().getExtraData().getStringExtra("businessFid");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessFid",businessFid);
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getAllBusinessRecordsByBusinessFid/v1",
                jsonObject, new LocalCallback<ZraRepeatBusOppListModel>() {
                    @Override
                    public void onResult(ZraRepeatBusOppListModel result) {
                        super.onResult(result);
                        // The response can arrive after the screen is gone, and returning here
                        // keeps the callback from touching a view without a context.
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        getView().setRefresh(false);
                        // A null result or an empty key-value list leaves the list as it was, so
                        // only the refresh indicator changes.
                        if (null != result && !result.getKeyValues().isEmpty()) {
                            getView().setListData(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Same guard as in onResult, so a late failure does not show a toast for a
                        // screen that has closed.
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(msg);
                        getView().setRefresh(false);


                    }
                });
    }

}
