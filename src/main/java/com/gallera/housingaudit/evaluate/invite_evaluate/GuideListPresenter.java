/*
 * Fetches the scene tabs for the invite-evaluation screen. It builds a JSON body holding the
 * user's contrast job code, sends it through the audit API, and passes the parsed list straight to
 * the view.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateGuideBean;

import java.util.List;

/**
 * @Description 邀评场景导航
 **/
public class GuideListPresenter extends BasePresenter2<GuideContract.View2> implements GuideContract.Presenter {

    public GuideListPresenter(GuideContract.View2 view) {
        super(view);
    }

    @Override
    public void getGuideList() {
        JSONObject params = new JSONObject();
        // The body's only field comes from stored preferences, not from the caller.
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        getResponse(getService(AuditApi.class).getInviteEvaHeadList(params), new ApiResultCallback<List<InviteEvaluateGuideBean>>() {
            @Override
            public void onNext(List<InviteEvaluateGuideBean> list) {
                // The list may be null or empty; refreshGuideList in the activity checks for both
                // before it builds pages.
                mView.refreshGuideList(list);
            }

            @Override
            public void onError(ApiException exception) {
                // Errors get only the base callback's handling, so refreshGuideList is not called
                // and the view gets no list.
                super.onError(exception);
            }
        }, true);
    }
}
