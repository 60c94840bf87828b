/*
 * Sends the search text and group code to ManagementApi.tableSearch and forwards the decoded
 * ManagementSuggestListBean to the view.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementSuggestListBean

class SuggestPresenter(view: SuggestContract.SuggestContractView
) : BasePresenter2<SuggestContract.SuggestContractView>(view), SuggestContract.SuggestContractActions {

    override fun requestSuggest(
        text: String,
        viewGroupCode: String?
    ) {
        val params = JSONObject()
        params["text"] = text;
        // Unlike the other presenters, this one takes the group code from the caller rather than
        // from UserPreferences, and the code may be null.
        params["viewGroupCode"] = viewGroupCode;
        getResponse(
            getService(ManagementApi::class.java)
                .tableSearch(params),
            object :
                ApiResultCallback<ManagementSuggestListBean>() {
                override fun onNext(model: ManagementSuggestListBean) {
                    mView.responseSuggest(model)
                }
            })
    }

}
