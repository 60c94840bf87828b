/*
 * Loads the list of business areas, optionally filtered by city, and hands it straight to the view
 * without caching it.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.BizcirclesBean;

import java.util.List;

/**
 * @descripe 商圈选择
 */
public class BizCircleListPresenter extends BasePresenter2<BizCircleContract.BizCircleView> implements BizCircleContract.BizCirclePresenter {

    public BizCircleListPresenter(BizCircleContract.BizCircleView view) {
        super(view);
    }

    public void getBizCircleList(String cityCode){
        JSONObject json = new JSONObject();
        // A null or empty city code sends an empty body with no cityCode key.
        if (!TextUtils.isEmpty(cityCode)){
            json.put("cityCode",cityCode);
        }
        getResponse(getService(HouseRentOrderApi.class).getBizCircles(json), new ApiResultCallback<List<BizcirclesBean>>() {
            @Override
            public void onNext(List<BizcirclesBean> baseResponse) {
                // A null list is dropped silently, so the view keeps what it showed; an empty list
                // is still passed on.
                if (baseResponse == null){
                    return;
                }else {
                    mView.notifyView(baseResponse);
                }
            }
        }, true);
    }
}
