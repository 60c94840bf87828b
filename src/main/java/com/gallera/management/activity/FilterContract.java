/*
 * Declares the presenter and view pair for the filter screen. The presenter adds nothing to the
 * shared base presenter, while the view receives each filter list the presenter loads and supplies
 * a boolean page flag of its own.
 */
package com.gallera.management.activity;

import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.UnderlineFilterBean;

import java.util.List;

/**
 * 筛选内容
 */
public class FilterContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        boolean getPageSources();

        /**
         * 刷新时间筛选列表
         *
         * @param timeFilterModel
         */
        void refreshTimeFilterList(SauronFilterModel timeFilterModel);

        /**
         * 刷新筛选条件列表
         *
         * @param trusteeshipModelList
         */
        void refreshTrusteeshipFilterList(List<SauronFilterModel.ConditionsBean> trusteeshipModelList);

        /**
         * Fed by the product version condition request as a bare list, not wrapped in a
         * SauronFilterModel like the time and condition filters.
         */
        void refreshProductFilterList(List<UnderlineFilterBean> productModelList);

        void refreshUnderlineFilterList(List<UnderlineFilterBean> underlineFilterBeanList);

        /**
         * 产品类型响应
         *
         * @param conditions
         */
        void responseProductType(List<SauronFilterModel.ConditionsBean> conditions);

    }


}
