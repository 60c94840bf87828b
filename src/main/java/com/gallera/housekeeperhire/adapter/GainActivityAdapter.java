/*
 * Shows plain strings as labels that cycle through three colour and background styles by row. The
 * constructor passes only a layout, so the data reaches the adapter later through the base
 * adapter.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

public class GainActivityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GainActivityAdapter() {
        super(R.layout.jz_item_hire_home_gl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder holder, String item) {
        // Subtracting the header count makes the first data row take style 0 even when headers sit
        // above it; rows 0, 1, 2, 3 take styles 0, 1, 2, 0, and the default branch covers
        // remainder 2.
        switch ((holder.getLayoutPosition() - getHeaderLayoutCount()) % 3) {
            case 0:
                holder.setTextColorRes(R.id.tv_goldList_detail, R.color.hire_269EFF);
                holder.setBackgroundResource(R.id.tv_goldList_detail, R.drawable.shape_fill_fill_edf5ff_r15);
                break;
            case 1:
                holder.setTextColorRes(R.id.tv_goldList_detail, R.color.hire_55D677);
                holder.setBackgroundResource(R.id.tv_goldList_detail, R.drawable.shape_fill_fill_e7fef1_r15);
                break;
            default:
                holder.setTextColorRes(R.id.tv_goldList_detail, R.color.hire_FF8A3F);
                holder.setBackgroundResource(R.id.tv_goldList_detail, R.drawable.shape_fill_fill_fff3ea_r15);
                break;
        }
        holder.setText(R.id.tv_goldList_detail, item);
    }
}
