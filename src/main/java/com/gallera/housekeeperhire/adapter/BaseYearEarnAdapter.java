/*
 * Lists base yearly earnings, one row per year entry. Each row has a year label built from the
 * entry's year number and the amount followed by 元.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class BaseYearEarnAdapter extends BaseQuickAdapter<ConfigurationDetailBean.SignYearVo.YearMoreDetailList, BaseViewHolder> {

    public BaseYearEarnAdapter(@Nullable List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> data) {
        super(R.layout.hire_include_pdp_earn_detail_base_year, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConfigurationDetailBean.SignYearVo.YearMoreDetailList item) {
        bindYearEarn(helper, item);
    }

    protected void bindYearEarn(@NotNull BaseViewHolder helper, ConfigurationDetailBean.SignYearVo.YearMoreDetailList item) {
        // getYear must hold an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. For "3" the label is 第 + getYearStr(3) + 年.
        helper.setText(R.id.tvYearNum, "第" + HouseRoomUtils.getYearStr(Integer.parseInt(item.getYear())) + "年" );
        // The amount is appended as given, with no number formatting.
        helper.setText(R.id.tvMonthEarn, item.getBaseYearEarnings() + "元");
    }
}
