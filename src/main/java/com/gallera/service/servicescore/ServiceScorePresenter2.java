/*
 * Loads one keeper's service score and feeds it to a ServiceScoreContract2.View2. The constructor
 * stores the context and view and registers itself on the view. getKeeperServiceScore then posts a
 * request, parses the reply into a ServiceScoreBean, and on success calls the view methods that
 * match the fields that came back.
 */
package com.gallera.service.servicescore;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.servicescore.model.ServiceScoreBean;
import com.jaltero.baselibrary.prefs.ApiUrls;

public class ServiceScorePresenter2 implements ServiceScoreContract2.Presenter {
    private ServiceScoreContract2.View2 view;
    private Context context;

    public ServiceScorePresenter2(Context context, ServiceScoreContract2.View2 view){
        this.context = HousekeeperUtils.checkNotNull(context);
        this.view = HousekeeperUtils.checkNotNull(view);
        // Registers this presenter with the view during construction, so the view holds it as soon
        // as the presenter exists.
        view.setPresenter(this);
    }

    public void start() {

    }

    @Override
    public void getKeeperServiceScore(String keeperId) {
        final String url = ApiUrls.toreadUrl + "crmapi/manage/getKeeperServiceScore";
        JSONObject jsonData = new JSONObject();
        // The id is sent under the key queryLevelCode, not keeperId.
        jsonData.put("queryLevelCode", keeperId);
        GateWayService.requestGateWayService(context,url,jsonData, new ContextCallback<ServiceScoreBean>(context, new ResponseParser2<>(ServiceScoreBean.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, ServiceScoreBean bean) {
                super.onSuccess(statusCode, bean);
                // A null bean leaves the view exactly as it was, with no method called on it.
                if (null == bean) return;
                // Only a null table hides the section; an empty list is still passed to
                // setKeeperServiceScore.
                if (bean.getTableBody() != null) {
                    view.setKeeperServiceScore(bean.getTableBody());
                } else {
                    view.hideServiceScoreView();
                }
                // An empty update time is skipped, so the view keeps whatever time it showed
                // before.
                if (!HousekeeperUtils.isEmpty(bean.getUpdateTime())) {
                    view.setScoreUpdateTime(bean.getUpdateTime());
                }
                // The rule is set up whenever tips come, with or without a title.
                if (!HousekeeperUtils.isEmpty(bean.getTips())) {
                    view.initServiceScoreRule(bean.getTitle(), bean.getTips());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures only reach the base callback; the view is not told.
                super.onFailure(throwable);
            }
        });
    }
}
