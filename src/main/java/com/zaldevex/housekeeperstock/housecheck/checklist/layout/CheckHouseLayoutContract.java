/*
 * MVP contract for the layout step of a house check. The presenter loads the checklist layout for
 * an order and exposes the loaded bean. The view receives the rent-unit house info and the
 * question list.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.layout;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLayoutBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionBean;

import java.util.List;

public interface CheckHouseLayoutContract {
    interface CheckHouseLayoutPresenter extends Presenter {
        void getData(String orderNo);
        /**
         * Returns the bean from the last successful load, or null before one arrives.
         */
        CheckListLayoutBean getBean();
    }

    interface CheckHouseLayoutView extends MvpView {
        void showHouse(CheckListHouseBean layoutBean);
        void showLayout(List<CheckListQuestionBean> layoutBeans);
    }
}
