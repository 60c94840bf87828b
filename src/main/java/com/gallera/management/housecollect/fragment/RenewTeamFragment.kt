/*
 * Supplies only a layout resource and adds no logic to the GodFragment base it extends.
 */
package com.gallera.management.housecollect.fragment

import com.gallera.commonlib.godbase.GodFragment

class RenewTeamFragment : GodFragment<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.renew_team_fragment_layout
    }
}
