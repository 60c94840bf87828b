/*
 * Declares the contract that pairs a presenter, which loads check-empty records for a type string,
 * with a view that receives the resulting list or null.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean

object CheckEmptyManageContract2 {
    interface CheckEmptyManagePresenterContract: Presenter {
       fun requestData(type:String)
    }

    interface CheckEmptyManageView :MvpView{

        fun updateView(result:List<CheckEmptyManageBean>?)

    }
}
