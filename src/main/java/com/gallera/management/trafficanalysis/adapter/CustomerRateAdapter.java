/*
 * Binds customer conversion rows: title, value in a bold font bundled in assets, and the unit text
 * in the rate slot.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.CustomerConversionTabBean;

/**
 * 客户转化分析Item
 */
public class CustomerRateAdapter extends BaseQuickAdapter<CustomerConversionTabBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Loaded again from assets on every bind; the field only holds the latest copy.
     */
    private Typeface typeface;

    public CustomerRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerConversionTabBean.DataBean.ListBean data) {
        typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        holder.setText(R.id.tv_title, data.getText())
                .setText(R.id.tv_value, data.getValue())
                .setText(R.id.tv_rate, data.getUnit());
        ((TextView)holder.getView(R.id.tv_value)).setTypeface(typeface);
        // The divider shows only at even adapter positions: visible at 0 and 2, hidden at 1 and 3.
        holder.setVisible(R.id.view_divide, holder.getAdapterPosition() % 2 == 0);
    }
}
