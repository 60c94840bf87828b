/*
 * Pairs the subscription filter screen with its presenter. The presenter loads the filter groups,
 * hands them to the adapter through getFilterList and sends subscribe or unsubscribe requests. The
 * view redraws the filter, reloads the subscribed circles and shows the clue pool module.
 */
package com.gallera.housekeeperrent.highsea;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.GetShowClueModule;
import com.gallera.housekeeperrent.bean.HighSeaFilterMo;

import java.util.List;

class HighSeaFilterContract {

    interface HighSeaFilterPresenter extends Presenter {

        void getFilterData();

        List<HighSeaFilterMo> getFilterList();

        void keeperSubscript(String flag, boolean isSelectAll);

        /**
         * 获取线索池模块是否展示
         */
        void getCluePoolModuleShow();
    }

    interface HighSeaFilterView extends MvpView {

        void notifyFilterView();

        void getSubscriptCircleData();

        /**
         * 展示线索池模块
         */
        void showCluePoolModule(GetShowClueModule getShowClueModule);
    }
}
