/*
 * Builds JSON request bodies for the calls the lease-term detail screen makes to SignedService,
 * and forwards each parsed result to the matching view callback. The three detail loads share
 * ownerUid and the keeper id from the base presenter, and each reports either success or failure.
 * A top request and a decoration-order request report only success to the view. No state is kept
 * between calls; the view decides when, and in which order, to call them.
 */
package com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailFirstModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailSecondModel
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailThirdModel
import com.gallera.housekeepersigned.common.service.SignedService

class LeaseTermDetailPresenter(view: LeaseTermDetailContract.LeaseTermDetailView) : BasePresenter2<LeaseTermDetailContract.LeaseTermDetailView>(view), LeaseTermDetailContract.Presenter {


    fun getLeaseTermDetailFirstData(
        ownerUid: String,
        jumpHireContractCode: String?
    ) {
        val body = JSONObject()
        body["ownerUid"] = ownerUid
        body["keeperId"] = getKeeperId()
        body["jumpHireContractCode"] = jumpHireContractCode
        getResponse(getService(SignedService::class.java).getLeaseTermDetailFirstData(body), object : ApiResultCallback<LeaseTermDetailFirstModel>() {
            override fun onNext(result: LeaseTermDetailFirstModel?) {
                // A null result on a successful request calls neither view method, so the view
                // gets no success or failure callback.
                result?.let {
                    mView.getLeaseTermDetailFirstDataSuccess(it)
                }
            }

            override fun onError(e: ApiException?) {
                mView.getLeaseTermDetailFirstDataFailed()
            }
        }, true)
    }

    /**
     * Unlike the first load, this one keys on hireContractCode rather than jumpHireContractCode.
     */
    fun getLeaseTermDetailSecondData(
        ownerUid: String,
        hireContractCode: String?
    ) {
        val body = JSONObject()
        body["ownerUid"] = ownerUid
        body["hireContractCode"] = hireContractCode
        body["keeperId"] = getKeeperId()
        getResponse(getService(SignedService::class.java).getLeaseTermDetailSecondData(body), object : ApiResultCallback<LeaseTermDetailSecondModel>() {
            override fun onNext(result: LeaseTermDetailSecondModel?) {
                result?.let {
                    mView.getLeaseTermDetailSecondDataSuccess(it)
                }
            }

            override fun onError(e: ApiException?) {
                mView.getLeaseTermDetailSecondDataFailed()
            }
        }, true)
    }

    fun getLeaseTermDetailThirdData(
        ownerUid: String,
        hireContractCode: String?,
        hireCommissionerCode: String,
        ownerPhone: String?,
        houseCode: String?,
        houseSourceCode: String
    ) {
        // This call needs the most context: contract, commissioner, owner, house and house source
        // codes plus the keeper id; the nullable ones go in as given.
        val body = JSONObject()
        body["hireContractCode"] = hireContractCode
        body["hireCommissionerCode"] = hireCommissionerCode
        body["ownerUid"] = ownerUid
        body["ownerPhone"] = ownerPhone
        body["keeperId"] = getKeeperId()
        body["houseCode"] = houseCode
        body["houseSourceCode"] = houseSourceCode
        getResponse(getService(SignedService::class.java).getLeaseTermDetailThirdData(body), object : ApiResultCallback<LeaseTermDetailThirdModel>() {
            override fun onNext(result: LeaseTermDetailThirdModel?) {
                result?.let {
                    mView.getLeaseTermDetailThirdDataSuccess(it)
                }
            }

            override fun onError(e: ApiException?) {
                mView.getLeaseTermDetailThirdDataFailed()
            }
        }, true)
    }

    fun top(isTop: Int, ownerUid: String) {
        val body = JSONObject()
        body["ownerType"] = 1
        body["ownerUid"] = ownerUid
        body["keeperId"] = getKeeperId()
        body["cityCode"] = getCityCode()
        // Maps the current flag to the operation code: isTop 1 sends 2, isTop 2 sends 1, and any
        // other value, such as 0, sends 0.
        body["topOperate"] = if (isTop == 1) 2 else if (isTop == 2) 1 else 0
        // Only onNext is overridden, so a failed request calls no view method from here, and the
        // response body is ignored.
        getResponse(getService(SignedService::class.java).topOperate(body), object : ApiResultCallback<Any>() {
            override fun onNext(result: Any?) {
                mView.topSuccess()
            }

        }, true)
    }

    fun getLeaseTermDecorationOrder(hireContractCode: String?, ownerUid: String?) {
        val params = JSONObject().apply {
            this["hireContractCode"] = hireContractCode
            this["ownerUid"] = ownerUid
            this["keeperId"] = getKeeperId()
            // showType is sent as the string "2", not as a number.
            this["showType"] = "2"
        }
        getResponse(getService(SignedService::class.java).getLeaseTermDecorationOrder(params), object : ApiResultCallback<AssetRentalAboutDetailResp?>() {
            override fun onNext(result: AssetRentalAboutDetailResp?) {
                // The result is passed on even when null, unlike the three detail loads, which
                // drop a null result.
                mView.onReceiveDecorationOrderSuc(result)
            }
        }, true)
    }
}
