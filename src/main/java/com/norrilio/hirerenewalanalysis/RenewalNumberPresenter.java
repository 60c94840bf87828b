/*
 * Drives the residential block renewal ranking with its filters and paging. The setters only store
 * resblockId, viewGroupCode, month, the order and quickFilterCode; nothing is sent until
 * refreshResblockList or loadMoreResblockList runs, and both read the current values. Paging uses
 * a fixed size of 5 and a page number that refresh resets to 1 and load-more advances. The results
 * of a refresh go to setNumberResblockList, and those of load-more go to LoadNumberResblockList.
 */
package com.norrilio.hirerenewalanalysis;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.HireBuildConditionBean;
import com.norrilio.model.ProductFilterBean;

public class RenewalNumberPresenter extends BasePresenter2<RenewalNumberContract.RenewalNumberView> implements RenewalNumberContract.IRenewalNumberPresenter {
    private String resblockId;// 小区id
    private String viewGroupCode;// 组织
    private String month;//月份
    private String renewalNumOrder;// 排序
    /**
     * Each page asks for 5 rows.
     */
    private int pageSize = 5;//页面大小
    /**
     * Starts at 1 and holds the page of the last request sent; a failed load-more rolls it back.
     */
    private int pageNum = 1;//页码数字
    private String quickFilterCode;//快速筛选

    public RenewalNumberPresenter(RenewalNumberContract.RenewalNumberView view) {
        super(view);
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public void setViewGroupCode(String viewGroupCode) {
        this.viewGroupCode = viewGroupCode;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRenewalNumOrder(String renewalNumOrder) {
        this.renewalNumOrder = renewalNumOrder;
    }

    public void setQuickFilterCode(String quickFilterCode) {
        this.quickFilterCode = quickFilterCode;
    }


    /**
     * 获取筛选条件
     */
    public void getConditionData() {
        JSONObject json = new JSONObject();
        if (!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/number/condition/resblock/v2", json, new LocalCallback<HireBuildConditionBean>() {
            @Override
            public void onResult(HireBuildConditionBean data) {
                if (data != null) {
                    mView.setConditionData(data);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * 刷新排行小区数据
     */
    public void refreshResblockList() {
        // Resetting first means a refresh after several load-mores asks for page 1 again: from
        // page 3 it sends pageNum 1.
        pageNum = 1;
        getNumberResblockList(true);
    }

    /**
     * 加载排行小区更多
     */
    public void loadMoreResblockList() {
        // The page number goes up before the request, and onFailure lowers it again.
        pageNum++;
        getNumberResblockList(false);
    }

    /**
     * 获取排行小区列表
     */
    public void getNumberResblockList(boolean isRefresh) {
        JSONObject json = new JSONObject();
        if (!HousekeeperUtils.isEmpty(resblockId)) {
            json.put("resblockId", resblockId);
        }
        // The quick filter is sent under the key productType.
        if (!HousekeeperUtils.isEmpty(quickFilterCode)) {
            json.put("productType", quickFilterCode);
        }
        if (!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        if (!HousekeeperUtils.isEmpty(month)) {
            json.put("month", month);
        }
        if (!HousekeeperUtils.isEmpty(renewalNumOrder)) {
            json.put("order", renewalNumOrder);
        }
        // The paging values are always sent, even when every filter is empty.
        json.put("pageNum", pageNum);
        json.put("pageSize", pageSize);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/number/list/resblock/v2", json, new LocalCallback<CommonTableModel>() {
            @Override
            public void onResult(CommonTableModel data) {
                if (data != null) {
                    // isRefresh picks replace or append; a null response changes nothing in the
                    // view.
                    if (isRefresh) {
                        mView.setNumberResblockList(data);
                    } else {
                        mView.LoadNumberResblockList(data);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // Only load-more rolls back. At page 2, a failed request for page 3 returns
                // pageNum to 2, so the next load-more asks for page 3 again. A failed refresh
                // keeps pageNum at 1.
                if (!isRefresh) {
                    pageNum--;
                }
            }
        });

    }

    public void getHireRenewalConditionCard() {
        // Sends an empty body, so the quick filter options do not depend on any stored filter.
        getResponse(getService(AchievementApi.class).getHireRenewalConditionCard(new JSONObject()), new ApiResultCallback<ProductFilterBean>() {
            @Override
            public void onNext(ProductFilterBean data) {
                // Passed on even when null.
                mView.showQuickFilter(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.showQuickFilter(null);
            }
        });
    }
}
