/*
 * Shows a list of strings, each set as the text of one row view, and supports load-more paging
 * through a BaseLoadMoreModule created for this adapter. Subclasses can change how a row is filled
 * by overriding bindText.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PopBottomAdapter extends BaseQuickAdapter<String,BaseViewHolder> implements LoadMoreModule {
    public PopBottomAdapter() {
        super(R.layout.pop_bottom_adapter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    protected void bindText(BaseViewHolder helper, String item) {
        helper.setText(R.id.pop_bottom_adapter_id, item);
    }
}
