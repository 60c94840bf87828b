/*
 * Defines the manager-undo screen's contract. The presenter loads the filter statuses, the filter
 * categories and one page of to-do items, and the view receives each result or an error signal for
 * the list.
 */
package com.gallera.main.home;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.WaitingEventStateListBean;

import java.util.List;

public class ManagerUndoContract {

    interface ManagerUndoView extends MvpView {


        void refreshFilterStatus(List<WaitingEventStateListBean> model);

        void refreshFilterCategory(List<WaitingEventStateListBean> model);

        void refreshManagerUndoList(TodayWaitingModel todayWaitingModel);

        void refreshError();
    }

    interface ManagerUndoPresenter extends Presenter {

        void getFilterStatus();

        void getFilterCategory();

        /**
         * code is sent as twoLevelCode, an empty status is omitted, and start is the row offset of
         * a page that is always 10 rows long.
         */
        void getManagerUndoList(String code, String status, int start);
    }

}
