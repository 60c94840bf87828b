/*
 * Declares the presenter and view interfaces for house search; a view must report whether it is
 * alive, show toasts, give a Context and accept single-model updates.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;

public class SearchHouseContract {
    interface SearchHousePresenter extends Presenter {

    }

    interface SearchHouseView extends MvpView {

        void notifyView(PaladingHouseModel model);

        /**
         * 检测当前的Activity或者fragment是否存活
         */
        boolean isActive();

        void finishView();

        void showToast(String msg);

        Context getContent();
    }
}
