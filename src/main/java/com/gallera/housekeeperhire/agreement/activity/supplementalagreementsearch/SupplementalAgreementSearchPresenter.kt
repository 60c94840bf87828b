/*
 * Loads one page of supplemental agreements for a hire contract code and passes the outcome to the
 * search view. The request body is a JSON object sent through AgreementApi.getAgreementList using
 * the base presenter's getResponse and getService. The callback then routes success or error back
 * to mView.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementsearch

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.agreement.api.AgreementApi
import com.gallera.housekeeperhire.model.agreement.AgreementListModel

class SupplementalAgreementSearchPresenter(view: SupplementalAgreementSearchContract.View2) :
    BasePresenter2<SupplementalAgreementSearchContract.View2>(view), SupplementalAgreementSearchContract.Presenter {
    /**
     * 获取补充协议列表
     */
    fun getSupplementalAgreementList(pageNum: Int, pageSize: Int, hireContractCode: String, isRefresh: Boolean) {
        val param = JSONObject()
        // keeperId is not a parameter of this method, so the caller cannot choose which keeper the
        // list is fetched for.
        param["keeperId"] = keeperId
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize
        param["hireContractCode"] = hireContractCode

        getResponse(getService(AgreementApi::class.java).getAgreementList(param), object :
            ApiResultCallback<AgreementListModel?>() {
            override fun onNext(agreementListModel: AgreementListModel?) {
                // A null body is dropped, so neither the success nor the failure method of the
                // view is called in that case.
                if (agreementListModel == null) {
                    return
                }

                // isRefresh is returned unchanged from the caller, so the view can match this page
                // to the request that asked for it.
                mView.getSupplementalAgreementListSuccess(agreementListModel, isRefresh)
            }

            override fun onError(exception: ApiException) {
                mView.getSupplementalAgreementListFailed()
            }
        }, true)
    }

}
