/*
 * Presenter that loads the handling options for a business and saves a handling result, both
 * through the gateway service. Each request is sent only while the view and its context exist.
 * Otherwise the call is dropped without any callback. Each callback checks the view again before
 * touching it, because the response arrives later and the screen may have gone by then. A
 * successful load goes to setDatas and a successful save goes to saveBusinessHandleSuccess. Any
 * failure message is shown as a toast.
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
import com.gallera.zra.model.ZraDealTodoEnumBean;

public class ZraBusinessHandlePresenter extends BasePresenter<ZraBusinessHandleContract.View2> implements ZraBusinessHandleContract.Presenter {

    public ZraBusinessHandlePresenter(ZraBusinessHandleContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String buttonType, String businessFid, String projectFid) {
        // The request body has exactly these three keys, built from the caller's arguments as
        // given, including nulls.
        JSONObject object = new JSONObject();
        object.put("buttonType", buttonType);
        object.put("businessFid", businessFid);
        object.put("projectFid", projectFid);
        // The context passed to the gateway comes from the view, so nothing is sent while there is
        // no view or context.
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getDealToDoEnumList/v1", object, new LocalCallback<ZraDealTodoEnumBean>() {
                @Override
                public void onResult(ZraDealTodoEnumBean result) {
                    super.onResult(result);
                    // The response is asynchronous, so the view may have been detached between
                    // sending and receiving.
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    // A null result is ignored, so the view keeps whatever it showed before and
                    // gets no error.
                    if (result != null) {
                        LogUtil2.error("result", "result   " + result);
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
        // Serializing the param bean and parsing it back turns its fields into the JSONObject body
        // the gateway call takes.
        String strParam = JSONObject.toJSONString(param);
        JSONObject object = JSONObject.parseObject(strParam);
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/saveBusinessHandleResult/v1", object, new LocalCallback<Object>() {
                @Override
                public void onResult(Object result) {
                    super.onResult(result);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    // The response body is not inspected; any successful result counts as saved.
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
