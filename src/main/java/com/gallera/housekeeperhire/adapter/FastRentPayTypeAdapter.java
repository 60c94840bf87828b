/*
 * Shows payment types as chips, styled by isCheck. It uses the same drawables and colors as the
 * single-choice chips, so both lists look alike. The check flags live in the models and are
 * changed by the caller.
 */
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
        super(R.layout.fast_rent_pay_type_adapter_layout, data);
    }

    protected void bindPayType(BaseViewHolder holder, ConfigurationDetailBean.PayTypeList bean) {
        holder.setText(R.id.fast_rent_pay_type_adapter_id, bean.getPayTypeDesc());
        // Both the background and the text color are set in each branch, so a recycled chip never
        // keeps the other state's style.
        if (bean.isCheck()) {
            holder.setBackgroundResource(R.id.fast_rent_pay_type_adapter_id, R.drawable.fast_rent_is_not_adapter_drawable_2);
            holder.setTextColor(R.id.fast_rent_pay_type_adapter_id, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
        } else {
            holder.setBackgroundResource(R.id.fast_rent_pay_type_adapter_id, R.drawable.fast_rent_is_not_adapter_drawable);
            holder.setTextColor(R.id.fast_rent_pay_type_adapter_id, ContextCompat.getColor(getContext(), R.color.fast_rent_is_not_adapter_color));
        }
    }
}
