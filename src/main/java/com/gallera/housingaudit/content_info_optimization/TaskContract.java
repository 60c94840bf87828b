/*
 * Couples a task detail view with its presenter: getDetail answers through refreshDetail and
 * passes isRefresh back unchanged, and commitTask answers through refreshCommitTask once the
 * commit succeeds, as TaskPresenterImpl implements.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoDetailBean;

public class TaskContract {

    interface TaskView extends MvpView {
        void refreshDetail(boolean isRefresh, ContentInfoDetailBean contentInfoDetailBean);

        void refreshCommitTask();
    }

    interface TaskPresenter extends Presenter {
        void getDetail(boolean isRefresh, String taskId);

        void commitTask(String taskId, int approvalResult, String reason);
    }
}
