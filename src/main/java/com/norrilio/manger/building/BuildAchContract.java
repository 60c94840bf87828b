/*
 * Defines the contract between the building achievement screen and its presenter. The view
 * supplies a context, its argument bundle and whether it is attached, and it receives a city model
 * and a rank table. The presenter holds the rank sort code and the header and body rows that the
 * view reads back while rendering.
 */
package com.norrilio.manger.building;

import android.content.Context;
import android.os.Bundle;

import com.gallera.management.model.ManagementCityModel;
import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.OrganDetailData;
import com.norrilio.model.ResblockRankModel;

import java.util.List;

public interface BuildAchContract {

    interface View2 extends BaseView2<Presenter> {

        Context getViewContext();

        boolean isActive();

        void notifyBuildView(ManagementCityModel cityModel);

        void notifyBuildAchView(ResblockRankModel table);

        Bundle getArgIntent();
    }


    interface Presenter extends BasePresenter2<View2> {

        void setRankSort(String sort);

        String getRankSort();

        List<String> getBuildAchHeader();

        List<List<OrganDetailData>> getBuildViewContent();

        List<ResblockRankModel.TableDataBean.BodyDataBean> getBuildAchContent();

        List<String> getBuildViewHeader();

    }

}
