/*
 * Declares only its layout resource; the GodActivity base is typed with SauronFilterPresenter.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.management.R

class HousekeeperPerformanceActivity : GodActivity<SauronFilterPresenter>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_housekeeper_performance
    }
}
