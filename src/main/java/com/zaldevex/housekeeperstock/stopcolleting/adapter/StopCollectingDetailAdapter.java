package com.zaldevex.housekeeperstock.stopcolleting.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.stopcolleting.dialog.StopCollectingDetailDialog;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.List;

public class StopCollectingDetailAdapter extends BaseQuickAdapter<StopCollectingDetailBean, BaseViewHolder> {

    /**
     * The group name is shown by default. Changing this triggers no refresh, so it only affects
     * rows bound afterwards.
     */
    private boolean showGroupName = true;

    public StopCollectingDetailAdapter(List<StopCollectingDetailBean> data) {
        super(2131563839, data);
    }

    public void setShowGroupName(boolean showGroupName) {
        this.showGroupName = showGroupName;
    }

    @Override
    protected void convert(BaseViewHolder helper, StopCollectingDetailBean item) {
        // The group name text is still set, but setGone removes the view from layout when
        // showGroupName is false.
        helper.setText(2131377763, item.resblockName)
                .setText(2131374915, item.groupName)
                .setGone(2131374915, !showGroupName)
                .setText(2131379178, item.trusteeshipName)
                .setText(2131377171, item.productType);
        // Only the product type view opens the dialog. The listener is set on every bind, so a
        // recycled view always points at its current item.
        helper.getView(2131377171).setOnClickListener(view -> showDetailDialog(item, view));
    }

    private void showDetailDialog(StopCollectingDetailBean item, View view){
        // The two analytics hooks wrap the dialog; the click is tracked after show() returns.
        VdsAgent.lambdaOnClick(view);
        new StopCollectingDetailDialog(getContext(), item).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
