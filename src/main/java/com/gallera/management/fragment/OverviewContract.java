/*
 * Declares the view and presenter contract for the overview screen. The view exposes its current
 * cycle type and product version code. It receives results through refresh and response methods,
 * and several of these also carry the URL, tab, cycle, channel or version used. The presenter has
 * separate rent and hire request methods. It also has setters for business type, trusteeship code
 * and sort order.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.SauronFilterModel;

import java.util.List;

/**
 * 概览页-Contract
 */
public class OverviewContract {
    public interface OverviewView extends MvpView {
        void refreshOverview(RoomOverviewModel data);
        String getCycleType();
        String getProdVersionCode();
        void responseFilter(List<SauronFilterModel.ConditionsBean> conditions);
        void responseProductFilter(List<SauronFilterModel.ConditionsBean> conditions);
        void refreshProductDetail(ManagementCityModel data, String url);
        /**
         * Unlike the other detail callbacks, the team detail comes back with tab type, cycle type,
         * channel and deal version code instead of a URL.
         */
        void refreshTeamDetail(ManagementCityModel data, String tabType, String cycleType, String channel, String dealVersionCode);
        void refreshDishDetail(ManagementCityModel data, String url, boolean isRent);
        void refreshTrusteeshipDetail(ManagementCityModel data, String url);
    }
    public interface OverviewPresenter extends Presenter {
        void getRentOverview();
        void getRentTeamDetail();
        void getRentDishDetail(boolean sign);
        void getRentTrusteeshipDetail();
        void requestFilter(boolean isHire);
        void requestInRoomOverview();
        void requestProductFilter();
        void requestHireDishDetail(boolean real);
        void requestHireProductDetail();
        void requestHireTeamDetail();
        void getRentProductDetail();
        void getHireTrusteeshipDetail();

        void setZaldevexBusType(String zaldevexBusType);

        void setTrusteeshipCode(String trusteeshipCode);

        /**
         * The sort field name and a descending flag are set together in one call.
         */
        void setSortParam(String sortType, boolean descending);
    }
}
