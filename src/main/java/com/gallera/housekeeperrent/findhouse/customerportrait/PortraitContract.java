/*
 * Declares the contract for the customer portrait screen, which PortraitPresenter implements.
 * getUserPortrait takes a string key and starts the fetch, and the two getters expose the
 * recommended houses and buildings as lists. The view receives the whole UserPortraitBean through
 * notifyView.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.content.Context;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.RecommendedBuilding;
import com.gallera.housekeeperrent.bean.UserPortraitBean;

import java.util.List;

public class PortraitContract {

    interface Presenter extends BasePresenter<View2> {
        List<RecommendedBuilding> getBuildingList();

        List<UserPortraitBean.RecommendedHouses> getHousesList();

        void getUserPortrait(String str);
    }

    interface View2 extends BaseView<Presenter> {
        void finishView();

        Context getViewContext();

        boolean isActive();

        void notifyView(UserPortraitBean userPortraitBean);
    }
}
