/*
 * Loads the key and door-card list and updates card payment status through RentBackApi, forwarding
 * results to KeyCardView. Failures get only the base callback handling; neither method notifies
 * the view on error.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.zaldevex.bean.CancelSecondList;

import java.util.HashMap;
import java.util.List;

public class KeyCardPresenterImpl extends BasePresenter2<CancelKeyCardContract.KeyCardView> implements CancelKeyCardContract.KeyCardPresenter{

    public KeyCardPresenterImpl(CancelKeyCardContract.KeyCardView view) {
        super(view);
    }

    //获取钥匙门卡列表
    public void getPropertyKeyCards(HashMap<String,String> hashMap){
        getOldResponse(getService(RentBackApi.class).getPropertyKeyCards(hashMap), new ApiResultCallback<List<CancelSecondList.Data>>() {
            @Override
            public void onNext(List<CancelSecondList.Data> data) {
                mView.getPropertyKeyCardsSuccess(data);
            }
        },true);
    }

    //修改钥匙门卡账单支付状态
    public void updKeyCardsPay(HashMap<String,String> hashMap,int type){
        getOldResponseNoBody(getService(RentBackApi.class).updKeyCardsPay(hashMap), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult data) {
                mView.updKeyCardsPaySuccess(type);
            }
        },true);
    }
}
