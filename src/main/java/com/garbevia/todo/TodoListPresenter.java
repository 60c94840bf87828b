/*
 * Loads the paged to-do items and their classification list from the gateway service for one tab,
 * type and classify filter, and holds the results for a view that reads them through the getters.
 * refreshData restarts at page 1 and loadMoreData asks for the next page; both build the request
 * in getNetData. Each callback compares the page and generation captured at send time with the
 * presenter's fields. A stale response is dropped, page 1 replaces the lists, and later pages
 * append to them. The view is held weakly and must report itself active before results are
 * applied.
 */
package com.garbevia.todo;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.api.TodoUrls;
import com.garbevia.bean.ZoClassifyResponseBean;
import com.garbevia.bean.ZoDaiBanBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 待办  子列表管理
 */
public class TodoListPresenter implements TodoListContract.TodoListPresenter {
    /**
     * Keeps the items from every page loaded since the last page-1 response; the getter returns
     * this same instance, so the view sees each change in place.
     */
    List<ZoDaiBanBean.ZoTodoBean> todoList = new ArrayList<>();
    private List<ZoClassifyResponseBean> classifyList = new ArrayList<>();
    private WeakReference<TodoListContract.TodoListView> viewRef;

    private int tabCode;
    private int todoType;
    private int classify;
    /**
     * One-based page counter; loadMoreData raises it before sending and onFailure may lower it
     * again.
     */
    private int pageNum = 1;
    /**
     * Advanced by refreshData so responses to requests sent before the refresh are ignored.
     */
    private int refreshGeneration = 0;

    /**
     * Registers itself with the view straight away; only a weak reference is kept, so the
     * presenter alone does not keep the view reachable.
     */
    public TodoListPresenter(TodoListContract.TodoListView todoListView) {
        viewRef = new WeakReference<>(todoListView);
        todoListView.setPresenter(this);
    }

    /**
     * Returns null when the reference is cleared or the view reports inactive, and callers then
     * skip the request or the update.
     */
    @Nullable
    private TodoListContract.TodoListView getActiveView() {
        if (viewRef == null) {
            return null;
        }
        final TodoListContract.TodoListView todoListView = viewRef.get();
        if (todoListView == null || !todoListView.isActive()) {
            return null;
        }
        return todoListView;
    }

    @Override
    public void start() {

    }

    @Override
    public void refreshData(int tabCode, int todoType, int classify) {
        this.pageNum = 1;
        // Raised before the request goes out, so callbacks from requests sent earlier carry an
        // older generation and are ignored in onSuccess.
        this.refreshGeneration++;
        this.tabCode = tabCode;
        this.todoType = todoType;
        this.classify = classify;
        getNetData();
    }


    @Override
    public void loadMoreData() {
        pageNum++;
        getNetData();

    }

    public void getNetData() {

        // No request is sent and the current lists are left as they are.
        if (todoType == 0) {
            viewRef.get().showEmpty();// todoType 为 0 时不请求网络
            return;
        }

        JSONObject request = new JSONObject();
        request.put("userCode", UserPreferences.getUser_account());
        request.put("tabCode", tabCode);
        request.put("todoType", todoType);
        request.put("classify", classify);
        request.put("pageNum", pageNum);
        // Sent as the string "10"; the load-more test in onSuccess uses the same size of 10.
        request.put("pageSize", "10");

        TodoListContract.TodoListView todoListView = getActiveView();
        if (todoListView == null) {
            return;
        }
        // Captured so the callback judges its response by the request that produced it, not by
        // fields that later calls may have changed.
        final int requestPage = pageNum;
        final int requestGeneration = refreshGeneration;
        GateWayService.requestGateWayService(todoListView.getViewContext(), ApiUrls.toreadUrl + TodoUrls.listUrl, request, new ContextCallback<ZoDaiBanBean>(todoListView.getViewContext(),
                new ResponseParser2<>(ZoDaiBanBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, ZoDaiBanBean obj) {
                super.onSuccess(code, obj);
                TodoListContract.TodoListView todoListView = getActiveView();
                if (todoListView == null || requestGeneration != refreshGeneration) {
                    return;
                }
                // The page is the one sent with the request. Page 1 replaces
                // both lists and later pages append.
                if (requestPage == 1) {
                    todoList.clear();
                    classifyList.clear();
                }
                // A full page suggests more may follow: 10 items enable load-more, while 7 items
                // or a null list disable it.
                if (obj.getZoTodoList() != null && obj.getZoTodoList().size() >= 10) {
                    todoListView.setCanLoadMore(true);
                } else {
                    todoListView.setCanLoadMore(false);
                }

                if (obj.getZoTodoList() != null) {
                    todoList.addAll(obj.getZoTodoList());
                }
                // Classifications are taken only from page-1 responses, so later pages never
                // duplicate them.
                if (requestPage == 1 && obj.getZoClassifyResponseList() != null) {
                    classifyList.addAll(obj.getZoClassifyResponseList());

                }

                if (todoList.size() == 0) {
                    viewRef.get().showEmpty();
                } else {
                    viewRef.get().hintEmpty();
                }
                todoListView.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Undoes loadMoreData's increment only if no refresh or further load happened
                // since. Example: page 2 fails while pageNum is still 2, so it drops to 1 and the
                // next load asks for page 2 again.
                if (requestGeneration == refreshGeneration && requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
            }
        });

    }

    @Override
    public List<ZoDaiBanBean.ZoTodoBean> getZoTodoBeanList() {
        return todoList;
    }

    @Override
    public List<ZoClassifyResponseBean> getClassifyList() {
        return classifyList;
    }


}
