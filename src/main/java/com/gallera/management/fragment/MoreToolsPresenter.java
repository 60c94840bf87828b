/*
 * Fetches two tool lists from the gateway and hands each one to the view. Both requests post an
 * empty JSON body. getMoreToolsList parses the reply as a list of ManagementMoreToolsModel and
 * passes it to refreshMoreToolsList. getHomepageToolsList sends the homepage endpoint's result
 * through a LocalCallback to refreshHomepageToolsList. A failed request only shows a toast with
 * its message.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.management.messages.EmptyMarker;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 更多页面
 */
public class MoreToolsPresenter extends BasePresenter2<MoreToolsContract.MoreToolsView> implements MoreToolsContract.Presenter {
    /**
     * The view given here becomes the mView used below, both as the context for each request and
     * as the receiver of each result.
     */
    public MoreToolsPresenter(MoreToolsContract.MoreToolsView mView) {
        super(mView);
    }

    /**
     * 更多工具列表
     */
    public void getMoreToolsList() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeManagerComponentSecond", jsonObject, new ContextCallback<List<ManagementMoreToolsModel>>(mView.getMvpContext(), new ListJsonParser<>(ManagementMoreToolsModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<ManagementMoreToolsModel> parsedData) {
                super.onSuccess(statusCode, parsedData);
                mView.refreshMoreToolsList(parsedData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A null throwable has no message to show, so the toast is skipped.
                if (throwable == null)
                    return;
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 首页工具列表
     */
    public void getHomepageToolsList() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeManagerComponent", jsonObject, new LocalCallback<List<ManagementMoreToolsModel>>() {
            @Override
            public void onResult(List<ManagementMoreToolsModel> data) {
                // An EmptyMarker event is posted on both success and failure, before the view is
                // touched, so EventBus subscribers learn the homepage request ended whatever its
                // outcome.
                EventBus.getDefault().post(new EmptyMarker());
                mView.refreshHomepageToolsList(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                EventBus.getDefault().post(new EmptyMarker());
                // A null failure message posts the event but shows no toast.
                if (msg == null)
                    return;
                ToastHelper.showToast(msg);
            }
        });
    }
}
