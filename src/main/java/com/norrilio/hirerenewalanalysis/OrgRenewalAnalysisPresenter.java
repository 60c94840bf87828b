/*
 * Fetches each section of the rented-organization renewal analysis and pushes the result into the
 * view. Every request builds a fastjson body around the stored viewGroupCode and sends it through
 * either the AchievementApi service or GateWayService, to a path under ApiUrls.toreadUrl. In the
 * callback it calls the view's set or refresh method for usable data, or its hide method for null
 * data or a failure. viewGroupCode and progressCode are kept between calls, so setViewGroupCode
 * and setProgressFilter must run before the fetches that should use them.
 */
package com.norrilio.hirerenewalanalysis;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.CommonTableExMonthFilterModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.norrilio.model.OwnerRenewalOrgTopBean;

import java.util.List;

public class OrgRenewalAnalysisPresenter extends BasePresenter2<OrgRenewalAnalysisContract.OrgRenewalAnalysisView> implements OrgRenewalAnalysisContract.IOrgRenewalAnalysisPresenter {
    /**
     * Organization filter shared by every request. Some methods skip it when it is empty; others
     * send it as it is, even when null.
     */
    private String viewGroupCode;

    /**
     * Filter code for the number progress section. It is set only through setProgressFilter and
     * stays null until that is first called.
     */
    private String progressCode;

    /**
     * Starts as "1" and is overwritten by each getHireVarianceRank call before the request body is
     * built.
     */
    private String sortOrder = "1";

    public OrgRenewalAnalysisPresenter(OrgRenewalAnalysisContract.OrgRenewalAnalysisView view) {
        super(view);
    }

    /**
     * 设置组织编码
     * @param code
     */
    public void setViewGroupCode(String code){
        // Stores the code only and sends no request; callers must fetch the sections again for the
        // new code to take effect.
        viewGroupCode = code;
    }

    /**
     * 获取当前选择组织编码
     */
    public String getViewGroupCode(){
        return viewGroupCode;
    }

    /**
     * 出租组织top数据
     * @param code 出租组织编码
     */
    public void getOrgTopData(String code){
        JSONObject json = new JSONObject();
        // Both checks write the same "viewGroupCode" key, so a non-empty code argument replaces
        // the stored value. With viewGroupCode "A" and code "B" the body is {viewGroupCode:"B"}.
        // With code empty it stays "A", and with both empty the body is {}.
        if(!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        if(!HousekeeperUtils.isEmpty(code)) {
            json.put("viewGroupCode", code);
        }
        // Unlike the other sections, this one goes through getResponse with the AchievementApi
        // service instead of GateWayService.
        getResponse(getService(AchievementApi.class).getHireRenewalOrgTop(json), new ApiResultCallback<OwnerRenewalOrgTopBean>() {
            @Override
            public void onNext(OwnerRenewalOrgTopBean data) {
                if(data !=null){
                    mView.showTopData(data);
                }else{
                    mView.hideTopData();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the base callback's error handling before the section is
                // hidden.
                super.onError(e);
                mView.hideTopData();
            }
        }, true);
    }

    /**
     * 出租组织率趋势图
     */
    public void getRateTrendOrg(String code){
        JSONObject json = new JSONObject();
        // Put without the emptiness check that getRateDetailOrg uses, so a null code is still set
        // on the body.
        json.put("viewGroupCode", viewGroupCode);
        json.put("code", code);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/rate/trend/org", json, new LocalCallback<ChartBean>() {
            @Override
            public void onResult(ChartBean data) {
                // A bean whose chart data is null counts as empty and hides the trend, the same as
                // a null bean.
                if(data!=null && data.getChartData() !=null){
                    mView.setRateTrendOrg(data);
                }else{
                    mView.hideRateTrendOrg();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The base failure handling runs first; the trend is then hidden, so a failure
                // never leaves an old chart showing.
                super.onFailure(errorMessage);
                mView.hideRateTrendOrg();
            }
        });
    }

    /**
     * 获取出租组织率详情数据
     */
    public void getRateDetailOrg(String code){
        JSONObject json = new JSONObject();
        if(!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        json.put("code", code);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/rate/detail/org", json, new LocalCallback<CommonTableExMonthFilterModel>() {
            @Override
            public void onResult(CommonTableExMonthFilterModel data) {
                // A model whose table is null is treated as empty and hidden.
                if(data!=null && data.getTable() !=null){
                    mView.setRateDetailOrg(data);
                }else{
                    mView.hideRateDetailOrg();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.hideRateDetailOrg();
            }
        });
    }

    /**
     * 设置数量统计下拉code
     * @param code
     */
    public void setProgressFilter(String code){
        // The code is stored before the fetch because getNumberProgressOrg reads the field; in the
        // other order the request would use the previous filter.
        progressCode = code;
        getNumberProgressOrg();
    }

    /**
     * 获取数量进度
     */
    public void getNumberProgressOrg(){
        JSONObject json = new JSONObject();
        if(!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        // Sent even while progressCode is still null, before any filter has been chosen.
        json.put("code", progressCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/number/progress/org", json, new LocalCallback<GainHomeChartModel>() {
            @Override
            public void onResult(GainHomeChartModel data) {
                if(data!=null){
                    mView.setNumberProgressOrg(data);
                }else{
                    mView.hideNumberProgressOrg();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.hideNumberProgressOrg();
            }
        });
    }

    /**
     * 获取数量排行
     */
    public void getNumberRankOrg(){
        // Only the organization filter is sent; this ranking takes no code.
        JSONObject json = new JSONObject();
        if(!HousekeeperUtils.isEmpty(viewGroupCode)) {
            json.put("viewGroupCode", viewGroupCode);
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/number/rank/org", json, new LocalCallback<CommonTableExModel>() {
            @Override
            public void onResult(CommonTableExModel data) {
                if(data!=null){
                    mView.setNumberRankOrg(data);
                }else{
                    mView.hideNumberRankOrg();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.hideNumberRankOrg();
            }
        });
    }




    /**
     * 出租组织续签差异-概览
     */
    public void getRenewVarianceOverview(){
        JSONObject json = new JSONObject();
        json.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/renew/overview", json, new LocalCallback<GainVarianceOverviewModel>() {
            @Override
            public void onResult(GainVarianceOverviewModel data) {
                // A null overview hides the whole variance section.
                if(data == null){
                    mView.hideVariance();
                    return;
                }
                mView.refreshVariance(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.hideVariance();
            }
        });
    }

    /**
     * 续约差异-根据条件获取排行
     */
    public void getHireVarianceRank(String desc){
        // Stored before the body is built, so the field holds the last requested order even if the
        // request fails.
        sortOrder = desc;
        JSONObject json = new JSONObject();
        json.put("viewGroupCode", viewGroupCode);
        json.put("desc", sortOrder);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/stock/variance/renew/rank", json, new LocalCallback<GainVarianceRankModel>() {
            @Override
            public void onResult(GainVarianceRankModel data) {
                // A null rank response hides the whole variance section through hideVariance,
                // because the view declares no separate hide method for the rank.
                if(data == null){
                    mView.hideVariance();
                    return;
                }
                mView.refreshVarianceRank(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                mView.hideVariance();
            }
        });
    }

    /**
     * 出租组织续签筛选信息
     */
    public void getProgressFilter(){
        JSONObject json = new JSONObject();
        json.put("viewGroupCode", viewGroupCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewal/analysis/orgCondition/groupSelf", json, new LocalCallback<List<GainHireFilterGroupSelfModel>>() {
            @Override
            public void onResult(List<GainHireFilterGroupSelfModel> data) {
                // Null data leaves the current dropdown as it is, and a failure runs only the base
                // handling, so the view is never told to hide this filter.
                if(data == null){
                    return;
                }
                mView.refreshProgressFilter(data);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }
}
