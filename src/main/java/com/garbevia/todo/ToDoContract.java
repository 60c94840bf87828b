package com.garbevia.todo;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.TabCodeBean;

import java.util.List;

/**
 * View shows grouped to-do counts; the presenter adds nothing to BasePresenter2.
 */
public class ToDoContract {
    interface ToDoView extends BaseView2<ToDoPresenter> {
        void show(List<TodoType> todoTypes);
        Context getContext();
    }

    interface ToDoPresenter extends BasePresenter2<ToDoView> {

    }
}

/**
 * 待办 Tab
 */
class TodoContract {

    /**
     * getTabCodeBeanList returns the tabs that getCountTodo fills in.
     */
    interface Presenter extends BasePresenter2<View2> {

        void getCountTodo();

        List<TabCodeBean> getTabCodeBeanList();
    }


    interface View2 extends BaseView2<Presenter> {
        void notifyView();

        void finishView();

        /**
         * When this returns false, presenters drop their responses without touching the view.
         */
        boolean isActive();

        Context getViewContext();

    }



}
