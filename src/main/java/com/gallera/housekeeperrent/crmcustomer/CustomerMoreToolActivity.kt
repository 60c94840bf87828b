/*
 * Full-screen page that hosts a single CustomerToolFragment. fetchIntents reads the tabCode intent
 * extra before initViews passes it to the fragment. The fragment is built with 1 as its second
 * argument, where CrmCustomerFragment passes 0.
 */
package com.gallera.housekeeperrent.crmcustomer

import androidx.fragment.app.Fragment
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperrent.R

class CustomerMoreToolActivity : GodActivity<Any?>() {

    private var mTabCode: String? = ""

    override fun getLayoutId() = R.layout.activity_customer_more_tool

    override fun fetchIntents() {
        super.fetchIntents()

        intent?.let {
            // If the intent has no tabCode, getStringExtra returns null and null is passed to the
            // fragment.
            mTabCode = it.getStringExtra("tabCode")
        }
    }

    override fun initViews() {
        super.initViews()

        val customerToolFragment = CustomerToolFragment.newInstance(mTabCode, 1)
        setCurrentFragment(customerToolFragment, R.id.fl_tool_more)
    }

    /**
     * Follows the same add-once rule as CrmCustomerFragment, using the activity's fragment
     * manager; a fragment that is already added is left alone.
     */
    private fun setCurrentFragment(targetFragment: Fragment?, containerViewId: Int) {
        var fragment: Fragment? = null
        if (targetFragment != null) {
            fragment = targetFragment
        }
        if (fragment == null) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            ft.add(containerViewId, fragment).commitAllowingStateLoss()
        }
    }
}
