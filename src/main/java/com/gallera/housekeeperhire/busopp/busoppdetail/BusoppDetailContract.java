package com.gallera.housekeeperhire.busopp.busoppdetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;

public interface BusoppDetailContract {

    /**
     * Adds nothing to the base Presenter; the screen's presenter needs no extra methods here.
     */
    public interface BusoppDetailPresenterContract extends Presenter {
    }

    /**
     * Callbacks the busopp detail presenter makes on its screen.
     */
    public interface BusoppDetailView extends MvpView {
        void cannotOperateBusoppDetail(String message, boolean needFinish);

        void finishView();

        void getAbGroupSuccess(boolean inGroup);

        void getBusOppDetailFailure();

        void hideMorePop();

        void onSaveRemark();

        void setBusoppDetail(BusinessDetailLifeInfoBean businessDetailLifeInfoBean);

        void setTopState(int state, int type);
    }
}
