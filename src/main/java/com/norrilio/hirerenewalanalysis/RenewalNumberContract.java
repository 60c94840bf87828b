/*
 * Declares the callbacks of the residential block renewal ranking screen: filter conditions, a
 * first page or refresh of the block ranking, more pages added by load-more, and the quick filter
 * options. The presenter picks between the refresh and load-more methods by how the request was
 * started.
 */
package com.norrilio.hirerenewalanalysis;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.CommonTableModel;
import com.norrilio.model.HireBuildConditionBean;
import com.norrilio.model.ProductFilterBean;

public interface RenewalNumberContract {
    interface  RenewalNumberView extends MvpView{
        /**
         * 设置筛选条件数据
         * @param data
         */
        void setConditionData(HireBuildConditionBean data);

        /**
         * 刷新小区排行
         */
        void  setNumberResblockList(CommonTableModel data);

        /**
         * 加载更多小区排行
         */
        void LoadNumberResblockList(CommonTableModel data);

        /**
         * Receives null when the quick filter request fails, so implementations must accept null.
         */
        void showQuickFilter(ProductFilterBean data);
    }


    interface IRenewalNumberPresenter extends Presenter{

    }
}
