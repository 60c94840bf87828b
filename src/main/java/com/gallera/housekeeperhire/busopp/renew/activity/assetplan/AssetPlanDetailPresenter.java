/*
 * Fetches asset plan detail lists for one business opportunity and hands them to the detail view.
 * Each public method builds a JSON body from the opportunity number and the keeper id supplied by
 * the base presenter. It sends that body through the renew contract API service, and on success
 * forwards the list to the view's detail-list callback if the view is still attached.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanDetailModel;

import java.util.List;

public class AssetPlanDetailPresenter extends BasePresenter2<AssetPlanDetailContract.AssetPlanDetailView>
        implements AssetPlanDetailContract.Presenter {

    public AssetPlanDetailPresenter(AssetPlanDetailContract.AssetPlanDetailView mView) {
        super (mView);
    }

    public void getAssetPlanDetailList(String busOppNum) {//获取资管方案列表
        JSONObject object = new JSONObject ();
        object.put ("busOppNum", busOppNum);
        object.put ("keeperId", getKeeperId ());
        getResponse (getService (RenewContractApi.class).queryAssetPlanDetailList (object), new ApiResultCallback<List<AssetPlanDetailModel>> () {
            @Override public void onNext(List<AssetPlanDetailModel> model) {
                // The view may be released before the response arrives, so the callback is skipped
                // in that case.
                if (mView != null) {
                    mView.onReceiveAssetDetialListSuc(model);
                }
            }
        }, true);
    }

    //通知业主
    public void querySendOwnerPlanList(String busOppNum) {
        JSONObject object = new JSONObject ();
        object.put ("busOppNum", busOppNum);
        object.put ("keeperId", getKeeperId ());
        getResponse (getService (RenewContractApi.class).querySendOwnerPlanList (object), new ApiResultCallback<List<AssetPlanDetailModel>> () {
            @Override public void onNext(List<AssetPlanDetailModel> model) {
                if (mView != null) {
                    mView.onReceiveAssetDetialListSuc(model);
                }
            }
        }, true);
    }

}
