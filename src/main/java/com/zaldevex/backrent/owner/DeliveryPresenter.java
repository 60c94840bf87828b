/*
 * Loads the meter rows for one house from the gateway and keeps them for the view to edit. It
 * posts them back with picture URLs taken from local picture models, and asks the gateway to
 * compute an amount for a single row. getNetInfoData fills deliveryInfo and meterList, and
 * submitMeterDelivery reads both, so a successful load has to come first. The view reads the
 * shared list through getMList and may swap it with updateList. Results come back through
 * notifyView, finishView and refreshCalSettlementAmount.
 */
package com.zaldevex.backrent.owner;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.bean.DeliveryInfoModel;
import com.zaldevex.bean.DeliveryReleaseMeterModel;
import com.zaldevex.bean.DisplayNumPicModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryPresenter extends BasePresenter2<SettlementContract.SettlementView> implements SettlementContract.SettlementPresenter {
    /**
     * Scratch list rebuilt on each submit; it holds the same item objects as meterList, not
     * copies.
     */
    private List<DeliveryReleaseMeterModel> submitList = new ArrayList<>();

    /**
     * Last loaded delivery record; submit writes the edited meters, the keeper code and the remark
     * into it and sends it as the request's data field.
     */
    DeliveryInfoModel deliveryInfo;

    /**
     * Meter rows shown and edited by the view. A load clears and refills this same list object, so
     * a reference taken from getMList stays current unless updateList has replaced it.
     */
    private List<DeliveryReleaseMeterModel> meterList = new ArrayList<>();


    public DeliveryPresenter(SettlementContract.SettlementView mView) {
        super(mView);
    }


    //获取表计信息列表
    public void getNetInfoData(String id){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveHouseId",id);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "propApi/hireRelease/get/deliveryInfo", jsonObject, new ToastDialogCallback<DeliveryInfoModel>(mView.getMvpContext(), new ResponseParser2<>(DeliveryInfoModel.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, DeliveryInfoModel response) {
                super.onSuccess(statusCode, response);
                // Returns early if the view is gone or no longer active, so no UI call reaches a
                // detached screen.
                if (mView == null || !mView.isActive()) {
                    return;
                }
                if (response != null){
                    //页面刷新数据
                    deliveryInfo = response;
                    // Clearing and refilling instead of assigning keeps the list object the view
                    // already holds.
                    meterList.clear();
                    meterList.addAll(response.getDeliveryReleaseMeterLists());
                    mView.notifyView();
                }
            }
        });


    }
    // 提交信息
    public void submitMeterDelivery(String id,String remark){
        JSONObject jsonObject = new JSONObject();

        if (null == meterList){
            return;
        }
        // 图片list组合
        for (DeliveryReleaseMeterModel item : meterList) {
            List<String> displayNumPicList = new ArrayList<>();
            if (null != item) {
                if (item.displayNumPicLocal != null) {
                    for (DisplayNumPicModel displayPic : item.displayNumPicLocal) {
                        if (!HousekeeperUtils.isEmpty(displayPic.url)) {
                            displayNumPicList.add(displayPic.url);
                        }
                    }
                    // Called after the loop, so an item with no local pictures gets an empty
                    // URL list.
                    item.setDisplayNumPic(displayNumPicList);
                }

                List<String> payedPicList = new ArrayList<>();
                if (item.payedPicUrlsLocal != null) {
                    for (DisplayNumPicModel payedPic : item.payedPicUrlsLocal) {
                        if (!HousekeeperUtils.isEmpty(payedPic.url)) {
                            payedPicList.add(payedPic.url);
                        }
                    }
                    // As with display pictures, the URL list is set only when the local list
                    // exists, so a null local list leaves the item's previous payed-picture URLs
                    // in place.
                    item.setPayedPicUrls(payedPicList);
                }
            }
        }
        submitList.clear();
        submitList.addAll(meterList);
        // The local picture lists are dropped before the record is serialized so only the URL
        // lists go out; because the items are shared, this also clears them on the items in
        // meterList.
        for (DeliveryReleaseMeterModel submitItem : submitList) {
            submitItem.payedPicUrlsLocal = null;
            submitItem.displayNumPicLocal = null;
        }
        deliveryInfo.setDeliveryReleaseMeterLists(submitList);
        deliveryInfo.setKeeperCode(UserPreferences.getUser_account());
        // An empty remark keeps whatever remark the loaded record already had.
        if (!HousekeeperUtils.isEmpty(remark)) {
            deliveryInfo.setRemark(remark);
        }
        jsonObject.put("data",deliveryInfo);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "propApi/hireRelease/save/deliveryInfo", jsonObject, new ToastDialogCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, Object response) {
                super.onSuccess(statusCode, response);
                if (!mView.isActive()){
                    return;
                }
                // The screen is closed only in the success callback, after the server accepted the
                // save.
                mView.finishView();
            }
        });

    }
    // 计算发生额
    public void calSettlementAmount(int position,String payedDisplayNum,String displayNum,String unitPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Empty inputs are sent as null. If a value does not parse, no request is sent.
            jsonObject.put("payedDisplayNum",HousekeeperUtils.isEmpty(payedDisplayNum) ? null : new BigDecimal(payedDisplayNum));
            jsonObject.put("displayNum",HousekeeperUtils.isEmpty(displayNum) ? null : new BigDecimal(displayNum));
            jsonObject.put("unitPrice",HousekeeperUtils.isEmpty(unitPrice) ? null : new BigDecimal(unitPrice));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // Each call's callback captures its own position, so every result goes back to the row
        // that asked for it.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "propApi/hireRelease/auto/calculate", jsonObject, new ToastDialogCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object response) {
                super.onSuccess(statusCode, response);
                if (!mView.isActive()){
                    return;
                }
                if (null == response){
                    return;
                }

                // Whatever object the parser produced is handed to the view as its toString text,
                // together with the row position.
                String str = response.toString();
                mView.refreshCalSettlementAmount(position,str);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);

                if (throwable != null) {
                    // String.valueOf turns a null message into the text "null" before logging.
                    Log.e("tag---->",String.valueOf(throwable.getMessage()));
                }
            }
        });

    }
       public List<DeliveryReleaseMeterModel> getMList(){
        return this.meterList;
    }
    // updateList
    public void updateList(List<DeliveryReleaseMeterModel> list){
        // Replaces the list reference; later loads and submits then work on the caller's list
        // object.
        this.meterList = list;
    }
    public DeliveryInfoModel getInfoModel(){
        return this.deliveryInfo;
    }




}
