/*
 * Fills hire_item_yanbao_taocan rows from RenovationQuoteVo.ExtendDetail entries. Each row shows a
 * year label built through HouseRoomUtils.getYearStr and wrapped as 第…年, and the extended fee
 * followed by 元.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.List;

public class YanBaoTaocanAdapter extends BaseQuickAdapter<RenovationQuoteVo.ExtendDetail, BaseViewHolder> {


    public YanBaoTaocanAdapter(List<RenovationQuoteVo.ExtendDetail> data) {
        super(R.layout.hire_item_yanbao_taocan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationQuoteVo.ExtendDetail item) {
        bindDetail(helper, item);
    }


    protected void bindDetail(BaseViewHolder helper, RenovationQuoteVo.ExtendDetail item) {
        // The year arrives as a string and goes through Integer.parseInt, so a null or non-numeric
        // year throws NumberFormatException during binding.
        helper.setText(R.id.iv_year, "第" + HouseRoomUtils.getYearStr(Integer.parseInt(item.getYear())) + "年");
        // String concatenation turns a null fee into the text "null元".
        helper.setText(R.id.tv_money, item.getExtendedFee() + "元");
    }
}
