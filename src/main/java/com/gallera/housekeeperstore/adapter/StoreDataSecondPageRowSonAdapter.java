/*
 * Binds cells that all look the same whatever their position: the name, or "-" when it is empty,
 * on the orange background with white text and no divider. The column cell layout is reused, and
 * only its colours and divider are changed.
 */
package com.gallera.housekeeperstore.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

public class StoreDataSecondPageRowSonAdapter extends BaseQuickAdapter<StoreDataBean.Module.LabelItem.ItemData, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData item) {
        bindSecondPageRow(holder, item);
    }

    public StoreDataSecondPageRowSonAdapter() {
        super(R.layout.hsk_item_store_column_son);
    }

    /**
     * Every call sets all three styles, so a recycled view styled elsewhere is fully overwritten.
     */
    protected void bindSecondPageRow(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData data) {
        holder.setText(R.id.tv_storeDesc,
                HousekeeperUtils.isEmpty(data.getName()) ?
                        "-" : data.getName())
                .setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_ff961e))
                .setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_white))
                .setGone(R.id.view_divider, true);
    }
}
