/*
 * Declares the view and presenter pair for a task header: load it by task id, then commit an
 * approval result with an optional reason. Each request is answered by one view callback.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHeaderBean;

public class TaskHeaderContract {
    interface View2 extends MvpView {
        void refreshTaskHeader(TaskHeaderBean response);
        void refreshCommitTask();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getTaskHeader(String taskId);
        void commitTask(String taskId,int approvalResult,String reason);

    }
}
