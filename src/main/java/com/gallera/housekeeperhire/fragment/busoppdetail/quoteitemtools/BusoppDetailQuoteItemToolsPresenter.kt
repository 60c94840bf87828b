/*
 * Sends an analysis report for the measuring tool tap and, once the request succeeds, tells the
 * view so it can open the calculation page.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.quoteitemtools

import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.utils.AnalysisHelper

class BusoppDetailQuoteItemToolsPresenter(view: BusoppDetailQuoteItemToolsContract.QuoteItemToolsView) : BasePresenter2<BusoppDetailQuoteItemToolsContract.QuoteItemToolsView>(view),
    BusoppDetailQuoteItemToolsContract.QuoteItemToolsPresenter {
    /**
     * 上报分析数据，成功后通知视图
     */
    override fun analysisPush() {
        // The report body comes from AnalysisHelper with the argument "1".
        getResponseNoBody(getService(HireApi::class.java).analysisPush(AnalysisHelper.getAnalysisObject("1")), object : ApiResultCallback<RetrofitResult<*>>() {
            override fun onNext(retrofitResult: RetrofitResult<*>) {
                // Only onNext is overridden, so a failed request never calls the view and no
                // navigation happens.
                mView.analysisPushSuccess()
            }
        })
    }
}
