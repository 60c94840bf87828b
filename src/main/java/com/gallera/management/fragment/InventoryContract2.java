/*
 * Declares the presenter and view interfaces for an inventory screen, and InventoryPresenterImpl
 * implements the presenter side. The setters for product code, sort settings, trusteeship code and
 * view group code only store filters. Each get or request method later sends those filters in a
 * gateway call, and its parsed reply comes back through the matching view method, for example
 * requestInventoryTrend answered by responseInventoryTrend. Several view methods take endpoint
 * path strings next to the body; in the shown implementation, the last of the four strings in
 * responseTeamDetails is empty whenever a trusteeship code is set.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;

public class InventoryContract2 {

    interface InventoryPresenter extends Presenter {

        /**
         * Declared as Object although setProdCode takes a String; InventoryPresenterImpl returns
         * that stored String, so callers must cast it.
         */
        Object getProdCode();

        void setProdCode(String prodCode);

        void setSortParam(String sortColumn, boolean sortDesc);

        void setTrusteeshipCode(String trusteeshipCode);

        Object getTrusteeshipCode();

        void getOverview();

        void getProductDetail();

        void requestInventoryStructure();

        void requestBusinessResults();

        void requestSalesDetails();

        void requestInventoryTrend();

        void requestTeamDetails();

        void requestHousingDetails(boolean isReset);

        void requestVacancyDurationAnalysis();

        void requestCharacteristicsAnalysis();

        void setViewGroupCode(String viewGroupCode);

        void getTrusteeshipDetail();
    }

    interface InventoryView extends MvpView {

        /**
         * Receives the inner bean type directly, not the outer RoomOverviewModel.
         */
        void refreshOverview(RoomOverviewModel.RoomOverviewBean body);

        void refreshProductDetail(ManagementCityModel body, String url);

        void responseInventoryStructure(InventoryStructureModel body);

        void responseBusinessResults(InventoryVacantModel body);

        void responseSalesDetails(InventoryVacantModel body);

        void responseInventoryTrend(ChartTrendModel body);

        void responseTeamDetails(ManagementCityModel body, String urlGroupByType,
                                 String urlProductDetailByType, String urlBuildingDtlByType,
                                 String urlTrusteeshipDtlByType);

        void responseHousingDetails(ManagementCityModel body, String url, boolean isMore);

        void responseVacancyDurationAnalysis(ManagementCityModel body, String url);

        void responseCharacteristicsAnalysis(ManagementCityModel body, String url,
                                             String dateUrl, String quipmentUrl);

        void refreshTrusteeshipDetail(ManagementCityModel body, String url);
    }
}
