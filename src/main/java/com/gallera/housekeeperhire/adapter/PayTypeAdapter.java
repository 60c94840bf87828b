/*
 * Shows each payment type as a chip with an optional discount line below it. The chip's look
 * follows the model's isCheck flag, and the adapter only reflects that flag: selecting a type
 * means updating the models and notifying the adapter.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<ConfigurationDetailBean.PayTypeList, BaseViewHolder> {
    public PayTypeAdapter(List<ConfigurationDetailBean.PayTypeList> data) {
        super(R.layout.o_item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConfigurationDetailBean.PayTypeList item) {
        bindPayType(baseViewHolder, item);
    }

    protected void bindPayType(BaseViewHolder holder, ConfigurationDetailBean.PayTypeList data) {
        holder.setText(R.id.tv_pay_type, data.getPayTypeDesc());

        // Both branches set visibility, so a recycled row does not keep the previous item's
        // discount line.
        if (!HousekeeperUtils.isEmpty(data.getPayWayDiscountDesc())) {
            holder.setVisible(R.id.tv_pay_type_desc, true);
            holder.setText(R.id.tv_pay_type_desc, data.getPayWayDiscountDesc());
        } else {
            holder.setVisible(R.id.tv_pay_type_desc, false);
        }

        // A checked type gets a yellow background with white text; an unchecked one gets a gray
        // outline with gray text.
        if (data.isCheck()) {
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.o_bg_yellow_btn_shape);
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.v_white));
        } else {
            holder.setBackgroundResource(R.id.tv_pay_type, R.drawable.o_stroke_gray_btn_shape);
            holder.setTextColor(R.id.tv_pay_type, ContextCompat.getColor(getContext(), R.color.gray_c66));
        }
    }
}
