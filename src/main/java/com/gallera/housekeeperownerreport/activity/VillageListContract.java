/*
 * Contract for the paged list of villages the keeper is in charge of. The presenter loads pages
 * and records a chosen village in search history. The view gets the accumulated list and a
 * load-more flag.
 */
package com.gallera.housekeeperownerreport.activity;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;

import java.util.List;

/**
 * 小区列表
 */
public interface VillageListContract {
    interface View2 extends PresenterHost<Presenter> {
        void setListData(List<VillageSearchModel> data);
        void setCanLoadMore(boolean canLoad);
    }

    interface Presenter {
        void getListData(boolean isRefresh);
        void addHistoryData(String id,String name, int tag,String code);
    }
}
