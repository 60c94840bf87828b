/*
 * Uses the same Vacancy model as the vacancy-period list but shows the maintenance fund and
 * service rate for each sign year, in item_contract_rent_service_rate. The values are bound as
 * given, with no formatting.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;

import java.util.List;

/**
 * 服务费率
 */

public class ContractRentInfoServiceRateAdapter extends BaseQuickAdapter<RenewContractInfoModel.Vacancy, BaseViewHolder> {


    public ContractRentInfoServiceRateAdapter(List<RenewContractInfoModel.Vacancy> Vacancy) {

        super(R.layout.item_contract_rent_service_rate, Vacancy);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewContractInfoModel.Vacancy item) {
        bindVacancy(baseViewHolder, item);
    }

    protected void bindVacancy(BaseViewHolder holder, final RenewContractInfoModel.Vacancy item) {

        holder.setText(R.id.tv_sign_year, item.getContractYear());//签约年限
        holder.setText(R.id.tv_maintenance_fund, item.getMaintenanceFund());
        holder.setText(R.id.tv_service_rate, item.getServiceRate());


    }
}
