/*
 * Pairs each organisation request with the view callback that receives its result: detail with
 * updateCommissionOrdDetail, performance with updateCommissionOrdPerformance, and stock bonus with
 * updateCommissionStockBonus. Each request takes a subheading string, which
 * RentCommissionOrgFragment passes as empty.
 */
package com.gallera.management.rentcommission.organization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RentCommissionOrgDetailModule;

/**
 * 描述：出房绩效-组织 契约类
 */
public interface RentCommissionOrgContract {

    interface RentCommissionOrgView extends MvpView{
        void updateCommissionOrdDetail(RentCommissionOrgDetailModule data);//组织详情
        void updateCommissionOrdPerformance(ChartBean data);//组织绩效
        void updateCommissionStockBonus(ManagementCityModel data);//存量奖励
    }

    interface RentCommissionOrgPresenter extends Presenter{
        void requestCommissionDetail(String subheading);//组织详情
        void requestCommissionPerformance(String subheading);//组织绩效
        void requestCommissionStockBonus(String subheading);//存量奖励
    }
}
