/*
 * Loads every panel of the organisation analysis screen and hands each result to the matching view
 * callback. Five requests are gateway posts; the analysis table is fetched instead through
 * getService and getResponse from the base presenter. requestHttpData fires all six requests at
 * once, with viewGroupCode, set beforehand, going into each one. Filter setters store a code and
 * re-issue only the request that reads it. Only requestTopProgress ends the pull-to-refresh.
 */
package com.norrilio.gain.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;

import java.util.List;

public class OrgAnalysisPresenter extends BasePresenter2<OrgAnalysisContract.OrgAnalysisView> implements OrgAnalysisContract.OrgAnalysisPresenterApi {
    private int tabType;
    private String viewGroupCode;
    /**
     * Sent as "code" by requestTopProgress and replaced through setProgressFilter.
     */
    private String progressCode = "";
    private String pendingCode = "";
    /**
     * Sort order sent as "desc" and reused by requestHttpData, so a refresh keeps the order the
     * user picked.
     */
    private String filter = "1";

    public OrgAnalysisPresenter(OrgAnalysisContract.OrgAnalysisView view) {
        super(view);
    }

    @Override
    public String getFilter() {
        return filter;
    }

    @Override
    public void requestHttpData() {
        // The six requests are independent, so responses can reach the view in any order.
        requestTopProgress();
        loadOrgDoneRank();
        requestHireAnalysis();
        requestHireVarianceOverview();
        resquestHireVarianceRank(filter, "");
        requestHireVarianceRateRank();
    }

    /**
     * 达成排行数据
     */
    private void loadOrgDoneRank() {
        JSONObject paramsMap = new JSONObject();
        // haloAppCode and userCode are always sent empty.
        paramsMap.put("haloAppCode", "");
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("userCode", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/increase/hire/org/rank", paramsMap, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                if (data == null) {
                    return;
                }
                mView.responsehHireDoneRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * 获取顶部进度图表
     */
    @Override
    public void requestTopProgress() {
        JSONObject paramsMap = new JSONObject();
        // Empty until setProgressFilter runs.
        paramsMap.put("code", progressCode);
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/increase/hire/org/process", paramsMap, new LocalCallback<GainHomeChartModel>() {
            @Override
            public void onResult(GainHomeChartModel data) {
                if (data == null) {
                    mView.finishRefresh();
                    return;
                }
                mView.responseTopChart(data);
                // Pull-to-refresh is ended on success and on failure, including when the data is
                // null.
                mView.finishRefresh();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mView.finishRefresh();
            }
        });
    }

    @Override
    public void setTabType(int type) {
        // Only stores the value and sends no request.
        this.tabType = type;
    }

    @Override
    public void requestProgressFilter() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        // userCode is always sent empty. A null list is dropped without updating the view.
        paramsMap.put("userCode", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/orgCondition/expand/groupSelf", paramsMap, new LocalCallback<List<GainHireFilterGroupSelfModel>>() {
            @Override
            public void onResult(List<GainHireFilterGroupSelfModel> data) {
                if (data == null) {
                    return;
                }
                mView.responseProgressFilter(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    @Override
    public void setProgressFilter(String code) {
        // Re-requests only the top chart with the new code.
        progressCode = code;
        requestTopProgress();
    }

    @Override
    public void setViewGroupCode(String code) {
        // Only stores the code, which takes effect in the next request built.
        viewGroupCode = code;
    }

    @Override
    public void requestHireAnalysis() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        // The result arrives through onNext and onError rather than onResult and onFailure. Only
        // viewGroupCode is sent.
        getResponse(getService(AchievementApi.class).dircetReach(paramsMap), new ApiResultCallback<CommonTableModel>() {
            @Override
            public void onNext(CommonTableModel data) {
                if (data == null) {
                    return;
                }
                mView.responseAnalysis(data);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }

    /**
     * 差异分析概览数据
     */
    @Override
    public void requestHireVarianceOverview() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/overview", paramsMap, new LocalCallback<GainVarianceOverviewModel>() {
            @Override
            public void onResult(GainVarianceOverviewModel data) {
                // The result goes to responseVariance as received; there is no null check.
                mView.responseVariance(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    @Override
    public void resquestHireVarianceRank(String desc, String groupCode) {
        // Stored before the request is sent, so getFilter and later refreshes keep this order even
        // if the request fails.
        this.filter = desc;
        JSONObject paramsMap = new JSONObject();
        // A non-empty groupCode overrides viewGroupCode for this request only; the field is left
        // unchanged.
        paramsMap.put("viewGroupCode", TextUtils.isEmpty(groupCode) ? viewGroupCode : groupCode);
        paramsMap.put("desc", filter);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/rank", paramsMap, new LocalCallback<GainVarianceRankModel>() {
            @Override
            public void onResult(GainVarianceRankModel data) {
                if (data == null) {
                    return;
                }
                mView.responseVarianceRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });

    }

    /**
     * 差异达成率排行
     */
    @Override
    public void requestHireVarianceRateRank() {
        JSONObject paramsMap = new JSONObject();
        // Sends only viewGroupCode. A null table is dropped without updating the view.
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/reach/rate/rank", paramsMap, new LocalCallback<CommonTableModel>() {
            @Override
            public void onResult(CommonTableModel data) {
                if (data == null) {
                    return;
                }
                mView.responseVarianceRateRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }
}
