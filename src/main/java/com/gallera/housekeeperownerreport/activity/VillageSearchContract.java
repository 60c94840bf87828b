/*
 * Contract between the village search screen and its presenter. The presenter loads history and
 * the keeper's villages, runs paged searches, records picks in history, clears history and takes
 * the selected city code. The view applies the lists, plus visibility values and flags, to each
 * panel.
 */
package com.gallera.housekeeperownerreport.activity;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;

import java.util.List;

/**
 * 搜索小区
 */
public interface VillageSearchContract {
    interface View2 extends PresenterHost<Presenter> {
        void setMyVillageMoreVisible(int visible);
        void setNoHistoryDataVisible(boolean isShow);
        void setHistoryData(List<VillageSearchHistoryModel> data);
        void setMyVillageData(List<VillageSearchModel> data);
        void setMyVillageVisible(int visible);
        void setSearchListCanLoadMore(boolean canLoad);
        void setSearchData(List<VillageSearchModel> data);
        void setSearchLayoutVisible(int visible);
        void setSearchNoDataVisible(int visible);
    }

    interface Presenter {
        void start();
        void getData();
        /**
         * The screen passes true for a new or edited query and false for load-more of the same
         * query.
         */
        void getSearchData(String input,boolean ifUpdateCache);
        void addHistoryData(String id,String name, int tag,String code);
        void deleteHistoryData();
        void setCityCode(String code);
    }
}
