/*
 * Binds label items to BaseQuickAdapter rows, writing each label's name into one text view of the
 * layout given to the constructor. The adapter is raw, so convert casts each item to
 * WaitingEventOrderItemBean.LabelItem. Any other item type throws ClassCastException.
 */
package com.gallera.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.WaitingEventOrderItemBean;

/**
 * @Description 标签的列表
 */
public class ZraLableListTabAdapter extends BaseQuickAdapter {

    public ZraLableListTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindLabelItem(baseViewHolder, (WaitingEventOrderItemBean.LabelItem) o);
    }

    protected void bindLabelItem(BaseViewHolder baseViewHolder, WaitingEventOrderItemBean.LabelItem labelItem) {
        baseViewHolder.setText(R.id.zra_lable_list_tab_adapter_id, labelItem.getName());
    }

}
