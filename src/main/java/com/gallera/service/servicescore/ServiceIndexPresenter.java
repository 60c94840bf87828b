/*
 * Implements the RankContract presenter. getServiceIndexExplain loads the service index
 * explanation for the logged-in account, and getPopData loads rule text for a popup type; each
 * forwards a non-null result to the view. The index request parses with GatewayParser, while the
 * popup request uses ResponseParser2 with BiweeklyCleanResponseHandler.
 */
package com.gallera.service.servicescore;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.service.servicescore.model.PopData;
import com.gallera.service.servicescore.model.RankListBean;

public class ServiceIndexPresenter extends BasePresenter2<RankContract.View2> implements RankContract.Presenter{


    public ServiceIndexPresenter(RankContract.View2 mvpView){
        super(mvpView);
    }

    /**
     * 获取 服务指标说明
     */
    @Override
    public void getServiceIndexExplain(){
        // The keeper id is read from UserPreferences on each call rather than passed in by the
        // caller.
        JSONObject params =  new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getServiceTarget(mView.getMvpContext(),params, new ToastDialogCallback<RankListBean>(mView.getMvpContext(),new GatewayParser<>(RankListBean.class)){
            @Override
            public void onSuccess(int statusCode, RankListBean data) {
                super.onSuccess(statusCode, data);
                if(data != null){
                    mView.showList(data);
                }
            }

            // Failures are left to the base ToastDialogCallback handling, and the view is not
            // told.
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 获取规则文案
     */
    @Override
    public void getPopData(String popType){
        // Sends the same single popType field as the ranking screen, but parses the reply through
        // ResponseParser2 with BiweeklyCleanResponseHandler instead of GatewayParser.
        JSONObject params =  new JSONObject();
        params.put("popType",popType);
        ServiceScoreApi serviceScoreApi = new ServiceScoreApi();
        serviceScoreApi.getPopContent(mView.getMvpContext(),params, new ToastDialogCallback<PopData>(mView.getMvpContext(),new ResponseParser2<>(PopData.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, PopData data) {
                super.onSuccess(statusCode, data);
                if(data != null){
                    mView.showDialog(data.getPopTitle(),data.getPopContent());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
}
