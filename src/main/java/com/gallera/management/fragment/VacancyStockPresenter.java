/*
 * Loads the vacancy stock data from the gateway and pushes each result into the matching RoomView
 * refresh method: the overview totals and the team, product, building, duration, feature and
 * trusteeship breakdowns. The fields hold shared filters. setTime, setTrusteeshipCode and
 * setSortParam only store them, and each later request copies the current values into its JSON
 * body, so a setter must run before the request it should affect. Most refresh calls also receive
 * the endpoint path and the day range along with the model. Failures show the server message as a
 * toast.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class VacancyStockPresenter extends BasePresenter2<RoomContract.RoomView> implements RoomContract.RoomPresenter {
    /**
     * Fixed page size for the building list; getDishDetail always asks for page 1 of this size.
     */
    private final int pageSize = 10;
    /**
     * Sort column and direction for the building list, sent as orderColumn and orderType. They
     * stay null and false until setSortParam is called.
     */
    private String sortColumn;
    private boolean sortDescending;

    /**
     * Vacancy-day range and trusteeship filter, null until setTime or setTrusteeshipCode runs.
     * Requests send them as they are. The callbacks read them again when the response arrives, so
     * a setter called in between changes what the view is given.
     */
    private String minVacancyDay , maxVacancyDay,trusteeshipCode;

    public VacancyStockPresenter(RoomContract.RoomView mView) {

        super(mView);
    }

    /**
     * Loads the team breakdown and hands the view four paths: team, product, building and
     * trusteeship. When a trusteeship code is already set, the last path is passed as an empty
     * string. For example, a null or "" code gives the getTrusteeshipDtlByType path, and any
     * non-empty code gives "".
     */
    @Override
    public void getTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("queryCode", "");
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("maxVacancyDay", maxVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {

                // TextUtils.isEmpty treats both null and "" as empty. The check sees the code as
                // it is when the response arrives, not when the request was sent.
                if (TextUtils.isEmpty(trusteeshipCode)){
                    mView.refreshTeamDetail(baseModel, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType", "arya/api/zo/stock/getTrusteeshipDtlByType", minVacancyDay , maxVacancyDay);

                }else{
                mView.refreshTeamDetail(baseModel, "arya/api/zo/stock/getGroupDtlByType", "arya/api/zo/stock/getProductDtlByType", "arya/api/zo/stock/getBuildingDtlByType","", minVacancyDay , maxVacancyDay);
                }


            }

            @Override
            public void onFailure(String message) {
                // As in every request here, the parent handler runs first, and only a non-null
                // message is toasted.
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }



    /**
     * Loads the aggregate vacancy totals. Unlike the list requests, it sends no tabType or
     * queryCode, and the view gets only the RoomOverviewBean, without a path or day range.
     */
    @Override
    public void getOverview() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("maxVacancyDay", maxVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/vacancy/aggregate", jsonObject, new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
            @Override
            public void onResult(RoomOverviewModel.RoomOverviewBean baseModel) {
                mView.refreshOverview(baseModel);

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });

    }


    /**
     * Loads the product breakdown with the same body as getTeamDetail. The view gets the product
     * path and the day range that is current at response time.
     */
    @Override
    public void getProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("queryCode", "");
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("maxVacancyDay", maxVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);


        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {
                mView.refreshProductDetail(baseModel, "arya/api/zo/stock/getProductDtlByType",minVacancyDay , maxVacancyDay);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Loads the first page of the building list. pageNum is fixed at 1 and pageSize at 10, and the
     * order comes from the last setSortParam call.
     */
    @Override
    public void getDishDetail(boolean isInitData) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("queryCode", "");
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDescending);
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("maxVacancyDay", maxVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {
                // A null model or null table data ends the callback without touching the view, so
                // the view keeps what it showed before. Otherwise the model's getMore() value is
                // forwarded too.
                if (baseModel == null || baseModel.getTableData() == null) {
                    return;
                }
                mView.refreshDishDetail(baseModel, "arya/api/zo/stock/getBuildingDtlByType", baseModel.getMore() , minVacancyDay , maxVacancyDay);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Only stores the sort values and makes no request, so getDishDetail must be called afterwards
     * for a new order to reach the server.
     */
    @Override
    public void setSortParam(String column, boolean isDescending) {
        sortColumn = column;
        sortDescending = isDescending;
    }

    /**
     * Loads the vacancy duration breakdown. This refresh call gets only the model and the path,
     * with no day range.
     */
    @Override
    public void getVacantTimeDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("queryCode", "");
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);

        jsonObject.put("maxVacancyDay", maxVacancyDay);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/vacancy/duration", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {

                mView.refreshVacantDetail(baseModel, "arya/api/zo/stock/vacancy/duration");
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Loads the vacancy feature breakdown with the same body as getVacantTimeDetail, and passes
     * the day range on to the view.
     */
    @Override
    public void getCharacteristicDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("queryCode", "");
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("trusteeshipCode", trusteeshipCode);

        jsonObject.put("maxVacancyDay", maxVacancyDay);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/vacancy/feature", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {
                mView.refreshCharacteristicDetail(baseModel, "arya/api/zo/stock/vacancy/feature",minVacancyDay , maxVacancyDay);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * Stores the day range as strings with no parsing and no check that min is not above max. The
     * values reach the server unchanged on the next request.
     */
    @Override
    public void setTime(String min, String max) {
        this.minVacancyDay = min;
        this.maxVacancyDay = max;
    }

    /**
     * Only stores the filter; getTeamDetail reads it again in its callback to choose the
     * trusteeship path.
     */
    @Override
    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;

    }

    @Override
    public String getTrusteeshipCode() {
        return trusteeshipCode;
    }

    /**
     * Loads the trusteeship breakdown. Its body, unlike the other list requests, carries no
     * userCode or queryCode.
     */
    @Override
    public void getTrusteeshipDetail() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.stockVacancy);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("minVacancyDay",minVacancyDay);
        jsonObject.put("maxVacancyDay", maxVacancyDay);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/getTrusteeshipDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel baseModel) {

                mView.refreshTrusteeshipDetail(baseModel, "arya/api/zo/stock/getTrusteeshipDtlByType",minVacancyDay,maxVacancyDay);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });

    }
}
