/*
 * Binds each top indicator's value and name into one item layout.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.busopp.RenewTopInfo;

public class RenewBusOppTopListAdapter extends BaseQuickAdapter<RenewTopInfo.TopIndicator, BaseViewHolder> {

    public RenewBusOppTopListAdapter(){
        super(R.layout.meeting_item_renew_opp_indicator_layout);
    }

    protected void bindIndicator(BaseViewHolder holder, RenewTopInfo.TopIndicator indicator) {
        // A null entry in the list leaves the recycled row with whatever it showed before.
        if(indicator == null){
            return;
        }
        holder.setText(R.id.value, indicator.getValue());
        holder.setText(R.id.name, indicator.getName());
    }

    @Override
    protected void convert(BaseViewHolder holder, RenewTopInfo.TopIndicator data) {
        bindIndicator(holder, data);
    }
}
