/*
 * Handles the server's reply to an evaluation submission. On success it shows a toast, sets the
 * static needsRefresh flag on TechnicalOrderFragment, and closes the activity that started the
 * request. On error it only shows a toast.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.workorder.TechnicalOrderFragment;

import java.util.Map;

class OrderEvaluateActivity$2 extends NetRequest<BaseJson> {
    final OrderEvaluateActivity activity;

    OrderEvaluateActivity$2(OrderEvaluateActivity activity, Context context, String url, Map params, Class clazz) {
        super(context, url, params, clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseJson json) {
        ToastUtils2.showToast("评价成功");
        // The flag is set before finish(), so it is already set by the time this screen closes.
        TechnicalOrderFragment.needsRefresh = true;
        this.activity.finish();
    }

    @Override
    public void onError(BaseJson json, VolleyError error) {
        // The toast appears only when the server sent a non-empty message; otherwise the failure
        // is silent and the screen stays open, so the user can submit again.
        if (json != null && !TextUtils.isEmpty(json.error_message)) {
            ToastUtils2.showToast(json.error_message);
        }
    }
}
