package com.garbevia.todo;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.api.TodoUrls;

import java.util.List;

public class TodoMainPresenter implements ToDoContract.ToDoPresenter {

    private ToDoContract.ToDoView view;
    private Context context;

    public TodoMainPresenter(ToDoContract.ToDoView view) {
        this.view = view;
        // The context is captured once at construction and reused for every request, so the view
        // must already have a context when the presenter is built.
        context = view.getContext();
    }

    /**
     * Nothing is requested on construction or in start, so getData must be called explicitly.
     * Failures go only to the base callback, and the view is not told.
     */
    public void getData() {
        JSONObject dt = new JSONObject();
        dt.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + TodoUrls.countGroupByTypeUrl, dt,
                new ContextCallback<List<TodoType>>(context, new ListJsonParser<>(TodoType.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<TodoType> model) {
                        super.onSuccess(statusCode, model);
                        view.show(model);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void start() {

    }
}
