/*
 * Shows the manager's renewal and termination summary: two counts fetched by RenewCountPresenter,
 * with three child fragments below them in one container. initViews wires the views and attaches
 * or reuses the children, and initDatas requests both counts. A pull to refresh reloads the counts
 * and every child in one pass. The scroll position becomes an expanded flag that is reported to an
 * ExpandablePage parent, and tapping either summary card logs a tracking event and opens the
 * matching list screen through the router.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewBusoppCountInfo
import com.gallera.housekeeperhire.renewterminate.fragment.manager.followupmanage.RenewBusOppFollowUpManageFragment
import com.gallera.housekeeperhire.utils.OwnerRoleUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.a.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class RenewTerminateManagerFragment : GodFragment<RenewCountPresenter>(), View.OnClickListener, ExpandablePage,
    RenewCountContract.RenewCountView {
    private lateinit var mClRenewInfo: ConstraintLayout
    private lateinit var mClTerminateInfo: ConstraintLayout
    private lateinit var mTvTerminateCount: ZOTextView
    private lateinit var mTvRenewCount: ZOTextView
    private var mSrlRefreshLayout: SmartRefreshLayout? = null
    private lateinit var mRenewBusOppForecastFragment: RenewBusOppForecastFragment
    private lateinit var mRenewBusOppConversionFragment: RenewBusOppConversionFragment
    private lateinit var mRenewBusOppFollowUpManageFragment: RenewBusOppFollowUpManageFragment
    private lateinit var mScrollView: NestedScrollView
    /**
     * True only while the scroll view is at scrollY 0, so a scroll to 120 makes it false. It
     * starts true, so a page that has not scrolled counts as expanded.
     */
    var mExpend = true

    /**
     * The fragment passes itself as the view that receives both count callbacks.
     */
    override fun getPresenter(): RenewCountPresenter {
        return RenewCountPresenter(this)
    }

    /**
     * Starts both count requests; their answers arrive separately in onReceiveCancelCountInfo and
     * onReceiveRenewBusOppCount.
     */
    override fun initDatas() {
        mPresenter.getTotalCancelling()
        mPresenter.getRenewBusOppCount()
    }

    override fun initViews(view: View) {
        mScrollView = view.findViewById(R.id.scroll_view)
        mScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The page counts as expanded only while scrolled to the top; the parent is told of each change
                mExpend = 0 == scrollY
                // Only a parent that implements ExpandablePage is notified; in any other host, the
                // flag is still kept for pageIsExpand.
                if (parentFragment is ExpandablePage) {
                    val page = parentFragment as ExpandablePage
                    page.onChildPageExpanded(mExpend)
                }
            }
        })
        mSrlRefreshLayout = view.findViewById(R.id.refreshLayout)
        // The listener uses the three lateinit children, which are assigned further down in this
        // method; a refresh gesture can only come after initViews has returned, when all three are
        // set.
        mSrlRefreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            initDatas()
            mRenewBusOppForecastFragment.initDatas()
            mRenewBusOppConversionFragment.initDatas()
            mRenewBusOppFollowUpManageFragment.initDatas()
        }

        mClRenewInfo = view.findViewById(R.id.cl_renew_info)
        mTvTerminateCount = view.findViewById(R.id.tv_terminate_count)
        mTvRenewCount = view.findViewById(R.id.tv_renew_count)
        mClTerminateInfo = view.findViewById(R.id.cl_terminate_info)
        mClRenewInfo.setOnClickListener(this)
        mClTerminateInfo.setOnClickListener(this)
        // One transaction adds only the missing children. Each tag lookup reuses a child the child
        // fragment manager already holds, for example after state restore, so no child is added
        // twice to mFlContainer.
        val transaction = childFragmentManager.beginTransaction()
        if (null == childFragmentManager.findFragmentByTag("mRenewBusOppForecastFragment")) {
            mRenewBusOppForecastFragment = RenewBusOppForecastFragment.Companion.newInstance()
            transaction.add(
                R.id.mFlContainer,
                mRenewBusOppForecastFragment,
                "mRenewBusOppForecastFragment"
            )
        } else {
            mRenewBusOppForecastFragment =
                childFragmentManager.findFragmentByTag("mRenewBusOppForecastFragment") as RenewBusOppForecastFragment
        }
        if (null == childFragmentManager.findFragmentByTag("mRenewBusOppConversionFragment")) {
            // Only a newly created conversion child gets setShouldLoadMore here; a reused one is
            // not set again.
            mRenewBusOppConversionFragment = RenewBusOppConversionFragment.Companion.newInstance("0")
            mRenewBusOppConversionFragment?.setShouldLoadMore(true)
            transaction.add(
                R.id.mFlContainer,
                mRenewBusOppConversionFragment,
                "mRenewBusOppConversionFragment"
            )
        } else {
            mRenewBusOppConversionFragment = childFragmentManager.findFragmentByTag(
                "mRenewBusOppConversionFragment"
            ) as RenewBusOppConversionFragment
        }
        if (null == childFragmentManager.findFragmentByTag("mRenewBusOppFollowUpManageFragment")) {
            mRenewBusOppFollowUpManageFragment = RenewBusOppFollowUpManageFragment.newInstance()
            transaction.add(
                R.id.mFlContainer,
                mRenewBusOppFollowUpManageFragment,
                "mRenewBusOppFollowUpManageFragment"
            )
        } else {
            mRenewBusOppFollowUpManageFragment = childFragmentManager.findFragmentByTag(
                "mRenewBusOppFollowUpManageFragment"
            ) as RenewBusOppFollowUpManageFragment
        }
        // commitAllowingStateLoss commits even after the host's state is saved; in that case the
        // additions may not survive a later restore.
        transaction.commitAllowingStateLoss()
    }

    override fun pageIsExpand(): Boolean {
        return mExpend!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renew_terminate_manager
    }

    override fun onChildPageExpanded(expand: Boolean) {
        super<ExpandablePage>.onChildPageExpanded(expand)
    }

    /**
     * Either count callback ends the refresh indicator, so the first answer to arrive stops it. A
     * null result shows a zero count instead of leaving the old text.
     */
    override fun onReceiveCancelCountInfo(result: CancelCountInfo?) {
        mSrlRefreshLayout?.finishRefresh()
        if (null != result) {
            mTvTerminateCount.setText("解约中" +result.totalCancelling+"个")
        } else {
            mTvTerminateCount.setText("解约中0个")
        }
    }

    override fun onReceiveRenewBusOppCount(result: RenewBusoppCountInfo?) {
        mSrlRefreshLayout?.finishRefresh()
        if (null != result) {
            mTvRenewCount.setText("待续" + result.renewBusOppCount+"个")
        } else {
            mTvRenewCount.setText("待续0个")
        }

        // After the plain label is set, a role lookup for renewBusoppList may replace it. When
        // roleCode is "6" or "5", the same count is shown with a different prefix; for example, a
        // count of 4 stays 4, and a null result again falls back to 0.
        OwnerRoleUtils.getRoleInfo(context!!,UserPreferences.getUser_account(),"renewBusoppList",object :OwnerRoleUtils.RoleListener{
            override fun getRoleSuccess(role: OwnerRoleUtils.RoleInfo?) {
                if ("6" == role?.roleCode || "5" == role?.roleCode){
                    mTvRenewCount.setText("近三月待续" + (result?.renewBusOppCount ?: 0)+"个")
                }
            }

            // Left empty, so without permission the plain label set above remains.
            override fun noPermission() {
            }

        })
    }

    /**
     * Both cards follow the same pattern: build a tracking payload with the job code, the account
     * and a title value, send it under one event name, then open the list screen through the
     * router.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_renew_info -> {
                try {
                    JSONObject().apply {
                        put("job_code", UserPreferences.jobCode)
                        put("keeper_id", UserPreferences.getUser_account())
                        put("title", "xy")

                    }.run {
                        TrackManager.trackEvent("zo_yz_xjy", this)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ActivityRouter.open(
                    activity,
                    "zaldevexCustomer://zrUserModule/RenewBusOppListActivity"
                )
            }

            R.id.cl_terminate_info -> {
                try {
                    JSONObject().apply {
                        put("job_code", UserPreferences.jobCode)
                        put("keeper_id", UserPreferences.getUser_account())
                        put("title", "jy")

                    }.run {
                        TrackManager.trackEvent("zo_yz_xjy", this)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ActivityRouter.open(
                    activity,
                    "zaldevexCustomer://zrUserModule/TerminateListActivity"
                )
            }
            else -> {}
        }
        // Runs for every click, including ids that match neither branch, and reports the view to
        // the Sensors Data auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Takes no arguments; the fragment loads everything in initViews and initDatas.
         */
        fun newInstance(): RenewTerminateManagerFragment {
            return RenewTerminateManagerFragment()
        }
    }
}
