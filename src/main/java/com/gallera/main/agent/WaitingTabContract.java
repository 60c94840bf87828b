package com.gallera.main.agent;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.WaitingEventOneLevelListBean;

import java.util.List;

/**
 * The member interfaces have no access modifier, so only classes in this package can implement
 * them.
 */
public  class WaitingTabContract {
    interface TabPresenter extends BasePresenter2 {
        void initTabData();

    }

    interface TabView extends BaseView2<TabPresenter> {
        void initTabData(List<WaitingEventOneLevelListBean> list);
    }
}
