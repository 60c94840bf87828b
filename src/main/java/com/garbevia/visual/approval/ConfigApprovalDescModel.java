/*
 * Fetches one approval's details and sends an approve or reject decision for it, reporting the
 * results to an ApprovalCallback. Both calls build a JSON body that carries the employee account
 * read in the constructor and post it through GateWayService to a path under ApiUrls.toreadUrl.
 * Responses are parsed by ResponseParser2 with a BiweeklyCleanResponseHandler. Each success
 * handler calls super first and then notifies the view. Neither callback overrides onFailure, so
 * the view is never told about a failed request.
 */
package com.garbevia.visual.approval;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.bean.ConfigApprovalBean;
import com.garbevia.view.ApprovalCallback;

/**
 * 审批详情中间Model
 *
 */
public class ConfigApprovalDescModel {

    /**
     * Receives refreshComplete with the loaded detail and approvelSuc after a decision is
     * accepted.
     */
    private ApprovalCallback view;  //ApprovalCallback
    private Context context;
    private String userAccount;  //员工工号

    public ConfigApprovalDescModel(ApprovalCallback view, Context context) {
        this.view = view;
        this.context = context;
        // The account is read once here, so a later change in UserPreferences does not reach
        // requests from this instance.
        userAccount = UserPreferences.getUser_account();
    }

    /**
     * 获取审批详情
     */
    public void getApprovalDesc(Long id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", userAccount);
        jsonObject.put("id", id);  //审批单id
        // The detail response is parsed into a ConfigApprovalBean and handed to the view
        // unchanged.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.reportInfoDetailPath, jsonObject,
                new ContextCallback<ConfigApprovalBean>(context, new ResponseParser2<>(ConfigApprovalBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ConfigApprovalBean info) {
                        super.onSuccess(statusCode, info);
                        view.refreshComplete(info);
                    }
                });
    }

    /**
     * 审批详情审批
     *
     * @param id             审批id
     * @param approvalReason 审批意见
     * @param status         审批状态
     */
    public void adoptOrReject(Long id, String approvalReason, int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", userAccount);
        jsonObject.put("id", id);
        jsonObject.put("approvalReason", approvalReason);
        jsonObject.put("status", status);
        // Only success matters here: the response body is parsed as a String and then ignored, and
        // the view is simply told that the approval went through.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.approvalReportInfoPath, jsonObject,
                new ContextCallback<String>(context, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, String info) {
                        super.onSuccess(statusCode, info);
                        view.approvelSuc();
                    }
                });
    }
}
