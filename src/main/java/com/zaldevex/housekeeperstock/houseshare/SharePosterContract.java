/*
 * View/presenter pair for building a share poster on the shared MvpView and Presenter bases;
 * SharePosterPresenter drives the view through these callbacks.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.model.HouseSharePicBg;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;

import java.util.List;

public class SharePosterContract {

    interface View2 extends MvpView {
        Context getViewContext();

        void setPicBg(List<HouseSharePicBg.HousePicBg> picBgList);
        void notifyView(HouseDetailShareBean bean);
        /**
         * SharePosterPresenter calls this only after a save returns a non-null result while the
         * view is active.
         */
        void gotoNext(int imgMode, SaveSharedInfoModel model);

        boolean isViewActive();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
