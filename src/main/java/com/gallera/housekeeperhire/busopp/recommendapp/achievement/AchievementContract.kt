/*
 * Declares the contracts for the achievement screen. The presenter side adds nothing beyond
 * Presenter, and the view receives a loaded AchievementModel.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.achievement

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.AchievementModel

/**
 * @Description 我的业绩
 */
interface AchievementContract {

    interface AchievementPresenterContract : Presenter{
    }

    interface AchievementView : MvpView{
        /**
         * 获取业绩数据成功
         * 
         */
        fun getAchievementInfoSuccess(achievementModel: AchievementModel)
    }
}
