/*
 * Loads the data of one indicator overview screen. getData reads the indicator code and the rank
 * flag from the view's bundle and picks which overview requests to send. The other methods each
 * post a JSON body to a gateway endpoint or a ManagementApi call and hand the parsed result to a
 * matching OverviewView method. The indicator code and the sort type are kept as fields, so
 * requests that send them depend on getData and setRankSort having run first. Several callbacks
 * also show a failure message as a toast when one is given.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KnIndicatorListModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * mView, getService and getResponse are not declared in this class and come from BasePresenter2;
 * the view is handed over once, through the constructor.
 */
public class OverviewPresenterImpl extends BasePresenter2<OverviewContract2.OverviewView>
    implements OverviewContract2.OverviewPresenter {

    private final int pageSize = 10;
    /**
     * Indicator code sent as "kn" by most requests. Only getData assigns it, from the bundle's
     * "KCode" entry, so requests made before getData still carry the initial value.
     */
    private String kCode = "";
    /**
     * Whether getData also loads the leaderboard; it is read from the bundle's "isShowRank" entry
     * and is false when that entry is absent.
     */
    private boolean showRank;

    public OverviewPresenterImpl(OverviewContract2.OverviewView view) {
        super(view);
    }


    /**
     * Shared by getResblockRankList, which sends it as "sortType", and getPieData, which sends it
     * as "trusteeshipCode"; only setRankSort changes it.
     */
    private String sortType = "";

    /**
     * Entry point for the screen, and it must run before the kn-based requests because it is the
     * only place kCode is set. Example: KCode "JY1220000" with isShowRank true sends four requests
     * (hire, rent, leaderboard, tools). KCode "JY1210000" with no isShowRank sends only the tools
     * request.
     */
    @Override
    public void getData() {
        // The bundle must hold a "KCode" string, because a switch on a null String throws
        // NullPointerException.
        kCode = mView.getIntentBundle().getString("KCode");
        showRank = mView.getIntentBundle().getBoolean("isShowRank", false);
        // 按指标编码加载对应的数据，JY1210000 不加载总览
        switch (kCode) {
            case "JY1210000":
                break;
            case "JY1220000":
                getK2OverviewHire();
                getK2OverviewRent();
                break;
            case "JY1230000":
                requestHomeDecorationData();
                break;
            default:
                getOverview();
                break;
        }
        // The leaderboard request depends only on the flag, not on which branch of the switch ran.
        if (showRank) {
            getRankListView();
        }
        // Tools are requested for every code, including the one that skips the overview.
        getToolsView();
    }

    /**
     * getData does not call this, so callers must invoke it after getData to send a real kCode.
     */
    @Override
    public void getCapacityChartData() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeProductionCapacityTrend",
                params,new LocalCallback<ChartBean>() {
            @Override
            public void onResult(ChartBean model) {
                // A null chart is dropped, so refreshCapacityView never receives null and the view
                // keeps whatever it showed before.
                if (model == null) {
                    return;
                }
                mView.refreshCapacityView(model);
            }

            // Failures here get only the base callback's handling, without the toast that the
            // overview, K2, leaderboard, tools and ranking requests show.
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }

        });

    }

    /**
     * Rent-side K2 analysis. getData sends it together with the hire request, and the two results
     * reach the view through separate methods.
     */
    @Override
    public void getK2OverviewRent() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/rent/k2Analyse",
                params,new LocalCallback<InventoryVacantModel>() {
                    @Override
                    public void onResult(InventoryVacantModel model) {
                        mView.refreshK2OverviewRent(model);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Base handling runs first, and the toast is skipped when there is no
                        // message text, so showToast never receives null.
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    /**
     * Hire-side counterpart of getK2OverviewRent with the same body; only the endpoint path and
     * the target view method differ.
     */
    @Override
    public void getK2OverviewHire() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "arya/api/zo/hire/k2Analyse",
                params,new LocalCallback<InventoryVacantModel>() {
                    @Override
                    public void onResult(InventoryVacantModel model) {
                        mView.refreshK2OverviewHire(model);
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
     * Default overview request, which getData uses for any code its switch does not list; the
     * model is forwarded without a null check.
     */
    @Override
    public void getOverview() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeKnDataView",
                params,new LocalCallback<InventoryVacantModel>() {
                    @Override
                    public void onResult(InventoryVacantModel model) {
                        mView.refreshOverview(model);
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
     * K3
     */
    public void requestHomeDecorationData(){
        // This body ignores kCode and always sends the fixed kn value shown, along with the user
        // account and an app code.
        JSONObject params = new JSONObject();
        params.put("kn","K3");
        params.put("viewGroupCode",UserPreferences.getOrganizationGroupCode());
        params.put("userCode",UserPreferences.getUser_account());
        params.put("haloAppCode", "zo-app");
        // This goes through the ManagementApi service and getResponse rather than the gateway
        // helper, so results arrive in onNext and errors arrive as ApiException.
        getResponse(getService(ManagementApi.class).requestHomeDecorationData(params),new ApiResultCallback<KnIndicatorListModel>() {
            @Override
            public void onNext(KnIndicatorListModel model) {
                mView.responseHomeDecorationData(model);
            }
            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                // After the base error handling, the view is still called with null, so
                // responseHomeDecorationData must accept null as its failure signal.
                mView.responseHomeDecorationData(null);
            }
        });
    }

    /**
     * Sends only the organization group code. Only onResult is overridden, so failures fall to
     * LocalCallback's own onFailure.
     */
    @Override
    public void getTrafficAnalysis() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeTrafficAnalysis",
                params, new LocalCallback<TrafficAnalysisBean>() {
                    @Override
                    public void onResult(TrafficAnalysisBean bean) {
                        mView.getTrafficAnalysisSuccess(bean);
                    }
                });
    }

    /**
     * Same body shape and failure handling as getTrafficAnalysis, sent to the room diagnosis
     * endpoint.
     */
    @Override
    public void getRoomEfficiencyAnalysis() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeRoomDiagnosis",
                params, new LocalCallback<DiagnosisEntranceBean>() {
                    @Override
                    public void onResult(DiagnosisEntranceBean bean) {
                        mView.getRoomEfficiencyAnalysisSuccess(bean);
                    }
                });
    }

    /**
     * getData calls the leaderboard only when isShowRank is true, but it can also be called
     * directly once kCode is set.
     */
    @Override
    public void getRankListView() {
        JSONObject params = new JSONObject();
        params.put("kn", kCode);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomePerformanceLeaderboard",
                params,new LocalCallback<RankListModel>() {
            @Override
            public void onResult(RankListModel model) {
                mView.refreshRankListView(model);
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
     * Tool components are keyed by the indicator code alone; unlike every other gateway request
     * here, this body carries no viewGroupCode.
     */
    @Override
    public void getToolsView() {
        JSONObject params = new JSONObject();
        params.put("kn", kCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeKnComponent",
                params,new LocalCallback<List<ManagementMoreToolsModel>>() {
                    @Override
                    public void onResult(List<ManagementMoreToolsModel> model) {
                        mView.refreshToolsView(model);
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
     * Community ranking. It reads sortType when called, so a call made after setRankSort uses the
     * new sort.
     */
    @Override
    public void getResblockRankList() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        params.put("sortType", sortType);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomePerformanceResblockRank",
                params,new LocalCallback<ResblockRankModel>() {
                    @Override
                    public void onResult(ResblockRankModel model) {
                        mView.refreshResblockRankList(model);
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
     * Pie data for the same ranking view. setRankSort does not reload it, so the pie reflects the
     * sortType that was current when getPieData last ran.
     */
    @Override
    public void getPieData() {
        JSONObject params = new JSONObject();
        params.put("kn",kCode);
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // 托管类型编码
        params.put("trusteeshipCode", sortType);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomePerformanceResblockOverview",
                params,new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel model) {
                        mView.refreshResblockPieData(model);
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
     * Stores the new sort and reloads only the ranking list. Example: setRankSort("A") sends
     * sortType "A" at once, and "A" goes out as trusteeshipCode on the next getPieData call.
     */
    @Override
    public void setRankSort(String type) {
        sortType = type;
        getResblockRankList();
    }

    /**
     * Detail table via ManagementApi. Only onNext is overridden, so errors take
     * ApiResultCallback's default path.
     */
    @Override
    public void requestDetailTable() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        getResponse(getService(ManagementApi.class).detailTable(params),new ApiResultCallback<List<ManagementCityModel>>() {
            @Override
            public void onNext(List<ManagementCityModel> model) {
                mView.responseDetailTable(model);
            }
        },true);

    }

    /**
     * Same pattern as requestDetailTable, for the income card.
     */
    @Override
    public void requestIncome() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        getResponse(getService(ManagementApi.class).income(params), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel model) {
                mView.responseIncome(model);
            }

        }, true);
    }

    @Override
    public void requestDemotion() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // kLineEarningsCard takes the relative endpoint path as its first argument, so this caller
        // chooses the path.
        getResponse(getService(ManagementApi.class).kLineEarningsCard("arya/api/zo/leaveUpDown/manage/view",params), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel model) {
                mView.responseDemotion(model);
            }

        }, true);
    }


}
