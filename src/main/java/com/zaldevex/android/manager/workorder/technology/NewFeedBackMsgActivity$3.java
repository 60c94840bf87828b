/*
 * Handles the response of the save request. Success shows a confirmation toast and closes the
 * screen, and errors are passed to the base request class's handling.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.util.Map;

class NewFeedBackMsgActivity$3 extends NetRequest<BaseJson> {
    final NewFeedBackMsgActivity activity;

    NewFeedBackMsgActivity$3(NewFeedBackMsgActivity activity, Context context, String url, Map params, Class clazz, boolean showLoading) {
        super(context, url, params, clazz, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseJson recordData) {
        // Any successful response counts as saved, because the body is never inspected.
        ToastUtils2.showToast("保存成功!");
        this.activity.finish();
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        super.onError(baseJson, volleyError);
    }
}
