/*
 * Pairs the presenter contract and the view contract for the busopp detail screen, on the
 * Presenter and MvpView bases. The screen calls presenter methods with user input such as remarks,
 * ids and reasons. The presenter answers through the view methods, which show detail data, top
 * state, failures and finish requests.
 */
package com.gallera.housekeeperhire.busopp.busoppdetail;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;

public interface BusoppDetailContract {

    /**
     * What the busopp detail screen asks of its presenter.
     */
    public interface BusoppDetailPresenterContract extends Presenter {
        void initData(Intent intent);

        void checkUpdate();

        void cancelApplyCancel(String id);

        void reviveBusopp(String remark);

        void saveRemark(String remark, String busOppId);

        void disagreeCancel(String busOppApplyCancelId, String reason);

        void cancelSurveyOrder(boolean showResult, String surveyOrderId, String cancelReason, int villaFlag);

        void top();

        BusOppInfoModel getBusOppInfoModel();

        String getOwnerPortraitId();
    }

    /**
     * Callbacks the presenter uses to update or close the detail screen. For example,
     * cannotOperateBusoppDetail carries a message and whether the screen should also finish.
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
