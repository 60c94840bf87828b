/*
 * Declares the presenter and view pair for a paged list screen whose parameters come from the
 * launching Intent. The presenter loads pages and records sorting; the view shows the title and
 * load-more state, takes the returned data, and gets the parameters back for its fragment.
 */
package com.gallera.management.activity;

import android.content.Intent;

import com.gallera.management.model.ManagementCityModel;

public class IntentListContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getData(boolean flag);

        void setSortParam(String sortColumn, boolean sortAscending);
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void setTitle(String title);

        void setIsCanLoadMore(boolean isCanLoadMore);

        //设置fragment数据
        void setFragmentData(String cycleType, String channelCode, String tabType, String url, String tabTitle, String title, String queryCode, boolean flag, String stockProductVersion, String reasonList,String minVacancyDay, String maxVacancyDay,String version,String decorType);

        //刷新数据
        void RefreshTeamData(ManagementCityModel cityModel);

        Intent getIntentData();
    }
}
