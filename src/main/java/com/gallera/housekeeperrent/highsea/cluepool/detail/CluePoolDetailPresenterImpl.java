/*
 * Fetches clue-pool customer details for a detail view. Each public method wraps one id in a
 * fastjson body under the key "uid" and sends one CluePoolApi request through getResponse. The
 * parsed result goes to the view given to the constructor.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueCouponNum;
import com.gallera.housekeeperrent.bean.UserPortraitBean;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

public class CluePoolDetailPresenterImpl extends BasePresenter2<PoolCustomerDetailContract.View2> implements PoolCustomerDetailContract.Presenter {


    public CluePoolDetailPresenterImpl(PoolCustomerDetailContract.View2 view) {
        super(view);
    }

    public void getUserPortrait(String uid) {
        JSONObject params = new JSONObject();
        params.put("uid",uid);
        getResponse(getService(CluePoolApi.class).getUserPortrait(params), new ApiResultCallback<UserPortraitBean>() {
            @Override
            public void onNext(UserPortraitBean userPortraitBean) {
                // Passes the bean on exactly as received, even when it is null; getClueCouponNum
                // below filters out null instead.
                mView.notifyView(userPortraitBean);
            }
        },true);
    }

    public void getClueCouponNum(String userId) {
        JSONObject params = new JSONObject();
        params.put("uid",userId);
        getResponse(getService(CluePoolApi.class).getClueCouponNum(params), new ApiResultCallback<ClueCouponNum>() {
            @Override
            public void onNext(ClueCouponNum clueCouponNum) {
                // A null body leaves the view's coupon count untouched instead of failing on
                // getNum.
                if (clueCouponNum != null) {
                    mView.setClueCouponNum(clueCouponNum.getNum());
                }
            }
        },true);
    }
}
