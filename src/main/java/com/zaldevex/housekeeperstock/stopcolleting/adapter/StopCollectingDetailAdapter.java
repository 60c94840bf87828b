/*
 * Binds stop-collecting detail rows through BaseQuickAdapter, filling resblockName, groupName,
 * trusteeshipName and productType texts from each bean. Tapping a row's product type view opens a
 * StopCollectingDetailDialog for that row's bean.
 */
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

    private boolean showGroupName = true;

    public StopCollectingDetailAdapter(List<StopCollectingDetailBean> data) {
        super(R.layout.stop_collecting_detail_adapter_layout, data);
    }

    public void setShowGroupName(boolean showGroupName) {
        // Only later bindings read this flag, so set it before data is shown, or refresh the list
        // afterwards for rows already on screen.
        this.showGroupName = showGroupName;
    }

    @Override
    protected void convert(BaseViewHolder helper, StopCollectingDetailBean item) {
        // The group name text is set even when hidden; setGone with !showGroupName removes the
        // view from the layout when the flag is false.
        helper.setText(R.id.resblock_name_text, item.resblockName)
                .setText(R.id.group_name_view, item.groupName)
                .setGone(R.id.group_name_view, !showGroupName)
                .setText(R.id.stop_collecting_detail_adapter_id_2, item.trusteeshipName)
                .setText(R.id.stop_collecting_detail_adapter_id, item.productType);
        helper.getView(R.id.stop_collecting_detail_adapter_id).setOnClickListener(view -> showDetailDialog(item, view));
    }

    private void showDetailDialog(StopCollectingDetailBean item, View view){
        VdsAgent.lambdaOnClick(view);
        new StopCollectingDetailDialog(getContext(), item).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
