/*
 * Declares the paopan task list view and presenter pair: the presenter loads the list for an
 * applyId and the view receives it through refreshPaopanTaskList.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;

public class PaopanTaskListContract {

    interface PaopanTaskListView extends MvpView {
        void refreshPaopanTaskList(PaopanTaskListBean paopanTaskListBean);
    }

    interface PaopanTaskListPresenter extends Presenter {
        void getPaopanTaskList(Long applyId);
    }
}
