/*
 * Declares what the product renewal screen must show: a product-by-organization rate table, a
 * trusteeship organization table and the filter dropdowns, plus an empty presenter marker. No hide
 * methods are declared, so nothing tells the view to clear a section.
 */
package com.norrilio.hirerenewalanalysis;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.ProductFilterBean;

public interface ProductRenewalContract {
    interface ProductRenewalView extends MvpView{
        /**
         * 设置产品和组织的数据
         * @param data
         */
        void  setRateDetailProdAndOrg(CommonTableExModel data);

        /**
         * 设置托管组织和小区的信息
         * @param data
         */
        void  setNumberTrusteeshipOrg(CommonTableExModel data);

        /**
         * 设置筛选条件的下拉信息
         * @param data
         */
        void setConditionData(ProductFilterBean data);

    }


    interface IProductRenewalPresenter extends Presenter{
    }
}
