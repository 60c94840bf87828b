/*
 * Asks the gateway for data for the group-creation popup and, when it arrives, shows a
 * CreateGroupTimeDialog for the given order and house.
 */
package com.gallera.housekeeperrent.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.PreCreateGroupPopBean;
import com.gallera.housekeeperrent.view.CreateGroupTimeDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 创建组 提示用户确认对话框
 */
public class GroupInfoDialogs {
    /**
     * 创建组 提示用户确认对话框
     *
     * @param context  上下文
     */
    public static void getCreateGroupInfoDialog(Context context, final String mainOrderNum, final String houseCode) {
        // The request carries no parameters; the order number and house code are used only to
        // build the dialog.
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/houseWatchOrder/preCreateGroupPop", jsonObject, new ToastDialogCallback<PreCreateGroupPopBean>(context, new ResponseParser2<>(PreCreateGroupPopBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, PreCreateGroupPopBean preCreateGroupPopBean) {
                super.onSuccess(code, preCreateGroupPopBean);
                // A null bean shows nothing; otherwise the dialog gets the server's description
                // and date length.
                if (preCreateGroupPopBean != null) {
                    preCreateGroupPopBean.getCountDownValue();
                    int dateLength = preCreateGroupPopBean.getDateLength();
                    String desc = preCreateGroupPopBean.getDesc();
                    CreateGroupTimeDialog createGroupTimeDialog = new CreateGroupTimeDialog(context, desc, dateLength, mainOrderNum, houseCode);
                    createGroupTimeDialog.show();
                }
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                // On failure, the throwable's message is shown as a toast after the base
                // callback's own handling.
                ToastHelper.showToast(th.getMessage());
            }
        });
    }
}
