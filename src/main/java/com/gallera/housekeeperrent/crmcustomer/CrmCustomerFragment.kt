/*
 * Hosts the customer tab as three stacked child fragments: a tool panel, the all-customer summary
 * and a customer list chosen by role. fetchIntents reads the arguments from newInstance, which
 * decide the list type and the tool panel's URL. initViews then wires pull-to-refresh, creates or
 * reuses the children and attaches listeners. A refresh calls update() on every child, and the
 * tool panel or the manager list closes the refresh header through its listener. Scrolling tells
 * the parent ExpandablePage whether the page sits at the top.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.crmcustomer.keepercustomerhome.KeeperCustomerListFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CrmCustomerFragment : GodFragment<CustomerPresenter>(), ExpandablePage, CustomerContract.CustomerView {

    private var mNestedScrollView: NestedScrollView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    //是否是管理角色
    private var mIsManger = true
    private var mFlCustomerTool: FrameLayout? = null

    private var mCustomerToolFragment: CustomerToolFragment? = null
    private var mAllCustomerItemFragment: AllCustomerItemFragment? = null
    private var mManageCustomerFragment: ManageCustomerFragment? = null
    private var mKeeperCustomerListFragment: KeeperCustomerListFragment? = null
    private var mCustomerFragment: Fragment? = null

    // 工具栏的跳转链接
    private var mHaloCustomerUrl: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_crm_customer
    }

    override fun getPresenter(): CustomerPresenter {
        return CustomerPresenter(this)
    }

    override fun fetchIntents(args: Bundle?) {
        super.fetchIntents(args)
        if (args != null) {
            // initFragments reads both values, so they must be set before initViews runs.
            // Bundle.getBoolean yields false when the key is absent even though arguments exist.
            mHaloCustomerUrl = args.getString("haloCustomerUrl")
            mIsManger = args.getBoolean("isManager")
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mSmartRefreshLayout = view?.findViewById(R.id.layoutRefresh)
        mNestedScrollView = view?.findViewById(R.id.scrollView)
        mFlCustomerTool = view?.findViewById(R.id.fl_customer_tool)

        // Each child reloads its own data; the safe calls skip any child that has not been created
        // yet.
        mSmartRefreshLayout?.setOnRefreshListener {
            mCustomerToolFragment?.update()
            mAllCustomerItemFragment?.update()
            mManageCustomerFragment?.update()
            mKeeperCustomerListFragment?.update()
        }

        initFragments()
    }

    private fun initFragments() {
        // A recreated view reuses the children the child manager still holds.
        mCustomerToolFragment = childFragmentManager.findFragmentById(R.id.fl_customer_tool) as? CustomerToolFragment
            ?: CustomerToolFragment.newInstance(mHaloCustomerUrl, 0)
        mAllCustomerItemFragment = childFragmentManager.findFragmentById(R.id.fl_all_customer_item) as? AllCustomerItemFragment
            ?: AllCustomerItemFragment.newInstance()

        // The manager list gets the current account as keeperId only when it is newly created; a
        // reused instance keeps its existing arguments.
        val bundle = Bundle()
        bundle.putString("keeperId", UserPreferences.getUser_account())
        mManageCustomerFragment = childFragmentManager.findFragmentById(R.id.fl_customer) as? ManageCustomerFragment
            ?: ManageCustomerFragment.newInstance().apply {
                arguments = bundle
            }
        mKeeperCustomerListFragment = childFragmentManager.findFragmentById(R.id.fl_customer) as? KeeperCustomerListFragment
            ?: KeeperCustomerListFragment.newInstance()
        // Only the chosen list is added to fl_customer; the other instance stays unattached.
        mCustomerFragment = if (mIsManger) {
            mManageCustomerFragment
        } else {
            mKeeperCustomerListFragment
        }
        // setCurrentFragment skips children that are already added, so reused instances are not
        // added twice.
        setCurrentFragment(mCustomerToolFragment, R.id.fl_customer_tool)
        setCurrentFragment(mAllCustomerItemFragment, R.id.fl_all_customer_item)
        setCurrentFragment(mCustomerFragment, R.id.fl_customer)
        // Runs after the children are assigned, so the listener calls below reach real instances.
        initListener()
    }

    private fun initListener() {
        mNestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mIsExpend = scrollY <= 0
            val fragment = parentFragment
            if (fragment is ExpandablePage) fragment.onChildPageExpanded(mIsExpend)
        })
        mCustomerToolFragment?.setOnFinishRefreshListener(object : CustomerToolFragment.OnFinishRefreshListener {
            override fun onFinishRefresh() {
                mSmartRefreshLayout?.finishRefresh()
            }

            // Lets the tool panel collapse its container; GONE also frees the space it took in the
            // layout.
            override fun hideTool() {
                mFlCustomerTool?.visibility = View.GONE
            }
        })
        mManageCustomerFragment?.setOnFinishRefreshListener(object : ManageCustomerFragment.OnFinishRefreshListener {
            override fun onFinishRefresh() {
                mSmartRefreshLayout?.finishRefresh()
            }
        })
    }

    /**
     * A null target returns early. Otherwise the fragment is added only if it is not already
     * added. commitAllowingStateLoss lets the add go through even after state is saved, with the
     * risk that the transaction is lost on restore.
     */
    private fun setCurrentFragment(targetFragment: Fragment?, containerViewId: Int) {
        var fragment: Fragment? = null
        if (targetFragment != null) {
            fragment = targetFragment
        }
        if (fragment == null) {
            return
        }
        val ft = childFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            ft.add(containerViewId, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Starts true to match the top-of-scroll position until the first scroll event arrives.
     */
    private var mIsExpend = true
    override fun pageIsExpand(): Boolean {
        return mIsExpend
    }

    companion object {
        /**
         * These keys must match the ones read in fetchIntents.
         */
        fun newInstance(isManager: Boolean, haloCustomerUrl: String?): CrmCustomerFragment {
            val args = Bundle()
            args.putBoolean("isManager", isManager)
            args.putString("haloCustomerUrl", haloCustomerUrl)
            val fragment = CrmCustomerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
