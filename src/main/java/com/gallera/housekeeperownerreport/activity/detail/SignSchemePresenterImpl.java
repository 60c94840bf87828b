/*
 * Implements the presenter for the sign-scheme list, using a different BasePresenter2 whose view
 * and context fields are assigned outside this class. getSchemeList fetches the schemes for the
 * stored record, and saveScheme posts the chosen sign years. Both calls do nothing when the view
 * or context is missing. Their callbacks check the view again, because it may be detached while
 * the request is pending.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperownerreport.base.BasePresenter2;
import com.gallera.housekeeperownerreport.model.SignSchemeSimpleModel;

import java.util.List;

public class SignSchemePresenterImpl extends BasePresenter2<SignSchemeContract.SignSchemeView> {

    /**
     * The record id is fixed at construction and sent as evaluateRecordId in both requests.
     */
    private String recordId;

    /**
     * The constructor takes no view, so the view and context must be attached before either
     * request method is called.
     */
    SignSchemePresenterImpl(String recordId) {
        this.recordId = recordId;
    }

    /**
     * 获取签约方案列表
     */
    public void getSchemeList(String evaluateType, String productType) {
        // With no view or context, no progress is shown and no request is made.
        if (view != null && context != null) {
            view.showProgress();
        } else {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("productType", productType);
        jsonObject.put("evaluateRecordId", recordId);
        jsonObject.put("evaluateType", evaluateType);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/signScheme/list"
                , jsonObject, new LocalCallback<List<SignSchemeSimpleModel>>() {
                    @Override
                    public void onSuccess(ApiResult<List<SignSchemeSimpleModel>> result) {
                        // A response that arrives after the view is detached is dropped without
                        // touching the view.
                        if (view == null) {
                            return;
                        }

                        view.dismissProgress();
                        // The data list is passed through as returned; it is not checked for null
                        // or emptiness here.
                        view.setSchemeList(result.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view == null) {
                            return;
                        }

                        // The super failure handling, and so any message it shows, runs only while
                        // the view is attached.
                        super.onFailure(msg);
                        view.dismissProgress();
                    }
                });
    }

    /**
     * 保存方案
     *
     * @param signSchemeNums 是签约年度组成的字符串，示例为:1,2,3,5
     * @param productType    1-整租，2-合租
     * @param evaluateType   2-快速估价，3-变价估价
     */
    public void saveScheme(String evaluateType, String productType, String signSchemeNums) {
        // Same guard as getSchemeList: no view or context means no request.
        if (view != null && context != null) {
            view.showProgress();
        } else {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("productType", productType);
        jsonObject.put("evaluateRecordId", recordId);
        jsonObject.put("evaluateType", evaluateType);
        // signSchemeNums is sent as the comma-joined string the caller built, for example
        // "1,2,3,5"; it is not split or checked here.
        jsonObject.put("signSchemeNums", signSchemeNums);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/signScheme/save"
                , jsonObject, new ToastCallback<Object>(new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, Object o) {
                        if (view == null) {
                            return;
                        }

                        view.dismissProgress();
                        // Success only notifies the view; the list is not reloaded here.
                        view.saveSchemeSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (view == null) {
                            return;
                        }

                        super.onFailure(throwable);
                        view.dismissProgress();
                    }
                });
    }
}
