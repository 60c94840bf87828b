/*
 * Drives the calling side of an audio or video call. onCreate picks the visitor role from the
 * "uniqueId" extra's prefix, registers for EventBus and marks the state WAITING_CALL. It also
 * queues timer message 13 to fire after 65 seconds. Once permission is granted, a CLIENT fetches a
 * room id with retries, reports entry, stores the id and starts the chat. The @Subscribe handlers
 * react to the remote side's answer, audio switch, hang-up, cancel, refusal, busy or timeout. Each
 * one stops rings or media, updates the control view and finishes the screen. isHungUpBySelf lets
 * a late room-fetch callback stop once the user has hung up locally.
 */
package com.zaldevex.rentavkit

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import com.zaldevex.rentavkit.chat.ImCallback
import com.zaldevex.rentavkit.chat.PhoneChatRepository
import com.zaldevex.rentavkit.chat.RoomTokenInfo
import com.zaldevex.rentavkit.constants.LiveTokenConstants
import com.zaldevex.rentavkit.constants.RentBusinessType
import com.zaldevex.rentavkit.event.CallAnsweredMessage
import com.zaldevex.rentavkit.event.CallBusyMessage
import com.zaldevex.rentavkit.event.CallCancelledMessage
import com.zaldevex.rentavkit.event.CallEndMessage
import com.zaldevex.rentavkit.event.CallRefusedMessage
import com.zaldevex.rentavkit.event.CallTimeOutMessage
import com.zaldevex.rentavkit.event.HangUpMessage
import com.zaldevex.rentavkit.event.SwitchAudioMessage
import com.zaldevex.rentavkit.manager.RentIMManager
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserIdGetManager
import com.zaldevex.rentavkit.state.UserRole
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.rentavkit.view.AbsVideoControlView
import com.zaldevex.rentavkit.view.CallViewControlView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 通话页面
 */

abstract class VideoCallActivity : AbsVideoActivity() {

    val TAG = "debug_【VideoCallActivity】"


    /**
     * Counts room-fetch retries. It goes up on each failure and is reset to 0 on success. With a
     * limit of 3, at most four requests are made in a row: the first one plus three retries.
     */
    private var retryCountTime = 0
    /**
     * Set by hangUpBySelf and read by the getRoomInfo callbacks, so a fetch that finishes after
     * the user hangs up neither retries nor starts the chat.
     */
    private var isHungUpBySelf = false


    override fun onCreate(savedInstanceState: Bundle?) {
        pushVideo = false
        formCall = true
        super.onCreate(savedInstanceState)
        var prefixUniqueId = intent.getStringExtra("uniqueId") ?: ""

        if (prefixUniqueId.startsWith("VISITORCLIENT_")) {
            userRole = UserRole.VISITOR_CLIENT
        } else if (prefixUniqueId.startsWith("VISITORKEEPER_")) {
            userRole = UserRole.VISITOR_KEEPER
        }

        isHungUpBySelf = false
        //注册EventBus
        EventBus.getDefault().register(this)
        // The delayed message 13 queued below is removed by otherAnswer and otherSwitchAudio. So
        // it only runs when neither event arrives within 65 seconds.
        VideoStateManager.currentState = CallState.WAITING_CALL
        val message = Message()
        message.what = 13
        message.arg1 = 2
        timerHandler?.sendMessageDelayed(message,(65 * 1000).toLong())
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        if (reason == -3325) {
            DebugLog2.d("$TAG 请求退房超时")
        }
    }

    private fun getRoomInfo(){
        //如果没有初始化成功 就不去获取房间号
        if (RentIMManager.aVIMessageSendUtil?.getConversation() == null) {
            VideoStateManager.currentState = CallState.CALL_IDLE
            showToast("初始化失败,请稍后重试。")
            delayFinish(rightNow = true)
            return
        }
        val realUserId: String = UserIdGetManager.getRealUserId(prefixUniqueId)
        PhoneChatRepository.getInstance().getRemote(realUserId, RentIMManager.aVIMessageSendUtil?.getConversation(), object : ImCallback {
            override  fun onSuccess(info: RoomTokenInfo?) {
                roomId = info?.roomId ?: ""
                DebugLog2.e("debug_VideoCallActivity: onSuccess==>roomId===$roomId")
                // Both hooks run before the empty check below, so subclasses also see an empty
                // room id when the lookup returned none.
                onRoomIdFetched(roomId)
                afterRoomIdFetched()
                if (roomId.isNullOrEmpty()) {
                    VideoStateManager.currentState = CallState.CALL_IDLE
                    showToast("获取房间信息失败,请稍后重试...")
                    delayFinish(rightNow = true)
                    return
                }
                val enterRepeat = PhoneChatRepository.VALUE_ZERO
                // Entry is reported before the hang-up check, so it is sent even when the user has
                // already hung up.
                PhoneChatRepository.getInstance().uploadEnter(prefixUniqueId, roomId, enterRepeat, 1)
                if (isHungUpBySelf) {
                    return
                }
                //保存房间号
                VideoStateManager.currentRoomId = roomId
               retryCountTime = 0
                RentIMManager.aVIMessageSendUtil?.startChat(showType, info?.roomId, LiveTokenConstants.LIVE_TOKEN)
            }

            override fun onFail(code: Int, msg: String?, e: Throwable?) {
                // Retries call getRoomInfo again with the same callback flow. For example,
                // failures at counts 0, 1 and 2 each retry, and a failure at count 3 shows the
                // toast and finishes after the usual delay.
                if (retryCountTime < 3) {
                    if (isHungUpBySelf) {
                        return
                    }
                    retryCountTime++
                    getRoomInfo()
                } else {
                    showToast("获取房间信息失败,请稍后重试...")
                    delayFinish(rightNow = false)
                }
            }
        })
    }

    /**
     * Hook for subclasses. It is called with the fetched id, which may be empty, before
     * afterRoomIdFetched.
     */
    open fun onRoomIdFetched(roomId: String?) {}

    override fun getControlView(): AbsVideoControlView {
        return CallViewControlView(this)
    }

    /**
     * Puts the UI into voice mode first, then stops local video and switches the media to audio.
     * It tells the other side through the command proxy and saves the new show type.
     */
    override  fun switchToVoice() {
        switchFloatCover()
        showType = 1
        rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        topLayout?.visibility = View.VISIBLE
        mControlView?.setShowType(1)
        showTopType(true)
        stopLocalVideo()
        switchToAudio()

        // Re-applies the current connect type so the control view redraws for show type 1.
        mControlView?.let {
            mControlView?.setConnectType(it.connectType, false, showType)
        }

        mCommandProxy?.switchAudioClick(roomId)
        saveShowType()
        showToast("已切到语音通话")

    }

    override fun getCallingTime(): Long
        = timeCount

    override  fun switchUseCamera() {
        switchCamera()
    }

    override  fun muteVoice(isMute: Boolean) {
        muteLocalAudio(isMute)
    }

    override  fun openSpeaker() {
        openPhoneSpeaker()
    }

    override  fun closeSpeaker() {
        closePhoneSpeaker()
    }

    override  fun connectTimeOut() {
        val enterRepeat = PhoneChatRepository.VALUE_ZERO
        // Reports an exit with code 6 when connecting times out. The visitor subclass turns this
        // into a no-op.
        PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, enterRepeat, 6)
    }

    override  fun hangUpBySelf() {
        DebugLog2.d(TAG + " callActivity hangUpBySelf -- type ==" + showType + ",  " + DebugLog2.getShowTypeText(showType))

        isHungUpBySelf = true
        stopAudioOrVideo()
        stopRingSounds()
        mControlView?.forbidClickView()
        floatCover?.setState(10)

        // While the connect type is 3, hanging up is treated as cancelling the invitation (exit
        // code 1, cancelClick). Otherwise it is a hang-up of a connected call (exit code 3,
        // hangUpClick, hang-up event with the elapsed time).
        if (mControlView != null && mControlView?.connectType == 3) {
            PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ZERO, 1)
            showToast("通话已取消")
            if (mCommandProxy != null) {
                mCommandProxy?.cancelClick(showType, roomId, true)
            }
            // Passes 4 when the connect type is 3, otherwise 7.
            mControlView?.setConnectType(if ((mControlView != null && mControlView!!.connectType == 3)) 4 else 7, false, showType)
            delayFinish()
        } else {
            //上传到服务器
            PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ZERO, 3)
            if (mCommandProxy != null) {
                mCommandProxy?.hangUpClick(showType, timeCount, roomId, true)
            }
            avEventHangup("reason_hangup_by_self", timeCount, showType)

            //专属处理放到function里单独处理
            if (RentBusinessType.RENT_ZRA == RentAvKit.config && UserRole.CLIENT == userRole) {
                fakeExit()
            } else {

                if (mControlView != null) {
                    mControlView?.setConnectType(if ((mControlView != null && mControlView!!.connectType == 3)) 4 else 7, false, showType)
                }
                delayFinish()
            }
        }
    }

    /**
     * 挂断后停止通话并展示评价页，小窗模式下直接结束
     */
    private fun fakeExit() {
        DebugLog2.e("debug_VideoCallActivity: fakeExit==>getmWindowMode = ${getmWindowMode()}")
        // In either float mode there is no room for the evaluation view, so the activity simply
        // finishes.
        if (getmWindowMode() == MODE_FLOAT_AUDIO || getmWindowMode() == MODE_FLOAT_VIDEO) {
            //如果在小窗，还是直接结束掉吧,
            delayFinish()
            return
        }
        // Tears down media, updates the control view and releases resources before the evaluation
        // view is shown, so it sits over a stopped call.
        stopAudioOrVideo()
        stopRingSounds()
        mControlView?.setConnectType(if ((mControlView != null && mControlView!!.connectType == 3)) 4 else 7, false, showType)
        releaseResources()
        mControlView?.hiddenControl()
        showEvaluateView()
        callDestroyLiveMethod()
    }

    override  fun answerCalls(type: Int) {
        // 不处理对方发来的语音/视频通话请求
        DebugLog2.d(TAG + " callActivity answerCalls -- type ==" + showType + ", " + DebugLog2.getShowTypeText(showType))
    }

    @Subscribe
    override  fun otherHangUp(hangUpMessage: HangUpMessage) {
        DebugLog2.d(TAG + " callActivity otherHangUp -- type ==" + showType + ",  " + DebugLog2.getShowTypeText(showType))

        if (RentBusinessType.RENT_ZRA == RentAvKit.config && UserRole.CLIENT == userRole) {
            fakeExit()
        } else {
            stopRingSounds()
            if (isFinishing) {
                return
            }
            super.otherHangUp(hangUpMessage)
            showToast("对方已经挂断")
            mControlView?.setConnectType(7, true, showType)
            stopAudioOrVideo()
            floatCover?.setState(10)
            delayFinish()
        }

        // Reports exit code 4 after either branch, as long as the early return above was not
        // taken.
        PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ZERO, 4)
    }

    @Subscribe
    override  fun otherCancel(cancelMessage: CallCancelledMessage) {
        super.otherCancel(cancelMessage)
        DebugLog2.d(TAG + " callActivity otherCancel -- type ==" + showType + ",  " + DebugLog2.getShowTypeText(showType))
        stopRingSounds()
        showToast("对方拒绝了你的邀请")
        mControlView?.setConnectType(3, true, showType)
        stopAudioOrVideo()
        if (floatCover != null) {
            floatCover?.setState(10)
        }
        delayFinish()
    }

    @Subscribe
    override  fun otherRefuse(refuseMessage: CallRefusedMessage) {
        super.otherRefuse(refuseMessage)
        DebugLog2.d(TAG + " callActivity otherRefuse -- type ==" + showType + ",  " + DebugLog2.getShowTypeText(showType))

        PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ZERO, 2)
        showToast("对方拒绝了你的邀请")
        stopRingSounds()
        mControlView?.setConnectType(5, true, showType)
        stopAudioOrVideo()
        floatCover?.setState(10)
        delayFinish()
    }

    @Subscribe
    override  fun otherSwitchAudio(switchAudioMessage: SwitchAudioMessage) {
        // The state is set to CALLING even when the call is already in voice mode and the rest is
        // skipped.
        stopRingSounds()
        VideoStateManager.currentState = CallState.CALLING
        DebugLog2.d(TAG + " callActivity otherSwitchAudio -- type ==" + showType + ",  " + DebugLog2.getShowTypeText(showType))
        if (showType == 1) {
            //防止重复切换
            return
        }
        // Cancels the 65-second message queued in onCreate, since the other side has responded.
        timerHandler?.removeMessages(13)
        switchToAudioState()
        mControlView?.setConnectType(6, true, 1)
    }


    @Subscribe
    override  fun otherAnswer(answerMessage: CallAnsweredMessage) {
        stopRingSounds()
        DebugLog2.d(TAG + " callActivity otherAnswer -- type ==" + answerMessage.callType + ",  " + DebugLog2.getShowTypeText(showType))
        timerHandler?.removeMessages(13)
        // A video call answered as an audio call is switched to audio before the background is
        // chosen. The background check below then uses the updated showType.
        if (showType == 2 && answerMessage.callType == 1) {
            switchToAudioState()
        }

        if (showType == 2) {
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        }

        floatCover?.setState(9)
        // The room is entered only after the answer arrives. Until then only the ring and the
        // waiting UI run.
        enterRoom()
        mControlView?.setConnectType(6, true, showType)

    }

    override  fun requestPermissionSuccessful() {
        // Only a CLIENT fetches the room id and rings here. For other roles nothing happens after
        // permission is granted.
        if (userRole == UserRole.CLIENT) {
            getRoomInfo()
            playRingSounds()
        }
    }

    /**
     * 对方忙
     */
    @Subscribe
    override  fun otherBusy(busyMessage: CallBusyMessage) {
        super.otherBusy(busyMessage)
        showToast("对方忙")
        stopRingSounds()
        stopAudioOrVideo()
        // Busy, no response and call end all finish immediately rather than after the usual delay.
        delayFinish(rightNow = true)
    }

    /**
     * 无应答
     */
    @Subscribe
    override  fun noResponse(noResponseMessage: CallTimeOutMessage) {
        super.noResponse(noResponseMessage)
        showToast("对方无应答")
        stopAudioOrVideo()
        delayFinish(rightNow = true)
    }

    @Subscribe
    override  fun finishReceiver(finishMessage: CallEndMessage) {
        stopRingSounds()
        stopAudioOrVideo()
        delayFinish(rightNow = true)
    }


}
