/*
 * Declares the view and presenter contract for the team detail list screen. The presenter loads
 * pages of data, and the view receives the parsed result, the page title, the request params and
 * the load-more switch.
 */
package com.gallera.housekeeperhire.housecollect;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.KeeperForecast;

public class HouseCollectContract {
    interface HouseCollectView extends MvpView {
        void RefreshTeamData(KeeperForecast mResponse);

        Intent getIntentData();

        /**
         * Receives the same params object the request was made with.
         */
        void setFragmentData(JSONObject mParams,boolean isLoadMore);

        void setTitle(String title);

        void setIsCanLoadMore(boolean isCanLoadMore);
    }

    interface HouseCollectPresenter extends Presenter {
        void getData(boolean isLoadMore);

        void setSortParam(String sortField, boolean sortType);

        void setJsonParams(JSONObject params);
    }
}
