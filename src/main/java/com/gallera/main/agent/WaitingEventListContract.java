package com.gallera.main.agent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.WaitingEventOneLevelListBean;

import java.util.List;

/**
 * The overdue to-do list of a manager: keeper-type tabs on top, pages of overdue to-dos filtered
 * by the view's request parameters, and urging all of them at once.
 */
public class WaitingEventListContract {
    interface View2 extends BaseView2<Presenter> {
        void setTabFilterData(List<WaitingEventOneLevelListBean> code);

        RecyclerView getContentListView();

        void finishLoading();

        void setCanLoadMore(boolean canLoadMore);

        void showEmptyView(boolean isShow, int failType);

        /** Asks for the first page again (isFirst), or for the page after the ones shown. */
        void getData(boolean isFirst);

        /** After a failed load-more: the next one asks for the same page again. */
        void undoNextPage();
    }

    interface Presenter extends BasePresenter2 {
        void getTabData();

        /**
         * isFirst true replaces the list with the first page, false appends the next page.
         */
        void refreshData(JSONObject param, boolean isFirst);

        void urgeAllToDo(String keeperType);

        void setShow(boolean show);
    }
}
