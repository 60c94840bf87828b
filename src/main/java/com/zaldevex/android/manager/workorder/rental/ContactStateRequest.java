/*
 * Carries the contact-state report that WorkOrderListAdapter.requestContactState builds. Host,
 * path, parameters, response class, method, request type and loading flag all go unchanged to the
 * NetRequest base constructor, and the creating adapter is kept alongside.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;

import java.util.Map;

class ContactStateRequest extends NetRequest<BaseJson> {
    final WorkOrderListAdapter adapter;

    ContactStateRequest(WorkOrderListAdapter workOrderListAdapter, Context context, String host, String path, Map params, Class responseClass, String requestMethod, int requestType, boolean showLoading) {
        super(context, host, path, params, responseClass, requestMethod, requestType, showLoading);
        this.adapter = workOrderListAdapter;
    }

    @Override
    public void onSuccess(BaseJson baseJson) {
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
    }
}
