/*
 * Receives the result of the delivery-meter list request that loadMeterList starts. On success it
 * passes the delivery date and house id to the presenter's view, then the meter list if it has
 * entries. On error it lets the base class handle the failure first and then shows the server's
 * message as a toast.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.HireMeterBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class MeterListCallback extends NetRequest<HireMeterBean> {

    final UpdateMeterInfoPresenter presenter;

    MeterListCallback(UpdateMeterInfoPresenter presenter, Context context, String baseUrl, String apiUrl, Map<String, String> postParams, Class<HireMeterBean> responseClass, String requestMethod, int encryption) {
        super(context, baseUrl, apiUrl, postParams, responseClass, requestMethod, encryption);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(HireMeterBean responseObject) {
        // Date and house id are sent whenever data exists, even when deliveryMeters is null or
        // empty.
        if (responseObject != null && responseObject.data != null) {
            UpdateMeterInfoPresenter.accessView(presenter).setDate(responseObject.data.deliveryDateStr, responseObject.data.liveHouseId);

        }

        // A null or empty list skips notifyAdapter, so the view is not told about any rows.
        if (responseObject != null && responseObject.data != null && responseObject.data.deliveryMeters != null && responseObject.data.deliveryMeters.size() > 0) {
            UpdateMeterInfoPresenter.accessView(presenter).notifyAdapter(responseObject.data.deliveryMeters);
        }
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError error) {
        // The base handling runs first; this method adds a toast only when the response carries a
        // non-empty error_message.
        super.onError(baseJson, error);
        if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) {
            ToastUtils2.showToast(baseJson.error_message);
        }
    }
}
