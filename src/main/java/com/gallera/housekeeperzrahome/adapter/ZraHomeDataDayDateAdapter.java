/*
 * Binds one of today's figures in a card's three-column detail grid: the value goes into tv_data
 * and its description into tv_data_time.
 */
package com.gallera.housekeeperzrahome.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.ZraHomeCard;

/**
 * @Classname ZraHomeDataDayDateAdapter
 */
public class ZraHomeDataDayDateAdapter extends BaseQuickAdapter<ZraHomeCard.ToDayData, BaseViewHolder> {
    public ZraHomeDataDayDateAdapter() {
        super(R.layout.item_zra_home_data_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraHomeCard.ToDayData item) {
        bindDayDate(helper,item);
    }

    protected void bindDayDate(@NonNull BaseViewHolder holder, ZraHomeCard.ToDayData item) {
        // A null entry returns early and leaves the cell's earlier text in place.
        if(item== null) {
            return;
        }
        holder.setText(R.id.tv_data,item.getValue());
        holder.setText(R.id.tv_data_time,item.getDesc());
    }
}
