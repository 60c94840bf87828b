/*
 * Shows month cells labeled with the month number and a fixed suffix. A hidden month is greyed
 * out; a shown month uses the accent color when selected and dark grey otherwise.
 */
package com.gallera.okr.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.OKrMonthBean;

import org.jetbrains.annotations.NotNull;

public class MonthAdapter extends BaseQuickAdapter<OKrMonthBean, BaseViewHolder> {
    public MonthAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OKrMonthBean oKrMonthBean) {
        bindMonth(baseViewHolder,oKrMonthBean);
    }

    protected void bindMonth(BaseViewHolder holder, OKrMonthBean oKrMonthBean){
        boolean select = oKrMonthBean.isSelect();
        boolean isShow = oKrMonthBean.isShow();
        holder.setText(R.id.okr_month_item_tv,oKrMonthBean.getMonth() + "月");
        // When isShow is false the grey color wins even if the month is selected.
        if (isShow){
            holder.setTextColor(R.id.okr_month_item_tv,select ? ContextCompat.getColor(getContext(),R.color.c_ff5200) : ContextCompat.getColor(getContext(),R.color.c_444444));
        }else{
            holder.setTextColor(R.id.okr_month_item_tv,ContextCompat.getColor(getContext(),R.color.c_e0e0e0));
        }

    }
}
