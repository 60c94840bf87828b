/*
 * Defines the contract between the tenant checklist screen and its presenter: the view draws the
 * tabs, the questions and an error state, and the presenter loads data by order number, flips a
 * tab's selection by index and exposes the loaded bean for submit.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.lessee;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeItemBean;

import java.util.List;

public interface LesseeContract {

    interface LesseeView extends MvpView {
        void showLesseeStep(List<CheckListLesseeItemBean> step);

        void showQuestions(List<CheckListLesseeItemBean> question);

        void showError();
    }

    interface LesseePresenter extends Presenter{
        void getData(String orderNo);

        void clickLesseeStep(int i);

        CheckListLesseeBean getBean();
    }
}
