/*
 * Fetches the price-approval tab list for the logged-in user and hands it to the view. The request
 * body carries the current account code and job name from UserPreferences and goes through ZraApi
 * getPriceTabValue via the base presenter's getResponse. A non-null result is passed to
 * notifyApplyAndApproveTabs, while an error shows a toast and calls getApplyAndApproveTabsFailed.
 */
package com.gallera.zra.manage.priceapproval;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;

import java.util.List;

public class ApplyApproveTabsPresenter extends BasePresenter2<PriceApprovalContract.View2> implements PriceApprovalContract.Presenter {
    public ApplyApproveTabsPresenter(PriceApprovalContract.View2 mView) {
        super(mView);
    }

    public void getApplyAndApproveTabs() {
        JSONObject object = new JSONObject();
        object.put("currentPersonCode",UserPreferences.getUser_account());
        object.put("currentRoleName",UserPreferences.getJobName());

        getResponse(getService(ZraApi.class).getPriceTabValue(object),
                new ApiResultCallback<List<ZraPriceApplyAndApproveTabsBean>>(){
                    @Override
                    public void onNext(List<ZraPriceApplyAndApproveTabsBean> tabs) {
                        // A null list is dropped quietly, so the view gets neither the tabs nor
                        // the failure callback.
                        if (tabs != null) {
                            mView.notifyApplyAndApproveTabs(tabs);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs first, then this toast and the
                        // view's failure hook.
                        super.onError(e);
                        ToastUtils2.showToast("接口获取tab列表失败！");
                        mView.getApplyAndApproveTabsFailed();
                    }
                }, true);
    }
}
