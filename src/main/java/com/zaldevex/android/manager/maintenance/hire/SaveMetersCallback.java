/*
 * Receives the result of the save or submit request that submitMeters starts, and keeps its type
 * to choose the dialog text. Success and failure both show a non-cancelable tip dialog on the
 * presenter's activity. A success dialog gets a ConfirmDismissListener, which may close the
 * screen; a failure dialog gets an ErrorDismissListener, which only dismisses.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import java.util.Map;

class SaveMetersCallback extends NetRequest<BaseJson> {

    final UpdateMeterInfoPresenter presenter;
    /**
     * This is 1 for submit and any other value for save; it is read here for the texts and by
     * ConfirmDismissListener on confirm.
     */
    final int type;

    SaveMetersCallback(UpdateMeterInfoPresenter presenter, Context context, String baseUrl, String apiUrl, Map<String, String> postParams, Class<BaseJson> responseClass, String requestMethod, int encryption, int type) {
        super(context, baseUrl, apiUrl, postParams, responseClass, requestMethod, encryption);
        this.type = type;
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(BaseJson responseObject) {

        String msg = (1 == type) ? "提交审核成功" : "保存成功";
        Object host = UpdateMeterInfoPresenter.accessActivity(presenter);
        // A finishing activity gets no dialog, so nothing is attached to a screen that is closing.
        if (host instanceof Activity && ((Activity) host).isFinishing()) return;
        final CommonTipsDialog dia = new CommonTipsDialog(UpdateMeterInfoPresenter.accessActivity(presenter), "提示", msg);
        // The listener receives this callback so it can read type and presenter when the button is
        // pressed.
        dia.setOnPositiveClickListener(new ConfirmDismissListener(this, dia));
        dia.setCanceledOnTouchOutside(false);
        dia.show();
        dia.setDialogSureText("确定");

    }

    @Override
    public void onError(BaseJson baseJson, VolleyError error) {

        String msg = (1 == type) ? "提交审核失败" : "保存失败";
        // A non-empty server error_message replaces the default text. For example, type 1 with a
        // null baseJson shows the submit-failure text.
        msg = (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) ? baseJson.error_message : msg;

        Object host = UpdateMeterInfoPresenter.accessActivity(presenter);
        if (host instanceof Activity && ((Activity) host).isFinishing()) return;
        final CommonTipsDialog dia = new CommonTipsDialog(UpdateMeterInfoPresenter.accessActivity(presenter), "提示", msg);
        // The error listener ignores type, so the activity stays open after the dialog is
        // dismissed.
        dia.setOnPositiveClickListener(new ErrorDismissListener(this, dia));
        dia.setCanceledOnTouchOutside(false);
        dia.show();
        dia.setDialogSureText("确定");

    }
}
