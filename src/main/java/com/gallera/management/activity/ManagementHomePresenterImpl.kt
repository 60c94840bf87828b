/*
 * Loads the management home screen's data through four independent requests that share no
 * presenter state, so they can be issued in any order. The organization list and the K-line tabs
 * go through GateWayService, using the view's context and a URL prefixed by ApiUrls.TOREAD_URL.
 * The tab model and the Boolean flag go through ManagementApi via the base presenter's
 * getResponse. Each success is forwarded to the matching response method on the view, and failures
 * of the two gateway calls are shown as toasts.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.HomeGethaloauthvoModel
import com.gallera.management.model.KlineFilterModel
import com.gallera.management.model.OrganizationListPopupWindowBean
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 首页
 */
class ManagementHomePresenterImpl(view: ManagementHomeContract.ManagementHomeView) :
    BasePresenter2<ManagementHomeContract.ManagementHomeView>(view),
    ManagementHomeContract.ManagementHomePresenter {

    /**
     * 获取穿透列表
     */
    override fun requestOrganizationNetData() {
        val params = JSONObject()
        params["uid"] = ""
        val url = ApiUrls.TOREAD_URL + "arya/api/zo/condition/organizationList/group"
        // ResponseParser2 is given the target class DataBeanPar and a
        // BiweeklyCleanResponseHandler, and onSuccess receives an instance of that class.
        GateWayService.requestGateWayService(
            mView.getMvpContext(),
            url,
            params,
            object : ToastCallback<OrganizationListPopupWindowBean.DataBeanPar>(
                ResponseParser2(
                    OrganizationListPopupWindowBean.DataBeanPar::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(
                    code: Int,
                    organizationBean: OrganizationListPopupWindowBean.DataBeanPar
                ) {
                    super.onSuccess(code, organizationBean)
                    // If orgList is null, responseOrganizationNetData is not called, so the screen
                    // gets no update from that response.
                    if (organizationBean.orgList == null) {
                        return
                    }
                    mView.responseOrganizationNetData(organizationBean)
                }

                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    // The base failure handling runs first. A toast follows only when
                    // HousekeeperUtils.isEmpty does not report the message as empty.
                    if (!HousekeeperUtils.isEmpty(e.message)) {
                        ToastUtils2.showToast(e.message)
                    }
                }
            })
    }

    /**
     * K线图tab
     */
    override fun requestKLineTabs() {
        val param = JSONObject().apply { }
        val url = ApiUrls.TOREAD_URL + "arya/api/zo/home/getKNTab"
        GateWayService.requestGateWayService(
            mView.getMvpContext(), url, param, object : LocalCallback<List<KlineFilterModel>>() {
                override fun onResult(list: List<KlineFilterModel>?) {
                    // A null list is dropped rather than passed on, because responseKLineTabs
                    // takes a non-null list.
                    if (list == null) {
                        return
                    }
                    mView.responseKLineTabs(list)
                }

                override fun onFailure(str: String) {
                    super.onFailure(str)
                    ToastHelper.showToast(str)
                }
            }
        )
    }

    override fun requestTabList() {
        val params = JSONObject().apply {  }
        getResponse(
            getService(ManagementApi::class.java).home_gethaloauthvo(params),
            object : ApiResultCallback<HomeGethaloauthvoModel>() {
                override fun onNext(model: HomeGethaloauthvoModel?) {
                    // The nullable model is handed to the view without a check, so responseTabList
                    // must cope with null.
                    mView.responseTabList(model)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }, true
        )
    }

    override fun requestManshe() {
        getResponse(
            getService(ManagementApi::class.java).manshe(),
            object : ApiResultCallback<Boolean>() {
                override fun onNext(model: Boolean) {
                    // The Boolean result goes straight to responseManshe.
                    mView.responseManshe(model)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }, true
        )
    }
}
