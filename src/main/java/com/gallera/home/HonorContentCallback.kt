/*
 * Fills the home honor section from the first entry of appHomeList. It sets the award count with a
 * 人 suffix, the shelf date and the adapter's award items. The more link is wired to record a click
 * and open moreJumpUrl. The text views and adapter are nullable presenter fields, so any that are
 * unset are skipped.
 */
package com.gallera.home

import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.bean.HomeHonorContentBean

class HonorContentCallback(private val presenter: HomePresenter) :
    ApiResultCallback<HomeHonorContentBean?>() {
    override fun onNext(result: HomeHonorContentBean?) {
        if (null != result) {
            val moreJumpUrl = result.moreJumpUrl
            // An empty list returns before any view is touched, leaving the earlier content in
            // place.
            val honorAppHome = result.appHomeList.firstOrNull() ?: return
            presenter.mTvHonorNum?.setText(honorAppHome.awardCount.toString() + "人")
            presenter.mTvHonorDate?.setText(honorAppHome.shelfDate)
            presenter.mTvMoreHonor?.setOnClickListener {
                TrackManageUtils.trackManage(
                    presenter.mView.mvpContext,
                    "gczrapp_index_rysk_btn",
                    "查看更多"
                )
                RouterUtils.startWebViewActivityByAppType(
                    presenter.mView.mvpContext,
                    moreJumpUrl
                )
            }
            presenter.mHomeHonorAdapter?.setNewInstance(honorAppHome.awardItems)
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
    }
}
