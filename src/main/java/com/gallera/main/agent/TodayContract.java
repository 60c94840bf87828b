package com.gallera.main.agent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.WaitingEventStatus;

import java.util.List;

/**
 * Today's to-do list of a manager: the presenter loads pages filtered by status; the view shows
 * them, the status filter and the empty state (failType 1 no data, 2 server error).
 */
public class TodayContract {
    interface View2 extends BaseView2<Presenter> {
        RecyclerView getTodayView();

        void finishLoading();

        void setCanLoadMore(boolean canLoadMore);

        void setFilterData(List<WaitingEventStatus> statuslist);

        void showEmptyView(boolean isShow, int failType);
    }

    interface Presenter extends BasePresenter2 {
        /**
         * refresh true loads the first page, false the next one.
         */
        void getData(String status, boolean refresh);

        /**
         * Whether a refresh shows the "matching to-dos" count toast.
         */
        void setShow(boolean show);
    }
}
