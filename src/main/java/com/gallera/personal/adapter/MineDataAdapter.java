/*
 * Binds MineDataBean.AmountDTO items to per_item_main_data rows, putting each value in tv_amount
 * and each name in tv_value_name.
 */
package com.gallera.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.MineDataBean;

/**
 * 个人中心履约item
 */
public class MineDataAdapter extends BaseQuickAdapter<MineDataBean.AmountDTO, BaseViewHolder> {

    public MineDataAdapter() {
        super(R.layout.per_item_main_data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineDataBean.AmountDTO data) {
        bindAmount(holder, data);
    }

    /**
     * Both strings go straight to setText; no placeholder is used for empty values.
     */
    protected void bindAmount(BaseViewHolder baseViewHolder, MineDataBean.AmountDTO dto) {
        baseViewHolder.setText(R.id.tv_amount, dto.getValue());
        baseViewHolder.setText(R.id.tv_value_name, dto.getName());
    }

}
