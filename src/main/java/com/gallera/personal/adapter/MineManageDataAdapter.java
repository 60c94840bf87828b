/*
 * Binds MineManageBean.DataVOListDTO items to per_item_mine_manage_data rows through bindData,
 * showing a text label beside its value.
 */
package com.gallera.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.MineManageBean;

public class MineManageDataAdapter extends BaseQuickAdapter<MineManageBean.DataVOListDTO, BaseViewHolder> {

    public MineManageDataAdapter() {
        super(R.layout.per_item_mine_manage_data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineManageBean.DataVOListDTO data) {
        bindData(holder, data);
    }

    protected void bindData(BaseViewHolder baseViewHolder, MineManageBean.DataVOListDTO dto) {
        // setText returns the holder, so the two calls chain; the label goes to tv_name and the
        // figure to tv_value.
        baseViewHolder.setText(R.id.tv_name, dto.getText())
                      .setText(R.id.tv_value, dto.getValue());

    }
}
