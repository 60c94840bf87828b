/*
 * Sends two design cost requests through the same ManagementApi.kLineEarningsCard call, which
 * differ only in path and body. Each decoded InventoryVacantModel goes to the matching view
 * callback. Both bodies carry the group code from UserPreferences, and the signing request also
 * carries the caller's contractType.
 */
package com.gallera.management.fragment.business_analysis

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.InventoryVacantModel

class DesignCostPresenter(view: DesignCostContract.View2) : BasePresenter2<DesignCostContract.View2>(view), DesignCostContract.Presenter {

    /**
     * contractType is passed through unchanged, so the body has two keys: viewGroupCode and
     * contractType. On error only the base callback handling runs, so the view gets no
     * responseSigningInto call.
     */
    override fun requestSigningInto(contractType: String) {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        jsonObject["contractType"] = contractType
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/kd/design/signTransformOperate", jsonObject),
                object : ApiResultCallback<InventoryVacantModel?>() {
                    override fun onNext(data: InventoryVacantModel?) {
                        mView.responseSigningInto(data);
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                },
                true);
    }

    override fun requestDesignCost() {
        val jsonObject = JSONObject()
        jsonObject["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        // Same shape as requestSigningInto but with only viewGroupCode in the body. A null result
        // is forwarded to responseDesignCost as it is.
        getResponse(getService(ManagementApi::class.java).kLineEarningsCard("arya/api/zo/kd/design/getManagerDesignCost", jsonObject),
            object : ApiResultCallback<InventoryVacantModel?>() {
                override fun onNext(data: InventoryVacantModel?) {
                    mView.responseDesignCost(data);
                }

                override fun onError(e: ApiException) {
                    super.onError(e);
                }
            },
            true);
    }
}
