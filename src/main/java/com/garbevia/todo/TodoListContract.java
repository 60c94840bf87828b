package com.garbevia.todo;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.ZoClassifyResponseBean;
import com.garbevia.bean.ZoDaiBanBean;

import java.util.List;

/**
 * Contract for the task list under the main screen. The presenter owns the loaded tasks and
 * classifications, and the view reads them through the getters.
 */
public class TodoListContract {
    interface TodoListView extends BaseView2<TodoListPresenter> {

        Context getViewContext();

        boolean isActive();

        void notifyView();

        void showEmpty();

        void hintEmpty();

        void setCanLoadMore(boolean isLoad);

        void finishView();
    }

    interface TodoListPresenter extends BasePresenter2<TodoListView> {
        void refreshData(int tabCode, int type, int whetherSelect);

        void loadMoreData();

        List<ZoDaiBanBean.ZoTodoBean> getZoTodoBeanList();

        List<ZoClassifyResponseBean> getClassifyList();
    }
}
