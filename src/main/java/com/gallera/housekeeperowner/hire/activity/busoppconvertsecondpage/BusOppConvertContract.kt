/*
 * Pairs the view callback that receives a lower-level organization list with a presenter interface
 * that adds nothing beyond Presenter.
 */
package com.gallera.housekeeperowner.hire.activity.busoppconvertsecondpage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperowner.common.model.OrganizationInfo

interface BusOppConvertContract {

    interface BusOppConvertView : MvpView {
        fun queryLowerOrgsSuccess(list: MutableList<OrganizationInfo>)
    }

    interface BusOppConvertPresenterContract : Presenter {

    }
}
