package com.gallera.management.appbar;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.databoard.net.GateWayRequester;
import com.gallera.management.model.PermissionsModel;
import com.jaltero.baselibrary.prefs.ApiUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the modules of the management home the user may see (zo-mbs/api/getPermissionsModule):
 * each PermissionsModel names one module by its moduleKey. An answer without data counts as no
 * modules; a failed request goes to the error callback, whose callers show their own message.
 */
public class ToolBoxPermissions {

    public interface SuccessCallback {
        void onSuccess(List<PermissionsModel> permissionsModels);
    }

    public interface ErrorCallback {
        void onError();
    }

    public static void getHomePermissions(Context context, final SuccessCallback successCallback, final ErrorCallback errorCallback) {
        GateWayRequester.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/getPermissionsModule", new JSONObject(),
                new LocalCallback<List<PermissionsModel>>() {
                    @Override
                    public void onResult(List<PermissionsModel> response) {
                        if (successCallback != null) {
                            successCallback.onSuccess(response == null ? new ArrayList<PermissionsModel>() : response);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if (errorCallback != null) {
                            errorCallback.onError();
                        }
                    }
                });
    }
}
