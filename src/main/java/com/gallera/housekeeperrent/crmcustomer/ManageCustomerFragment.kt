/*
 * Builds one screen from three child fragments, each placed in its own container and each given
 * the same five string arguments (orgCode, keeperId, orgLevel, cityCode, mans) that this fragment
 * reads in initViews. initViews fills the fields before initFragments copies them into the
 * children's bundles, so that order must hold. The new-sign child reports back through a listener:
 * it toggles its own container's visibility, and its refresh completion is forwarded to whoever
 * registered with setOnFinishRefreshListener. update pushes a refresh to all three children.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeeperrent.R

/**
 * 管理客户fragment模块
 *
 */
class ManageCustomerFragment : GodFragment<RefreshPresenter>(), RefreshContract.RefreshView {
    private var mNewSignFragment: CustomerNewSignFragment? = null
    private var mInventorySourceFragment: InventorySourceFragment? = null
    private var mOrganizationSituationFragment: OrganizationSituationFragment? = null
    private var mFlNewSign: FrameLayout? = null

    /**
     * Values copied from this fragment's arguments; a missing key leaves null, which is passed on
     * unchanged to every child.
     */
    private var mOrgCode: String? = null
    private var mKeeperId: String? = null
    private var mOrgLevel: String? = null
    private var mCityCode: String? = null
    private var mMans: String? = null
    override fun getLayoutId(): Int = R.layout.fragment_manage_customer

    override fun getPresenter(): RefreshPresenter {
        return RefreshPresenter(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mOrgCode = arguments?.getString("orgCode")
        mKeeperId = arguments?.getString("keeperId")
        mOrgLevel = arguments?.getString("orgLevel")
        mCityCode = arguments?.getString("cityCode")
        mMans = arguments?.getString("mans")
        mFlNewSign = view?.findViewById(R.id.fl_new_sign)
        initFragments()
    }


    private fun initFragments() {
        // Looking in the container first reuses a child the child fragment manager already holds,
        // such as one restored after recreation, instead of creating a second instance there.
        mNewSignFragment = childFragmentManager.findFragmentById(R.id.fl_new_sign) as? CustomerNewSignFragment
            ?: CustomerNewSignFragment.newInstance()
        // Each child gets its own Bundle, so one child changing its arguments does not alter what
        // the other two see.
        var bundle = Bundle()
        bundle.putString("orgCode", mOrgCode)
        bundle.putString("keeperId", mKeeperId)
        bundle.putString("orgLevel", mOrgLevel)
        bundle.putString("cityCode", mCityCode)
        bundle.putString("mans", mMans)
        mNewSignFragment!!.arguments = bundle

        mInventorySourceFragment = childFragmentManager.findFragmentById(R.id.fl_inventory_source) as? InventorySourceFragment
            ?: InventorySourceFragment.newInstance()
        var bundle2= Bundle()
        bundle2.putString("orgCode", mOrgCode)
        bundle2.putString("keeperId", mKeeperId)
        bundle2.putString("orgLevel", mOrgLevel)
        bundle2.putString("cityCode", mCityCode)
        bundle2.putString("mans", mMans)
        mInventorySourceFragment!!.arguments = bundle2

        mOrganizationSituationFragment = childFragmentManager.findFragmentById(R.id.fl_organization_situation) as? OrganizationSituationFragment
            ?: OrganizationSituationFragment.newInstance()
        var bundle3= Bundle()
        bundle3.putString("orgCode", mOrgCode)
        bundle3.putString("keeperId", mKeeperId)
        bundle3.putString("orgLevel", mOrgLevel)
        bundle3.putString("cityCode", mCityCode)
        bundle3.putString("mans", mMans)
        mOrganizationSituationFragment!!.arguments = bundle3

        setCurrentFragment(mNewSignFragment, R.id.fl_new_sign)
        setCurrentFragment(mInventorySourceFragment, R.id.fl_inventory_source)
        setCurrentFragment(mOrganizationSituationFragment, R.id.fl_organization_situation)

        // The forwarder reads mOnFinishRefreshListener at call time, so a listener registered
        // after initViews still gets the callback; with none registered the event is dropped.
        mNewSignFragment?.setOnFinishRefreshListener(object:CustomerNewSignFragment.OnFinishRefreshListener{
            override fun onFinishRefresh() {
                mOnFinishRefreshListener?.onFinishRefresh()
            }

            override fun showNewSign(showNewSign: Boolean) {
                // GONE rather than INVISIBLE, so a hidden container takes no space.
                mFlNewSign?.visibility=if (showNewSign){View.VISIBLE}else{View.GONE}
            }
        })

    }

    private var mOnFinishRefreshListener: OnFinishRefreshListener? = null

    interface OnFinishRefreshListener {
        fun onFinishRefresh()
    }

    fun setOnFinishRefreshListener(onFinishRefreshListener: OnFinishRefreshListener) {
        mOnFinishRefreshListener = onFinishRefreshListener
    }

    /**
     * 将子页面添加到指定容器
     */
    private fun setCurrentFragment(fragment: Fragment?, id: Int) {
        // A null child is skipped, and an already added child is not added again, which keeps a
        // reused fragment from being attached twice.
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            if (!fragment.isAdded) {
                // commitAllowingStateLoss lets the add go through even after the host's state was
                // saved, though such a transaction may then be lost on restore.
                transaction!!.add(id, fragment).commitAllowingStateLoss()
            }
        }
    }

    override fun update() {
        mNewSignFragment?.update()
        mInventorySourceFragment?.update()
        mOrganizationSituationFragment?.update()
    }

    companion object {
        fun newInstance(): ManageCustomerFragment {
            val args = Bundle()

            val fragment = ManageCustomerFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
