/*
 * Defines the contract for the shared checklist page: the view draws a list of questions, and the
 * presenter loads them by order number and exposes the loaded bean that submit reads its step
 * number from.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.pub;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListPubBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;

import java.util.List;

public interface PubContract {

    interface PubView extends MvpView {
        void showPub(List<CheckListQuestionBean> question);
    }

    interface PubPresenter extends Presenter {
        void getData(String orderNo);

        CheckListPubBean getBean();
    }
}
