/*
 * Shows each title entry's text in a single-text row; convert hands each row to bindTitle.
 */
package com.gallera.management.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.InventoryVacantModel;

public class KLineK4TitleAdapter extends BaseQuickAdapter<InventoryVacantModel.TitleListBean, BaseViewHolder> {

    private Context context;

    public KLineK4TitleAdapter(Context context) {
        super(R.layout.item_kline_k4_title);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryVacantModel.TitleListBean item) {
        bindTitle(helper, item);
    }

    /**
     * Only the title text is set, so a row holds no other per-item state that has to be reset on
     * reuse.
     */
    protected void bindTitle(BaseViewHolder helper, InventoryVacantModel.TitleListBean item) {

        helper.setText(R.id.tvTitle, item.getText());
    }
}
