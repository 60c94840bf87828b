/*
 * Defines the contract for a team list screen. The presenter receives a JSON filter object, sort
 * settings and page requests. The view supplies its launch Intent and receives table data, a
 * title, load-more state and the filter object for its fragments.
 */
package com.gallera.management.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public class TeamContract {


    /**
     * View层接口
     */
    interface TeamViewContract extends MvpView {
        /**
         * 获取Intent数据
         */
        Intent getIntentData();

        void RefreshTeamData(ManagementCityModel managementCityModel);

        void setFragmentData(JSONObject jsonParams, boolean isShowSearch);

        void setTitle(String title);

        void setIsCanLoadMore(boolean isCanLoadMore);


    }

    /**
     * Presenter层接口
     */
    interface TeamPresenterContract extends Presenter {
        void getData(boolean isLoadMore);

        void setSortParam(String orderColumn, boolean orderDesc);

        void setJsonParams(JSONObject jsonParams);
    }

}
