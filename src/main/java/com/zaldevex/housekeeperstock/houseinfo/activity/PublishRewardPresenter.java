/*
 * Builds JSON request bodies for the publish-reward screen and forwards only non-null service
 * results to the view. publishReward creates a reward of order type "1" from the house code,
 * description, unfreezeZrb value and task items, and it toasts on failure. getZrbNum queries with
 * the same order type. Both pass an extra true argument to getResponse.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.model.CreateRecordBean;
import com.zaldevex.housekeeperstock.model.GetZrbBean;

public class PublishRewardPresenter extends BasePresenter2<PublishRewardContract.View2> implements PublishRewardContract.Presenter {

    /**
     * Instantiates a new presenter.
     *
     * @param view the view
     */
    public PublishRewardPresenter(PublishRewardContract.View2 view) {
        super(view);
    }

    @Override
    public void publishReward(String houseId, String reward, String unfreezeZrb,JSONArray items) {
        JSONObject param = new JSONObject();
        // The houseId argument is sent under the key houseCode, and the reward text is sent under
        // orderDesc.
        param.put("houseCode", houseId);
        param.put("orderDesc", reward);
        // The order type is fixed at the string "1", the same value getZrbNum sends.
        param.put("orderType", "1");
        param.put("unfreezeZrb", unfreezeZrb);
        // An example body:
        // {"houseCode":"H1","orderDesc":"text","orderType":"1","unfreezeZrb":"5","taskItems":[...]}.
        param.put("taskItems", items);

        getResponse(getService(HousekeeperStockApi.class).createRewardBean(param), new ApiResultCallback<CreateRecordBean>() {
            @Override
            public void onNext(CreateRecordBean responseInfo) {
                // A null record skips the view update, so the screen gets no callback in that
                // case.
                if (responseInfo != null) {
                    mView.refreshPublishReward(responseInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // The default handling runs first, and then the server's display message is shown
                // to the user as a toast.
                ToastHelper.showToast(apiException.getDisplayMessage());
            }

        },true);
    }

    @Override
    public void getZrbNum() {
        JSONObject param = new JSONObject();
        param.put("orderType", "1");
        getResponse(getService(HousekeeperStockApi.class).getZrbBean(param), new ApiResultCallback<GetZrbBean>() {
            @Override
            public void onNext(GetZrbBean responseInfo) {
                if (responseInfo != null) {
                    mView.refreshZrvNum(responseInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }

        },true);
    }
}
