/*
 * Fetches starting data for a form and submits the filled-in form through the gateway. getNetData
 * caches a non-null AllCustomerInitData in initData and calls notifyView, so the view can read it
 * through getAllCustomerInitBean. submitData posts the caller's AllCustomerSaveData to the save
 * endpoint and calls notifyFinishView on success. The submit result is not stored.
 */
package com.gallera.housekeeperrent.allcustomer;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.AllCustomerInitData;
import com.gallera.housekeeperrent.bean.AllCustomerSaveData;

/**
 * @descripe 推荐界面presenter类
 */
public class AllCustomerInitPresenterImpl extends BasePresenter2<AllCustomerInitContract.AllCustomerInitView> implements AllCustomerInitContract.AllCustomerInitPresenter {

    public AllCustomerInitPresenterImpl(AllCustomerInitContract.AllCustomerInitView view) {
        super(view);
    }

    AllCustomerInitData initData;

    public void getNetData(){
        JSONObject json = new JSONObject();
        json.put("uid","");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/everyoneRecommend/init", json, new ToastCallback<AllCustomerInitData>(new ResponseParser2<>(AllCustomerInitData.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, AllCustomerInitData result) {
                super.onSuccess(code, result);
                if (result == null) {
                    return;
                }
                initData = result;
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    public void submitData(AllCustomerSaveData data){
        // Round-trips the bean through its JSON text so the request body is a fastjson JSONObject
        // built from the bean's serialized properties.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSON(data).toString());
        // Uses a ContextCallback built with the view's context instead of a ToastCallback, and
        // overrides only onSuccess, so failures follow the base class behaviour.
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/activity/everyoneRecommend/save", json, new ContextCallback<Object>(mView.getViewContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, Object result) {
                super.onSuccess(code, result);
                // Runs for any successful reply, including a null result, because the result
                // itself is not inspected.
                mView.notifyFinishView();
            }

        });

    }

    /**
     * Returns null until the first non-null init reply has been received.
     */
    public AllCustomerInitData getAllCustomerInitBean(){
        return initData;
    }
}
