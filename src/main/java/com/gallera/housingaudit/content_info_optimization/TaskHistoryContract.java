/*
 * Declares the view and presenter pair for a task's history log, requested by house code and task
 * id and answered with a list of TaskHistoryBean entries.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHistoryBean;

import java.util.List;

public class TaskHistoryContract {
    interface View2 extends MvpView {
        void refreshHistoryLog(List<TaskHistoryBean> response);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getHistoryLog(String houseSourceCode, String taskId);
    }
}
