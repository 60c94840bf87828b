/*
 * Callback that hands back the CommonUserBean chosen in a selection.
 */
package com.gallera.housekeeperbuilding.views

import com.gallera.housekeeperbuilding.asc.model.CommonUserBean

interface OnUserSelectListener {
    fun onSelect(job: CommonUserBean)
}
