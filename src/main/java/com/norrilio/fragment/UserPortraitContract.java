/*
 * Defines both halves of the user-portrait screen's presenter and view pair. The presenter takes
 * the building id, user type and rent type, and getData fans out the requests. The view receives
 * one callback per chart, table or summary block.
 */
package com.norrilio.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.PieChartBean;
import com.norrilio.model.UserPortraitOverviewModel;
import com.norrilio.model.UserPortraitRankModel;

public class UserPortraitContract {
    interface UserPortraitPresenter extends Presenter {
        void getData();

        void setLoupanId(String loupanId);

        void setUserType(String userType);

        void setRentType(String rentType);

        /**
         * The flag picks which rank list, custom or not, stops being cut short, and the
         * implementation refetches the rank table right away.
         */
        void setRankListAll(boolean isCustom);
    }

    interface UserPortraitView extends MvpView {

        void refreshOverView(UserPortraitOverviewModel model);

        void refreshPieView(PieChartBean uProfileTenantAge);

        void refreshTypePieView(PieChartBean uProfileRentRoomCount);

        void refreshPieViewSex(PieChartBean gender);

        void refreshChartView(ChartBean model);

        void refreshRankListView(UserPortraitRankModel model);

        void loadMoreRankView(UserPortraitRankModel rankModel);

        void refreshPieOwnerYearView(PieChartBean owner);

        void refreshPieOwnerTrusteeshipView(PieChartBean trusteeship);

        void responseBarChart(int type, ChartBean bean);
    }
}
