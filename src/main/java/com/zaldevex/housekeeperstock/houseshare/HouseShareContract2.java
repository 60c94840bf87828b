/*
 * Pairs the view and presenter interfaces for the sharing-statistics screen. The presenter loads
 * the statistics and exposes them and their lists, while the view receives them through notifyView
 * and switches an error state on and off.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.HouseShareDataModel;
import com.zaldevex.housekeeperstock.model.ShareStatisticsBean;
import com.zaldevex.housekeeperstock.model.SingleShareStatisticsModel;

import java.util.List;

public class HouseShareContract2 {

    public interface View2 extends PresenterView<Presenter> {

        void notifyView(ShareStatisticsBean bean);

        void showError();

        void closeError();

        /**
         * SharePresenter checks this inside its network callbacks before it touches the view.
         */
        boolean isViewActive();

        Context getViewContext();

    }

    public interface Presenter {

        void getData();

        List<HouseShareDataModel> getShareDataModelList();

        ShareStatisticsBean getShareStatisticsBean();

        /**
         * Must be called before the no-argument getData, which sends whatever code was stored
         * last.
         */
        void settUserCode(String userCode);

        List<SingleShareStatisticsModel> getSingleList();


    }
}
