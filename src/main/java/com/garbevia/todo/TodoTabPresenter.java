/*
 * Fetches the per-tab to-do counts after a 200 ms delay and keeps the resulting tabs for the view.
 * getCountTodo posts a Runnable that sends userCode and version 2 to the count endpoint. Both the
 * Runnable and the success callback first confirm that the weakly held view is still active. On
 * success the tab list is replaced in place and the view is told to redraw; a failure leaves the
 * earlier tabs as they were.
 */
package com.garbevia.todo;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.api.TodoUrls;
import com.garbevia.bean.TabCodeBean;
import com.garbevia.bean.TodoMainModel;
import com.garbevia.todo.TodoContract.View2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 待办Tab
 */
public class TodoTabPresenter implements TodoContract.Presenter{
    /**
     * Returned directly by the getter and refilled in place, so the view always reads the latest
     * tabs.
     */
    private List<TabCodeBean> tabCodeList = new ArrayList<>();
    private WeakReference<View2> viewRef;
    public TodoTabPresenter(View2 todoView) {
        viewRef = new WeakReference<>(todoView);
        todoView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public List<TabCodeBean> getTabCodeBeanList() {
        return tabCodeList;
    }

    @Override
    public void getCountTodo() {

        // A Handler made with no arguments posts to the calling thread's Looper, so getCountTodo
        // must be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userCode", UserPreferences.getUser_account());
                jsonObject.put("version", 2);

                // Checked inside the Runnable because the view may have gone away during the
                // delay.
                View2 view = getActiveView();
                if (view == null) {
                    return;
                }
                GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + TodoUrls.countTodoUrl, jsonObject, new ContextCallback<TodoMainModel>(view.getViewContext(),
                        new ResponseParser2<>(TodoMainModel.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, TodoMainModel obj) {
                        super.onSuccess(code, obj);
                        View2 activeView = getActiveView();
                        // A null body or tab list leaves the earlier tabs and does not notify the
                        // view.
                        if (activeView == null|| obj == null || obj.getTabList() == null) {
                            return;
                        }

                        // Clearing before adding turns each response into a full replacement, not
                        // an append.
                        tabCodeList.clear();
                        tabCodeList.addAll(obj.getTabList());
                        activeView.notifyView();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
            }
        }, 200);

    }

    @Nullable
    private View2 getActiveView() {
        if(viewRef == null) {
            return null;
        }
        final View2 view = viewRef.get();
        if(view == null  || !view.isActive()){
            return null;
        }
        return view;
    }
}
