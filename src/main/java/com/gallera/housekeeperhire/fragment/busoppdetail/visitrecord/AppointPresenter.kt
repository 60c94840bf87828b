/*
 * Sends the requests behind the screen that creates or edits a store-visit appointment for a
 * business opportunity, and passes each reply to the View2 view. Each method builds a fastjson
 * JSONObject body and hands the HireApi call to getResponse or getResponseNoBody from
 * BasePresenter2, with an ApiResultCallback whose onNext calls the matching view method. The
 * methods share no state of their own; keeper and city values are read from UserPreferences on
 * every call. Because the view is reached through mView?., a reply that arrives while mView is
 * null is dropped.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.storevisitrecord.Entrust
import com.gallera.housekeeperhire.model.storevisitrecord.ResponseClerkList
import com.gallera.housekeeperhire.model.storevisitrecord.StoreAppointInfo
import com.gallera.housekeeperhire.model.storevisitrecord.StoreHouseInfo
import com.gallera.housekeeperhire.model.storevisitrecord.SuperStoreInfo

class AppointPresenter(mView: VisitRecordContract.View2) : BasePresenter2<VisitRecordContract.View2>(mView), VisitRecordContract.Presenter{
    /**
     * Returns the appointment that the edit flow shows. It is the only call in this class made
     * without the trailing true argument.
     */
    override fun getAppointById(appointId: String) {
        val obj = JSONObject()
        obj["appointId"] = appointId
        getResponse(getService(HireApi::class.java).getAppointById(obj), object :
            ApiResultCallback<StoreAppointInfo>() {
            override fun onNext(result: StoreAppointInfo) {
                mView?.onReceiveAppointInfo(result)
            }
        })
    }

    /**
     * The body built here must stay in step with modifyAppoint, which sends the same keys plus
     * appointId.
     */
    override fun createAppoint(
        busOppNum: String,
        customerName: String,
        customerPhone: String,
        storeCode: String,
        storeName: String,
        appointTime: String,
        remark: String,
        entrust: Entrust,
        visitType: Int,
        assistantId: String?
    ) {
        // Keeper fields and cityCode are read from UserPreferences, so the appointment is always
        // made for the signed-in keeper in the stored city.
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        obj["customerName"] = customerName
        obj["customerPhone"] = customerPhone
        obj["keeperCode"] = UserPreferences.getUser_account()
        obj["keeperName"] = UserPreferences.getAgentName()
        obj["keeperPhone"] = UserPreferences.getAgentPhone()
        obj["cityCode"] = UserPreferences.cityCode
        obj["storeCode"] = storeCode
        obj["storeName"] = storeName
        obj["appointTime"] = appointTime
        obj["remark"] = remark
        // entrust is placed in the body as an object, so it is sent as a nested JSON object and
        // not as a string.
        obj["entrust"] = entrust
        obj["visitType"] = visitType
        // When HousekeeperUtils.isEmpty reports assistantId as empty, the key is left out of the
        // body entirely. For example, a null assistantId sends no assistantId field at all.
        if (!HousekeeperUtils.isEmpty(assistantId)){
            obj["assistantId"] = assistantId
        }

        // The reply has no payload that the view needs, so onNext ignores the result and only
        // reports success.
        getResponseNoBody(getService(HireApi::class.java).createAppoint(obj),
            object : ApiResultCallback<RetrofitResult<*>>() {
                override fun onNext(result: RetrofitResult<*>?) {
                    mView?.onCreateAppointSuc()
                }
            }, true)
    }

    override fun modifyAppoint(
        appointId: String,
        busOppNum: String,
        customerName: String,
        customerPhone: String,
        storeCode: String,
        storeName: String,
        appointTime: String,
        remark: String,
        entrust: Entrust,
        visitType: Int,
        assistantId: String?
    ) {
        // The appointId key names the record being changed. Every other field is rebuilt in full
        // from the arguments and preferences, as in createAppoint.
        val obj = JSONObject()
        obj["appointId"] = appointId
        obj["busOppNum"] = busOppNum
        obj["customerName"] = customerName
        obj["customerPhone"] = customerPhone
        obj["keeperCode"] = UserPreferences.getUser_account()
        obj["keeperName"] = UserPreferences.getAgentName()
        obj["keeperPhone"] = UserPreferences.getAgentPhone()
        obj["cityCode"] = UserPreferences.cityCode
        obj["storeCode"] = storeCode
        obj["storeName"] = storeName
        obj["appointTime"] = appointTime
        obj["remark"] = remark
        obj["entrust"] = entrust
        obj["visitType"] = visitType
        if (!HousekeeperUtils.isEmpty(assistantId)){
            obj["assistantId"] = assistantId
        }

        // onNext ignores the result, and success is reported through onModifyAppointSuc.
        getResponseNoBody(getService(HireApi::class.java).modifyAppoint(obj),
            object : ApiResultCallback<RetrofitResult<Any>>() {
                override fun onNext(result: RetrofitResult<Any>) {
                    mView?.onModifyAppointSuc()
                }
            }, true)
    }

    override fun getStoreList() {
        val obj = JSONObject()
        // The employeeId sent here is the same account value that is sent as keeperCode when an
        // appointment is created or changed.
        obj["employeeId"] = UserPreferences.getUser_account()
        obj["cityCode"] = UserPreferences.cityCode
        getResponse(
            getService(HireApi::class.java).getStoreList(obj),
            object : ApiResultCallback<SuperStoreInfo>() {
                override fun onNext(result: SuperStoreInfo?) {
                    result?.run { mView?.onReceiveStoreList(this) }
                }
            },
            true
        )
    }

    override fun getHouseInfo(busOppNum: String) {
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        obj["cityCode"] = UserPreferences.cityCode
        getResponse(
            getService(HireApi::class.java).getHouseInfo(obj),
            object : ApiResultCallback<StoreHouseInfo>() {
                override fun onNext(result: StoreHouseInfo?) {
                    // A null result is dropped here, as onReceiveHouseInfo takes a non-null house,
                    // so the view never sees a null house.
                    result?.run { mView?.onReceiveHouseInfo(this) }
                }

            },
            true
        )
    }

    override fun getClerkList(storeCode: String) {
        val obj = JSONObject()
        // Unlike getStoreList, the employee id here comes from getKeeperId() in the base presenter
        // and not from UserPreferences.getUser_account().
        obj["employeeId"] = getKeeperId()
        obj["storeCode"] = storeCode
        getResponse(getService(HireApi::class.java).getClerkList(obj),object: ApiResultCallback<ResponseClerkList>(){
            override fun onNext(result: ResponseClerkList?) {
                // A null list is dropped even though getClerkListSuccess accepts null, so the view
                // is only called with a real response.
                result?.run { mView?.getClerkListSuccess(this) }
            }

        },true)
    }
}
