/*
 * Fetches the menu list for a parent id through the gateway service and passes the parsed list to
 * the view. Each request body starts from the fixed app and user fields built by getParamsMap,
 * then adds parentId.
 */
package com.gallera.im.vr.studyandexam.studyandexammain;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.calbero.model.MenusModel;

import java.util.List;

public class StudyAndExamMainPresenter extends BasePresenter2<StudyAndExamMainContract.IView> implements StudyAndExamMainContract.IPresenter {

    public StudyAndExamMainPresenter(StudyAndExamMainContract.IView iView) {
        super(iView);
    }

    @Override
    public void getCustomerMenus(String parentId) {
        JSONObject params = getParamsMap();
        params.put("parentId", parentId);
        // Without a context there is nothing to send the request with, so the call returns
        // silently and the view keeps its current tabs.
        if (mView.getMvpContext() == null) {
            return;
        }
        // The list parser turns the response into MenusModel items. ToastCallback's own onSuccess
        // runs first, then a null list stops here, so notifyView never receives null.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "sso/api/menus", params, new ToastCallback<List<MenusModel>>(new ListJsonParser<>(MenusModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<MenusModel> zaldevexResponse) {
                super.onSuccess(code, zaldevexResponse);
                if (zaldevexResponse == null){
                    return;
                }
                mView.notifyView(zaldevexResponse);
            }
        });
    }

    private JSONObject getParamsMap() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        // User, job and city codes are read from UserPreferences on each call, so a changed login
        // is picked up by the next request.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("isDept", true);
        return jsonObject;
    }

}
