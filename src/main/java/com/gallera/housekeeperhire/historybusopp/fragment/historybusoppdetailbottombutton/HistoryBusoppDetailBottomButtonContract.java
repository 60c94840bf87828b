/*
 * Declares the contract between the bottom button fragment and its presenter: the presenter adds
 * nothing to the base Presenter, while the view exposes three actions that act on the host screen.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailbottombutton;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOppInfoModel;

public interface HistoryBusoppDetailBottomButtonContract {

    interface BottomButtonPresenter extends Presenter {

    }

    interface BottomButtonView extends MvpView {

        void showCallPhonePopup(BusOppInfoModel.BusOppOwner busOppOwner, BusOppInfoModel.BusOppOwner agentOwner, String userTags);

        void jumpToRemarkPage();

        void createBusopp();
    }
}
