/*
 * Defines the view and presenter roles for a house-performance overview screen. The view receives
 * summary, focus and ranking models and exposes its context, launch arguments and whether it is
 * active. The presenter takes a ranking sort value and supplies the focus items, two header lists
 * and two nested content lists that the view renders.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.os.Bundle;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.HouseAchSummary;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerHouseFocus;
import com.norrilio.model.OrganDetailData;

import java.util.List;

public interface HouseAchOverviewContract {

    interface OverviewView extends BaseView2<OverviewPresenter> {
        void norifyHouseSumaryView(HouseAchSummary data);

        void notifyHouseFocusView(ManagerHouseFocus data);

        void notifyHouseAchRankView(ManagerBuildOverview data);

        boolean isActive();

        Context getViewContext();

        Bundle getArgIntent();

    }

    interface OverviewPresenter extends BasePresenter2<OverviewView> {

        /**
         * Sort value for the ranking request.
         */
        void setRankSort(String sort);

        List<ManagerHouseFocus.ItemVoList> getHouseAchFocus();

        List<String> getHouseAchHeader();

        List<String> getHouseViewHeader();

        /**
         * Nested list paired with the header list returned by getHouseAchHeader.
         */
        List<List<OrganDetailData>> getHouseAchContent();

        /**
         * Nested list paired with the header list returned by getHouseViewHeader.
         */
        List<List<OrganDetailData>> getHouseViewContent();


    }

}
