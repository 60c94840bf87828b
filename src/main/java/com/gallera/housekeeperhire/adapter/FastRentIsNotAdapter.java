package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;

import java.util.List;

/**
 * 极速入住是否adapter
 */
public class FastRentIsNotAdapter extends BaseQuickAdapter<SurveyConfigSingleChooseModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, SurveyConfigSingleChooseModel item) {
        bindItem(holder, item);
    }

    public FastRentIsNotAdapter(List<SurveyConfigSingleChooseModel> data) {
        super(2131560318, data);
    }

    /**
     * bean must not be null. Both branches set background and text color, so a recycled holder
     * never keeps the other state's style.
     */
    protected void bindItem(BaseViewHolder holder, SurveyConfigSingleChooseModel bean) {
        holder.setText(2131375503, bean.getName());
        if (bean.isSelect()) {
            holder.setBackgroundResource(2131375503, 2131232785);
            holder.setTextColor(2131375503, ContextCompat.getColor(getContext(), 2131100123));
        } else {
            holder.setBackgroundResource(2131375503, 2131232595);
            holder.setTextColor(2131375503, ContextCompat.getColor(getContext(), 2131099844));
        }
    }
}
