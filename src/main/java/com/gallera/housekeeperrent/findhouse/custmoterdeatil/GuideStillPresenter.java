/*
 * Loads guide content for the customer page and shows it on the view. getLookMethod posts a fixed
 * page key to the guide path. The ToastCallback parses the reply into a GuideStillResp, and
 * onSuccess passes it to setTvDkTip unless it is null.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.GuideStillResp;
import com.gallera.housekeeperrent.api.ApiPaths;

public class GuideStillPresenter extends BasePresenter2<GuideStillContract.View2> implements GuideStillContract.Presenter {
    public GuideStillPresenter(GuideStillContract.View2 view) {
        super(view);
    }

    public void getLookMethod(){
        JSONObject params = new JSONObject();
        // The page key is fixed, so this presenter only ever asks for the customer page's guide.
        params.put("page","customer");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+ApiPaths.guideStillPath,
                params, new ToastCallback<GuideStillResp>(new ResponseParser2<GuideStillResp>
                        (GuideStillResp.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, GuideStillResp guideStillResp) {
                        super.onSuccess(statusCode, guideStillResp);
                        // A null parse result ends here, so setTvDkTip never receives null and the
                        // view is left untouched.
                        if (guideStillResp==null){
                            return;
                        }
                        mView.setTvDkTip(guideStillResp);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Errors go only to ToastCallback's default handling, and the view is not
                        // called.
                        super.onFailure(throwable);
                    }
                });
    }
}
