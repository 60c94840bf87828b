/*
 * Pairs a task list view with its presenter: getTaskList asks for tasks by start and type, and
 * refreshTaskList receives the tasks as a list.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskBean;

import java.util.List;

public class TaskListContract {

    interface TaskListView extends MvpView {
        void refreshTaskList(List<ContentInfoTaskBean> list);
    }

    interface TaskListPresenter extends Presenter {
        void getTaskList(int start, String type);
    }
}
