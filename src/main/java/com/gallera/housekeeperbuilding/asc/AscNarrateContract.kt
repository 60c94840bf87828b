/*
 * Declares the MVP pair for the ASC narration screen. Each presenter request has a matching view
 * callback: list data by order type, governed organisations, achievement data and sorted AK data.
 * Each result arrives as a bean or list that may be null.
 */
package com.gallera.housekeeperbuilding.asc

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAchieveBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateOrderBean
import com.gallera.housekeeperbuilding.asc.model.CommonUserBean

/**
 * ASC讲解任务Contract
 */
class AscNarrateContract {

    interface AscNarratePresenter : Presenter {

        /**
         * Both codes are nullable, so implementations must accept a missing organisation or
         * contrast job code.
         */
        fun updateAllData(orgCode: String?, contrastJobCode: String?)

        /**
         * 请求列表数据
         *
         * @param orderType 列表类型
         */
        fun requestListData(orderType: Int)

        /**
         * 请求所管辖的组织信息
         */
        fun requestOrgInfo()

        /**
         * 请求达标数据
         */
        fun requestAchievementData()

        /**
         * 请求AK达标数据
         * @param sortField 排序字段
         * @param sort 排序方式
         */
        fun requestAkInfoData(sortField: String? = null, sort: Int? = null)
    }

    interface AscNarrateView : MvpView {

        /**
         * 处理[requestListData]返回的数据
         */
        fun updateAscNarrateList(orderType: Int, data: AscNarrateOrderBean?)

        /**
         * 更新组织信息
         */
        fun updateOrg(list: List<CommonUserBean>?)

        /**
         * 更新达标数据
         */
        fun updateAchievement(data: AscNarrateAchieveBean?)

        /**
         * 更新AK达标数据
         */
        fun updateAkInfoResblock(data: AscNarrateAkInfoBean?)
    }
}
