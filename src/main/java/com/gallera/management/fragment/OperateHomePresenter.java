/*
 * Loads the panels of an operating home dashboard. Each request method builds a fastjson body and
 * sends it either to a gateway URL under ApiUrls.toreadUrl or through a service from
 * getService(ManagementApi.class), then passes the parsed result to one View2 method. getData has
 * to run first, because it copies the "KCode" launch argument into kCode, which five of the
 * gateway bodies send as "kn"; before that they send an empty string. sortType, set through
 * setRankSort, feeds both the resblock ranking and the pie overview. Most gateway callbacks add a
 * toast of a non-null failure message after the default handling; the capacity, traffic and room
 * callbacks add nothing.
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
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KLineTargetModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class OperateHomePresenter extends BasePresenter2<OperateHomeContract.View2> implements OperateHomeContract.Presenter {

    /**
     * Empty until getData runs, then whatever the bundle holds under "KCode". That is null if the
     * key is absent, and the value is put under "kn" as-is.
     */
    private String kCode = "";
    /**
     * Taken from "isShowRank" with false as the default, so a launch without the key skips the
     * leaderboard.
     */
    private boolean showRank;
    /**
     * Empty until setRankSort is called; sent as "sortType" by getResblockRankList and as
     * "trusteeshipCode" by getPieData.
     */
    private String sortType = "";

    private final int pageSize = 10;

    public OperateHomePresenter(OperateHomeContract.View2 view) {
        super(view);
    }



    /**
     * Starts only the leaderboard and tools loads; the capacity, traffic, room, resblock, pie and
     * K1 loads are left for the view to call.
     */
    @Override
    public void getData() {
        // kCode has to be set here, before getRankListView and requestToolsView build their
        // bodies, which is why both reads come first.
        kCode = mView.getIntentBundle().getString("KCode");
        showRank = mView.getIntentBundle().getBoolean("isShowRank", false);
        // The leaderboard is requested only when the flag is true; the tools request below runs in
        // both cases.
        if(showRank){
            getRankListView();
        }
        requestToolsView();
    }

    /**
     * 运营能力趋势
     */
    @Override
    public void getCapacityChartData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("kn",kCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomeProductionCapacityTrend", jsonObject, new LocalCallback<ChartBean>() {
            @Override
            public void onResult(ChartBean bean) {
                // A null chart is dropped here, so refreshCapacityView never receives null; the
                // failure override below only delegates to super and adds no toast.
                if ( bean == null)
                    return;
                mView.refreshCapacityView(bean);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);

            }
        } );
    }

    /**
     * 流量分析
     */
    @Override
    public void getTrafficAnalysis() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomeTrafficAnalysis", jsonObject, new LocalCallback<TrafficAnalysisBean>() {
            @Override
            public void onResult(TrafficAnalysisBean bean) {
                // The bean goes to the view without a null check, and no onFailure is overridden,
                // so failures get only LocalCallback's default handling.
                mView.getTrafficAnalysisSuccess(bean);
            }

        } );
    }

    /**
     * 房间效率分析
     */
    @Override
    public void getRoomEfficiencyAnalysis() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomeRoomDiagnosis", jsonObject, new LocalCallback<DiagnosisEntranceBean>() {
            @Override
            public void onResult(DiagnosisEntranceBean bean) {
                // Same pattern as the traffic request: no null check and no failure override.
                mView.getRoomEfficiencyAnalysisSuccess(bean);
            }

        } );
    }

    /**
     * 排行榜
     */
    @Override
    public void getRankListView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("kn",kCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomePerformanceLeaderboard", jsonObject, new LocalCallback<RankListModel>() {
            @Override
            public void onResult(RankListModel model) {
                mView.refreshRankListView(model);
            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                // A null message ends here without a toast; any other message is passed to
                // ToastHelper. The same check follows in the tools, resblock and pie callbacks.
                if (s == null) {
                    return;
                }
                ToastHelper.showToast(s);
            }
        } );
    }

    /**
     * 相关工具
     */
    @Override
    public void requestToolsView() {
        JSONObject jsonObject = new JSONObject();
        // The tools body carries only "kn", with no viewGroupCode, so it depends entirely on
        // getData having set kCode.
        jsonObject.put("kn",kCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomeKnComponent", jsonObject, new LocalCallback<List<ManagementMoreToolsModel>>() {
            @Override
            public void onResult(List<ManagementMoreToolsModel> tools) {
                mView.refreshToolsView(tools);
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
     * 小区排行
     */
    @Override
    public void getResblockRankList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("kn",kCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // On the first call sortType is still the empty string, so the ranking is requested with
        // an empty sort.
        jsonObject.put("sortType",sortType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomePerformanceResblockRank", jsonObject, new LocalCallback<ResblockRankModel>() {
            @Override
            public void onResult(ResblockRankModel model) {
                mView.refreshResblockRankList(model);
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
     * 小区概览
     */
    @Override
    public void getPieData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("kn",kCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The pie overview reuses sortType under the key "trusteeshipCode". After
        // setRankSort("x"), both this body and the ranking body carry "x".
        jsonObject.put("trusteeshipCode",sortType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/operateHomePerformanceResblockOverview", jsonObject, new LocalCallback<ManagementCityModel>() {

            @Override
            public void onResult(ManagementCityModel model) {
                mView.refreshResblockPieData(model);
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
    public void setRankSort(String sortType) {
        // The field is set before the reload so the new request body picks it up. getPieData is
        // not reloaded here, so it uses the new value only on its next call.
        this.sortType = sortType;
        getResblockRankList();
    }

    /**
     * K1目标跟进
     */
    @Override
    public void requestTarget() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The three K1 and income loads go through getResponse with a ManagementApi call instead
        // of a gateway URL and send only viewGroupCode. They override only onNext, which leaves
        // errors to ApiResultCallback's own handling.
        getResponse(getService(ManagementApi.class).k1Target(jsonObject), new ApiResultCallback<KLineTargetModel>() {
            @Override
            public void onNext(KLineTargetModel data) {
                mView.responseTarget(data);
            }
        }, true);

    }

    /**
     * K1关注数据
     */
    @Override
    public void requestFocus() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        getResponse(getService(ManagementApi.class).k1Focus(jsonObject), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel data) {
                mView.responseFocus(data);
            }
        }, true);
    }

    /**
     *  收益
     */
    @Override
    public void requestIncome() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // Income reuses InventoryVacantModel, the same result type as requestFocus, but reports
        // through responseIncome.
        getResponse(getService(ManagementApi.class).income(jsonObject), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel data) {
                mView.responseIncome(data);
            }
        }, true);
    }
}
