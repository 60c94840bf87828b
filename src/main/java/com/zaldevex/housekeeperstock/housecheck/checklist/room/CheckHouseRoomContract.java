/*
 * Declares the two sides of the room question step: a presenter that loads one order's room
 * checklist and keeps it, and a view that is handed that checklist's classify groups and flat
 * question list to display.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.room;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomClassifyBean;

import java.util.List;

public interface CheckHouseRoomContract {
    interface CheckHouseRoomView extends MvpView {
        void showClassify(List<CheckListRoomClassifyBean> classifyBeans);

        void showQuestion(List<CheckListQuestionBean> questions);
    }

    interface CheckHouseRoomPresenter extends Presenter {
        void getData(String orderNo);

        /**
         * Gives the checklist held by the presenter. It is null until a fetch has succeeded.
         */
        CheckListRoomBean getBean();
    }
}
