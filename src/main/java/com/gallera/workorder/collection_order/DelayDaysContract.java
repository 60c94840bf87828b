/*
 * Declares the MVP pair for the overdue-days list: the presenter's getDelayDays takes no
 * arguments, and the view receives the resulting CollectionOrderDelayDaysBean list through
 * refreshDelayDays.
 */
package com.gallera.workorder.collection_order;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.workorder.bean.CollectionOrderDelayDaysBean;

import java.util.List;

public class DelayDaysContract {
    interface DelayDaysView extends MvpView {
        /**
         * 展示逾期天数列表数据
         *
         * @param delayDaysBeans
         */
        void refreshDelayDays(List<CollectionOrderDelayDaysBean> delayDaysBeans);
    }

    interface DelayDaysPresenter extends Presenter {
        /**
         * 获取逾期天数列表
         */
        void getDelayDays();
    }
}
