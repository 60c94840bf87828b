package com.garbevia.todo;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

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
