/*
 * Shows each PropertiesForSaleNoticeModel.Index of a new-opportunity or to-do card as an
 * rv_busopp_todo_item row, writing its name and number into two text views. The adapter starts
 * empty and gets its data later through the base class.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.PropertiesForSaleNoticeModel;

/**
 * <p>新机会或者待办的卡片的item适配器</p>
 */
public class BusoppOrTodoInfoAdapter extends BaseQuickAdapter<PropertiesForSaleNoticeModel.Index, BaseViewHolder> {

    public BusoppOrTodoInfoAdapter() {
        super(R.layout.rv_busopp_todo_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertiesForSaleNoticeModel.Index item) {
        bindInfoItem(helper, item);
    }

    /**
     * 绑定子Item 数据
     *
     * @param helper     BaseViewHolder
     * @param indexModel Index
     */
    protected void bindInfoItem(BaseViewHolder helper, PropertiesForSaleNoticeModel.Index indexModel) {
        // A null entry leaves the row's text as the recycled holder last had it.
        if (indexModel != null) {
            helper.setText(R.id.tv_busopp_descript, indexModel.getName());
            helper.setText(R.id.tv_busopp_nums, indexModel.getNumber());
        }
    }

}
