/*
 * Uses the customer home layout, and in initDatas looks up a KeeperCustomerListFragment by its
 * tag. The cast is nullable, so the field stays null when no fragment carries that tag.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperrent.R

class TestCActivity : GodActivity<Any>() {

    private var mKeeperCustomerListFragment: KeeperCustomerListFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_home
    }

    override fun initDatas() {
        mKeeperCustomerListFragment = supportFragmentManager.findFragmentByTag("KeeperCustomerListFragment")
                as KeeperCustomerListFragment?
    }

}
