/*
 * Declares the view and presenter interfaces for a screen that combines a detail model and quick
 * filters with a pageable list of KeeperCustomersModel entries. The presenter separates the first
 * load (getData) from paged list loads (getListData with an isRefresh flag), and the view offers
 * refresh, load-more and append methods.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.KeeperCustomersModel;
import com.gallera.housekeepermeeting.model.KeeperStatisticsDetailModel;

import java.util.List;

public class KeeperListContract {

    interface View2 extends BaseView2<KeeperListContract.Presenter> {

        void setTitle(String title);

        void setContentsList(KeeperStatisticsDetailModel detailModel);

        void setRefresh(boolean isRefresh);

        void setLoadMore(boolean isLoadMore);

        /**
         * Appends a further page. setKeeperData instead supplies the list together with the
         * current check key and filter value.
         */
        void loadMoreData(List<KeeperCustomersModel.ListBean> list);

        void setName(String name);

        void setKeeperData(List<KeeperCustomersModel.ListBean> keepers,String checkKey,String filterValue);

        void initCommon(String meetingCode, String meetingRole, String stepCode);

        Intent getExtraData();

        /**
         * The quick filters come from KeeperStatisticsDetailModel, while the list rows come from
         * KeeperCustomersModel.
         */
        void setFilterData(List<KeeperStatisticsDetailModel.FasterFiltersBean> fasterFiltersBean);
    }


    interface Presenter extends BasePresenter2 {
        void getTitleName();

        void getData();

        /**
         * Takes a filter key and its chosen value as separate strings.
         */
        void setFilterValue(String filterKey,String value);

        void getListData(boolean isRefresh);

    }
}
