/*
 * Requests the lower organizations of one org through OwnerHireService and hands a successful list
 * straight to the bound view.
 */
package com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperowner.common.model.OrganizationInfo
import com.gallera.housekeeperowner.hire.service.OwnerHireService

class BusOppConvertPresenter(view: BusOppConvertContract.BusOppConvertView) : BasePresenter2<BusOppConvertContract.BusOppConvertView>(view), BusOppConvertContract.BusOppConvertPresenterContract{

    fun queryLowerOrgs(orgCode: String?, orgType: String?, bizzLine: String?) {
        // Each argument is put into the JSON body under its own key, even when it is null.
        val param = JSONObject()
        param["orgCode"] = orgCode
        param["orgType"] = orgType
        param["bizzLine"] = bizzLine
        

        val service = getService(OwnerHireService::class.java)
        // Only onNext is overridden, so an error takes whatever ApiResultCallback does by default
        // and the view hears nothing.
        getResponse(service?.queryLowerOrgs(param), object : ApiResultCallback<MutableList<OrganizationInfo>>() {
            override fun onNext(result: MutableList<OrganizationInfo>) {
                mView.queryLowerOrgsSuccess(result)
            }
        })
    }

}
