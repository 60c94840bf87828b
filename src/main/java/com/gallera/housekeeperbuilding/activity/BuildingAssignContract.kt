/*
 * Declares an empty presenter interface and a view interface that the presenter can use to read an
 * input string and an array of recommended building ids, and through which it reports the current
 * selected-keeper count.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class BuildingAssignContract {

    interface BuildingAssignPresenter : Presenter

    interface BuildingAssignView : MvpView {
        /**
         * 获取入参
         */
        fun getInputData() : String?

        /**
         * 根据传输过来的建筑物id数组,作为推荐
         */
        fun getRecommendBuildingIdList() : LongArray?

        /**
         * 选择的管家变化
         */
        fun onSelectSizeChange(size: Int)

    }

}
