/*
 * Declares the view and presenter interfaces for a screen that loads a house's task-detail list
 * and commits a task, with each view callback answering one presenter request.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskDetailBean;

import java.util.List;

public class ContentInfoTaskDetailContract {
    interface View2 extends MvpView {
        void refreshTaskDetail(List<ContentInfoTaskDetailBean> contentInfoTaskDetailList);
        /**
         * Carries no data; the presenter calls it once the commit request succeeds.
         */
        void refreshCommitTask();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getTaskDetail(String houseSourceCode);

        void commitTask(String sourceCode, Integer taskType, String reasonId, String desc);
    }
}
