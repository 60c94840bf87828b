/*
 * Shows the owner main screen by placing one OwnerMainFragment into the R.id.fragment container of
 * its layout.
 */
package com.gallera.housekeeperowner.hire.activity

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.hire.fragment.main.OwnerMainFragment

class OwnerMainActivity : GodActivity<Any>() {

    override fun initViews() {
        super.initViews()
        // Skips the add when a fragment, such as a restored one, already fills the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment,OwnerMainFragment()).commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_main
    }
}
