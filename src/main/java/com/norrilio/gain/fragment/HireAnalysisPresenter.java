/*
 * Loads the data behind an analysis screen whose panels depend on a tab type, sending one gateway
 * request per panel and pushing each result into the view. Callers set tabType and viewGroupCode
 * first and then call getData, which picks the set of requests for that tab. Each filter setter
 * stores a code in a field and re-issues only the one request that reads that field. Every request
 * posts a JSONObject of parameters to ApiUrls.toreadUrl plus a path, and results arrive
 * asynchronously through LocalCallback. Only getTopProgress and loadHireOverview end the
 * pull-to-refresh, so they decide when refreshing stops.
 */
package com.norrilio.gain.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.CommonTableModel;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;

import java.util.List;

/**
 * 分析首页数据获取
 */
public class HireAnalysisPresenter extends BasePresenter2<GainHireContract.GainHireView> implements GainHireContract.GainHirePresenter {

    /**
     * Read by getData and by each request that chooses a URL. Values 1 and 2 have their own
     * branches, and any other value falls to the else branch of getData.
     */
    private int tabType;
    /**
     * Sent as "code" by getTopProgress on tab 1. It is empty until setProgressFilter is called.
     */
    private String progressCode = "";
    /**
     * Sent as "code" by loadHireOverview and replaced through setOverViewFilter.
     */
    private String overviewCode = "";
    /**
     * Sent as "code" by getHireAnalysis and replaced through setAnalysisFilter.
     */
    private String analysisCode = "";
    /**
     * Sent as "productType" by getTopProgress on tab 2 and replaced through setProductFilter.
     */
    private String productType = "";
    /**
     * Sort order last passed to getHireVarianceRank and sent as "desc". getData reuses it, so a
     * refresh keeps the chosen order, and getFilter hands it back to the view.
     */
    private String filter = "1";
    /**
     * Put into every request. It starts null, so setViewGroupCode must run before getData, or the
     * parameter is null.
     */
    private String viewGroupCode;

    public HireAnalysisPresenter(GainHireContract.GainHireView view) {
        super(view);
    }

    @Override
    public String getFilter() {
        return filter;
    }

    @Override
    public void getData() {
        // Tab 1 issues six requests, tab 2 four, and any other tab two. The requests run
        // independently, so responses may reach the view in any order.
        if (tabType == 1) {
            getTopProgress();
            loadHireDoneRank();
            getHireAnalysis();
            getHireVarianceOverview();
            // An empty groupCode makes getHireVarianceRank fall back to viewGroupCode.
            getHireVarianceRank(filter, "");
            getHireVarianceRateRank();
        } else if (tabType == 2) {
            getTopProgress();
            loadProductDoneRank();
            loadHireDoneRank();
            getHireAnalysis();
        } else {
            // On this branch loadHireOverview is the only request that ends the refresh.
            loadHireOverview();
            getHireVarianceRank(filter, "");
        }
    }

    /**
     * 楼盘差异概览数据
     */
    private void loadHireOverview() {
        // For tabs other than 1 and 2 this is the only request that calls finishRefresh. It does
        // so on success and on failure, including when the data is null.
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("code", overviewCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/resblock/overview", paramsMap, new LocalCallback<GainVarianceOverviewModel>() {
            @Override
            public void onResult(GainVarianceOverviewModel data) {
                if (data == null) {
                    mView.finishRefresh();
                    return;
                }
                mView.refreshHireBuildOverView(data);
                mView.finishRefresh();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                mView.finishRefresh();
            }
        });
    }

    /**
     * 品类排行数据
     */
    private void loadProductDoneRank() {
        JSONObject paramsMap = new JSONObject();
        // haloAppCode and userCode are always sent empty here, as in loadHireDoneRank.
        paramsMap.put("haloAppCode", "");
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("userCode", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/increase/hire/product/reach", paramsMap, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                // On a null body the refresh method is skipped, so the panel is not updated.
                if (data == null) {
                    return;
                }
                mView.refreshProductDoneRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                // Failures go only to the base callback. The panel is not refreshed, and
                // finishRefresh is not called here.
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * 达成排行数据
     */
    private void loadHireDoneRank() {
        // The path follows tabType: 1 uses the org rank path and 2 the product rank path. Any
        // other tab leaves the path empty, and getData calls this method only on tabs 1 and 2.
        String url = "";
        if (tabType == 1) {
            url = "arya/api/zo/increase/hire/org/rank";
        } else if (tabType == 2) {
            url = "arya/api/zo/increase/hire/product/rank";
        }
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("haloAppCode", "");
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("userCode", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, paramsMap, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                if (data == null) {
                    return;
                }
                mView.refreshHireDoneRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }


    /**
     * 获取顶部进度图表数据
     */
    @Override
    public void getTopProgress() {
        String url = "";
        JSONObject paramsMap = new JSONObject();
        // Tab 1 sends progressCode as "code", and tab 2 sends productType as "productType".
        // viewGroupCode is added after the branch for every tab.
        if (tabType == 1) {
            url = "arya/api/zo/increase/hire/org/process";
            paramsMap.put("code", progressCode);
        } else if (tabType == 2) {
            url = "arya/api/zo/increase/hire/product/process";
            paramsMap.put("productType", productType);
        }
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, paramsMap, new LocalCallback<GainHomeChartModel>() {
            @Override
            public void onResult(GainHomeChartModel data) {
                // finishRefresh runs on null data, on success and on failure, so the refresh
                // indicator stops once this request settles either way.
                if (data == null) {
                    mView.finishRefresh();
                    return;
                }
                mView.refreshTopChart(data);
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
    public void setTabType(int tabType) {
        // Only stores the value and sends no request; getData must be called afterwards to load
        // the new tab.
        this.tabType = tabType;
    }

    /**
     * 品类筛选数据
     */
    @Override
    public void getProductFilter() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/increase/hire/product", paramsMap, new LocalCallback<GainHireProductModel>() {
            @Override
            public void onResult(GainHireProductModel data) {
                // A null list of products is dropped without updating the view.
                if (data == null) {
                    return;
                }
                mView.refreshProductFilter(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * @param code 选中的品类
     */
    @Override
    public void setProductFilter(String code) {
        // Changing the product re-requests only the top chart; the other panels keep what they
        // show.
        productType = code;
        getTopProgress();
    }

    /**
     * 进度筛选下拉数据
     */
    @Override
    public void getProgressFilter() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("userCode", "");
        // Only tab 3 adds leafLevel "AREA"; other tabs send no leafLevel.
        if (tabType == 3) {
            paramsMap.put("leafLevel", "AREA");
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/orgCondition/expand/groupSelf", paramsMap, new LocalCallback<List<GainHireFilterGroupSelfModel>>() {
            @Override
            public void onResult(List<GainHireFilterGroupSelfModel> data) {
                if (data == null) {
                    return;
                }
                mView.refreshProgressFilter(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * @param code 进度筛选编码
     */
    @Override
    public void setProgressFilter(String code) {
        // Re-requests only the top chart with the new code.
        progressCode = code;
        getTopProgress();
    }

    @Override
    public void setOverViewFilter(String code) {
        // Re-requests only the overview with the new code.
        overviewCode = code;
        loadHireOverview();
    }

    @Override
    public void setAnalysisFilter(String code) {
        // Re-requests only the analysis table with the new code.
        analysisCode = code;
        getHireAnalysis();
    }

    @Override
    public void setViewGroupCode(String code) {
        // Only stores the code, which takes effect in the next request built.
        viewGroupCode = code;
    }

    /**
     * 获取达成分析数据
     */
    @Override
    public void getHireAnalysis() {
        String url = "";
        // Tab 1 uses the org analysis path and tab 2 the product analysis path, matching the tabs
        // on which getData calls this method.
        if (tabType == 1) {
            url = "arya/api/zo/increase/hire/org/analysis";
        } else if (tabType == 2) {
            url = "arya/api/zo/increase/hire/product/analysis";
        }
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        paramsMap.put("code", analysisCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, paramsMap, new LocalCallback<CommonTableModel>() {
            @Override
            public void onResult(CommonTableModel data) {
                if (data == null) {
                    return;
                }
                mView.refreshAnalysis(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * 差异分析概览数据
     */
    @Override
    public void getHireVarianceOverview() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/overview", paramsMap, new LocalCallback<GainVarianceOverviewModel>() {
            @Override
            public void onResult(GainVarianceOverviewModel data) {
                // The result goes to refreshVariance as received; there is no null check.
                mView.refreshVariance(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    /**
     * @param desc      排列顺序
     * @param groupCode 组
     */
    @Override
    public void getHireVarianceRank(String desc, String groupCode) {
        // The order is stored before the request is sent, so getFilter and later getData calls use
        // it even if this request fails.
        filter = desc;
        String url = "";
        // Tab 1 uses the org rank path and tab 3 the resblock rank path.
        if (tabType == 1) {
            url = "arya/api/zo/stock/variance/hire/rank";
        } else if (tabType == 3) {
            url = "arya/api/zo/stock/variance/hire/resblock/rank";
        }
        JSONObject paramsMap = new JSONObject();
        // A non-empty groupCode overrides viewGroupCode for this request only, and the field
        // itself is left as it is. For example, "" sends viewGroupCode, while "G1" sends "G1".
        paramsMap.put("viewGroupCode", TextUtils.isEmpty(groupCode) ? viewGroupCode : groupCode);
        paramsMap.put("desc", filter);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, paramsMap, new LocalCallback<GainVarianceRankModel>() {
            @Override
            public void onResult(GainVarianceRankModel data) {
                if (data == null) {
                    return;
                }
                mView.refreshVarianceRank(data);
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
    public void getHireVarianceRateRank() {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("viewGroupCode", viewGroupCode);
        // Sends only viewGroupCode. A null table is dropped without updating the view.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/hire/reach/rate/rank", paramsMap, new LocalCallback<CommonTableModel>() {
            @Override
            public void onResult(CommonTableModel data) {
                if (data == null) {
                    return;
                }
                mView.refreshVarianceRateRank(data);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

}
