/*
 * Serves the progress-node fragments. It keeps four node parameters taken from the fragment
 * arguments and posts them with keeperId to SignedService to load the node detail, then reports
 * through the view contract. Module button clicks arrive through onButtonClick, which checks that
 * the button is enabled, routes by jumpType to a local or H5 page, and sends a tracking event.
 * modifyTime opens a picker for a visit time and passes the choice to modifyInvietTime, whose
 * outcome goes to the caller's ResultCallback rather than to the view. setParams must run before
 * the detail query, since the request reads only the stored fields.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressButton
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.service.SignedService
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import java.util.Calendar

class DecorationProgressNodePresenter(view: DecorationProgressNodeContract.DecorationProgressNodeView): BasePresenter2<DecorationProgressNodeContract.DecorationProgressNodeView>(
    view
), DecorationProgressNodeContract.ProgressNodePresenter {

    /**
     * These four fields are filled only by setParams. Each stays null until then, or when its key
     * is missing from the Bundle.
     */
    private var mConfigOrderCode:String? = null
    private var mContractCode:String? = null
    private var mRoomId:String? = null
    private var mConfigOrderNodeCode:String? = null

    fun setParams(arguments: Bundle) {
        mConfigOrderCode = arguments.getString("configOrderCode")
        mContractCode = arguments.getString("contractCode")
        mRoomId = arguments.getString("roomId")
        mConfigOrderNodeCode = arguments.getString("configOrderNodeCode")
    }

    /**
     * The success result, which may be null, goes to the view unchanged. On error the base
     * callback's onError runs first, then the view's fail method. showProgressDialog is passed
     * straight to getResponse.
     */
    override fun queryDecorationProgressNodeDetail(showProgressDialog:Boolean) {
        val jsonObject = JSONObject()
        jsonObject["roomId"] = mRoomId
        jsonObject["configOrderCode"] = mConfigOrderCode
        jsonObject["contractCode"] = mContractCode
        jsonObject["configOrderNodeCode"] = mConfigOrderNodeCode
        jsonObject["keeperId"] = keeperId
        getResponse((getService(SignedService::class.java) as SignedService)
            .queryDecorationProgressNodeDetail(jsonObject), object : ApiResultCallback<OrderConfigScheduleResponse>() {
            override fun onNext(result: OrderConfigScheduleResponse?) {
                (mView as DecorationProgressNodeContract.DecorationProgressNodeView).queryDecorationProgressNodeDetailSuccess(result)
            }

            override fun onError(apiException: ApiException?) {
                super.onError(apiException)
                (mView as DecorationProgressNodeContract.DecorationProgressNodeView).queryDecorationProgressNodeDetailFail()
            }

        }, showProgressDialog)
    }

    /**
     * Unlike the node query, this always passes true to getResponse and reports to the given
     * callback instead of the view. A null callback drops the outcome. A failure passes the
     * exception message, or null when there is no exception.
     */
    override fun modifyInvietTime(checkInviteId:String?,inviteTime:String?,callBack: DecorationProgressNodeContract.ResultCallback?) {


        val jsonObject = JSONObject()
        jsonObject["checkInviteId"] = checkInviteId
        jsonObject["inviteTime"] = inviteTime
        getResponse((getService(SignedService::class.java) as SignedService)
            .modifyInvietTime(jsonObject), object : ApiResultCallback<Any?>() {
            override fun onNext(result: Any?) {
                callBack?.onSuccess(result)
            }

            override fun onError(apiException: ApiException?) {
                super.onError(apiException)
                callBack?.onFail(apiException?.message)
            }

        }, true)
    }

    /**
     * Does nothing for items that are not a DecorationProgressButton. A disabled item (isClick
     * other than 1) shows its hint and returns before any navigation or tracking. For an enabled
     * item, jumpType 1 opens jumpUrl as a local route and 2 opens it in the H5 page. Any other
     * value navigates nowhere but is still tracked.
     */
    fun onButtonClick(item: BottomButtonsView.ButtonItem?) {
        if (item is DecorationProgressButton) {
            if (item.isClick != 1) {
                ToastHelper.showToast(item.hint)
                return
            }
            if (item.jumpType == 1) {
                toLocalPage(item.jumpUrl)
            } else if (item.jumpType == 2) {
                toH5Page(item.jumpUrl)
            }

            addBuryingPoint(item)
        }
    }

    /**
     * Builds an org.json payload with the job code and user account, adds a "button" code chosen
     * by the button's key, and sends it under one fixed event name. A key not listed below, or a
     * null key, leaves "button" out, but the event is still sent. A null button sends nothing.
     */
    fun addBuryingPoint(button: DecorationProgressButton?) {
        if (button != null) {
            org.json.JSONObject().run {
                put("job_code", UserPreferences.jobCode)
                put("keeper_id", UserPreferences.getUser_account())
                when (button.key) {
                    "complete_input_change_item" -> {
                        put("button", "lrzg")
                    }
                    "complete_modify_time" -> {
                        put("button", "xgyfsj")
                    }
                    "complete_look_check_item" -> {
                        put("button", "ckys")
                    }
                    "complete_invitation_owner" -> {
                        put("button", "yzys")
                    }
                    "complete_go_check" -> {
                        put("button", "qys")
                    }
                    "placeConfigurationOrder" -> {
                        put("button", "xpzdd")
                    }
                    "commencement" -> {
                        put("button", "kgjd")
                    }
                    "demolitionDisclosureDetails" -> {
                        put("button", "ccjd")
                    }
                    "confirmOwnerHandover" -> {
                        put("button", "qryzjf")
                    }
                    "designDrawings" -> {
                        put("button", "sjtz")
                    }
                }
                TrackManager.trackEvent("zo_zxyzDetail_zxjz_button", this)
            }
        }
    }

    /**
     * Follows the same rules as the BottomButtonsView overload, for items coming from
     * UnimportanceButtonsView.
     */
    fun onButtonClick(item: UnimportanceButtonsView.ButtonItem?) {
        if (item is DecorationProgressButton) {
            if (item.isClick != 1) {
                ToastHelper.showToast(item.hint)
                return
            }
            if (item.jumpType == 1) {
                toLocalPage(item.jumpUrl)
            } else if (item.jumpType == 2) {
                toH5Page(item.jumpUrl)
            }
            addBuryingPoint(item)

        }
    }

    /**
     * A null jumpUrl opens nothing. Otherwise the URL is carried under "url" in the Bundle to one
     * fixed route.
     */
    private fun toH5Page(jumpUrl: String?) {
        jumpUrl?.run {
            val bundle = Bundle()
            bundle.putString("url", this)
            ActivityRouter.open((mView as DecorationProgressNodeContract.DecorationProgressNodeView).getMvpContext(),
                "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }

    }

    /**
     * jumpUrl itself is used as the route, and a null value opens nothing.
     */
    private fun toLocalPage(jumpUrl: String?) {
        jumpUrl?.run {
            ActivityRouter.open((mView as DecorationProgressNodeContract.DecorationProgressNodeView).getMvpContext(), this)
        }

    }


    fun modifyTime(checkInviteId:String?,callBack: DecorationProgressNodeContract.ResultCallback?) {
        val startDate = Calendar.getInstance()
        // 可选时间范围：今天起 30 天内
        val endDate = Calendar.getInstance()
        val offset = 30
        endDate.add(Calendar.DAY_OF_MONTH, offset)
        // Only the hour is set, so minutes and seconds keep the current values. At 10:15 now, the
        // end of the range is 30 days later at 23:15.
        endDate[Calendar.HOUR_OF_DAY] = 23

        // The hour bounds 9 and 21, minute bounds 0 and 0, and interval 30 are handed to
        // RangeTimePickerBuilder, which applies them.
        RangeTimePickerBuilder((mView as DecorationProgressNodeContract.DecorationProgressNodeView).getMvpContext(),
            startDate.timeInMillis,
            endDate.timeInMillis)
            .setTitle("选择预计验房时间")
            .setHourFrom(9)
            .setHourTo(21)
            .setMinuteFrom(0)
            .setMinuteTo(0)
            .setInterval(30)
            .setOnTimePickListener(object : OnTimePickListener {
                override fun onTimeSelected(longTime: Long) {
                    // The picked millisecond time is formatted as "yyyy-MM-dd HH:mm" and sent with
                    // the same checkInviteId and callBack. This way the result reaches whoever
                    // called modifyTime.
                    val time = DateUtils.convertTime("yyyy-MM-dd HH:mm", longTime)
                    modifyInvietTime(checkInviteId, time, callBack)
                }
            })
            .build()
            .show()

    }
}
