/*
 * Declares the contract for choosing a keeper for a check-empty house. The presenter interface
 * adds no methods. The view receives the house info, the selectable keepers and the result of
 * matching a chosen keeper, and it is called back once the selection is confirmed.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.checkempty.model.CheckKeeperBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseKeeperListBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean

object CheckEmptySelectPersonContract {

    interface ConfirmKeeperPresenterContract : Presenter {

    }

    interface ConfirmKeeperView : MvpView {
        /**
         * 房源信息
         */
        fun obtainHouseInfo(houseInfoBean: SimpleHouseInfoBean)

        /**
         * 可选择的管家
         */
        fun obtainKeepers(keepers: MutableList<HouseKeeperListBean>)

        /**
         * 匹配结果
         */
        fun obtainCheckKeeperResult(checkResult: CheckKeeperBean)

        /**
         * 确定选人
         */
        fun confirmSelectPerson()
    }
}
