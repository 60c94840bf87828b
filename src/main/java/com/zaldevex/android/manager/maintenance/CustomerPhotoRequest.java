/*
 * Sends the request for a customer photo task's uploaded photo info. On success it replaces the
 * detail activity's meter info list, which that activity later passes to the maintenance screen
 * when a handover is started.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;

import java.util.Map;

/**
 * 租客拍照表信息请求
 */
class CustomerPhotoRequest extends NetRequest<CustomerPhotoBean> {
    /**
     * The screen whose meter info list the success handler refills; it is also passed to the base
     * request as its context.
     */
    final HouseHandoverDetailActivity activity;

    CustomerPhotoRequest(HouseHandoverDetailActivity activity,
            Context context, String baseUrl, String servicePath,
            Map params, Class<CustomerPhotoBean> cls,
            String method, int requestType) {
        super(context, baseUrl, servicePath,
                params, cls, method, requestType);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CustomerPhotoBean responseJson) {
        // A null response or null data keeps the previous list contents.
        if (responseJson != null && responseJson.getData() != null) {
            // Clear then addAll replaces the contents of the same list instance that the activity
            // reads, rather than swapping in a new list.
            HouseHandoverDetailActivity.getMeterInfoList(activity).clear();
            HouseHandoverDetailActivity.getMeterInfoList(activity).addAll(responseJson.getData().getMeterInfoList());
        }
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError error) {
        super.onError(baseJson, error);
    }
}
