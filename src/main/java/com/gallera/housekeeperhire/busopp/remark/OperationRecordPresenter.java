/*
 * Loads one page of the operation records for a business opportunity through the gateway and
 * passes the parsed result or a failure notice to the view. `initData` must run first because it
 * stores the opportunity id that every request sends as `bizId`.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.OperationBean;

public class OperationRecordPresenter extends BasePresenter2<OperationRecordContract.OperationRecordView> implements OperationRecordContract.OperationRecordPresenterContract {


    //商机id
    private String busOppId;
    /**
     * Fixed page size. Only `pageNum` comes from the caller, so page 2 asks for records 21 to 40.
     */
    private int pageSize = 20;

    public OperationRecordPresenter(OperationRecordContract.OperationRecordView mView) {
        super(mView);
    }

    /**
     * 初始化参数
     *
     * @param intent 参数
     */
    public void initData(Intent intent) {
        // Reads the "busOppId" extra. If the intent lacks it, the field stays null and later
        // requests send a null `bizId`.
        busOppId = intent.getStringExtra("busOppId");
    }

    /**
     * 获取备注操作记录
     * @param pageNum 页码
     */
    public void getOperationRecords(int pageNum) {
        JSONObject params = new JSONObject();
        // Records are queried for the keeper stored in user preferences together with the
        // opportunity, not for the opportunity alone.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("bizId", busOppId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + "proprietor-zo-restful/operation/getOperationRecords", params,
                new ToastCallback<OperationBean>(new ResponseParser2<>(OperationBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, OperationBean response) {
                        // `super.onSuccess` runs before the view is called, so the base callback's
                        // own handling always comes first.
                        super.onSuccess(statusCode, response);
                        mView.getOperationRecordsSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        // The view gets no error detail, only the notice that the load failed.
                        mView.getOperationRecordsFailed();
                    }
                });
    }

}
