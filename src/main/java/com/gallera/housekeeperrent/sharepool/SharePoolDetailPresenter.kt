/*
 * Drives a share-pool customer detail screen. It loads pool info by pool and relation code and
 * pushes it to the view, then chains a second request for the phone dialog content, which it
 * caches. The claim, transfer and return actions post JSON bodies; on success each closes the view
 * and shows a toast, and a transfer also opens the new find-house detail. Calling a customer goes
 * from contractCustomer to the PhoneCallDialog, which calls back onClickCallPhone; that may save a
 * new keeper phone and then requests a privacy number to dial. setParam must run before
 * getSharePoolInfo, because the requests read the fields it sets.
 */
package com.gallera.housekeeperrent.sharepool

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.retrofitnet.exception.ServerException
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperrent.ActivityNavigator
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.ABPhoneNumBean
import com.gallera.housekeeperrent.bean.ABPhoneNumDialogContentBean
import com.gallera.housekeeperrent.bean.SharePoolInfoBean
import com.gallera.housekeeperrent.bean.TransferOkBean
import com.gallera.housekeeperrent.dialog.PhoneCallDialog
import com.gallera.housekeeperrent.dialog.PhoneInfoDialog
import com.gallera.housekeeperrent.util.ToastCustomerUtils
import com.gallera.im.util.PhoneUtils
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * Also acts as the dialog's CallPhoneListener, so the dialog it builds reports the chosen keeper
 * phone back here.
 */
class SharePoolDetailPresenter(view: SharePoolInfoContract.SharePoolInfoView) : BasePresenter2<SharePoolInfoContract.SharePoolInfoView>(view), SharePoolInfoContract.SharePoolInfoPresenter, PhoneCallDialog.CallPhoneListener {

    private var mUserId: String? = null
    /**
     * Can be replaced by the logged-in account in getABPhoneNumDialogContent when setParam gave an
     * empty value, and the replacement is kept.
     */
    private var mKeeperId: String? = null

    private var abPhoneNumDialog: PhoneCallDialog? = null//选择电话的窗口
    private var callPhoneDialog: PhoneInfoDialog? = null
    /**
     * Stays null until the dialog content request succeeds; contractCustomer refuses to open the
     * dialog while it is null or its phone is empty.
     */
    private var abPhoneNumDialogContentBean: ABPhoneNumDialogContentBean? = null
    private var mPhoneRemindText: String? = null
    private var poolInfoCode: String? = null
    private var relationCode: String? = null
    /**
     * Taken from the pool info result and sent as customerPhone, and as userPhone when a privacy
     * number is requested.
     */
    private var mUserPhone: String? = null

    override fun setParam(
        poolInfoCode: String?,
        relationCode: String?,
        userId: String?,
        keeperId: String?
    ) {
        this.poolInfoCode = poolInfoCode
        this.relationCode = relationCode
        this.mKeeperId = keeperId
        this.mUserId = userId
    }

    override fun getSharePoolInfo() {
        val jsonObject = JSONObject()
        jsonObject["poolInfoCode"] = poolInfoCode
        jsonObject["relationCode"] = relationCode
        getResponse(
            getService(
                HouseRentOrderApi::class.java
            ).getSharePoolInfo(jsonObject),
            object : ApiResultCallback<SharePoolInfoBean>() {
                override fun onNext(result: SharePoolInfoBean?) {
                    if (result != null) {
                        mView.setSharePoolInfo(result)
                        mUserPhone = result.userPhone
                        // Chained here rather than called on its own, so that mUserPhone is
                        // already filled and customerPhone is included in the request.
                        getABPhoneNumDialogContent()

                    }
                }

            }, true
        )
    }

    /**
     * 领取客户
     */
    override fun doReceiveCustomerRequest(mUserId: String?, mPoolInfoCode: String?) {
        val jsonObject = JSONObject()
        jsonObject["userId"] = mUserId
        jsonObject["poolInfoCode"] = mPoolInfoCode
        getResponseNoBody(getService(HouseRentOrderApi::class.java).receiveCustomer(jsonObject),
            object : ApiResultCallback<RetrofitResult<*>>() {
                // The result body is not read; reaching onNext alone counts as a successful claim.
                override fun onNext(result: RetrofitResult<*>?) {
                    mView.finishView()
                    ToastCustomerUtils.showSuccessCustomerToast(mView.mvpContext, "领取成功")
                }

                // Shows the server's display message; a null exception shows nothing and the view
                // stays open.
                override fun onError(e: ApiException?) {
                    e?.let {
                        ToastCustomerUtils.showErrorCustomerToast(mView.mvpContext, it.displayMessage)
                    }
                }
            }, true)
    }

    /**
     * 转客源
     */
    override fun doTransferRequest(customerLevel: String?, mUserId: String?, mPoolInfoCode: String?) {
        val jsonObject = JSONObject()
        jsonObject["userId"] = mUserId
        jsonObject["poolInfoCode"] = mPoolInfoCode
        jsonObject["customerLevel"] = customerLevel
        getResponse(getService(HouseRentOrderApi::class.java).transferCustomer(jsonObject),
            object : ApiResultCallback<TransferOkBean>() {
                // A null bean gives neither a toast nor navigation, so the screen stays open.
                override fun onNext(transferOkBean: TransferOkBean?) {
                    if (transferOkBean != null) {
                        ToastCustomerUtils.showSuccessCustomerToast(mView.mvpContext, "转客源成功")
                        // The view is finished first, then the new detail opens with the keeper,
                        // user and relation codes returned by the transfer.
                        mView.finishView()
                        //跳转去新的找房详情
                        ActivityNavigator.startFindHouseDetailRouterUrl(
                            mView.mvpContext,
                            transferOkBean.newKeeperId,
                            transferOkBean.userId,
                            transferOkBean.newRelationCode
                        )
                    }
                }
            }, true
        )
    }

    /**
     * 退回公共池
     */
    override fun doBackPoolRequest(reason: String?, mPoolInfoCode: String?) {
        val jsonObject = JSONObject()
        jsonObject["reason"] = reason
        jsonObject["poolInfoCode"] = mPoolInfoCode
        getResponseNoBody(getService(HouseRentOrderApi::class.java).backCustomer(jsonObject),
            object : ApiResultCallback<RetrofitResult<*>>() {
                override fun onNext(result: RetrofitResult<*>?) {
                    mView.finishView()
                    ToastCustomerUtils.showSuccessCustomerToast(mView.mvpContext, "退回成功")
                }
            }, true)
    }

    /**
     * 联系客户方法
     */
    fun contractCustomer() {

        // Blocks the dialog when the content never loaded or carries no phone, for example after a
        // failed content request.
        if (abPhoneNumDialogContentBean == null || HousekeeperUtils.isEmpty(abPhoneNumDialogContentBean!!.phone)) {
            ToastHelper.showToast("未获取客户手机号")
        } else {
            abPhoneNumDialogContentBean?.let {
                // The dialog is built once and reused; later calls only refresh its phone and
                // tips, so a phone updated in onClickCallPhone shows up the next time.
                if (abPhoneNumDialog == null) {
                    abPhoneNumDialog = PhoneCallDialog(
                        mView.mvpContext, it.phone,
                        it.tips, this
                    )

                } else {
                    abPhoneNumDialog?.resetData(it.phone, it.tips)
                }
            }
            abPhoneNumDialog?.let {
                // Skips show() when the dialog is already visible, so repeated taps do not show it
                // again.
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    fun getABPhoneNumDialogContent() {
        val jsonObject = JSONObject()
        // Falls back to the logged-in account when no keeper id was passed.
        if (HousekeeperUtils.isEmpty(mKeeperId)) {
            mKeeperId = UserPreferences.getUser_account()
        }
        jsonObject["keeperId"] = mKeeperId
        jsonObject["cityCode"] = UserPreferences.getCityCode()
        jsonObject["userId"] = mUserId
        // customerPhone is left out entirely while the pool info has not supplied a phone.
        if (mUserPhone != null) {
            jsonObject["customerPhone"] = mUserPhone
        }
        getResponse(getService(HouseRentOrderApi::class.java).getABPhoneNumDialogContent(jsonObject),
            object : ApiResultCallback<ABPhoneNumDialogContentBean>() {
                override fun onNext(bean: ABPhoneNumDialogContentBean?) {
                    abPhoneNumDialogContentBean = bean
                }

                // Errors are swallowed, so the cached content keeps its previous value, which is
                // null on the first load.
                override fun onError(e: ApiException) {

                }
            }, true)
    }

    /**
     * 获取隐私号
     */
    fun getABPhoneNum(keeperCallPhone: String?) {
        val jsonObject = JSONObject()
        jsonObject["userId"] = mUserId
        // Unlike the content request, keeperId here is always the logged-in account and never
        // mKeeperId.
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["cityCode"] = UserPreferences.getCityCode()
        jsonObject["userPhone"] = mUserPhone
        jsonObject["keeperPhone"] = keeperCallPhone

        getResponse(
            getService(HouseRentOrderApi::class.java).getABPhoneNumV2(jsonObject),
            object : ApiResultCallback<ABPhoneNumBean>() {
                override fun onNext(bean: ABPhoneNumBean?) {
                    // Dials the privacy number when one is returned; otherwise it dials the real
                    // phone only if the server allows it, and in any other case nothing is dialed.
                    if (bean != null && !HousekeeperUtils.isEmpty(bean.userPhone)) {
                        //调用IM的方法
                        PhoneUtils.callPhone(mView.mvpContext, bean.userPhone)
                    } else if (bean != null && bean.isUseRealPhone) {
                        PhoneUtils.callPhone(mView.mvpContext, bean.userRealPhone)
                    }
                }

                override fun onError(e: ApiException) {
                    // Only a ServerException with a non-empty message gets a toast; other failures
                    // are silent.
                    if (e.throwable is ServerException) {
                        val serverException = e.throwable as ServerException?
                        if (!HousekeeperUtils.isEmpty(serverException!!.message)) {
                            ToastHelper.showToast(serverException.message)
                        }
                    }
                }
            }, true)
    }

    override fun onClickCallPhone(newPhoneData: String?) {
        // Example: with cached phone A, a callback with null, empty or A requests with A; a
        // callback with B saves B, requests with B and updates the cache to B.
        if (newPhoneData == null || HousekeeperUtils.isEmpty(newPhoneData)) {
            getABPhoneNum(abPhoneNumDialogContentBean?.phone)
        } else if (newPhoneData == abPhoneNumDialogContentBean?.phone) {
            getABPhoneNum(abPhoneNumDialogContentBean?.phone)
        } else {
            // The save is not awaited, so the privacy-number request goes out in parallel with it.
            saveNewPhone(newPhoneData)
            getABPhoneNum(newPhoneData)
            if (abPhoneNumDialogContentBean != null) {
                abPhoneNumDialogContentBean!!.phone = newPhoneData
            }
        }
    }

    /*********************************** 网络请求API */

    /**
     * 保存新电话
     */
    fun saveNewPhone(newPhoneData: String?) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["phone"] = newPhoneData
        // A null callback means the save result and any error are never observed.
        getResponse(getService(HouseRentOrderApi::class.java).saveABPhoneNumKeeperPhone(jsonObject), null)
    }

}
