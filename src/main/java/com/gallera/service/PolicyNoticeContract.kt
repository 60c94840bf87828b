/*
 * MVP contract for the paged policy-notice list. The presenter fetches one category at a time,
 * with isRefresh choosing between a new first page and a further page. The view has separate
 * callbacks for a fresh list and for an appended page, and it ends the refresh or load-more
 * indicator, including when there is no more content.
 */
package com.gallera.service

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.service.bean.PolicyNoticeList

/**
 *政策通知
 */
interface PolicyNoticeContract {
    interface PolicyNoticePresenter : Presenter{
        fun getPolicyNoticeList(category: String, isRefresh: Boolean)
    }
    interface PolicyNoticeView: MvpView {
        fun getPolicyNoticeListError()
        fun finishRefresh()
        fun finishLoadMore()
        fun setNewPolicyNoticeList(list: MutableList<PolicyNoticeList>)
        fun addPolicyNoticeList(list: MutableList<PolicyNoticeList>)
        fun finishLoadMoreWithNoContent()
    }
}
