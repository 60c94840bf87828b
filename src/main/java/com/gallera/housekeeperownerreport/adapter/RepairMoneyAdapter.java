/*
 * Lists maintenance-fund amounts per year. convert casts each item to RepaireFee, and
 * bindRepairFee labels the row with the year as a Chinese ordinal (第…年) next to the fund amount
 * followed by 元.
 */
package com.gallera.housekeeperownerreport.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperhire.model.RepaireFee;

import java.util.List;

public class RepairMoneyAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRepairFee(helper, (RepaireFee) item);
    }

    public RepairMoneyAdapter(List<RepaireFee> data) {
        super(R.layout.item_repair_money_view, data);
    }

    protected void bindRepairFee(BaseViewHolder holder,RepaireFee fee){
        // The year arrives as a string and is parsed to int, so a non-numeric year throws
        // NumberFormatException.
        holder.setText(R.id.tvYearNumber,"第"+toChineseNumeral(Integer.parseInt(fee.getYear()))+"年");
        holder.setText(R.id.tvRepairMoney,fee.getMaintenanceFund()+"元");
    }

    /**
     * Builds the numeral from the tens and ones digits: 1 gives 一, 10 gives 十, 12 gives 十二 and 25
     * gives 二十五. 0 yields an empty string, so the label becomes 第年.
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
