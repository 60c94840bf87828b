/*
 * Shows one row per first-year service rate, with the profit text and the rate text copied
 * straight from the item into two labels; convert only hands off to convertServiceRate.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;

import java.util.List;

public class FirstYearServiceFeeAdapter extends BaseQuickAdapter<HireQuoteDetailModel.ServiceRate, BaseViewHolder> {
    public FirstYearServiceFeeAdapter(List<HireQuoteDetailModel.ServiceRate> data) {
        super(R.layout.jz_item_first_year_service_rate_packup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HireQuoteDetailModel.ServiceRate item) {
        convertServiceRate(helper, item);
    }

    protected void convertServiceRate(BaseViewHolder holder, HireQuoteDetailModel.ServiceRate item) {
        // Both values go to setText unchanged, and nothing is formatted or appended here.
        holder.setText(R.id.tv_year_service_fee_hint, item.getYearProfit());
        holder.setText(R.id.tv_year_service_rate_val, item.getRate());
    }
}
