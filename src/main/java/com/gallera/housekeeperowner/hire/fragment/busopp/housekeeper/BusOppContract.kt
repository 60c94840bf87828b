/*
 * Pairs a view contract for a paged business-opportunity list with an empty presenter contract.
 * The view receives a tab label, list results with a toast flag and a load count, a failure
 * callback with no details, refresh requests, and selections of a person or a village.
 */
package com.gallera.housekeeperowner.hire.fragment.busopp.housekeeper

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.NewBusinessBean

/**
 * 商机 管控 马甲Contract
 */
interface BusOppContract {
    interface BusOppView : MvpView {

        /**
         * 设置Tab条件
         */
        fun setTabText(tabText: String)

        /**
         * 填充商机列表数据
         */
        fun fillBusoppDataSuccess(
            result: NewBusinessBean,
            isShowToast: Boolean,
            loadCountThis: Int,
        )
        fun fillBusoppDataErr()

        /**
         * 刷新数据
         */
        fun onRefreshData()

        /**
         * 选择负责人
         */
        fun selectPersonView(type: String?, userCode: String?, name: String?)

        /**
         * 选择小区
         */
        fun onSelectVillageView(village: String)

    }

    interface BusOppPresenterContract : Presenter {
    }
}
