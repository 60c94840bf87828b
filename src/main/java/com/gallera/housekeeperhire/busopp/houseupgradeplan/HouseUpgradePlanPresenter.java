/*
 * Builds a JSON body for each of three upgrade-plan requests and passes the matching API call and
 * a callback to the base class's getResponse or getResponseNoBody. Loading and update requests use
 * the upgrade API, and the sync request uses the measure order API. Each callback overrides only
 * onNext, so the view callbacks run only on success; any failure handling is left to the base
 * callback. Loading sends the order number alone, while the update and sync requests add further
 * fields.
 */
package com.gallera.housekeeperhire.busopp.houseupgradeplan;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.api.HouseUpgradeApi;
import com.gallera.housekeeperhire.model.houseupgradeplan.HouseUpgradePlanInfo;

public class HouseUpgradePlanPresenter extends BasePresenter2<HouseUpgradePlanContract.View> implements HouseUpgradePlanContract.Presenter {

    public HouseUpgradePlanPresenter(HouseUpgradePlanContract.View mView) {
        super(mView);
    }


    /**
     * 获取房屋升级方案
     *
     * @param quoteOrder
     */
    public void getHouseUpgradeInfo(String quoteOrder) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);

        getResponse(getService(HouseUpgradeApi.class).getHouseUpgradeInfo(jsonObject), new ApiResultCallback<HouseUpgradePlanInfo>() {
            @Override
            public void onNext(HouseUpgradePlanInfo houseUpgradePlanInfo) {
                // A null body is dropped without calling the view, so the screen stays as it was.
                if (houseUpgradePlanInfo == null) {
                    return;
                }
                mView.getHouseUpgradeInfoSuccess(houseUpgradePlanInfo);

            }
        }, true);

    }

    /**
     * 申请房屋升级方案更新
     *
     * @param quoteOrder
     * @param modifyReason
     */
    public void updateHouseUpgradePlan(String quoteOrder, String modifyReason) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("modifyReason", modifyReason);
        // The keeper id and city code come from the base class and go alongside the order and the
        // reason.
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());
        // Uses the no-body variant; reaching onNext is taken as success, and the result is not
        // read.
        getResponseNoBody(getService(HouseUpgradeApi.class).updateHouseUpgradePlan(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.updateHouseUpgradePlanSuccess();
            }
        }, true);
    }

    /**
     * 房屋升级方案数据同步确认
     *
     * @param quoteOrderId
     * @param quoteOrder
     * @param busOppNum
     */
    public void upgradeScheme(String quoteOrderId, String quoteOrder, String busOppNum, int pageType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrderId", quoteOrderId);
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("busOppNum", busOppNum);
        // Passed through unchanged; the activity always sends 2.
        jsonObject.put("pageType", pageType);

        getResponseNoBody(getService(MeasureOrderApi.class).upgradeScheme(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.upgradeSchemeSuccess();

            }
        }, true);
    }

}
