/*
 * Presenter for the lost-order screen. getData asks the getDealToDoEnumList endpoint for handling
 * options by button type, business and project, and passes a non-null result to setDatas.
 * saveBusinessHandle sends the handling result to the save endpoint and calls
 * saveBusinessHandleSuccess when it succeeds. Every callback checks the view and its context again
 * before using it. Failure messages are shown as toasts.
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

public class ZraThrowSignPresenter extends BasePresenter<ZraThrowSignContract.View2> implements ZraThrowSignContract.Presenter {

    public ZraThrowSignPresenter(ZraThrowSignContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String buttonType, String businessFid, String projectFid) {
        // The body has exactly these three keys, as passed in by the fragment's initData.
        JSONObject object = new JSONObject();
        object.put("buttonType", buttonType);
        object.put("businessFid", businessFid);
        object.put("projectFid", projectFid);
        // Without a view or context nothing is sent and no callback runs.
        if (getView() != null && getView().getViewContext() != null) {
            GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getDealToDoEnumList/v1", object, new LocalCallback<ZraDealTodoEnumBean>() {
                @Override
                public void onResult(ZraDealTodoEnumBean result) {
                    super.onResult(result);
                    if (getView() == null || getView().getViewContext() == null) {
                        return;
                    }
                    // A null bean produces no view update and no message.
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
        String strParam = JSONObject.toJSONString(param);
        // The body is the param bean turned into a JSON string and parsed back into a JSONObject,
        // so it carries the bean's serialized fields.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/saveBusinessHandleResult/v1", JSONObject.parseObject(strParam), new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {
            super.onResult(result);
            // The response is asynchronous, so the fragment may have been destroyed before it
            // arrives.
            if (getView() == null || getView().getViewContext() == null) {
                return;
            }
            // The response content is not inspected; any successful callback counts as saved.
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
