/*
 * Fills the same year and fee row layout as RepairMoneyAdapter from MaintenanceFund items. Both
 * values are shown exactly as received, with no parsing or unit suffix.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;

import java.util.List;

public class RepairMoneyZyAdapter extends BaseQuickAdapter<HireQuoteDetailModel.MaintenanceFund,BaseViewHolder> {
    public RepairMoneyZyAdapter(List<HireQuoteDetailModel.MaintenanceFund> data) {
        super(R.layout.item_annual_chamber_enquiry,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HireQuoteDetailModel.MaintenanceFund item) {
        bindFund(helper, item);
    }

    protected void bindFund(BaseViewHolder helper, HireQuoteDetailModel.MaintenanceFund item) {
        // Values go straight to setText, so any formatting or unit must already be present in the
        // model.
        helper.setText(R.id.tv_year, item.getNumberYear());
        helper.setText(R.id.tv_fee, item.getFund());
    }
}
