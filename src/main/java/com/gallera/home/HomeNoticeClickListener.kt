/*
 * On a click, records the notice title under the notice tracking event, then opens the notice url
 * through RouterUtils, using the presenter's view context.
 */
package com.gallera.home

import android.view.View
import com.gallera.commonlib.track.TrackManageUtils

class HomeNoticeClickListener(
    private val title: String?,
    private val url: String?,
    private val presenter: HomePresenter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        TrackManageUtils.trackManage(
            presenter.mView.mvpContext,
            "gczrapp_index_ggl_btn",
            title
        )
        // A null or empty url makes RouterUtils return without opening anything, after tracking
        // has been sent.
        RouterUtils.startWebViewActivityByAppType(
            presenter.mView.mvpContext,
            url
        )
    }
}
