/*
 * Binds filter option rows: the library calls convert for each row, which hands off to
 * bindFilterItem to fill in the option text and its check mark.
 */
package com.gallera.zra.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraFilterListBean;

public class FilterListAdapter extends BaseQuickAdapter<ZraFilterListBean, BaseViewHolder> {

    public FilterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraFilterListBean item) {
        bindFilterItem(holder, item);
    }

    protected void bindFilterItem(@NonNull BaseViewHolder holder, ZraFilterListBean item) {
        // Only a selected value of exactly 1 shows the mark; setVisible hides it as INVISIBLE, so
        // the row keeps its space.
        holder.setVisible(R.id.iv_selected, item.getSelected() == 1);
        holder.setText(R.id.tv_item_name, item.getText());
    }
}
