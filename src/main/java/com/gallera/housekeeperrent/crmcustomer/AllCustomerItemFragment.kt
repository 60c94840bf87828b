/*
 * Shows the all-customer summary row: a title with a count that opens a routed page when tapped.
 * initViews binds the views and hands the title text and icon to the presenter as loading
 * placeholders. Every onResume and every external update() call asks the presenter to fetch again.
 * The presenter answers through setAllCustomerData and finishRefresh. The tap target comes from
 * the last loaded bean, so a tap before any successful load uses the field's initial value.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.AllCustomerBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class AllCustomerItemFragment : GodFragment<AllCustomerItemPresenter>(), AllCustomerContract.AllCustomerView {
    private var mTvCustomerTitle: TextView? = null
    private var mIvCustomerTitle: ImageView? = null
    private var mClAllCustomer: ConstraintLayout? = null
    /**
     * Replaced by the loaded bean's button router target; it becomes null when the bean has no
     * button or no router.
     */
    private var mRouterUrl: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_customer_item
    }

    override fun getPresenter(): AllCustomerItemPresenter {
        return AllCustomerItemPresenter(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mTvCustomerTitle = view?.findViewById(R.id.tv_customer_title)
        mIvCustomerTitle = view?.findViewById(R.id.iv_customer_title)
        mClAllCustomer = view?.findViewById(R.id.cl_all_customer)
        // The presenter registers the title text and icon as placeholders; the fetch callback
        // clears them again.
        mPresenter?.setSkeletonView(mClAllCustomer, mTvCustomerTitle, mIvCustomerTitle)
        // Each tap opens whatever mRouterUrl holds at that moment, then records a tracking event
        // and the two analytics SDK click hooks.
        mClAllCustomer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                ActivityRouter.open(mContext, mRouterUrl)
                TrackManager.trackEvent("click_ZO3quanqu")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the fragment resumes, so returning from the routed page shows a
        // fresh count.
        update()
    }

    /**
     * A null bean leaves the previous title and route untouched.
     */
    override fun setAllCustomerData(bean: AllCustomerBean?) {
        if (bean != null) {
            // For example, title "A" with number 5 shows as "A（5）", using full-width parentheses.
            mTvCustomerTitle?.text = bean.title + "（" + bean.number + "）"
            mRouterUrl = bean.button?.router?.target
        }
    }

    override fun update() {
        mPresenter?.getAllCustomer()
    }

    private var mOnFinishRefreshListener: OnFinishRefreshListener? = null

    /**
     * Passes the presenter's completion signal on to the host's listener; with no listener set,
     * nothing happens.
     */
    override fun finishRefresh() {
        mOnFinishRefreshListener?.onFinishRefresh()
    }

    fun setOnFinishRefreshListener(onFinishRefreshListener: OnFinishRefreshListener) {
        mOnFinishRefreshListener = onFinishRefreshListener
    }

    interface OnFinishRefreshListener {
        fun onFinishRefresh()
    }

    companion object {
        /**
         * Takes no parameters, so the arguments bundle stays empty.
         */
        fun newInstance(): AllCustomerItemFragment {
            val args = Bundle()
            val fragment = AllCustomerItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
