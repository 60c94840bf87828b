/*
 * Binds one ZraBacklogStatisticsV1Bean per cell, writing its value into the number view and its
 * text into the name view. ZraManagerWaitingDataAdapter builds one of these for each of its rows
 * and lays the cells out in a grid with one column per bean.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.agentnew.model.ZraBacklogStatisticsV1Bean;

public class ZraManagerWaitItemDataAdapter extends BaseQuickAdapter<ZraBacklogStatisticsV1Bean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZraBacklogStatisticsV1Bean item) {
        bindWaitItem(baseViewHolder, item);
    }

    public ZraManagerWaitItemDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindWaitItem(BaseViewHolder baseViewHolder, ZraBacklogStatisticsV1Bean item) {

        baseViewHolder.setText(R.id.manager_wait_item_number, item.getValue());
        baseViewHolder.setText(R.id.manager_wait_item_name, item.getText());

    }
}
