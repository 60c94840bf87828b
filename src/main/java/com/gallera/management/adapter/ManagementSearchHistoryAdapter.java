/*
 * Shows each search-history entry's text in the single title view of
 * rv_management_search_history_item, with convert handing each item to bindHistoryItem.
 */
package com.gallera.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ManagementSearchHistoryItemBean;

public class ManagementSearchHistoryAdapter extends BaseQuickAdapter<ManagementSearchHistoryItemBean, BaseViewHolder> {

    public ManagementSearchHistoryAdapter() {
        super(R.layout.rv_management_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagementSearchHistoryItemBean item) {
        bindHistoryItem(helper, item);
    }

    /**
     * Only the title is bound here; clicks are not handled in this adapter.
     */
    protected void bindHistoryItem(BaseViewHolder holder, ManagementSearchHistoryItemBean item) {
        holder.setText(R.id.item_search_history_title, item.getText());
    }
}
