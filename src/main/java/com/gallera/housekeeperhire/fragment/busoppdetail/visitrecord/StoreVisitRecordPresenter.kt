/*
 * Loads the store-visit appointment record for a business opportunity and cancels an appointment,
 * then refreshes that record once the cancel succeeds. getStoreVisitRecord asks only for the first
 * page, with a page size of one. cancleAppoint calls getStoreVisitRecord from its onNext, so the
 * view first gets cancleAppointSuc and then a fresh record when the second request returns.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo

/**
 * 到店预约记录presenter
 */
class StoreVisitRecordPresenter(view: BusoppVisitStoreRecordContract.BusoppVisitStoreRecordView) :
    BasePresenter2<BusoppVisitStoreRecordContract.BusoppVisitStoreRecordView>(view),
    BusoppVisitStoreRecordContract.BusoppVisitStoreRecordPresenter {
    override fun getStoreVisitRecord(busOppNum: String, ownerPhone: String) {
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        obj["cityCode"] = UserPreferences.cityCode
        obj["ownerPhone"] = ownerPhone
        // Page 1 with a size of 1 means the view receives only the first record the server
        // returns.
        obj["pageNum"] = 1
        obj["pageSize"] = 1

        getResponse(
            getService(HireApi::class.java).getStoreVisitRecord(obj),
            object : ApiResultCallback<StoreRecordInfo>() {
                override fun onNext(storeRecordInfo: StoreRecordInfo?) {
                    // Unlike the lookups in AppointPresenter, a null result is passed straight to
                    // the view here, so onReceiveStoreVisitRecord has to handle null.
                    mView?.onReceiveStoreVisitRecord(storeRecordInfo)
                }

                override fun onError(e: ApiException) {
                    // The base error handling runs first, and only then is the view told through
                    // onReceiveErr.
                    super.onError(e)
                    mView?.onReceiveErr()
                }

            })
    }

    /**
     * The keeper fields come from UserPreferences, and no cityCode is sent, unlike the record
     * query. ownerPhone is not part of the body; it is only used for the refresh after success.
     */
    override fun cancleAppoint(busOppNum: String, appointId: String, ownerPhone: String) {
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        obj["appointId"] = appointId
        obj["keeperCode"] = UserPreferences.getUser_account()
        obj["keeperName"] = UserPreferences.getAgentName()
        obj["keeperPhone"] = UserPreferences.getAgentPhone()
        getResponseNoBody(getService(HireApi::class.java).cancelAppoint(obj), object :
            ApiResultCallback<RetrofitResult<Any>>() {
            override fun onNext(result: RetrofitResult<Any>) {
                mView?.cancleAppointSuc()//预约取消成功
                //取消成功后刷新页面
                getStoreVisitRecord(busOppNum, ownerPhone)
            }

            // A failed cancel gets only the base class's error handling, so the view is not
            // notified and no refresh runs.
            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }
}
