/*
 * Fetches community news for the logged-in keeper from the gateway and hands the parsed item list
 * to the view. getData builds a JSON body holding only the keeper's account and posts it to the
 * news endpoint under the shared toread base URL. The anonymous callback then forwards the item
 * list to the view, but only when a result with at least one item comes back.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;

/**
 * 小区资讯
 */
public class CommunityNewsPresenter implements CommunityNewsContract.Presenter {
    private CommunityNewsContract.View2 view;
    private Context context;

    public CommunityNewsPresenter(CommunityNewsContract.View2 view, Context context) {
        this.view = HousekeeperUtils.checkNotNull(view);
        this.context = HousekeeperUtils.checkNotNull(context);
    }
    @Override
    public void getData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("keeperId",UserPreferences.getUser_account());
        // The callback's own onSuccess runs first, before the list is forwarded.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"proprietor-zo-restful/evaluate/getNews", jsonObject,new ToastCallback<CommunityNewsModel>(new ResponseParser2(CommunityNewsModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CommunityNewsModel result) {
                super.onSuccess(statusCode, result);
                // An empty news list leaves the view untouched, so whatever it showed before stays
                // on screen.
                if(view!=null && result!=null && !result.getXinwen().isEmpty()){
                    view.setData(result.getXinwen());
                }
            }

        });
    }

    /**
     * Does nothing, and getData does not depend on it.
     */
    public void start() {

    }
}
