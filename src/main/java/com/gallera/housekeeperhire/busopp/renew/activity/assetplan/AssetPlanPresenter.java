/*
 * Loads asset plan lists for one business opportunity and passes them to the list view. Both
 * request methods send the opportunity number and the base presenter's keeper id as a JSON body
 * through the renew contract API service, and they differ only in the endpoint they call. Each
 * success is forwarded to the view's list callback unless the view has been released.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;

import java.util.List;

public class AssetPlanPresenter extends BasePresenter2<AssetPlanContract.AssetPlanListView>
        implements AssetPlanContract.Presenter {

    public AssetPlanPresenter(AssetPlanContract.AssetPlanListView mView) {
        super (mView);
    }

    public void getAssetPlanList(String busOppNum) {//获取资管方案列表
        JSONObject object = new JSONObject ();
        object.put ("busOppNum", busOppNum);
        object.put ("keeperId", getKeeperId ());
        getResponse (getService (RenewContractApi.class).queryAssetPlan (object), new ApiResultCallback<List<AssetPlanModel>> () {
            @Override public void onNext(List<AssetPlanModel> model) {
                // Guards against a response that arrives after the view is gone.
                if (mView != null) {
                    mView.onReceiveAssetListSuc(model);
                }
            }
        }, true);
    }


    public void queryAssetPlanList(String busOppNum) {  //出房方案全部通知业主
        JSONObject object = new JSONObject ();
        object.put ("busOppNum", busOppNum);
        object.put ("keeperId", getKeeperId ());
        getResponse (getService (RenewContractApi.class).queryAssetPlanList (object), new ApiResultCallback<List<AssetPlanModel>> () {
            @Override public void onNext(List<AssetPlanModel> model) {
                if (mView != null) {
                    mView.onReceiveAssetListSuc(model);
                }
            }
        }, true);
    }

}
