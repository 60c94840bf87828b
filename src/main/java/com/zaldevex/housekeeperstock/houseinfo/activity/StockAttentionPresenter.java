/*
 * Sends the given house id as houseId to the stock attention endpoint and hands the returned bean
 * to the view.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.model.StockAttentionBean;

public class StockAttentionPresenter extends BasePresenter2<StockAttentionContract.View2> implements StockAttentionContract.Presenter {

    public StockAttentionPresenter(StockAttentionContract.View2 view){
        super(view);
    }


    @Override
    public void getStockAttention(String id) {
        JSONObject params = new JSONObject();

        // The id is the only field in the body, for example {"houseId":"123"}.
        params.put("houseId", id);

        // No onError is overridden, so failures use the callback's default error handling.
        getResponse(getService(HousekeeperStockApi.class).getStockAttention(params),
                new ApiResultCallback<StockAttentionBean>() {
                    @Override
                    public void onNext(StockAttentionBean bean) {
                        // There is no null check here;
                        // StockAttentionDetailActivity.refreshStockAttention ignores a null bean
                        // itself.
                        mView.refreshStockAttention(bean);
                    }
                });
    }
}
