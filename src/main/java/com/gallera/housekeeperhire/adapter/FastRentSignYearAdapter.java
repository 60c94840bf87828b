/*
 * Renders each sign-year option as the year number followed by 年, styled as selected or not from
 * the item's check flag. convert only hands off to convertSignYear, which sets the text,
 * background and colour on every bind, so recycled rows never keep an earlier state.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class FastRentSignYearAdapter extends BaseQuickAdapter<ConfigurationDetailBean.SignYearVo, BaseViewHolder> {
    public FastRentSignYearAdapter(List<ConfigurationDetailBean.SignYearVo> list) {
        super(R.layout.item_fast_rent_sign_year, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigurationDetailBean.SignYearVo item) {
        convertSignYear(helper, item);
    }

    protected void convertSignYear(BaseViewHolder holder, ConfigurationDetailBean.SignYearVo item) {
        // For a signYear of 3 the label reads 3年.
        holder.setText(R.id.tv_sign_year, item.getSignYear() + "年");
        // Selection is read from the model item, so a new choice only shows after the items' flags
        // change and the rows are bound again.
        if (item.isCheck()) {//选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.jz_bg_half_circle_1E7FFF);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_FFFFFF));
        } else {//未选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.bg_stroke_fff_r4_fff);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_252B3A));
        }
    }
}
