/*
 * Pairs a view and a presenter for the poster screen. The presenter exposes two poster-info loads,
 * one of them taking a material id, plus a QR code application. The view receives each result
 * through its two success callbacks.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.ApplyQrcodeUrlResultModel
import com.gallera.housekeeperhire.model.RecommendAppPosterInfo

interface RecommendDownloadContract {
    interface View2 : MvpView {
        fun getPosterEmployeeInfoSuccess(info: RecommendAppPosterInfo?)

        fun applyQrcodeUrlSuccess(applyQrcodeUrlResultModel: ApplyQrcodeUrlResultModel)

    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun getPosterEmployeeInfo()

        fun getPosterEmployeeInfoByMaterialId(materialId: String?)

        fun applyQrcodeUrl()

    }
}
