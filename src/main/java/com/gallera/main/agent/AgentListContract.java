/*
 * Declares the contract between an agent list presenter and its view. The presenter takes start
 * and end time strings and provides getMockData. The view exposes the time, agent and member-type
 * lists and takes refresh, loading-finished, load-more and custom-time visibility signals.
 */
package com.gallera.main.agent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.view.ReMeasureRecyclerView;

public class AgentListContract {
    interface AgentListPresenter extends BasePresenter2 {
        void setTimeStartDate(String startTime);

        void setTimeEndDate(String endTime);

        void getMockData();

    }

    interface AgentListView extends BaseView2<AgentListPresenter> {

        RecyclerView getTimeView();

        ReMeasureRecyclerView getAgentView();

        RecyclerView getMemberTypeView();

        void isShowCusTime(boolean isShow);

        void startRefresh();

        void finishLoading();

        void isCanLoadMore(boolean isCan);
    }
}
