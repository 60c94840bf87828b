/*
 * Presenter for the follow-information screen. getData asks the getFollowEnumList endpoint for
 * follow options, using only the business and project IDs, and hands a non-null result to
 * setDatas. saveBusinessHandle sends the handling result to the same save endpoint the other
 * handling screens use, and calls saveBusinessHandleSuccess when it succeeds. Both methods send
 * nothing while the view or its context is missing. Both callbacks check the view again before
 * touching it. Failures show their message as a toast.
 */
package com.gallera.zra.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraFollowInformationBean;

public class ZraFollowInfoPresenter extends BasePresenter<ZraFollowInfoContract.View2> implements ZraFollowInfoContract.Presenter {

    public ZraFollowInfoPresenter(ZraFollowInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String businessFid, String projectFid) {
        // Unlike the to-do option request, this body has no buttonType key; only the two IDs are
        // sent.
        JSONObject object = new JSONObject();
        object.put("businessFid", businessFid);
        object.put("projectFid", projectFid);
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getFollowEnumList/v1", object, new LocalCallback<ZraFollowInformationBean>() {
                @Override
                public void onResult(ZraFollowInformationBean result) {
                    super.onResult(result);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    // A null bean leaves the view as it was, without any error message.
                    if (result != null) {
                        getView().setDatas(result);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    super.onFailure(errorMessage);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    ToastUtils2.showToast(errorMessage);
                }
            });
        }
    }

    @Override
    public void saveBusinessHandle(ZraBusinessHandleLResultParam param) {
        // The bean goes through a JSON string so that it can be logged and then parsed into the
        // JSONObject body.
        String strParam = JSONObject.toJSONString(param);
        LogUtil2.error("json", "strParam" + strParam);
        JSONObject object = JSONObject.parseObject(strParam);
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/saveBusinessHandleResult/v1", object, new LocalCallback<Object>() {
                @Override
                public void onResult(Object result) {
                    super.onResult(result);
                    // The response comes back asynchronously, so the view may have been destroyed
                    // by the time it arrives.
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    LogUtil2.error("result", "result   " + result);
                    // The result is only logged; its content does not affect whether success is
                    // reported.
                    getView().saveBusinessHandleSuccess();
                }

                @Override
                public void onFailure(String errorMessage) {
                    super.onFailure(errorMessage);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    ToastUtils2.showToast(errorMessage);
                }
            });
        }
    }
}
