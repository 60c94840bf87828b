/*
 * Builds JSON requests for the house-choosing screen, sends them through HouseRentOrderApi via
 * getResponse, and passes each result to the view held in mView. getTopTip and getRecommendHouse
 * load display data. submitHouseInfo and submitInitHouseInfo serialize the per-house fields the
 * same way, but they add different order and user fields and call different endpoints. Both
 * submits end in saveOnChooseDataSuccess or saveOnChooseDataFailed, so the view cannot tell them
 * apart by callback.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.LookHouseChooseSubmit;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.ShowChooseHouseMessageBean;

import java.util.List;

public class HouseChoosePresenter extends BasePresenter2<HouseChooseContract.HouseChooseContractView> implements  HouseChooseContract.HouseChooseContractPresenter {
    /**
     * These are the editTag values a LookHouseInfo may carry. Only ADD_TAG makes the submit loops
     * also send addSource. They are public and non-final, so any caller can reassign them.
     */
    public static String ADD_TAG = "ADD";//意向房源添加
    public static String DEL_TAG = "DEL";//意向房源删除
    public static String KEEP_TAG = "KEEP";//意向房源不动

    public HouseChoosePresenter(HouseChooseContract.HouseChooseContractView mMvpView) {
        super(mMvpView);
    }

    public void getTopTip(){

        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.showChooseHouseMessage(), new ApiResultCallback<ShowChooseHouseMessageBean>() {
            @Override
            public void onNext(ShowChooseHouseMessageBean bean) {
                // A null body ends here and the view is not called.
                if(bean==null){
                    return;
                }
                mView.showChooseHouseMessage(bean);
            }

            @Override
            public void onError(ApiException exception) {
                // Errors get only the base callback's handling. The view receives no failure
                // notice from this request.
                super.onError(exception);
            }
        },true);
    }

    public void getRecommendHouse(String mainOrderNum,String keeperId){
        JSONObject stHouseInfoParams = new JSONObject();
        stHouseInfoParams.put("mainOrderNum",mainOrderNum);
        stHouseInfoParams.put("keeperId",keeperId);
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.getLookHouseRecommendDataList(stHouseInfoParams), new ApiResultCallback<List<LookRecommendHouseData.DataBean>>() {
            @Override
            public void onNext(List<LookRecommendHouseData.DataBean> houseRecommendBeanList) {
                // The server returns a bare list, which is wrapped in a new LookRecommendHouseData
                // to match the view method's type. A null list produces no view call.
                if(houseRecommendBeanList != null){
                    LookRecommendHouseData recommendHouseData = new LookRecommendHouseData();
                    recommendHouseData.setData(houseRecommendBeanList);
                    mView.setLookHouseRecommendData(recommendHouseData);
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
            }
        });

    }

    /**
     * 提价意向房源
     * @param mainOrderNum
     */
    public void submitHouseInfo(String userId,List<LookHouseInfo> houseInfos,String mainOrderNum){


        // The request body has the keys actionPoint, actionSource, mainOrderNum and houseInfos.
        JSONObject houseListParams = new JSONObject();
        houseListParams.put("actionPoint", "submitHouseInfo");
        houseListParams.put("actionSource", "ZO");
        houseListParams.put("mainOrderNum", mainOrderNum);

        JSONArray houseArray = new JSONArray();

        // houseInfos must not be null, because the for-each dereferences it. An empty list sends
        // an empty array. Each house becomes one object: a house tagged "ADD" gets four keys
        // (invNo, editTag, recommendReason, addSource), and "DEL" or "KEEP" gets the first three.
        for(LookHouseInfo houseInfo:houseInfos){
            JSONObject jsonHouseBean = new JSONObject();
            jsonHouseBean.put("invNo",houseInfo.getInvNo());
            jsonHouseBean.put("editTag",houseInfo.getEditTag());
            jsonHouseBean.put("recommendReason",houseInfo.getRecommendReason());
            // The constant is on the left of equals, so a null editTag compares false instead of
            // throwing.
            if(ADD_TAG.equals(houseInfo.getEditTag())){
                jsonHouseBean.put("addSource",houseInfo.getAddSource());
            }
            houseArray.add(jsonHouseBean);
        }
        houseListParams.put("houseInfos", houseArray);



        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.submitLookHouseDataList(houseListParams), new ApiResultCallback<LookHouseChooseSubmit>() {
            @Override
            public void onNext(LookHouseChooseSubmit lookHouseChooseSubmits) {
                // The result is passed on even when it is null, unlike the null check in
                // getTopTip.
                mView.saveOnChooseDataSuccess(lookHouseChooseSubmits);
            }

            @Override
            public void onError(ApiException exception) {
                // Failures go straight to the view and super.onError is not called, so the base
                // callback's own error handling does not run for this request.
                mView.saveOnChooseDataFailed(exception);
            }
        });
    }

    /**
     * 初始化提交意向房源方法
     * @param mainOrderNum
     * @param userId
     * @param keeperId
     * @param orderNum
     */
    public void submitInitHouseInfo(String mainOrderNum,List<LookHouseInfo> houseInfos,String userId,String keeperId,String orderNum){


        // Unlike submitHouseInfo, this body identifies the order with relationCode (taken from
        // orderNum) together with userId, keeperId and the stored city code. It is sent to
        // submitInitLookHouseDataList.
        JSONObject houseListParams = new JSONObject();
        houseListParams.put("actionPoint", "submitHouseInfo");
        houseListParams.put("actionSource", "ZO");

        JSONArray houseArray = new JSONArray();

        // This loop matches the one in submitHouseInfo, so any change to the per-house fields has
        // to be made in both places.
        for(LookHouseInfo houseInfo:houseInfos){
            JSONObject jsonHouseBean = new JSONObject();
            jsonHouseBean.put("invNo",houseInfo.getInvNo());
            jsonHouseBean.put("editTag",houseInfo.getEditTag());
            jsonHouseBean.put("recommendReason",houseInfo.getRecommendReason());
            if(ADD_TAG.equals(houseInfo.getEditTag())){
                jsonHouseBean.put("addSource",houseInfo.getAddSource());
            }
            houseArray.add(jsonHouseBean);
        }
        houseListParams.put("houseInfos", houseArray);

        houseListParams.put("userId", userId);
        houseListParams.put("keeperId", keeperId);
        houseListParams.put("relationCode", orderNum);
        // The city code is read from UserPreferences when the request is built, not when the
        // presenter is created.
        houseListParams.put("cityCode", UserPreferences.getCityCode());
        HouseRentOrderApi serviceTemp = getService(HouseRentOrderApi.class);
        getResponse(serviceTemp.submitInitLookHouseDataList(houseListParams), new ApiResultCallback<LookHouseChooseSubmit>() {
            @Override
            public void onNext(LookHouseChooseSubmit lookHouseChooseSubmits) {
                mView.saveOnChooseDataSuccess(lookHouseChooseSubmits);
            }

            @Override
            public void onError(ApiException exception) {
                mView.saveOnChooseDataFailed(exception);
            }
        });
    }

}
