/*
 * Fetches a user's details and whether their phone may be edited, passing each non-null reply to
 * the view. The two calls are independent and use different BasePresenter2 helpers.
 * canEditUserPhone sends a JSON body keyed uid. getEhrUser sends a string map with the keeper id
 * supplied by the caller rather than read from UserPreferences.
 */
package com.gallera.housekeeperrent.findhouse;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.CanEditUserPhone;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;

import java.util.HashMap;

public class EhrUserPresenterImpl extends BasePresenter2<EhrUserContract.EhrUserView> implements EhrUserContract.EhrUserPresenter {

    public EhrUserPresenterImpl(EhrUserContract.EhrUserView view) {
        super(view);
    }

    /**
     * 判断是否可修改用户电话
     *
     * @param userid 用户id
     */
    public void canEditUserPhone(String userid) {
        JSONObject param = new JSONObject();
        param.put("uid", userid);
        getResponse(getService(HouseRentOrderApi.class).canEditUserPhone(param),
                new ApiResultCallback<CanEditUserPhone>() {
                    @Override
                    public void onNext(CanEditUserPhone data) {
                        if (data == null) {
                            return;
                        }
                        // Only an editFlag of exactly 1 allows editing; 0 or any other value gives
                        // false. The tip is passed either way.
                        mView.canEditUserPhoneCallBack(data.getEditFlag() ==1, data.getCanEditTip());
                    }
                });
    }

    /**
     * 获取用户详情
     *
     * @param userId   用户id
     * @param keeperId 管家id
     */
    public void getEhrUser(String userId, String keeperId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId", keeperId);
        map.put("userId", userId);
        getOldResponse(getService(HouseRentOrderApi.class).getEhrUser(map),
                new ApiResultCallback<EhrUserDetailBean.EhrUserDetailData>() {
                    @Override
                    public void onNext(EhrUserDetailBean.EhrUserDetailData data) {
                        // A null body ends silently, so the view keeps whatever it showed before.
                        if (data == null) {
                            return;
                        }
                        mView.setUserData(data);
                    }
                });
    }
}
