/*
 * Loads policy notices one page at a time for the view. The presenter keeps the page number and a
 * running count of received items between calls. A refresh resets both and asks for page 1. A
 * load-more asks for the next page, and the callback then tells the view whether more remain by
 * comparing the count with the server's total.
 */
package com.gallera.service

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.service.bean.PolicyNoticeBean

class PolicyNoticePresenter : BasePresenter2<PolicyNoticeContract.PolicyNoticeView>, PolicyNoticeContract.PolicyNoticePresenter {
    /**
     * Page last requested. It starts at 1 and is stepped back after a failed load-more.
     */
    private var mCurrentPage = 1
    /**
     * Items received since the last refresh. On load-more this is compared with totalCount to
     * detect the end of the list.
     */
    private var mCount = 0

    constructor(view: PolicyNoticeContract.PolicyNoticeView) : super(view)

    override fun getPolicyNoticeList(category: String, isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 1
            mCount = 0
        } else {
            mCurrentPage++
        }
        val type = JSONObject()
        type.put("category", category)
        type.put("currentPage", mCurrentPage)
        type.put("operatorCode", UserPreferences.getUser_account())
        type.put("operatorName", UserPreferences.getAgentName())
        getResponse(
            getService(BangBangKotlinService::class.java).getPolicyNoticeList(type),
            object : ApiResultCallback<PolicyNoticeBean>() {
                override fun onNext(t: PolicyNoticeBean?) {
                    if (t == null) {
                        return
                    }

                    // Example: a refresh brings 20 items and a load-more brings 20 with totalCount
                    // 40, so mCount reaches 40 and the view is told there is no more content. Only
                    // load-more checks this, so a refresh that already holds every item does not
                    // signal the end.
                    mCount += t.list.size
                    if (isRefresh) {
                        mView.setNewPolicyNoticeList(t.list)
                        mView.finishRefresh()
                    } else {
                        mView.addPolicyNoticeList(t.list)
                        if (mCount == t.totalCount) {
                            mView.finishLoadMoreWithNoContent()
                        } else {
                            mView.finishLoadMore()
                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Stepping back lets the next load-more request the failed page again. For
                    // example, page 3 fails, the page becomes 2, and the retry asks for 3.
                    if (!isRefresh && mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    mView.getPolicyNoticeListError()
                }
            })
    }

}
