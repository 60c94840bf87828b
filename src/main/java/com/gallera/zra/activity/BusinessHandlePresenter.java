/*
 * Sends the two gateway requests behind the business-handling screen and passes their outcomes to
 * the attached view. getData posts three identifiers and hands the returned bean to setDatas.
 * saveBusinessHandle posts a serialized parameter object and calls saveBusinessHandleSuccess when
 * a reply arrives. Neither sends anything without a view and view context. Failures are shown as a
 * toast with the gateway's message.
 */
package com.gallera.zra.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenterImpl2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraDealTodoEnumBean;

public class BusinessHandlePresenter extends BasePresenterImpl2<BusinessHandleContract.View2> implements BusinessHandleContract.Presenter{

    public BusinessHandlePresenter(BusinessHandleContract.View2 _v) {
        super(_v);
    }

    @Override
    public void getData(String buttonType, String businessFid, String projectFid) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("buttonType", buttonType);
        jsonParam.put("businessFid", businessFid);
        jsonParam.put("projectFid", projectFid);


        // The body is built before this check, but nothing is sent unless a view context exists,
        // because the gateway call needs that context.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getDealToDoEnumList/v1"
                , jsonParam, new LocalCallback<ZraDealTodoEnumBean>() {
                    @Override
                    public void onResult(ZraDealTodoEnumBean rt) {
                        super.onResult(rt);
                        // Checked again on reply, since the view may have been released between
                        // sending and receiving.
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // A null bean is dropped with no message, so the screen keeps whatever it
                        // showed before.
                        if (rt == null) {
                            return;
                        }
                        LogUtil2.e("result", "result   " + rt);

                        getView().setDatas(rt);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }

    @Override
    public void saveBusinessHandle(ZraBusinessHandleLResultParam param) {
        // Round-tripping through a JSON string turns the bean into a fastjson JSONObject, the type
        // the gateway call takes, keyed by the bean's serialized properties.
        String json = com.alibaba.fastjson.JSONObject.toJSONString(param);
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/saveBusinessHandleResult/v1"
                , JSONObject.parseObject(json), new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object rt) {
                        super.onResult(rt);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }

                        // Any reply, null included, counts as success because the result value is
                        // never read.
                        getView().saveBusinessHandleSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(message);
                    }
                });
    }
}
