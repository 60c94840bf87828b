/*
 * Sends the owner detail screen's three requests through SignedService and passes each outcome to
 * the OwnerView. Each method builds a fastjson JSONObject body and hands the service call and an
 * ApiResultCallback to getResponse. Only that callback's onNext or onError reaches the view, so
 * results arrive asynchronously and the methods themselves return nothing.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationOwnerOtherInfo
import com.gallera.housekeepersigned.common.service.SignedService

class DecorationOwnerPresenter constructor(view: DecorationOwnerContract.OwnerView) :
       BasePresenter2<DecorationOwnerContract.OwnerView>(view), DecorationOwnerContract.OwnerPresenter {
    /**
     * 获取业主个人信息
     */
    fun getOwnerInfo(ownerUid: String?, hireContractCode: String?) {
        val map = JSONObject()
        // The logged-in account from UserPreferences is sent as keeperId here, while
        // getOwnerOtherInfo sends the same value under userCode.
        map["keeperId"] = UserPreferences.getUser_account()
        map["ownerUid"] = ownerUid
        map["hireContractCode"] = hireContractCode
        val service = getService(SignedService::class.java)
        getResponse(service.getDecorationTermOwnerInfo(map), object : ApiResultCallback<DecorationOwnerInfo?>() {
            override fun onNext(result: DecorationOwnerInfo?) {
                // The result is passed on even when it is null, so onReceiveOwnerInfoSuc must
                // handle a null body.
                mView.onReceiveOwnerInfoSuc(result)
            }

            override fun onError(exception: ApiException?) {
                // The base onError runs first, and then the view gets its own error callback.
                super.onError(exception)
                mView.onReceiveOwnerInfoErr()
            }
        }, true)
    }

    /**
     * 获取详情中部分数据
     */
    fun getOwnerOtherInfo(orderCode: String?, hireContractCode: String?) {
        val map = JSONObject()
        map["userCode"] = UserPreferences.getUser_account()
        map["orderCode"] = orderCode
        map["hireContractCode"] = hireContractCode
        val service = getService(SignedService::class.java)
        getResponse(service.getOwnerOtherInfo(map), object : ApiResultCallback<DecorationOwnerOtherInfo?>() {
            override fun onNext(result: DecorationOwnerOtherInfo?) {
                // A null body is dropped, so in that case the view gets neither callback.
                if (result != null) mView.onReceiveOwnerOtherInfoSuc(result)
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.onReceiveOwnerOtherInfoErr()
            }
        }, true)
    }

    fun top(isTop: Int, ownerUid: String) {
        val map = JSONObject()
        map["ownerType"] = 2
        map["ownerUid"] = ownerUid
        map["keeperId"] = keeperId
        map["cityCode"] = cityCode
        // Maps the current pin state to the requested operation: isTop 1 sends topOperate 2, isTop
        // 2 sends topOperate 1, and any other value leaves it at 0.
        var topOperate = 0
        when (isTop) {
            1 ->  //置顶
                topOperate = 2
            2 ->  //取消置顶
                topOperate = 1
        }
        map["topOperate"] = topOperate
        val service = getService(SignedService::class.java)
        // There is no onError override, so a failed request never reaches topSuccess or any other
        // view callback.
        getResponse(service.topOperate(map), object : ApiResultCallback<Any?>() {
            override fun onNext(result: Any?) {
                mView.topSuccess()
            }
        }, true)
    }

}
