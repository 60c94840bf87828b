/*
 * Defines view callbacks for loading tab entries and for a failed role query, plus an empty
 * presenter contract. MainTabPresenter calls only the two tab callbacks.
 */
package com.gallera.housekeeperowner.hire.fragment.main

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperowner.common.utils.OwnerTabUtils

/**
 * 房东 出租首页 马甲 Contract
 *
 */
interface MainTabContract {
    interface MainTabView : MvpView {
        fun getTabInfoSuccess(result: MutableList<OwnerTabUtils.HomeHaloToolBean>?)
        fun getTabInfoFail(message: String?)


        /**
         * app角色查询接口调用失败
         */
        fun getRoleInfoFail(message: String?)
    }

    interface MainTabPresenterContract : Presenter {}
}
