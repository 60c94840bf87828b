/*
 * An empty MVP view contract that the business-opportunity controller fragment implements.
 */
package com.gallera.housekeeperowner.hire.fragment.busopp.controller

import com.gallera.commonlib.godbase.mvp.MvpView

interface BusOppControllerContract : MvpView {
}
