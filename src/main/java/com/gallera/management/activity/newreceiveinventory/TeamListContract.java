/*
 * Declares the MVP pair for the paged team list: the presenter loads first or later pages with a
 * sort setting, and the view shows the title, rows and load-more flag and exposes its Intent.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public class TeamListContract {
    interface TeamListPresenter extends Presenter {
        void getData(boolean isLoadMore);
        void setSortParam(String column, boolean isAscending);
        /**
         * Hands over the JSON object that names the endpoint and title; getData reads it and adds
         * fields to it.
         */
        void setJsonParams(JSONObject jsonObject);
    }

    interface TeamListView extends MvpView {
        void RefreshTeamData(ManagementCityModel result);
        void setIsCanLoadMore(boolean isCanLoadMore);
        void setFragmentData(JSONObject jsonObject, boolean isTeamDetail);
        void setTitle(String title);
        Intent getIntentData();
    }

}
