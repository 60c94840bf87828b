/*
 * Shows a scrollable page of data widgets for a menu id taken from the fragment's arguments.
 * newInstance stores the id under "menuId", and fetchIntents copies a non-empty value into
 * mMenuId. initViews binds the layout, loads both tables and the tool list, and sets up
 * pull-to-refresh. The scroll position becomes an expanded flag, which pageIsExpand returns and
 * which is also sent to a parent that implements ExpandablePage.
 */
package com.gallera.housekeeperowner.hire.fragment.busopp.controller

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.common.utils.OwnerTabUtils.HomeHaloToolBean
import com.gallera.housekeeperowner.databinding.OwnerFragmentBusOppControllerBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 商机 管控
 */
class OwnerBusOppControllerFragment : GodFragment<Any>(), ExpandablePage,BusOppControllerContract {

    var mTabInfo: HomeHaloToolBean? = null
    /**
     * Stays null when "menuId" is missing or empty, and while it is null the tool view is never
     * given tools.
     */
    var mMenuId: String? = null
    var mBinding: OwnerFragmentBusOppControllerBinding? = null
    /**
     * True only while the scroll view is at its very top, and starts true before any scroll event.
     */
    var mExpend: Boolean = true

    companion object {
        /**
         * A null menuId is stored as null, which fetchIntents reads back as "" and ignores.
         */
        fun newInstance(menuId: String?): OwnerBusOppControllerFragment {
            val fragment: OwnerBusOppControllerFragment = OwnerBusOppControllerFragment()
            val args: Bundle = Bundle()
            args.putString("menuId", menuId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (bundle != null) {
            val menuId: String = bundle.getString("menuId") ?: "";
            if (!TextUtils.isEmpty(menuId)) {
                mMenuId = menuId
            }
        }
    }

    override fun pageIsExpand(): Boolean {
        return mExpend
    }

    override fun getLayoutId(): Int = R.layout.owner_fragment_bus_opp_controller

    override fun initViews(view: View?) {
        super.initViews(view)
        // With a null view nothing is bound, so every listener and load below is skipped.
        mBinding = view?.run { DataBindingUtil.bind<OwnerFragmentBusOppControllerBinding?>(this) }
        mBinding?.run {
            scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // For example, scrollY 40 reports collapsed, and scrolling back to 0 reports
                    // expanded again.
                    mExpend = scrollY == 0
                    if (parentFragment is ExpandablePage) {
                        (parentFragment as ExpandablePage).onChildPageExpanded(mExpend)
                    }
                }
            })
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    forecastManageView.getData()
                    mMenuId?.run {
                        toolView.setTools(this)
                    }
                    conversionRateTableView.refreshData()
                    organizaReachTableView.refreshData()
                    // The refresh indicator is closed as soon as these calls return.
                    refreshLayout.finishRefresh()
                }
            })
            // The first load skips forecastManageView, which is fetched only on pull-to-refresh.
            conversionRateTableView.refreshData()
            organizaReachTableView.refreshData()
            mMenuId?.run {
                toolView.setTools(this)
            }
        }

    }

    override fun onChildPageExpanded(expanded: Boolean) {
        super<ExpandablePage>.onChildPageExpanded(expanded)
    }
}
