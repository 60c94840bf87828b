/*
 * Declares the MVP pair for the grade detail screen: a marker presenter type and the view
 * callbacks that GradeDetailPresenterImpl calls with query, save and list results.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.gainlevel.GainLevelRecordInfo
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean

interface GradeDetailContract {

    public interface GradeDetailPresenter : Presenter

    public interface GradeDetailView : MvpView {
        fun queryKeeperGradeDetailSuccess(keeperLevelDetailBean: KeeperLevelDetailBean?)

        fun keeperGradeDetailSaveSuccess(keeperLevelDetailBean: KeeperLevelDetailBean?)

        fun queryRatingListSuccess(gradeRecordModel: GainLevelRecordInfo)

        /**
         * Called after the rating list request fails, in place of queryRatingListSuccess.
         */
        fun queryRatingListErro()
    }
}
