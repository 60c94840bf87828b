/*
 * Binds each filter option into a row: its text, plus a check image that shows only when the
 * item's selected value is exactly 1. convert hands each row to bindFilter.
 */
package com.gallera.main.zra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.zra.model.ZraFilterListBean;

import org.jetbrains.annotations.NotNull;

public class FilterListAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {
    public FilterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZraFilterListBean bean) {
        bindFilter(helper, bean);
    }

    protected void bindFilter(BaseViewHolder helper, ZraFilterListBean item) {
        // Visibility is set on every bind, so a recycled row does not keep the previous item's
        // mark.
        helper.setVisible(R.id.iv_selected, item.getSelected() == 1);
        helper.setText(R.id.tv_filter_text, item.getText());
    }
}
