/*
 * Defines the presenter and view interfaces for the organization screen. The presenter issues the
 * network loads and exposes lists it keeps. The view receives each result through a notify method
 * and marks sections empty or filled through the hide methods. It also supplies the context, the
 * arguments bundle and the active state that the presenter reads around each request.
 */
package com.norrilio.manger.organization;

import android.content.Context;
import android.os.Bundle;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.AchievementAgeModel;
import com.norrilio.model.AchievementMainModel;
import com.norrilio.model.AchievementRankModel;
import com.norrilio.model.ManagerOrganDetail;
import com.norrilio.model.ManagerOrganScale;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganDetailList;

import java.util.List;

public class OrganizationContract {

    interface OrganizationPresenter extends BasePresenter2<OrganizationView> {
        void getAchievementRank();

        void getAchievementOverView();

        void getOrganDetail(String type, String deptCode);

        List<ManagerOrganScale.ValueItem> getTopValueList();

        List<ManagerOrganScale.MessageItem> getTopMessageList();

        List<AchievementMainModel.ItemListModel> getItemList();

        List<OrganDetailList> OrganDetailList();

        void setRankTab(String rankTab);

        void getNetTopData();

        void getOrganDetails(String type, String deptCode);

        void getOrganDetails(String type, String deptCode, String users);

        void getBottomOrganDetails();


    }

    interface OrganizationView extends BaseView2<OrganizationPresenter> {

        void notifyView(ManagerOrganScale managerOrganDetail);

        void notifyRankView(ManagerOrganDetail managerOrganDetail);

        void notifyAchievementOverView(AchievementAgeModel tpAchievementAgeModel);

        void notifyAchievementRankView(AchievementRankModel tpAchievementRankModel);

        void notifyBottomOrgan(List<OrganChildBean> list);

        /**
         * Each hide method takes true when its section has no data and false when the section
         * should be shown.
         */
        void hideAvg(boolean noData);

        void hideRankList(boolean noData);

        void hideTop(boolean noData);

        Context getViewContext();

        Bundle getArgIntent();

        /**
         * The presenter ignores a view that returns false here, both before sending a request and
         * when a response arrives.
         */
        boolean isActive();
    }
}
