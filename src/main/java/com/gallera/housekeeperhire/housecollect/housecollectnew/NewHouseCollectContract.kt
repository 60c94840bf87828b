/*
 * Declares the contract between the new-house analysis screen and its presenter. Presenter adds
 * nothing beyond the base presenter, and View2 lists the callbacks the presenter calls with each
 * response. Every callback takes a nullable model, so implementers must handle a null payload.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectHistoryForecast
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectTodayForecast
import com.gallera.housekeeperhire.model.BusoppConversionRateModel
import com.gallera.housekeeperhire.model.KeeperStageStatisticsInfo
import com.gallera.housekeeperhire.view.table.GradeCompleteModel

/**
 * 描述: 新房收集契约类
 */
interface NewHouseCollectContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter{

    }

    /**
     * Each method answers one presenter request. The history and future results share the
     * NewHouseCollectHistoryForecast type but arrive through separate callbacks.
     */
    interface View2 : MvpView{
        fun queryHistoryForecastSuccess(model: NewHouseCollectHistoryForecast?)
        fun queryForecastSuccess(model: NewHouseCollectTodayForecast?)
        fun queryFutureForecastSuccess(model: NewHouseCollectHistoryForecast?)
        fun gradeCompleteSuccess(model: GradeCompleteModel?)
        fun busConvertFunnelSuccess(model: BusoppConversionRateModel?)
        fun onRecevieKeeperStageStatisticsInfo(result: KeeperStageStatisticsInfo?)
    }


}
