/*
 * Defines the view and presenter contract for the history recall list. The view receives page
 * results and tab text, plus callbacks that the filter menus fire when a person, a village or a
 * reset changes the query.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusopplist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.historybusopp.PageResultModel

interface HistoryBusoppListContract {
    interface View2 : MvpView {

        /**
         * The presenter also calls this with null when the request fails, so implementations must
         * accept a null model.
         */
        fun recallBusOppListSuccess(model: PageResultModel?)
        fun recallBusOppListErr()
        fun setTabText(tabText: String?)


        // 以下是筛选对外接口 --------------------------------------------------------------------------------------------------------

        /**
         * @param type 查询类型
         * @param userCode
         * @param name
         * @Description 部门选择和管家选择view
         */
        fun selectPersonView(type: String?, userCode: String?, name: String?)

        /**
         * 选择楼盘传回楼盘名称
         */
        fun onSelectVillageView(village: String?)

        /**
         * 筛选重置，数据刷新
         */
        fun onRefreshData()


    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
