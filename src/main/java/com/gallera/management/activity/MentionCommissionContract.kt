/*
 * Declares the commission query contract: three presenter requests, each answered by its own view
 * method; the basic query returns a ManagementCityModel, and the boss and incentive queries both
 * return an IncentiveModel.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.ManagementCityModel

/**
 * 描述：提成查询
 */
class MentionCommissionContract {
    interface MentionCommissionContractActions : Presenter {
        fun requestMentionCommission()
        fun requestBossMentionCommission()

        /**激励明细结果*/
        fun requestIncentive()
    }
    interface MentionCommissionContractView : MvpView {
        /**
         * 获取提成查询
         */
        fun responseMentionCommission(model:ManagementCityModel)
        fun responseBossMentionCommission(model:IncentiveModel)

        /**
         * 激励结果明细
         */
        fun responseIncentive(model:IncentiveModel)
    }
}
