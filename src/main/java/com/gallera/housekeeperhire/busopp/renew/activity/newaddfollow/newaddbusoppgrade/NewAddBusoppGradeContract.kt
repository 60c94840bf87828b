/*
 * Presenter and view pair for the rating screen. The presenter loads or saves rating data by
 * business opportunity number, and the view receives the loaded model, a load failure or a save
 * success.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.newaddbusoppgrade

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel

interface NewAddBusoppGradeContract {
    interface NewAddBusoppGradePresenter : Presenter {
        fun queryRatingInfo(busoppNum: String?)

        fun saveRatingInfo(busOppNum: String?, operatorScene: Int, estimateRenewRate: String?, estimateRenewDate: String?)
    }

    interface NewAddBusoppGradeView : MvpView{

        fun queryRatingInfoSuccess(renewGradeInfoModel: RenewGradeInfoModel)
        fun queryRatingInfoFailed()

        fun saveRatingInfoSuccess()
    }
}
