package com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeRecordModel

/**
 * View callbacks fire only for non-null responses; the presenter drops null models.
 */
interface RenewGradeDetailContract {
    interface RenewGradeDetailView : MvpView {
        /**查询机会评级信息*/
        fun queryRatingInfoSuccess(model: RenewGradeInfoModel)

        /**查询机会评级记录*/
        fun queryRatingListSuccess(model: RenewGradeRecordModel)

        /**
         * 提交评级成功回调
         */
        fun saveRatingInfoSuccess()
    }

    interface RenewGradeDetailPresenterContract : Presenter
}
