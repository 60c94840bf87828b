/*
 * Declares the contract between the agreement-editing screen and its presenter. The presenter side
 * sends save/submit, relaunch, withdraw, preview and detail requests, and the view side receives
 * each outcome as a callback. The type passed to the save call comes back in both its success and
 * failure callbacks, so a view can tell which operation finished.
 */
package com.gallera.housekeeperhire.agreement.activity.editagreement

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.agreement.AgreementDetailInfo
import com.gallera.housekeeperhire.model.agreement.PreviewAgreementResponse
import com.gallera.housekeeperhire.model.agreement.RelaunchAgreementResponse
import com.gallera.housekeeperhire.model.agreement.SubmitOAResponse

interface AgreementEditContract {
    interface AgreementEditView : MvpView {
        /**
         * 保存或提交OA成功
         * @param type  操作类型
         * @param result 返回结果
         */
        fun saveOrSubmitToOASuccess(type: Int, result: SubmitOAResponse?)

        /**
         * 保存或提交OA失败
         * @param type  操作类型
         */
        fun saveOrSubmitToOAFail(type: Int, message: String?)

        /**
         * 重新发起合同成功
         */
        fun relaunchSuccess(result: RelaunchAgreementResponse?)

        /**
         * 撤销合同成功
         */
        fun withdrawAgreementSuccess()

        /**
         * 查询合同详情
         */
        fun queryDetailInfoSuccess(result: AgreementDetailInfo?)

        /**
         * This failure callback carries no message or code, so the view has to decide on its own
         * what to show when the detail query fails.
         */
        fun queryDetailInfoFail()

        /**
         * 预览合同
         */
        fun previewAgreement(result: PreviewAgreementResponse?)
    }

    interface AgreementEditPresenter : Presenter {
        /**
         * The view gets type back unchanged in saveOrSubmitToOASuccess or saveOrSubmitToOAFail.
         */
        fun saveOrSubmitToOA(type: Int, params: JSONObject)

        fun relaunch(agreementId: String?)

        fun withdrawAgreement(agreementId: String, revokeReason: String)

        fun previewAgreement(agreementId: String?)

        fun queryDetailInfo(agreementId: String)
    }
}
