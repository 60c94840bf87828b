package com.gallera.workorder.collection_order;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.workorder.bean.RemindPayOrderBean;

import java.util.List;

/**
 * Contract for the bill list. Both overloads deliver results to refreshCollectionOrderList. They
 * differ only in the amount filter: a single amountFlag, or an amountStart/amountEnd range.
 */
public class CollectionListContract {
    interface CollectionListView extends MvpView {
        /**
         * 展示催缴列表数据
         *
         * @param orderBeans
         */
        void refreshCollectionOrderList(List<RemindPayOrderBean> orderBeans);
    }

    /**
     * fallbackStatus is sent as divideStatus only when divideStatus is null.
     */
    interface CollectionListPresenter extends Presenter {
        /**
         * 获取催缴列表
         *
         * @param pageNum
         * @param dataSource      数据来源
         * @param divideStatus    分派状态
         * @param fallbackStatus
         * @param overDate        逾期天数
         * @param amountFlag      金额范围
         */
        void getCollectionOrderList(int pageNum, Integer dataSource, Integer divideStatus, Integer fallbackStatus, Integer overDate, Integer amountFlag);

        /**
         * 获取催缴列表
         *
         * @param pageNum
         * @param dataSource     数据来源
         * @param divideStatus   分派状态
         * @param fallbackStatus
         * @param overDate       逾期天数
         * @param amountStart    金额范围起始
         * @param amountEnd      金额范围结束
         */
        void getCollectionOrderList(int pageNum, Integer dataSource, Integer divideStatus, Integer fallbackStatus, Integer overDate, Integer amountStart, Integer amountEnd);
    }
}
