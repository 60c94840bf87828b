/*
 * Declares the view contract for picking houses. The view receives the selected houses with a flag
 * for whether they came from a search, further house pages, community recommendations, a delete
 * confirmation flag, a commit-success signal and a confirm-trip result. The presenter interface
 * adds nothing beyond Presenter.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyConfirmTripBean
import com.zaldevex.housekeeperstock.checkempty.model.CommunityRecommondBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean

class CheckEmptySelectHouseContract {
    interface CheckEmptySelectHouseView : MvpView {
        /**
         * 获取已选择的房间信息
         */
        fun obtainHasSelectHouseInfo(hasSelectHouseInfos: MutableList<HouseInfoBean>, isFromSearch: Boolean)

        /**
         * 获取更多的房间信息
         */
        fun obtainMoreHouseBeans(obtainMoreHouseBeans: List<HouseInfoBean>)

        /**
         * 获取推荐的房间信息列表
         */
        fun obtainRecommandHouseList(recommandHouses: CommunityRecommondBean)

        /**
         * 确认删除
         */
        fun confirmDelete(isDelete: Boolean)

        /**
         * 提交成功
         */
        fun commitSuccess()

        /**
         * 获取确认行程结果
         */
        fun obtainConfirmTripResult(commitResult: CheckEmptyConfirmTripBean)
    }

    interface CheckEmptySelectHousePresenter : Presenter {

    }
}
