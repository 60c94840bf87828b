/*
 * Loads renewal detail data for the detail screen and decides whether the send-contract action may
 * go ahead. getLeaseInfoVo posts the to-do id to the gateway and passes a non-null parsed result
 * to the view's setData. isSendSign asks the contract API whether a contract may be sent. It then
 * either opens the given route with the caller's bundle or shows the returned message in a hint
 * dialog.
 */
package com.gallera.main.zra.renewagency

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.main.model.IsSendSignBean
import com.gallera.main.model.IsSendSignParam
import com.gallera.main.model.ZraRenewAgreementDetailBean
import com.gallera.main.zra.thecontract.ContractApi
import com.zaldevex.router.activityrouter.ActivityRouter

class ZraRenewAgreementDetailPresenter(view: ZraRenewMoreFollowContract.ZraRenewMoreFollowView) : BasePresenter2<ZraRenewMoreFollowContract.ZraRenewMoreFollowView>(view), ZraRenewMoreFollowContract.ZraRenewMoreFollowPresenter {
    private var mCommonHintDialog: CommonEditDialog? = null
    /**
     * The builder is created once, on first use, and then reused; each showHintDialog call
     * reconfigures it and builds a new dialog.
     */
    private var mConfirmDialogBuilder: CommonEditDialog.Builder? = null

    private fun showHintDialog(displayMessage: String) {
        if (mConfirmDialogBuilder == null) {
            mConfirmDialogBuilder = CommonEditDialog.newBuilder(mView.mvpContext)
        }
        // Sets up a message-only dialog with one confirm button and no title, which can be
        // cancelled with back or an outside tap. The confirm listener does nothing extra.
        mCommonHintDialog = mConfirmDialogBuilder?.hiddenCancelButton(true)?.hiddenTitle(true)?.setContent(displayMessage)?.setConfirmText("知道了")?.setIsCancelable(true)?.setCanceledOnTouchOutside(true)?.setConfirmTextColor(ContextCompat.getColor(mView.mvpContext, R.color.color_orange))?.setOnConfirmClickListener(object : CommonEditDialog.OnConfirmClickListener {
            override fun onClick(view: View?, checked: Boolean) {}
        })?.build()
        mCommonHintDialog?.show()
    }

    override fun getLeaseInfoVo(todoFid: String?) {
        val params = JSONObject()
        params["todoFid"] = todoFid
        GateWayService.requestGateWayService(view.mvpContext, ApiUrls.toreadUrl + "zyuOrganizationApi/superZo/renewal/renewAgreementDetail/v1", params, object : ContextCallback<ZraRenewAgreementDetailBean>(view.mvpContext, ResponseParser2(ZraRenewAgreementDetailBean::class.java, BiweeklyCleanResponseHandler())) {
            public override fun onSuccess(code: Int, result: ZraRenewAgreementDetailBean?) {
                super.onSuccess(code, result)
                // A null result leaves the screen unchanged, and failures are left to
                // ContextCallback's own handling.
                if (result != null) {
                    view.setData(result)
                }
            }
            public override fun onFailure(e: Throwable) {
                super.onFailure(e)
            }
        })
    }

    override fun isSendSign(contractFid: String?, routeAddress: String?, bundle: Bundle?) {
        val param = IsSendSignParam().apply {
            this.contractFid = contractFid
        }
        getResponse(getService(ContractApi::class.java).isSendSign(param), object : ApiResultCallback<IsSendSignBean>() {
            override fun onNext(bean: IsSendSignBean) {
                if (bean.isIsSend) {
                    ActivityRouter.open(mView.mvpContext, routeAddress, bundle)
                } else {
                    showHintDialog(bean.errorMsg)
                }
            }
            override fun onError(e: ApiException) {
                super.onError(e)
                // Request errors go through the base handling first and then show their
                // displayMessage in the same hint dialog used when sending is refused.
                showHintDialog(e.displayMessage)
            }
        }, true)
    }

}
