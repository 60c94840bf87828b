/*
 * Shows each string it is given as name_tv in one item_stock_attention2 row. StockAttentionAdapter
 * uses it to list an item's rent units.
 */
package com.zaldevex.housekeeperstock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;

public class StockAttentionItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StockAttentionItemAdapter() {
        super(R.layout.item_stock_attention2);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_tv, item);
    }
}
