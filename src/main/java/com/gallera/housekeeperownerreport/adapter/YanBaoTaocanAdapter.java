/*
 * Lists extended-fee amounts per year. convert casts each item to RenovationInfo.ExtendDetail, and
 * bindExtendDetail labels the row with the year as a Chinese ordinal (第…年) beside the extended fee
 * followed by 元.
 */
package com.gallera.housekeeperownerreport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.RenovationInfo;

import java.util.List;

public class YanBaoTaocanAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindExtendDetail(helper,(RenovationInfo.ExtendDetail) item);
    }

    public YanBaoTaocanAdapter(List<RenovationInfo.ExtendDetail> data) {
        super(R.layout.item_wt_taocan_view, data);
    }

    protected void bindExtendDetail(BaseViewHolder holder, RenovationInfo.ExtendDetail extendDetail) {
        // The year string is parsed to int, so a non-numeric value throws NumberFormatException.
        holder.setText(R.id.tvYearNumber,"第"+toChineseNumeral(Integer.parseInt(extendDetail.getYear()))+"年");
        holder.setText(R.id.tvRepairMoney,extendDetail.getExtendedFee()+"元");
    }

    /**
     * Splits the number into tens and ones: 3 gives 三, 10 gives 十, 20 gives 二十 and 37 gives 三十七. 0
     * yields an empty string.
     */
    private String toChineseNumeral(int number) {
        // 中文数字列表
        String[] chineseDigits = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

        // 确定十位数和个位数
        int tensPlace = number / 10;
        int onesPlace = number % 10;

        StringBuilder chineseNumber = new StringBuilder();

        // 如果数字大于等于10，则处理十位
        if (tensPlace > 0) {
            if (tensPlace == 1) {
                chineseNumber.append("十");
            } else {
                chineseNumber.append(chineseDigits[tensPlace - 1]).append("十");
            }
        }

        // 如果个位数不为0，则处理个位
        if (onesPlace > 0) {
            chineseNumber.append(chineseDigits[onesPlace - 1]);
        }

        return chineseNumber.toString();
    }
}
