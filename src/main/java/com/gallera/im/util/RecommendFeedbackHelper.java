/*
 * Posts the id of a received message to the recommendFb accept endpoint through the gateway; the
 * response is not used and failures show nothing.
 */
package com.gallera.im.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;

/**
 * 接收微聊消息后的反馈接口
 */
public class RecommendFeedbackHelper {

    /**
     * onSuccess only runs the base ToastCallback handling, and onFailure has an empty body that
     * skips the base failure handling.
     */
    public static void recommendFb(final Context context, String messageId){
        final String url = ApiUrls.toreadUrl +"imbusiness/im/recommendFb/accept";
        JSONObject param = new JSONObject();
        param.put("messageId",messageId);
        GateWayService.requestGateWayService(context, url, param, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
