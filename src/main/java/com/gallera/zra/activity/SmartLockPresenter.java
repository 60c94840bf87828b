/*
 * Sends three smart lock requests through GateWayService to paths under ApiUrls.toreadUrl and
 * routes each answer to the view. Each method builds its JSON body, then returns without a request
 * if the view or its context is missing. Both callbacks repeat that check, since the view can be
 * gone by the time a callback runs. A null house type or room result is dropped silently. House
 * type failures become a toast, while the other two requests report failures to the view.
 */
package com.gallera.zra.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.DynamicPasswordBean;
import com.gallera.zra.model.ZraGetPasswordParam;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;
import java.util.Map;

class SmartLockPresenter extends BasePresenter<SmartLockContract.View2> implements SmartLockContract.Presenter {

    public SmartLockPresenter(SmartLockContract.View2 view) {
        super(view);
    }

    @Override
    public void getHouseTypeListByProject(Map<String, String> projectFids) {
        JSONObject paramObj = new JSONObject();
        // The map is nested as a JSON object under the key projectFids.
        paramObj.put("projectFids", projectFids);

        // The body is already built, so a missing view or context simply discards it. The context
        // is required as the first argument of the gateway call.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getHouseTypeListByProject/v2",
                paramObj, new LocalCallback<List<ZraTextValueBean>>() {
                    @Override
                    public void onResult(List<ZraTextValueBean> result) {
                        super.onResult(result);
                        // A null list gets no view callback and no toast, so the view hears
                        // nothing in that case.
                        if (getView() == null || getView().getViewContext() == null || result == null) {
                            return;
                        }
                        LogUtil2.error("result", "result   " + result);
                        getView().getHouseTypeListByProjectSuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // House type failures are only shown as a toast of the message, since the
                        // contract has no failure callback for this request.
                        ToastUtils2.showToast(msg);
                    }
                });
    }

    @Override
    public void getProjectByHouseType(String roomId) {
        JSONObject paramObj = new JSONObject();
        // The room id is the only field in the body. The callback is typed to a plain String,
        // which is passed on as is.
        paramObj.put("roomId", roomId);

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getProjectFidByRoomId",
                paramObj, new LocalCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        super.onResult(result);
                        // Same null guard as the house type lookup: a null result leaves the view
                        // with neither a success nor a failure call.
                        if (getView() == null || getView().getViewContext() == null || result == null) {
                            return;
                        }
                        LogUtil2.error("result", "result   " + result);
                        getView().getProjectByHouseTypeSuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // Unlike the house type lookup, the failure message goes to the view
                        // rather than to a toast.
                        getView().getProjectByHouseTypeFailed(msg);
                    }
                });
    }

    @Override
    public void sendSmartLockPwd(ZraGetPasswordParam param) {
        // Serialising the param and parsing it back turns its fields into a fastjson JSONObject
        // for the gateway body.
        String jsonString = JSONObject.toJSONString(param);
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/sendSmartLockPwd/v2",
                JSONObject.parseObject(jsonString), new LocalCallback<DynamicPasswordBean>() {
                    @Override
                    public void onResult(DynamicPasswordBean result) {
                        super.onResult(result);
                        // There is no null check on result here, so a null DynamicPasswordBean
                        // reaches sendSmartLockPwdSuccess.
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        getView().sendSmartLockPwdSuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        getView().sendSmartLockPwdFailed(msg);
                    }
                });
    }
}
