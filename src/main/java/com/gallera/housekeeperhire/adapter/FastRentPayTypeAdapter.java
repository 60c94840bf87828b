package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

/**
 * 极速入住付款方式adapter
 */
public class FastRentPayTypeAdapter extends BaseQuickAdapter<ConfigurationDetailBean.PayTypeList, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ConfigurationDetailBean.PayTypeList item) {
        bindPayType(holder, item);
    }

    public FastRentPayTypeAdapter(List<ConfigurationDetailBean.PayTypeList> data) {
        super(2131560387, data);
    }

    /**
     * bean must not be null. Both branches set background and text color, so a recycled holder
     * never keeps the other state's style. Checked items use the same styling as the selected
     * choice in FastRentIsNotAdapter.
     */
    protected void bindPayType(BaseViewHolder holder, ConfigurationDetailBean.PayTypeList bean) {
        holder.setText(2131377283, bean.getPayTypeDesc());
        if (bean.isCheck()) {
            holder.setBackgroundResource(2131377283, 2131232785);
            holder.setTextColor(2131377283, ContextCompat.getColor(getContext(), 2131100123));
        } else {
            holder.setBackgroundResource(2131377283, 2131232595);
            holder.setTextColor(2131377283, ContextCompat.getColor(getContext(), 2131099844));
        }
    }
}
