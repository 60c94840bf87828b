/*
 * Presenter for the owner delivery confirmation screen. Each public method builds a fastjson
 * request body, sends it through the HireApi service obtained from the base presenter, and in the
 * callback's onNext passes the result to the matching View2 success method. Only onNext is
 * overridden, so these methods tell the view about successes and nothing else.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.confirmownerdelivery;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.deliverymanagement.HousePicture;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryPictureInfoBean;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryTipsBean;
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;

import java.util.List;

public class ConfirmOwnerDeliveryPresenter extends BasePresenter2<ConfirmOwnerDeliveryContract.View2> implements ConfirmOwnerDeliveryContract.Presenter {
    public ConfirmOwnerDeliveryPresenter(ConfirmOwnerDeliveryContract.View2 view) {
        super(view);
    }

    public void queryOwnerDeliveryPictureInfo(String hireContractCode) {
        JSONObject jSONObject = new JSONObject();
        // The body carries only the contract code, under the key hireContractCode.
        jSONObject.put("hireContractCode", hireContractCode);
        getResponse(getService(HireApi.class).queryOwnerDeliveryPictureInfo(jSONObject), new ApiResultCallback<OwnerDeliveryPictureInfoBean>() {
            @Override
            public void onNext(OwnerDeliveryPictureInfoBean ownerDeliveryPictureInfoBean) {
                ConfirmOwnerDeliveryPresenter.this.mView.queryOwnerDeliveryPictureInfoSuccess(ownerDeliveryPictureInfoBean);
            }
        });
    }

    public void queryOwnerDeliveryTips() {
        // The request body stays an empty JSON object, so this query sends no parameters.
        JSONObject jSONObject = new JSONObject();
        getResponse(getService(HireApi.class).queryOwnerDeliveryTips(jSONObject), new ApiResultCallback<OwnerDeliveryTipsBean>() {
            @Override
            public void onNext(OwnerDeliveryTipsBean ownerDeliveryTipsBean) {
                ConfirmOwnerDeliveryPresenter.this.mView.queryOwnerDeliveryTipsSuccess(ownerDeliveryTipsBean);
            }
        });
    }

    /**
     * The two picture lists go into the body as they are, so empty lists are sent as empty arrays.
     */
    public void saveOwnerDelivery(String hireContractCode, List<PictureItem> deliveryPictures, List<HousePicture> housePictures) {
        JSONObject jSONObject = new JSONObject();
        // The keeper id comes from the base presenter rather than the caller, so callers supply
        // only the contract code and the two lists.
        jSONObject.put("keeperId", getKeeperId());
        jSONObject.put("hireContractCode", hireContractCode);
        jSONObject.put("deliveryPictureList", deliveryPictures);
        jSONObject.put("housePictureList", housePictures);
        // Uses the no-body response variant, and onNext does nothing with the RetrofitResult
        // beyond signalling the view.
        getResponseNoBody(getService(HireApi.class).saveOwnerDelivery(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                ConfirmOwnerDeliveryPresenter.this.mView.saveOwnerDeliverySuccess();
            }
        });
    }
}
