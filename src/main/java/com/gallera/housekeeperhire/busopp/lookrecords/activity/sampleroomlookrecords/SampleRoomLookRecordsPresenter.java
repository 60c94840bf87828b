/*
 * Presenter for a look-records screen: initData stores busOppId and ownerName from the launching
 * Intent, and those fields feed the paged record query and the bundle for adding a record. Each
 * request builds a fastjson JSONObject body, gets HireApi from getService and passes the call to
 * getResponse with a callback that reports to the view in mView. initData must run before
 * querySampleRoomTakeRecord or addLookRecords, or the fields stay null.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.sampleroomlookrecords;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RecordPage;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class SampleRoomLookRecordsPresenter extends BasePresenter2<SampleRoomLookRecordsContract.SampleRoomLookRecordsView> implements SampleRoomLookRecordsContract.SampleRoomLookRecordsPresenter {
    /**
     * Set only in initData; sent as the query filter and passed on when adding a record.
     */
    private String busOppId;
    private String ownerName;
    public SampleRoomLookRecordsPresenter(SampleRoomLookRecordsContract.SampleRoomLookRecordsView mvpView) {
        super(mvpView);
    }

    @Override
    public void querySampleRoomTakeRecord(int pageNum, int pageSize, final boolean refresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);

        HireApi hireApi =  getService(HireApi.class);
        getResponse(hireApi.querySampleRoomTakeRecord(jsonObject), new ApiResultCallback<RecordPage>() {
            @Override
            public void onNext(RecordPage results) {
                mView.querySampleRoomTakeRecordSuccess(results, refresh);
            }
        });
    }

    /**
     * Uses its busOppId parameter, not the field, so the id may differ from the one set by
     * initData.
     */
    @Override
    public void clockStatusUpdate(String busOppId,Long recordId, int pageType,int clockStatus, String ownerIntention,
                                  String nextFollowTime,int predictSignRate,String predictSignStartTime,int busGrade) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("recordId", recordId);
        jsonObject.put("pageType", pageType);
        jsonObject.put("clockStatus", clockStatus);
        jsonObject.put("ownerIntention", ownerIntention);
        jsonObject.put("nextFollowTime", nextFollowTime);
        jsonObject.put("predictSignRate", predictSignRate);
        jsonObject.put("predictSignStartTime", predictSignStartTime);
        jsonObject.put("busGrade", busGrade);

        HireApi hireApi =  getService(HireApi.class);
        getResponse(hireApi.clockStatusUpdate(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object results) {
                mView.clockStatusUpdateSuccess();
            }

            // Runs the default error handling first, then tells the view the update failed.
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                mView.clockStatusUpdateErr();
            }
        });
    }

    @Override
    public void initData(Intent intent) {
        this.busOppId = intent.getStringExtra("busOppId");
        this.ownerName = intent.getStringExtra("ownerName");
    }

    /**
     * If initData was not called, both bundle keys hold null.
     */
    @Override
    public void addLookRecords() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppId",busOppId);
        bundle.putString("ownerName",ownerName);

        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/AddLookRecordsActivity",bundle);
    }
}
