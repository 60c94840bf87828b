/*
 * Binds each note string to note_tv in one item_stock_note row per list entry.
 */
package com.zaldevex.housekeeperstock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;

public class StockNoteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StockNoteAdapter() {
        super(R.layout.item_stock_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.note_tv, item);
    }
}
