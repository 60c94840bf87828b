/*
 * Network request behind AddHireLifeMeterPresenter.doCheckMeterInfo; it keeps the presenter and
 * the type, listPosition and MeterInfo it was built with. On success it shows a tips dialog whose
 * positive button is a SaveSuccessClickListener, and on error one with a SaveFailClickListener.
 * Both dialogs get the activity through AddHireLifeMeterPresenter.accessActivity and cannot be
 * cancelled by touching outside. Each is shown only while that activity is not finishing.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTipsDialog;

import java.util.Map;

class SaveMeterRequest extends NetRequest<BaseJson>{
    final AddHireLifeMeterPresenter presenter;
    /**
     * These three values are not used by the request itself; SaveSuccessClickListener copies them
     * into the result Intent.
     */
    final int type;
    final int listPosition;
    final MeterInfo meterInfo;

    SaveMeterRequest(AddHireLifeMeterPresenter presenter, Context context, String baseUrl, String optPath, Map<String, String> params, Class clazz, String requestBodyType, int method, int type, int listPosition, MeterInfo meterInfo) {
        super(context, baseUrl, optPath, params, clazz, requestBodyType, method);
        this.presenter = presenter;
        this.type = type;
        this.listPosition = listPosition;
        this.meterInfo = meterInfo;
    }

    @Override
    public void onSuccess(BaseJson baseJson) {
        CommonTipsDialog dialog = new CommonTipsDialog(AddHireLifeMeterPresenter.accessActivity(presenter), "提示", "保存成功");
        dialog.setOnPositiveClickListener(new SaveSuccessClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        // show is skipped while the activity is finishing; setDialogSureText still runs after it
        // either way.
        if (!AddHireLifeMeterPresenter.accessActivity(presenter).isFinishing()) dialog.show();
        dialog.setDialogSureText("确定");
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        // Falls back to the fixed failure text when baseJson is null or its error_message is
        // empty.
        String errorMessage = baseJson!=null && !StringUtils.isEmpty(baseJson.error_message)?
                baseJson.error_message:"保存失败";

        CommonTipsDialog dialog = new CommonTipsDialog(AddHireLifeMeterPresenter.accessActivity(presenter), "提示", errorMessage);
        dialog.setOnPositiveClickListener(new SaveFailClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        if (!AddHireLifeMeterPresenter.accessActivity(presenter).isFinishing()) dialog.show();
        dialog.setDialogSureText("确定");
    }
}
