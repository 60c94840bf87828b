/*
 * Loads the keeper service score ranking and the popup rule text through ServiceScoreApi, and
 * hands non-null results to the view held by BasePresenter2. Both requests parse replies with
 * GatewayParser and use a ToastDialogCallback bound to the view's context.
 */
package com.gallera.service.servicescore;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.servicescore.model.PopData;
import com.gallera.service.servicescore.model.ServiceScoreRankListBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RankingPresenter extends BasePresenter2<RankingContract.View2> implements RankingContract.Presenter{


    public RankingPresenter(RankingContract.View2 mvpView){
        super(mvpView);
    }

    /**
     * 获取 排名列表
     */
    @Override
    public void getRankingList(String code){
        // An empty code falls back to "rank", so getRankingList(null) and getRankingList("")
        // request the same ranking.
        if(HousekeeperUtils.isEmpty(code)){
            code = "rank";//默认排名
        }
        JSONObject params =  new JSONObject();
        // Asks for the first page at 200 entries per page for the logged-in account. No later page
        // is requested here.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("pageSize",200);
        params.put("pageNum",1);
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getKeeperServiceScoreRank(mView.getMvpContext(),code, params,new ToastDialogCallback<ServiceScoreRankListBean>(mView.getMvpContext(),new GatewayParser<>(ServiceScoreRankListBean.class)){
            @Override
            public void onSuccess(int statusCode, ServiceScoreRankListBean data) {
                super.onSuccess(statusCode, data);
                if(data != null){
                    mView.showList(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // After the base failure handling, the message of a non-null throwable is also
                // shown as a toast.
                if(throwable != null){
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void getPopData(String popType) {
        // Only popType is sent. A null reply body shows no dialog, and failures go no further than
        // the base callback.
        JSONObject params = new JSONObject();
        params.put("popType", popType);
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getPopContent(mView.getMvpContext(), params, new ToastDialogCallback<PopData>(mView.getMvpContext(), new GatewayParser<>(PopData.class)) {
            @Override
            public void onSuccess(int statusCode, PopData data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    mView.showDialog(data.getPopTitle(), data.getPopContent());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
}
