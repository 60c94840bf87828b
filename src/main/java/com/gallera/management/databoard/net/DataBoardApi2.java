/*
 * Builds requests for two gateway endpoints. Each method sends an empty JSON body to a path under
 * ApiUrls.toreadUrl through GateWayRequester, which wraps the caller's callback so the reply
 * arrives parsed as that callback's type.
 */
package com.gallera.management.databoard.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.DataBoardPermissionModel;
import com.gallera.management.model.HomepageThemeModel;

import java.util.List;

/**
 * Api接口管理
 **/
public class DataBoardApi2 {

    /**
     * 获取首页主题模式
     *
     * @param context
     * @param callback
     */
    public static void getHomepageThemes(Context context, LocalCallback<HomepageThemeModel> callback) {
        JSONObject jsonData = new JSONObject();
        // The callback's type argument, here a single HomepageThemeModel, decides how
        // GateWayCallback.onParse decodes the data field; at the permission call below, the List
        // type makes it parse a JSON array.
        GateWayRequester.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/style", jsonData, callback);
    }

    /**
     * 获取管家助手首页模块权限
     *
     * @param context
     * @param callback
     */
    public static void getHomepagePermissionModules(Context context,LocalCallback<List<DataBoardPermissionModel>> callback) {
        JSONObject jsonData = new JSONObject();
        GateWayRequester.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/getPermissionsModule", jsonData, callback);
    }

}
