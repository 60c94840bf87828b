/*
 * Declares a presenter and view interface pair for a stock detail screen built on the MVP base
 * types. The presenter side stores a sort column, a sort direction and a trusteeship code. It then
 * exposes fetches for overview, team, product, dish, vacancy, cancel and trusteeship data, and
 * each fetch has a matching refresh method on the view that takes a parsed model. Several refresh
 * methods take extra strings and a tag alongside the model, so an implementer must supply them in
 * the order declared.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.InventoryStructureModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;

/**
 * @Package: com.gallera.management.fragment
 * @ClassName: DetailContract
 */
public class DetailContract {

    interface DetailPresenter extends Presenter {

        void setSortParam(String sortColumn, boolean sortDesc);

        String getTrusteeshipCode();

        void setTrusteeshipCode(String code);

        void getOverview();

        void getTeamDetail();

        void getProductDetail();

        void getDishDetail(boolean isReset);

        void getVacant();

        void setProductList(String list);

        void getInventoryCancel();

        void getTrusteeshipDetail();
    }

    interface DetailView extends MvpView {

        void refreshOverview(InventoryStructureModel body);

        void refreshTeamDetail(ManagementCityModel body, String url, String urlProductDetailByType, String urlBuildingDtlByType,
                               String urlTrusteeshipDtlByType, String tag);

        void refreshProductDetail(ManagementCityModel body, String url, String tag);

        void refreshDishDetail(ManagementCityModel body, String url, boolean isMore, String tag);

        void refreshVacantDetail(InventoryVacantModel body);

        void refreshInventoryCancel(InventoryVacantModel body);

        void refreshTrusteeshipDetail(ManagementCityModel body, String url, String tag);
    }
}
