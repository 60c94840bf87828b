/*
 * Turns view requests into ManagementApi calls and routes each reply back to the view. Each method
 * builds a fastjson JSONObject, passes the service call and a callback to getResponse, and in
 * onNext hands the result to the matching view update. A failed chart request pushes null to the
 * view. A failed org condition request only runs the base handler and leaves the view as it was.
 */
package com.gallera.management.international

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.OrgConditionItemBean

class BoardPresenterImpl(view: BoardContract.BoardView) :
    BasePresenter2<BoardContract.BoardView>(view), BoardContract.BoardPresenter {

    //获取区域信息
    override fun requestOrgCondition(viewGroupCode: String?) {
        // Captured so the reply is reported against the code that was requested, even when that
        // code is null.
        val orgCode = viewGroupCode
        val params = JSONObject()
        //区域编码
        if (!TextUtils.isEmpty(viewGroupCode)) {
            params["viewGroupCode"] = orgCode
        }
        getResponse(getService(ManagementApi::class.java).requestOrgConditionList(params),
            object :
                ApiResultCallback<List<OrgConditionItemBean>>() {
                override fun onNext(result: List<OrgConditionItemBean>) {
                    view.updateOrgCondition(orgCode,result)
                }
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    //请求图表数据
    override fun requestTrendChart(tabIndex: Int) {
        val params = JSONObject()
        // The view writes its filters into params before either request is made, so the same
        // parameters serve both tabs.
        view.getRequestTrendParams(params)
        // Only TAB_RENT and TAB_ZRYU start a request. Any other index sends nothing and never
        // updates the view.
        if (tabIndex == InternationalManageBoardActivity.TAB_RENT) {
            getResponse(getService(ManagementApi::class.java).requestInternationalNumberDetail(params),
                object : ApiResultCallback<ChartBean>() {
                    override fun onNext(result: ChartBean?) {
                        view.updateTrendChart(result)
                    }
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        view.updateTrendChart(null)
                    }
                })
        } else if (tabIndex == InternationalManageBoardActivity.TAB_ZRYU) {
            getResponse(getService(ManagementApi::class.java).requestInternationalTrend(params),
                object : ApiResultCallback<ChartBean>() {
                    override fun onNext(result: ChartBean?) {
                        view.updateTrendChart(result)
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        view.updateTrendChart(null)
                    }
                })
        }
    }
}
