/*
 * Lists vacancy-period terms, one row per Vacancy entry, showing the sign year, vacancy period and
 * increase rate in item_contract_rent_kzq. Each value is passed straight to setText with no
 * formatting or suffix.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;

import java.util.List;

public class ContractRentInfoKzqAdapter extends BaseQuickAdapter<RenewContractInfoModel.Vacancy, BaseViewHolder> {


    public ContractRentInfoKzqAdapter(List<RenewContractInfoModel.Vacancy> Vacancy) {

        super(R.layout.item_contract_rent_kzq, Vacancy);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewContractInfoModel.Vacancy item) {
        bindVacancy(baseViewHolder, item);
    }

    protected void bindVacancy(BaseViewHolder holder, final RenewContractInfoModel.Vacancy item) {

        holder.setText(R.id.tv_sign_year, item.getContractYear());//签约年限
        holder.setText(R.id.tv_incentives, item.getVacancyPeriod());
        holder.setText(R.id.tv_increase_rate, item.getIncreaseRate());


    }
}
