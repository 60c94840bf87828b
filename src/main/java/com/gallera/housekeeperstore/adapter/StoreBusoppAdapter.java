/*
 * Shows a list of business opportunities, one row per CustomerOrderBean.BusOpp, and opens a detail
 * page when a row is tapped. convert hands each item to bindBusOpp, which sets the owner name,
 * shows or hides four optional fields, and attaches a click listener that routes to the detail
 * page with the item's house id.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class StoreBusoppAdapter extends BaseQuickAdapter<CustomerOrderBean.BusOpp, BaseViewHolder> {
    public StoreBusoppAdapter() {
        super(R.layout.hsk_item_store_busopp);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerOrderBean.BusOpp item) {
        bindBusOpp(holder, item);
    }

    protected void bindBusOpp(BaseViewHolder holder, CustomerOrderBean.BusOpp busOpp) {
        // A null item returns at once, so no text, visibility or click listener is set for that
        // row.
        if (busOpp == null) {
            return;
        }
        holder.setText(R.id.tv_oppName, busOpp.getOwnerName());
        // Each optional field hides both its value view and its label view when the value is null
        // or empty, and sets both visible otherwise. The explicit un-hide matters because a
        // recycled holder may still be hidden from an earlier item.
        if (TextUtils.isEmpty(busOpp.getStatus())) {
            holder.setGone(R.id.tv_oppStatusDesc, true);
            holder.setGone(R.id.tv_oppStatus, true);
        } else {
            holder.setText(R.id.tv_oppStatus, busOpp.getStatus());
            holder.setGone(R.id.tv_oppStatusDesc, false);
            holder.setGone(R.id.tv_oppStatus, false);
        }
        if (TextUtils.isEmpty(busOpp.getSid())) {
            holder.setGone(R.id.tv_oppNum, true);
            holder.setGone(R.id.tv_oppNumDesc, true);
        } else {
            holder.setText(R.id.tv_oppNum, busOpp.getSid());
            holder.setGone(R.id.tv_oppNum, false);
            holder.setGone(R.id.tv_oppNumDesc, false);
        }
        if (TextUtils.isEmpty(busOpp.getHouseAddress())) {
            holder.setGone(R.id.tv_busOppHouse, true);
            holder.setGone(R.id.tv_desc, true);
        } else {
            holder.setText(R.id.tv_busOppHouse, busOpp.getHouseAddress());
            holder.setGone(R.id.tv_busOppHouse, false);
            holder.setGone(R.id.tv_desc, false);
        }
        if (TextUtils.isEmpty(busOpp.getCreateTime())) {
            holder.setGone(R.id.tv_createTime, true);
            holder.setGone(R.id.tv_createTimeDesc, true);
        } else {
            holder.setText(R.id.tv_createTime, busOpp.getCreateTime());
            holder.setGone(R.id.tv_createTime, false);
            holder.setGone(R.id.tv_createTimeDesc, false);
        }
        // The listener captures this item, so a tap opens the detail for the item most recently
        // bound to this holder.
        holder.itemView.setOnClickListener(v -> openBusOppDetail(holder, busOpp, v));
    }

    /**
     * Builds the router bundle from the tapped item and opens the detail page, with the two
     * analytics calls at the start and end of the click. houseId is passed as the item holds it,
     * including null.
     */
    private static void openBusOppDetail(BaseViewHolder holder, CustomerOrderBean.BusOpp busOpp, View v) {
        VdsAgent.lambdaOnClick(v);
        Context context = holder.itemView.getContext();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", busOpp.getHouseId());
        bundle.putString("tabFlag", "3");
        ActivityRouter.open(context, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
