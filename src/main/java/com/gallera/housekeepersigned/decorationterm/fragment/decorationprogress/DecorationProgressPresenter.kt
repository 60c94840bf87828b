/*
 * Loads decoration progress statistics and node details for one contract, room, config order and
 * owner. It sends the four codes as a JSON body and forwards the outcome to the view.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo
import com.gallera.housekeepersigned.common.service.SignedService

class DecorationProgressPresenter(view: DecorationProgressContract.ContractView) :
        BasePresenter2<DecorationProgressContract.ContractView>(view), DecorationProgressContract.ContractPresenter {

    fun statisticsDataAndNodeDetailList(hireContractCode: String?,roomId: String?,configOrderCode: String?,ownerId: String?,showProgress:Boolean) {
        val param = JSONObject()
        param["hireContractCode"] = hireContractCode
        param["roomId"] = roomId
        param["configOrderCode"] = configOrderCode
        param["ownerId"] = ownerId
        // getResponse runs the request with showProgress passed through. Success hands the parsed
        // DecorationProgressInfo to the view, while any error reaches the view without the
        // exception, so the view cannot tell failure causes apart.
        getResponse(getService(SignedService::class.java).statisticsDataAndNodeDetailList(param), object : ApiResultCallback<DecorationProgressInfo>() {
            override fun onNext(result: DecorationProgressInfo) {
                mView.statisticsDataAndNodeDetailListSuccess(result)
            }

            override fun onError(exception: ApiException?) {
                mView.statisticsDataAndNodeDetailListFail()
            }
        }, showProgress)
    }

}
