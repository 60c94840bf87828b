/*
 * Shows single-choice options as chips, each labelled with its name and styled as selected or not
 * by isSelect. The selection state lives in the models, so callers change the flags and notify the
 * adapter to restyle.
 */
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
        super(R.layout.fast_rent_is_not_adapter_layout, data);
    }

    protected void bindItem(BaseViewHolder holder, SurveyConfigSingleChooseModel bean) {
        holder.setText(R.id.fast_rent_is_not_adapter_id, bean.getName());
        // Both the background and the text color are set in each branch, so a recycled chip never
        // keeps the other state's style.
        if (bean.isSelect()) {
            holder.setBackgroundResource(R.id.fast_rent_is_not_adapter_id, R.drawable.fast_rent_is_not_adapter_drawable_2);
            holder.setTextColor(R.id.fast_rent_is_not_adapter_id, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
        } else {
            holder.setBackgroundResource(R.id.fast_rent_is_not_adapter_id, R.drawable.fast_rent_is_not_adapter_drawable);
            holder.setTextColor(R.id.fast_rent_is_not_adapter_id, ContextCompat.getColor(getContext(), R.color.fast_rent_is_not_adapter_color));
        }
    }
}
