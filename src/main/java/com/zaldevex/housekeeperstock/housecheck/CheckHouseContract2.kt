/*
 * Pairs a view that renders a nullable list of house check items with a presenter that requests
 * that list by type.
 */
package com.zaldevex.housekeeperstock.housecheck

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean

class CheckHouseContract2 {

    interface View2 : MvpView{

        fun updateView(list: MutableList<CheckHouseItemBean>?)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter{

        fun requestList(type:String)
    }
}
