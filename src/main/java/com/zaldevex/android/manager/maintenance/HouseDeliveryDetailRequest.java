/*
 * Sends the request for a house's delivery detail, and its success handler updates the detail
 * screen in order. First come the current delivery section and handover list, then the customer
 * photo section and its follow-up photo request, and last setData for the remaining sections. It
 * reaches the activity's private state only through HouseHandoverDetailActivity's static accessors
 * and its public setters, and failures go to the base request's error handling.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.HouseHandoverBean;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.Map;

/**
 * 房源交割详情请求
 */
class HouseDeliveryDetailRequest extends NetRequest<HouseHandoverBean> {
    /**
     * The detail screen this response updates; set once in the constructor.
     */
    final HouseHandoverDetailActivity activity;

    HouseDeliveryDetailRequest(HouseHandoverDetailActivity activity,
            Context context, String baseUrl, String servicePath,
            Map params, Class<HouseHandoverBean> cls,
            String method, int requestType) {
        super(context, baseUrl, servicePath,
                params, cls, method, requestType);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HouseHandoverBean responseJson) {
        // A null response or null data leaves every section as it was.
        if (responseJson != null && responseJson.getData() != null) {
            // The list is cleared first, so a response without a current delivery leaves the
            // handover list empty.
            HouseHandoverDetailActivity.getHandoverList(activity).clear();
            // With no current delivery, both the entry row and the single-meter list are hidden.
            // With one, only the entry row shows, and setData may later swap it for the list.
            if (responseJson.getData().getCurrentDelivery() == null) {
                HouseHandoverDetailActivity.getSingleMeterEntry(activity).setVisibility(View.GONE);
                HouseHandoverDetailActivity.getSingleMeterLayout(activity).setVisibility(View.GONE);
            } else {
                HouseHandoverDetailActivity.getSingleMeterEntry(activity).setVisibility(View.VISIBLE);
                HouseHandoverDetailActivity.getSingleMeterLayout(activity).setVisibility(View.GONE);
                // The code and audit status stored here decide what tapping the single-meter entry
                // row opens in onClickBody.
                HouseHandoverDetailActivity.setMeterDeliveryCode(activity, responseJson.getData().getCurrentDelivery().getMeterDeliveryCode());
                HouseHandoverDetailActivity.setMeterDisplayStatus(activity, responseJson.getData().getCurrentDelivery().getMeterDeliveryAuditStatus());
                HouseHandoverDetailActivity.getCurrentDeliveryTitleText(activity).setText(responseJson.getData().getCurrentDelivery().getTitle());
                HouseHandoverDetailActivity.getHandoverList(activity).addAll(responseJson.getData().getCurrentDelivery().getList());
                LogUtils.e("handoverList", "====" + HouseHandoverDetailActivity.getHandoverList(activity).size());
                HouseHandoverDetailActivity.getHandoverAdapter(activity).notifyDataSetChanged();
            }
            // photoState becomes 0 without a recent photo and 1 with one. liveHouseId and
            // photoTaskId must be stored before refreshPhotoSection, because the photo request is
            // keyed by them.
            if (responseJson.getData().getRecentCustomerPhoto() == null) {
                HouseHandoverDetailActivity.setPhotoState(activity, 0);
                HouseHandoverDetailActivity.getCustomerPhotoLayout(activity).setVisibility(View.GONE);
            } else {
                HouseHandoverDetailActivity.setPhotoState(activity, 1);
                HouseHandoverDetailActivity.getCustomerPhotoLayout(activity).setVisibility(View.VISIBLE);
                HouseHandoverDetailActivity.setLiveHouseId(activity, responseJson.getData().getRecentCustomerPhoto().getLiveHouseId());
                HouseHandoverDetailActivity.setPhotoTaskId(activity, responseJson.getData().getRecentCustomerPhoto().getPhotoTaskId());
                activity.setPhotoData(responseJson.getData().getRecentCustomerPhoto());
                HouseHandoverDetailActivity.refreshPhotoSection(activity);
            }
            // Runs last, so its single-meter visibility settings override the ones made above.
            activity.setData(responseJson.getData());
        }
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError error) {
        super.onError(baseJson, error);
    }
}
