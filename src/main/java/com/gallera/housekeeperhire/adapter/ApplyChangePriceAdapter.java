/*
 * Binds each service rate entry into a row of the apply-price-change list, showing its year
 * earning and its service rate side by side. convert only forwards each item to bindServiceRate,
 * so subclasses can change the binding there.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 *
 *  申请换价适配器
 */
public class ApplyChangePriceAdapter extends BaseQuickAdapter<ConfigurationDetailBean.SignYearVo.ServiceRateList, BaseViewHolder> {

    public ApplyChangePriceAdapter(@Nullable List<ConfigurationDetailBean.SignYearVo.ServiceRateList> data) {
        super(R.layout.hire_include_apply_change_price_right, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConfigurationDetailBean.SignYearVo.ServiceRateList item) {
        bindServiceRate(helper, item);
    }

    /**
     * Both values are written as given, with no formatting or null check here.
     */
    protected void bindServiceRate(@NotNull BaseViewHolder helper, ConfigurationDetailBean.SignYearVo.ServiceRateList item) {
        helper.setText(R.id.tvEarn, item.getYearEarn());
        helper.setText(R.id.tvServicePrice, item.getServiceRate());
    }

}
