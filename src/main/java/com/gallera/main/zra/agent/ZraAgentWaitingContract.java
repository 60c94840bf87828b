/*
 * Declares the view and presenter contract for the waiting-agent list screen. The presenter
 * refreshes data, loads tab data and takes the chosen status, one- and two-level codes, a show
 * flag and a year-month filter. The view stops the loading animation, shows empty states and
 * load-more, fills the status, level and tab filters, and dials a phone number.
 */
package com.gallera.main.zra.agent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.ZraConditionListBean;

import java.util.List;

public class ZraAgentWaitingContract {
    interface View2 extends BaseView2<ZraAgentWaitingContract.Presenter> {
        /**
         * 关闭loading动画
         */
        void finishLoading();

        void postRefresh();

        RecyclerView getContentListView();

        void showEmptyView(boolean isEmpty, int emptyType);

        void setCanLoadMore(boolean isCanLoadMore);

        void callPhone(String liveTel);

        String getCustomerName();

        void setStatusFilterView(List<ZraConditionListBean.StateListBean> stateList);

        /**
         * Receives the second-level entries nested under a one-level tab, matching the nested bean
         * types used by setTabFilterData.
         */
        void setFilterView(List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> levelList);

        void setTabFilterData(List<ZraConditionListBean.OneLevelListBean> tabData);
    }

    interface Presenter extends BasePresenter2 {

        void refreshData(boolean b);

        void getTabData();

        void setStatus(String s);

        void setTwoLevelCode(String fid);

        void setOneLevelCode(String s);

        void setShow(boolean b);

        void setTimeSearch(String selectYearAndMonth);
    }
}
