/*
 * Pairs the fragment and the presenter of the performance screen. The presenter fetches data and
 * exposes the lists it fills, and the view is told to redraw once those lists or the header have
 * changed.
 */
package com.norrilio.keeper;

import android.content.Context;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.AchievementMainModel;

import java.util.List;

public class KeeperMainContract {
    interface Presenter extends BasePresenter2<View> {

        void getNetData();

        List<AchievementMainModel.HeaderRight> getHeaderRightList();

        List<AchievementMainModel.MiddleItem> getMiddleList();

        List<AchievementMainModel.ItemListModel> getItemList();

    }

    interface View extends BaseView2<Presenter> {

        Context getViewContext();

        /**
         * The presenter checks this before touching the view, so replies that arrive after the
         * fragment is gone are dropped.
         */
        boolean isActive();

        void notifyView();

        void notifyHeaderLeftView(AchievementMainModel.HeaderModel headerModel);

    }

}
