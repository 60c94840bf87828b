/*
 * Builds the query for one page of supplemental agreements and reports the result to the list
 * view. Each call is independent: paging and filter state live in the caller, and isRefresh is
 * only carried through to the success callback.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementlist

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.agreement.activity.supplementalagreementlist.SupplementalAgreementListContract.SupplementalAgreementListPresenterContract
import com.gallera.housekeeperhire.agreement.activity.supplementalagreementlist.SupplementalAgreementListContract.SupplementalAgreementListView
import com.gallera.housekeeperhire.agreement.api.AgreementApi
import com.gallera.housekeeperhire.model.agreement.AgreementListModel

class SupplementalAgreementListPresenter(view: SupplementalAgreementListView) : BasePresenter2<SupplementalAgreementListView>(view), SupplementalAgreementListPresenterContract {

    fun getSupplementalAgreementList(pageNum: Int, pageSize: Int, agreementStatus: List<String>, timeSort: String, isRefresh: Boolean) {
        val param = JSONObject()
        param["keeperId"] = getKeeperId()
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize
        // A lone "0" status means no status filter
        if (agreementStatus.size != 1 || agreementStatus[0] != "0") {
            param["agreementStatus"] = agreementStatus
        }
        param["timeSort"] = timeSort
        getResponse(getService(AgreementApi::class.java).getAgreementList(param), object :
            ApiResultCallback<AgreementListModel>() {
            override fun onNext(agreementListModel: AgreementListModel?) {
                // A null body reaches neither view callback.
                if (agreementListModel == null) {
                    return
                }
                mView.getSupplementalAgreementListSuccess(agreementListModel, isRefresh)
            }

            // Errors only notify the view; no page state is kept here to roll back.
            override fun onError(e: ApiException?) {
                mView.getSupplementalAgreementListFailed()
            }

        }, true)
    }
}
