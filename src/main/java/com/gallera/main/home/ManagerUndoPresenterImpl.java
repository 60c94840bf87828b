/*
 * Runs the manager-undo requests through the base presenter's getResponse, using a ManagerUndoApi
 * service built by getService. Each method builds a JSON body, sends it, and passes a non-null
 * result to the matching view callback; a null result is ignored. The category request identifies
 * the user as operatorCode and the list request as handlerCode, while the status request sends an
 * empty body. Errors differ by call: a status failure shows a toast with the error's display
 * message, a list failure calls refreshError, and a category failure is left to the base callback.
 */
package com.gallera.main.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.api.ManagerUndoApi;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.WaitingEventStateListBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagerUndoPresenterImpl extends BasePresenter2<ManagerUndoContract.ManagerUndoView> implements ManagerUndoContract.ManagerUndoPresenter {
    public ManagerUndoPresenterImpl(ManagerUndoContract.ManagerUndoView homeView) {
        super(homeView);
    }

    @Override
    public void getFilterCategory() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("operatorCode", UserPreferences.getUser_account());
        getResponse(getService(ManagerUndoApi.class).getManagerUndoFilterCategory(jsonObject), new ApiResultCallback<List<WaitingEventStateListBean>>() {
            @Override
            public void onNext(List<WaitingEventStateListBean> todayWaitingModel) {
                if (todayWaitingModel == null) {
                    return;
                }
                mView.refreshFilterCategory(todayWaitingModel);
            }
        });

    }

    @Override
    public void getFilterStatus() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(ManagerUndoApi.class).getManagerUndoFilterStatus(jsonObject), new ApiResultCallback<List<WaitingEventStateListBean>>() {
            @Override
            public void onNext(List<WaitingEventStateListBean> todayWaitingModel) {
                if (todayWaitingModel == null) {
                    return;
                }
                mView.refreshFilterStatus(todayWaitingModel);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastHelper.showToast(e.getDisplayMessage());
            }
        });

    }

    @Override
    public void getManagerUndoList(String code, String status, int start) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("handlerCode", UserPreferences.getUser_account());
        // An empty or null status is left out of the body rather than sent as an empty value.
        if (!TextUtils.isEmpty(status)) {
            jsonObject.put("status", status);
        }
        jsonObject.put("twoLevelCode", code);
        jsonObject.put("start", start);
        // The page size is fixed at 10, so the caller's start values step by 10: 0, 10, 20.
        jsonObject.put("limit", 10);

        getResponse(getService(ManagerUndoApi.class).getManagerUndoList(jsonObject), new ApiResultCallback<TodayWaitingModel>() {
            @Override
            public void onNext(TodayWaitingModel todayWaitingModel) {
                if (todayWaitingModel == null) {
                    return;
                }
                mView.refreshManagerUndoList(todayWaitingModel);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // After the base error handling, lets the view end its loading state or show an
                // error for the list.
                mView.refreshError();
            }
        });
    }
}
