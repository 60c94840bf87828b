/*
 * Shows yearly service-rate rows, putting each item's yearEarn in the year field and its benchmark
 * service rate in the fee field.
 */
package com.gallera.housekeeperhire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class ServiceFeeAdapter extends BaseQuickAdapter<ConfigurationDetailBean.SignYearVo.ServiceRateList,BaseViewHolder> {
    public ServiceFeeAdapter(List<ConfigurationDetailBean.SignYearVo.ServiceRateList> data) {
        super(R.layout.item_service_fee,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigurationDetailBean.SignYearVo.ServiceRateList item) {

        bindServiceRate(helper, item);
    }

    protected void bindServiceRate(BaseViewHolder helper,ConfigurationDetailBean.SignYearVo.ServiceRateList item) {

        // Both values go to setText unchanged, with no parsing or suffix added here, so any unit
        // or formatting must already be part of the model values.
        helper.setText(R.id.tv_year, item.getYearEarn());
        helper.setText(R.id.tv_fee, item.getBenchmarkServiceRatePc());
    }
}
