/*
 * Binds filter entries of any IFilterItemBean type into a fixed row layout, showing each entry's
 * content and showing the marker view only on the row at selectedPosition.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.housecheck.model.IFilterItemBean;

public class CommonFilterAdapter<BEAN extends IFilterItemBean> extends BaseQuickAdapter<BEAN, BaseViewHolder> {

    /**
     * -1 marks no selected row; callers who change it must refresh the rows themselves for the
     * marker to move.
     */
    public int selectedPosition = -1;

    public CommonFilterAdapter() {
        super(R.layout.common_filter_adapter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BEAN item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, BEAN item) {
        helper.setText(R.id.common_filter_adapter_id, item.getContent())
                .setVisible(R.id.common_filter_adapter_id_2, helper.getAdapterPosition() == selectedPosition);
    }
}
