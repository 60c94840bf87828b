/*
 * Fetches the organization list through the gateway and hands it to the view.
 * requestOrganizationNetData builds a JSON body, posts it, and lets ToastCallback parse the reply
 * into DataBeanPar through ResponseParser2. On success the bean goes to mView only when orgList is
 * present. On failure the exception message is shown as a toast.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.management.model.OrganizationListPopupWindowBean

class OrganizationPresenterImpl(view: OrganizationContract.OrganizationView): BasePresenter2<OrganizationContract.OrganizationView>(view),OrganizationContract.OrganizationPresenter {
    override fun requestOrganizationNetData(code:String) {
        val par = JSONObject()
        par["uid"] = ""
        par["code"] = code
        // The endpoint is ApiUrls.toreadUrl with a fixed path appended, so the base URL decides
        // which server is hit.
        GateWayService.requestGateWayService(mView.mvpContext,ApiUrls.toreadUrl + "arya/api/zo/condition/organizationList/group",par,object : ToastCallback<OrganizationListPopupWindowBean.DataBeanPar>(
            ResponseParser2<OrganizationListPopupWindowBean.DataBeanPar>(OrganizationListPopupWindowBean.DataBeanPar::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(statusCode: Int, organizationBean: OrganizationListPopupWindowBean.DataBeanPar) {
                super.onSuccess(statusCode, organizationBean)
                // With a null orgList the method returns silently, so the view gets no callback at
                // all for that request.
                if(organizationBean.orgList == null){
                    return
                }
                mView.responseOrganizationNetData(organizationBean)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // Blank messages are skipped, so no empty toast appears.
                if(!HousekeeperUtils.isEmpty(throwable.message)){
                    ToastUtils2.showToast(throwable.message)
                }
            }
        })
    }
}
