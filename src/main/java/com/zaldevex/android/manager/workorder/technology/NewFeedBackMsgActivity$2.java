/*
 * Handles the response of the request that loads the follow-up record options. On success it
 * replaces the activity's record list in place and tells the adapter to redraw. Errors go straight
 * to the base request class's handling.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.RepairFollowRecord;

import java.util.Map;

class NewFeedBackMsgActivity$2 extends NetRequest<RepairFollowRecord> {
    final NewFeedBackMsgActivity activity;

    NewFeedBackMsgActivity$2(NewFeedBackMsgActivity activity, Context context, String url, Map params, Class clazz, boolean showLoading) {
        super(context, url, params, clazz, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RepairFollowRecord recordData) {
        // A null response or a null data list leaves the current records and the list view
        // untouched.
        if (recordData != null && null != recordData.data) {
            NewFeedBackMsgActivity.getRecords(this.activity).clear();
            NewFeedBackMsgActivity.getRecords(this.activity).addAll(recordData.data);
            NewFeedBackMsgActivity.getAdapter(this.activity).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        super.onError(baseJson, volleyError);
    }
}
