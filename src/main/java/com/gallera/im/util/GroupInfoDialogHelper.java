/*
 * Fetches pop-up content for creating a group from the gateway. On success it shows a
 * SubletGroupDialog built from the returned description and date length plus the caller's user,
 * number and chat ids. The dialog is kept in a static field, so the latest one shown can be
 * dismissed later through dismissDialog. dismissDialog is an instance method even though the field
 * is shared.
 */
package com.gallera.im.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.im.model.PreCreateGroupPopBean;
import com.gallera.im.sublet.SubletGroupDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

public class GroupInfoDialogHelper {
    /**
     * Holds only the most recently created dialog; each successful request replaces it.
     */
    private static SubletGroupDialog dialog;

    public static void getCreateGroupInfoDialog(final Context context, final String userId, final String cleanNumber, final String chatId) {
        // The request body is an empty JSON object, so the endpoint receives no parameters.
        JSONObject params = new JSONObject();
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "order/houseWatchOrder/preCreateGroupPop", params,
                new ToastDialogCallback<PreCreateGroupPopBean>(context, new ResponseParser2<PreCreateGroupPopBean>(
                        PreCreateGroupPopBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, PreCreateGroupPopBean preCreateGroupPopBean) {
                        super.onSuccess(code, preCreateGroupPopBean);
                        // A null parsed body shows nothing, after the base callback has run.
                        if (preCreateGroupPopBean != null) {
                            preCreateGroupPopBean.getCountDownValue();
                            int dateLength = preCreateGroupPopBean.getDateLength();
                            String desc = preCreateGroupPopBean.getDesc();
                            //显示dialog
                            dialog = new SubletGroupDialog(context, desc, dateLength, userId, cleanNumber, chatId);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Failures show the throwable's message as a toast after the base callback
                        // has handled them.
                        ToastHelper.showToast(throwable.getMessage());
                    }
                });

    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
