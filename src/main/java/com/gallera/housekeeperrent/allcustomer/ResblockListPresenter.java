/*
 * Searches ResblockBean entries by keyword and passes each non-null result list straight to the
 * view, keeping no copy.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.ResblockBean;

import java.util.List;

/**
 * @descripe 小区列表
 */
public class ResblockListPresenter extends BasePresenter2<ResblockContract.ResblockView> implements ResblockContract.ResblockPresenter {

    public ResblockListPresenter(ResblockContract.ResblockView view) {
        super(view);
    }

    public void getResblockList(String keyword){
        JSONObject json = new JSONObject();

        // A null or empty keyword omits the key, so the request goes out with an empty body.
        if (!TextUtils.isEmpty(keyword)){
            json.put("keyword",keyword);
        }
        getResponse(getService(HouseRentOrderApi.class).getResblockList(json), new ApiResultCallback<List<ResblockBean>>() {
            @Override
            public void onNext(List<ResblockBean> baseResponse) {
                // Null replies are ignored; an empty list still reaches notifyView, so the view
                // can show that nothing matched.
                if (baseResponse == null){
                    return;
                }else {
                    mView.notifyView(baseResponse);
                }
            }
        }, true);


    }
}
