/*
 * Declares the three callbacks that the home presenter uses to report home data, a home-data
 * failure and floating-tip data; the presenter interface adds no methods.
 */
package com.gallera.housekeeperstore.activity.home;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

public interface StoreHomeContract {

    interface StoreHomeView extends MvpView {

        void getHomeDataSuccess(StoreHomeBean storeHome);

        void getHomeDataFailed();

        void getReceiveFloatingSuccess(StoreFloatBean bean);
    }

    interface StorePresenter extends Presenter {
    }

}
