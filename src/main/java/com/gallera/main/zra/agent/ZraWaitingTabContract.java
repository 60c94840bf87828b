/*
 * Contract for the to-do tab screen: the presenter's initTabData loads the tab data, and the
 * view's initTabData receives it to build the tabs.
 */
package com.gallera.main.zra.agent;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.ZraWaitingTabModel;

/**
 * ZRA 代办Tab
 */

public class ZraWaitingTabContract {

    interface View2 extends BaseView2<ZraWaitingTabContract.Presenter> {

        /**
         * 初始化Tab数据
         * @param data
         */
        void initTabData(ZraWaitingTabModel data);
    }

    interface Presenter extends BasePresenter2 {

        void initTabData();
    }
}
