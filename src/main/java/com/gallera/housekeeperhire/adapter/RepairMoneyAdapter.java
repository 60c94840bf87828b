/*
 * Lists repair-fund fees one row per year, labelling the year through HouseRoomUtils.getYearStr
 * and appending the yuan unit to the fee.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.List;

public class RepairMoneyAdapter extends BaseQuickAdapter<RepaireFee,BaseViewHolder> {
    public RepairMoneyAdapter(List<RepaireFee> data) {
        super(R.layout.item_annual_chamber_enquiry,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaireFee item) {
        bindFee(helper, item);
    }

    protected void bindFee(BaseViewHolder helper, RepaireFee item) {
        // getYear must hold an integer string; a null or non-numeric value makes Integer.parseInt
        // throw NumberFormatException during the bind.
        helper.setText(R.id.tv_year, "第" + HouseRoomUtils.getYearStr(Integer.parseInt(item.getYear())) + "年");
        helper.setText(R.id.tv_fee, item.getMaintenanceFund() + "元");
    }
}
