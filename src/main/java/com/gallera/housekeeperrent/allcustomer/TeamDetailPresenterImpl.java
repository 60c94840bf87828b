/*
 * Fetches one group's detail and pushes it to the view through setDetailData without storing it.
 * It sends the same request as AllCustomerMinePresenter.getNetGroupData but delivers the result
 * directly instead of through a cached field and getter.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;

/**
 * @descripe 团队详情
 */
public class TeamDetailPresenterImpl extends BasePresenter2<TeamDetailContract.TeamDetailView> implements TeamDetailContract.TeamDetailPresenter {
    public TeamDetailPresenterImpl(TeamDetailContract.TeamDetailView view) {
        super(view);
    }

    public void getTeamDetail(String queryCode,String groupLevelCode){
        JSONObject json = new JSONObject();
        // Each code is sent only when non-empty, so either may be left out; with both empty the
        // body is {}.
        if(!TextUtils.isEmpty(queryCode)) {
            json.put("queryCode", queryCode);
        }
        if(!TextUtils.isEmpty(groupLevelCode)) {
            json.put("groupLevelCode", groupLevelCode);
        }
        getResponse(getService(HouseRentOrderApi.class).getActivityGroupDtlBean(json), new ApiResultCallback<ActivityGroupDtlBean>() {
            @Override
            public void onNext(ActivityGroupDtlBean baseResponse) {
                // A null reply skips setDetailData, leaving the view's current data in place.
                if (baseResponse == null){
                    return;
                }else {
                    mView.setDetailData(baseResponse);
                }
            }
        }, true);


    }
}
