/*
 * Pairs the presenter and view interfaces for the paged house list: the presenter keeps the list,
 * page and filters, while the view supplies a context and extra request parameters and receives
 * loading and paging updates.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;

import java.util.List;

public class SearchHouseContract2 {
    interface Presenter extends BasePresenter {

        List<PaladingHouseModel> getList();

        List<HouseInfoModel> getSelectList();

        void refreshData();

        void loadMoreData();

        void setHasVr(String hasVr);

        void setSearchKey(String search);

        void setAnalysisLabels(String analysisLables);
    }

    interface View2 extends BaseView<Presenter> {
        boolean isActive();

        void showToast(String msg);

        void notifyView();

        void finishView();

        void finishLoading();

        void setCanLoadMore(boolean flag);

        /**
         * Receives a request still being built, so the view can add its own keys before it is
         * sent.
         */
        void setParams(JSONObject params);

        Context getContent();
    }
}
