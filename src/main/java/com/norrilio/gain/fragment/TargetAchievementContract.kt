/*
 * Declares one goal-table request and its callback, keyed by view group code, plus
 * finishNetworkRequest on both sides.
 */
package com.norrilio.gain.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.TableModle

class TargetAchievementContract {
    interface TargetAchievementView : MvpView {
        fun responseAGoal(model: TableModle)

        fun finishNetworkRequest()
    }

    interface TargetAchievementPresenterContract : Presenter {
        fun requestAGoal(viewGroupCode: String)

        fun finishNetworkRequest()
    }
}
