/*
 * Fills rv_mark_item rows with plain strings, writing one tip label per item into tv_mark_name;
 * its data arrives later through the base class.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

public class BusoppTipsMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BusoppTipsMarkAdapter() {
        super(R.layout.rv_mark_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTip(helper, item);
    }

    protected void bindTip(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_mark_name, item);
    }
}
