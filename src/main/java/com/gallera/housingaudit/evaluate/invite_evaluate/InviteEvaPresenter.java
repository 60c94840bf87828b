/*
 * Loads one page of invite-evaluation records for a scene. The caller's page number and scene code
 * are combined with a fixed page size of 20 and the stored user account in a JSON body. The parsed
 * result goes to the view unchanged.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.InviteEvaBean;

/**
 * @Description 邀评列表
 **/
public class InviteEvaPresenter extends BasePresenter2<EvaContract.View2> implements EvaContract.Presenter {
    public InviteEvaPresenter(EvaContract.View2 view) {
        super(view);
    }

    @Override
    public void getEvaList(int pageNum, String sceneCode) {
        JSONObject params = new JSONObject();
        // Page size is fixed here; the fragment decides whether more pages exist from the total
        // and pageNum in the reply.
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        params.put("sceneCode", sceneCode);
        params.put("user", UserPreferences.getUser_account());
        getResponse(getService(AuditApi.class).getInviteEvaList(params), new ApiResultCallback<InviteEvaBean>() {
            @Override
            public void onNext(InviteEvaBean inviteEvaBean) {
                // The bean carries the records, the page number and the total count, which the
                // fragment uses for paging.
                mView.refreshEvaList(inviteEvaBean);
            }

            @Override
            public void onError(ApiException exception) {
                // Failures get only the base handling, so refreshEvaList is not called when a
                // request fails.
                super.onError(exception);
            }
        }, true);
    }
}
