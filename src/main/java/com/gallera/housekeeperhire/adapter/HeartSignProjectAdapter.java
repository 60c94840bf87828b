/*
 * Lists decoration schemes as selectable chips, reusing the sign-year item layout. Each row shows
 * the scheme name and takes the checked or unchecked style from the item's check flag. convert
 * only hands off to convertScheme.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;

import java.util.List;

/**
 * 心意配置签约项目
 */
public class HeartSignProjectAdapter extends BaseQuickAdapter<QuoteDecorationScheme, BaseViewHolder> {
    public HeartSignProjectAdapter(List<QuoteDecorationScheme> data) {
        super(R.layout.jz_item_sign_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDecorationScheme item) {
        convertScheme(helper, item);
    }

    protected void convertScheme(BaseViewHolder holder, QuoteDecorationScheme item) {
        // The scheme name goes into tv_sign_year because the layout is shared with the year
        // pickers.
        holder.setText(R.id.tv_sign_year, item.getDecoSchemeName());
        // Selection is read from each item alone, so the adapter does not limit how many rows show
        // as checked; whoever sets the flags decides that.
        if (item.isCheck()) {//选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.jz_bg_half_circle_1E7FFF);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_FFFFFF));
        } else {//未选中
            holder.setBackgroundResource(R.id.tv_sign_year, R.drawable.bg_stroke_fff_r4_fff);
            holder.setTextColor(R.id.tv_sign_year, ContextCompat.getColor(getContext(), R.color.jz_color_252B3A));
        }
    }
}
