/*
 * Loads the rent and hire analysis panels: overviews, team, product and building tables, and the
 * filter lists. Each method builds a fastjson body from the view's cycle type (for hire, also its
 * product version code), the stored trusteeship code, sort and bus type, and the organization
 * group code. It sends the body to a gateway path under ApiUrls.toreadUrl and forwards the parsed
 * model to one OverviewView method. Rent and hire methods come in pairs that differ in path, in
 * tabType, and in hire's extra prodVersionCode and zaldevexBusType keys. Every failure handler
 * adds a toast of a non-null message after the default handling.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.SauronFilterModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * Presenter for the rent and hire overview, team, product and building tables. The trusteeship
 * code, sort and zaldevexBusType are stored by setters and read only when a request is built, so a
 * setter has no effect until the next request is made.
 */
public class RentHireDetailPresenter extends BasePresenter2<OverviewContract.OverviewView> implements OverviewContract.OverviewPresenter {
    /**
     * Fixed page size sent by both building-table requests.
     */
    private final int pageSize = 10;
    /**
     * Null until setTrusteeshipCode is called; the team callbacks treat null and empty alike, as
     * having no trusteeship code.
     */
    private String trusteeshipCode;
    /**
     * Null until setSortParam is called; sent as "orderColumn" by the building-table requests
     * only.
     */
    private String sortColumn;
    private String zaldevexBusType;
    /**
     * False by default and sent as the boolean "orderType", so building tables are requested with
     * false until setSortParam changes it.
     */
    private boolean sortDescending;

    public RentHireDetailPresenter(OverviewContract.OverviewView view) {
        super(view);
    }

    @Override
    public void getRentTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        // The cycle type is read from the view on every call, so a change there applies to the
        // next request without any setter here.
        jsonObject.put("cycleType",mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                // trusteeshipCode is read when the response arrives, not when the request was
                // built, so a setTrusteeshipCode call in between decides the branch. With no code
                // the fifth argument is the trusteeship overview path; with a code it is null.
                if ( TextUtils.isEmpty(trusteeshipCode) ) { // 托管页面不展示托管类型
                    mView.refreshTeamDetail(model, "arya/api/zo/rent/getGroupDtlByType", "arya/api/zo/rent/getProductDtlByType", "arya/api/zo/rent/getBuildingDtlByType", "arya/api/zo/rent/overview/trusteeship");
                }else{
                    mView.refreshTeamDetail(model, "arya/api/zo/rent/getGroupDtlByType", "arya/api/zo/rent/getProductDtlByType", "arya/api/zo/rent/getBuildingDtlByType", null);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void requestHireTeamDetail() {
        // Unlike the rent variant, this body also sends prodVersionCode and zaldevexBusType, even
        // when they are null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        jsonObject.put("prodVersionCode",mView.getProdVersionCode());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("zaldevexBusType", zaldevexBusType);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/hire/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                if ( TextUtils.isEmpty(trusteeshipCode) ) { // 托管页面不展示托管类型
                    // Only the first three paths switch to hire; the fifth is the same trusteeship
                    // overview path the rent callback passes.
                    mView.refreshTeamDetail(model, "arya/api/zo/hire/getGroupDtlByType", "arya/api/zo/hire/getProductDtlByType", "arya/api/zo/hire/getBuildingDtlByType", "arya/api/zo/rent/overview/trusteeship");
                }else{
                    mView.refreshTeamDetail(model, "arya/api/zo/hire/getGroupDtlByType", "arya/api/zo/hire/getProductDtlByType", "arya/api/zo/hire/getBuildingDtlByType", null);
                }
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void getRentOverview() {
        JSONObject jsonObject = new JSONObject();
        // The rent overview body has no tabType, prodVersionCode or zaldevexBusType, unlike the
        // hire in-room overview below.
        jsonObject.put("cycleType",mView.getCycleType());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/outRoomOverview", jsonObject, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel model) {
                mView.refreshOverview(model);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    /**
     * 收房概览
     */
    @Override
    public void requestInRoomOverview() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        // Here prodVersionCode is added only when non-empty, while the hire team, product and
        // building requests put it even when null or empty.
        if (!TextUtils.isEmpty(mView.getProdVersionCode())) {
            jsonObject.put("prodVersionCode",mView.getProdVersionCode());
        }
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        // zaldevexBusType stays null until setZaldevexBusType is called, and is put as-is.
        jsonObject.put("zaldevexBusType", zaldevexBusType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/hire/inRoomOverview", jsonObject, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel model) {
                // Rent and in-room overviews report through the same refreshOverview call, so the
                // callback alone does not tell which one answered.
                mView.refreshOverview(model);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void getRentProductDetail() {
        // Rent product body: cycleType, the rent tabType, trusteeshipCode and viewGroupCode, with
        // no sort or page keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                // The product callback has no null check and passes only its own path.
                mView.refreshProductDetail(model,"arya/api/zo/rent/getProductDtlByType");
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void getRentDishDetail(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("pageSize", pageSize);
        // sortColumn and sortDescending come from the last setSortParam call; for example,
        // setSortParam("price", true) gives orderColumn "price" and orderType true.
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDescending);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                // A null model, or one without table data, is dropped silently, so the view is not
                // refreshed and no toast is shown; otherwise getMore is passed as the third
                // argument.
                if ( model == null || model.getTableData()==null) return;
                mView.refreshDishDetail(model,"arya/api/zo/rent/getBuildingDtlByType",model.getMore());
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void requestHireDishDetail(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        // Hire building body: the rent building keys plus prodVersionCode and zaldevexBusType,
        // both put even when null.
        jsonObject.put("prodVersionCode",mView.getProdVersionCode());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDescending);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("zaldevexBusType", zaldevexBusType);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                // Same drop rule as the rent building callback.
                if ( model == null || model.getTableData()==null) return;
                mView.refreshDishDetail(model,"arya/api/zo/hire/getBuildingDtlByType",model.getMore());
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void getHireTrusteeshipDetail() {

    }

    @Override
    public void getRentTrusteeshipDetail() {

    }

    @Override
    public void requestHireProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType",mView.getCycleType());
        // Hire product body adds prodVersionCode and zaldevexBusType to the rent product keys,
        // both put even when null.
        jsonObject.put("prodVersionCode",mView.getProdVersionCode());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("trusteeshipCode",trusteeshipCode);
        jsonObject.put("zaldevexBusType", zaldevexBusType);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/hire/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel model) {
                mView.refreshProductDetail(model,"arya/api/zo/hire/getProductDtlByType");
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void setSortParam(String mSortColumn,boolean sortDescending) {
        // Unlike setRankSort in OperateHomePresenter, no reload is started here.
        this.sortColumn = mSortColumn;
        this.sortDescending = sortDescending;
    }

    @Override
    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }

    @Override
    public void setZaldevexBusType(String zaldevexBusType) {
        this.zaldevexBusType = zaldevexBusType;
    }

    @Override
    public void requestFilter(boolean isManage) {
        JSONObject jsonObject = new JSONObject();
        // isManage true sends pageSource "home", and false sends "manageHome".
        if (isManage){
            jsonObject.put("pageSource", "home");
        }else{
            jsonObject.put("pageSource", "manageHome");
        }
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/getCondition", jsonObject, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel model) {
                // Only the conditions list of the model reaches the view, through responseFilter.
                mView.responseFilter(model.getConditions());
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    @Override
    public void requestProductFilter() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The product filter arrives as a bare list of ConditionsBean, the same element type
        // requestFilter takes from SauronFilterModel, and is handed to the view directly.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/hire/getProductLists", jsonObject, new LocalCallback<List<SauronFilterModel.ConditionsBean>>() {
            @Override
            public void onResult(List<SauronFilterModel.ConditionsBean> list) {
                mView.responseProductFilter(list);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }
}
