/*
 * Declares the contract for a city-filtered community list. The presenter fetches cities and paged
 * community records and opens the location and search screens. The view shows the chosen city,
 * takes the accumulated list and is told when a request ends.
 */
package com.norrilio.gain.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementResblockBean;

import java.util.List;

public interface CommunityContract {

    /**
     * requestFinish signals the end of a load; notifyView receives the whole accumulated list, not
     * just the latest page.
     */
    interface CommunityView extends MvpView {
        void requestFinish();
        void notifyView(List<ManagementResblockBean> resblockList);

        void showCity(String currentCityName, boolean canSwitch);
    }

    interface CommunityPresenter extends Presenter {
        void requestCityInfo();

        void requestCommunityData(boolean isloadRefresh);

        void startLocationActivity();

        void startSearchActivity();

        void selectCity(String cityCode);
    }
}
