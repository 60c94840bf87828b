/*
 * Lists action buttons as text rows, each of which opens a page described by its routing data when
 * tapped. convert hands each row to bindButton. bindButton attaches a click listener only when the
 * button has routing data and clears it otherwise, so a reused row never keeps another button's
 * action.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.model.InventoryVacantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class KLineK4GoMoreAdapter extends BaseQuickAdapter<InventoryVacantModel.ButtonsBean, BaseViewHolder> {

    /**
     * Passed to ToolBoxRouter when a button is tapped.
     */
    private Context context;

    public KLineK4GoMoreAdapter(Context context) {
        super(R.layout.item_kline_k4_go_more);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns the base count unchanged.
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryVacantModel.ButtonsBean item) {
        bindButton(helper, item);
    }

    protected void bindButton(BaseViewHolder helper, InventoryVacantModel.ButtonsBean item) {
        helper.setText(R.id.tvItemName, item.getButtonText());
        if (item.getRoutingVO() == null) {
            helper.itemView.setOnClickListener(null);
            return;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                // Routing type, target and parameters are read from the item when the tap happens,
                // not when the row is bound. The analytics hooks run before and after this call.
                ToolBoxRouter.toolBoxRoute2Page(context, item.getRoutingVO().getRoutingType(), item.getRoutingVO().getRouting(), item.getRoutingVO().getRoutingParam());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
