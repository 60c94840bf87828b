/*
 * Loads feedback problems page by page into a RecyclerView owned by the view. A refresh resets the
 * page counter to 1 and builds a new adapter, while a load-more bumps the counter and appends to
 * that adapter. Each reply stops the view's loading state, decides whether more pages may load and
 * shows the result's tip. A failed load-more rolls the counter back.
 */
package com.gallera.main.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.agent.adapter.FeedbackProblemAdapter;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.FeedbackProblemBean;
import com.gallera.main.api2.TodoApi;

import java.util.List;

public class FeedbackListPresenterImpl extends BasePresenterImpl<FeedbackListContract.FeedbackListView> implements FeedbackListContract.FeedbackListPresenter {
    private FeedbackProblemAdapter problemAdapter;
    /**
     * Page last requested; it starts at 0, so even a first call without refresh asks for page 1.
     */
    private int pageIndex = 0;

    public FeedbackListPresenterImpl(FeedbackListContract.FeedbackListView mView) {
        super(mView);
    }

    /**
     * 获取所有反馈列表
     *
     * @param refresh
     */
    @Override
    public void getFeedbackList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        TodoApi.getFeedbackProblemList(getView().getViewContext(), pageIndex, new LocalCallback<FeedbackProblemBean>() {
            @Override
            public void onResult(FeedbackProblemBean result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
                if (result == null) {
                    getView().setCanLoadMore(false);
                    return;
                }
                // A full page is taken to be 10 items: a page of 9 or of none stops further
                // loading, and 10 or more allows another request.
                if (result.getList() == null || result.getList().isEmpty() || result.getList().size() < 10) {
                    getView().setCanLoadMore(false);
                } else {
                    getView().setCanLoadMore(true);
                }
                getView().setTotalTip(result.getTip());
                if (refresh) {
                    showProblemList(result.getList());
                } else {
                    // Appends into the adapter built by an earlier refresh, so a refresh has to
                    // come before any load-more.
                    problemAdapter.LoadMoreData(result.getList(), 0);
                }
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                // The counter is restored before the view check, so it stays right even when the
                // screen is gone: after pages 1 and 2, a failed page 3 leaves it at 2.
                if (!refresh) {
                    pageIndex--;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // On failure, the loading indicator is stopped; a failed page is requested again
                // on the next load.
                getView().finishLoading();
            }
        });
    }

    private void showProblemList(List<FeedbackProblemBean.Problem> list) {
        problemAdapter = new FeedbackProblemAdapter(getView().getViewContext(), list);
        getView().getProblemView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getProblemView().setAdapter(problemAdapter);
        getView().getProblemView().setNestedScrollingEnabled(false);
    }
}
