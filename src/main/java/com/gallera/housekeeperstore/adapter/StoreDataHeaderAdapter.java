/*
 * Binds each ItemData into a header cell, with the name in the title and the value in the value
 * view. StoreDataAdapter creates a new instance for each type-1 module it binds. Empty names and
 * values are set as they are, without the "-" fallback the column adapters use.
 */
package com.gallera.housekeeperstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

public class StoreDataHeaderAdapter extends BaseQuickAdapter<StoreDataBean.Module.LabelItem.ItemData, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData item) {
        bindHeader(holder, item);
    }

    public StoreDataHeaderAdapter() {
        super(R.layout.hsk_item_store_header);
    }

    protected void bindHeader(BaseViewHolder holder,
                              StoreDataBean.Module.LabelItem.ItemData data) {
        holder.setText(R.id.tv_title,
                        data.getName())
                .setText(R.id.tv_headerValue,
                        data.getValue());
    }
}
