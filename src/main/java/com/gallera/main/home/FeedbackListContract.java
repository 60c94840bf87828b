/*
 * Declares the paged feedback list's MVP pair: the presenter loads a fresh or next page, and the
 * view lends its RecyclerView and takes loading, load-more and total-tip updates.
 */
package com.gallera.main.home;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public interface FeedbackListContract {
    interface FeedbackListPresenter extends BasePresenter2 {
        void getFeedbackList(boolean refresh);
    }

    interface FeedbackListView extends BaseView2<FeedbackListPresenter> {
        RecyclerView getProblemView();

        void finishLoading();

        void setCanLoadMore(boolean canLoadMore);

        void setTotalTip(String totalTip);
    }
}
