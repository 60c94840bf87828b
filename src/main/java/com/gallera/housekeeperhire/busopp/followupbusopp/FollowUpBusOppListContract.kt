/*
 * Declares the two sides of a list screen: the presenter builds filter menus, wires their
 * listeners and requests pages of business opportunities, while the view refreshes, renders a
 * loaded page, handles a failure or retitles a tab.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.view.View
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.housekeeperhire.model.NewBusinessBean

interface FollowUpBusOppListContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun initDataMananger(dataManager: BusOppAssemblyManager)

        fun addPopupViews(mDpHomeMenu: DropDownMenu, dropDownContentView: View)

        fun setTypeListener()


        /**
         * The presenter hands showToast and loadCount back unchanged to
         * View2.fillBusoppDataSuccess.
         */
        fun fillBusoppData(
            showToast: Boolean,
            loadCount: Int,
            mPageSize: Int,
            mPageNum: Int,
            dataManager: BusOppAssemblyManager,
        )

        fun fillStateList()

    }
    interface View2 : MvpView {
        fun onRefreshData()
        fun fillBusoppDataSuccess(result: NewBusinessBean, showToast: Boolean, loadCount: Int)
        fun fillBusoppDataErr()
        fun setTabText(tabText: String?)
    }

}
