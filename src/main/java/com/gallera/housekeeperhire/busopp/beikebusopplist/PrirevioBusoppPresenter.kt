/*
 * Sends the list query and runs the virtual-number call flow for one business-opportunity number.
 * getPrirevioBusoppList puts the inherited keeperId, the keyword and the page into one JSON body.
 * It passes the result or error back to the view together with the caller's isRefresh flag. The
 * call flow is a chain of callbacks: callTips fetches tip text, showCallTips shows it in a
 * RenewCallDialog, picking a number there calls getVirtualPhoneNum, and showVirtualPhoneDialog
 * confirms and dials the returned number. Each step acts only on a non-null response.
 */
package com.gallera.housekeeperhire.busopp.beikebusopplist

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.dialog.ConfirmCancelDialog
import com.gallera.commonlib.utils.PhoneUtils
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.busopp.beikebusopplist.PrirevioBusoppContract.PrirevioBusoppPresenterContract
import com.gallera.housekeeperhire.busopp.beikebusopplist.PrirevioBusoppContract.PrirevioBusoppView
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewCallDialog
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel
import com.gallera.housekeeperhire.model.renew.CallTipsModel
import com.gallera.housekeeperhire.model.renew.VirtualPhoneModel
import com.zaldevex.commonlib.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class PrirevioBusoppPresenter(view: PrirevioBusoppView) : BasePresenter2<PrirevioBusoppView>(view), PrirevioBusoppPresenterContract {
    /**
     * 获取贝壳列表
     */
    fun getPrirevioBusoppList(nameOrAddress: String?, pageNum: Int, pageSize: Int,isRefresh:Boolean) {
        val map = JSONObject()
        map["keeperId"] = keeperId
        map["nameOrAddress"] = nameOrAddress
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        getResponse(getService(HireApi::class.java).queryPrirevioBusList(map), object : ApiResultCallback<PrirevioBusoppModel?>() {
            override fun onNext(result: PrirevioBusoppModel?) {
                // A null body is dropped without calling either view method.
                if (result == null) {
                    return
                }
                // isRefresh is passed back unchanged so the view knows whether to replace or
                // append.
                mView.getPrirevioBusoppListSuccess(result,isRefresh)
            }

            override fun onError(e: ApiException?) {
                mView.getPrirevioBusoppListFailed()
            }
        }, true)
    }

    /**
     * 获取拨打电话提示
     * @param busOppNum busOppNum
     */
    fun callTips(busOppNum: String) {
        getResponse(getService(RenewApi::class.java).callTips(), object : ApiResultCallback<CallTipsModel?>() {
            // busOppNum is carried through the dialog to the virtual-number request made when the
            // user picks a number.
            override fun onNext(model: CallTipsModel?) {
                if (model != null) {
                    showCallTips(model,busOppNum)
                }
            }
        })
    }

    private fun showCallTips(model: CallTipsModel,busOppNum: String) {
        val builder = StringBuilder()
        val textList = model.textList
        if (textList != null) {
            val size = textList.size
            // Joins the tip lines with line breaks and adds none at the end, e.g. ["a", "b"] gives
            // "a\nb"; a null list leaves the tips empty.
            for (i in 0 until size) {
                builder.append(textList[i])
                if (i < textList.size - 1) {
                    builder.append("\n")
                }
            }
        }
        val mDialog = RenewCallDialog(mView.mvpContext)
        mDialog.setTips(builder.toString())
        mDialog.setOnCallClickListener(object : RenewCallDialog.OnCallListener {
            override fun onCall(selectedPhoneNumber: String?) {
                // The user account from UserPreferences is sent as the keeperCode, and the number
                // picked in the dialog is sent as src.
                getVirtualPhoneNum(busOppNum, selectedPhoneNumber, UserPreferences.getUser_account())
            }
        })
        mDialog.show()
    }


    /**
     * 获取虚拟号
     */
    fun getVirtualPhoneNum(busOppNum: String?, src: String?, keeperId: String?) {
        val data = JSONObject()
        data["busOppNum"] = busOppNum
        // The keeperId parameter goes out under the key keeperCode.
        data["keeperCode"] = keeperId
        data["src"] = src
        getResponse(getService(RenewApi::class.java).getXNum(data), object : ApiResultCallback<VirtualPhoneModel?>() {
            override fun onNext(model: VirtualPhoneModel?) {
                if (model != null) {
                    showVirtualPhoneDialog(model)
                }
            }
        })
    }

    private fun showVirtualPhoneDialog(virtualPhoneModel: VirtualPhoneModel) {
        val contactsPhone = virtualPhoneModel.getxNum()
        val callDialog = ConfirmCancelDialog(mView.mvpContext, "确定", "取消")
        // Cancel only closes the dialog.
        callDialog.setOnNegativeClickListener { callDialog.dismiss() }
        callDialog.setOnPositiveClickListener {
            // If no number was returned, the dialog stays open after the toast; otherwise it
            // dials, closes, and posts the model on the default EventBus for any subscribers.
            if (TextUtils.isEmpty(contactsPhone)) {
                ToastHelper.showToast("未获取到手机号")
            } else {
                PhoneUtils.callPhone(mView.mvpContext, contactsPhone)
                callDialog.dismiss()
                EventBus.getDefault().post(virtualPhoneModel)
            }
        }
        callDialog.show()
        callDialog.setTitle("拨打电话：$contactsPhone")
    }
}
