/*
 * Runs the answering side of a call: it marks the shared VideoStateManager state as waiting,
 * registers for EventBus call events, queues a 60-second timer message and rings unless autoAnswer
 * is set. Answering goes from answerCalls to startEnterRoom, which starts local capture, cancels
 * that timer message, joins the room and sets connect type 6. Declining, hanging up and every
 * remote event stop the ring and media, report the exit and close after a delay. Under the ZRA
 * config, a keeper's hang-up goes to fakeExit instead, which opens a handling page with the room
 * id and elapsed time.
 */
package com.zaldevex.rentavkit

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import com.zaldevex.rentavkit.constants.RentBusinessType
import com.zaldevex.rentavkit.chat.PhoneChatRepository
import com.zaldevex.rentavkit.event.CallAnsweredMessage
import com.zaldevex.rentavkit.event.CallBusyMessage
import com.zaldevex.rentavkit.event.CallCancelledMessage
import com.zaldevex.rentavkit.event.CallEndMessage
import com.zaldevex.rentavkit.event.CallRefusedMessage
import com.zaldevex.rentavkit.event.CallTimeOutMessage
import com.zaldevex.rentavkit.event.HangUpMessage
import com.zaldevex.rentavkit.event.SwitchAudioMessage
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserRole
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.rentavkit.view.AbsVideoControlView
import com.zaldevex.rentavkit.view.AnswerControlView
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * description：接听的Activity
 */
abstract class VideoAnswerActivity : AbsVideoActivity() {

    /**
     * Prefix for this class's log lines.
     */
    val TAG = "debug_" + "【answerActivity】"

    // 是否自动接听
    protected var autoAnswer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are assigned before super.onCreate, so any use of them during the base
        // class's setup sees these values.
        pushVideo = true
        formCall = false
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, which runs the base class's setup first.
        VideoStateManager.currentRoomId = roomId
        // Registering lets the @Subscribe handlers below receive call events.
        EventBus.getDefault().register(this)
        // 60秒内未接听则发送超时消息
        val message = Message()
        // What 13 is the same code that startEnterRoom removes, so answering within 60000 ms (1000
        // * 60) cancels this message.
        message.what = 13
        message.arg1 = 1
        timerHandler?.sendMessageDelayed(message, (1000 * 60).toLong())
        VideoStateManager.currentState = CallState.WAITING_CALL

        // autoAnswer is read only here, so it must be true before onCreate for ringing to be
        // skipped.
        if(!autoAnswer){//如果是自动接听，将不用响铃
            playRingSounds()
        }
    }

    override fun getControlView(): AbsVideoControlView {
        return AnswerControlView(this)
    }

    override fun hangUpBySelf() {
        DebugLog2.d("${TAG} answerActivity hangUpBySelf -- showType ==${showType},  ${DebugLog2.getShowTypeText(showType)}")
        // startEnterRoom sets connect type 6, so this branch ends a call that was answered; the
        // else branch declines one still ringing.
        if (mControlView?.connectType == 6) {
            PhoneChatRepository.getInstance()
                .uploadExit(prefixUniqueId, roomId, PhoneChatRepository.SOURCE, 7)
            showToast("通话结束")
            // 管家需要模拟挂断
            if (RentBusinessType.RENT_ZRA == RentAvKit.config && UserRole.KEEPER == userRole) {
                fakeExit()
            } else {
                mControlView?.setConnectType(
                    if (mControlView?.connectType == 3) 4 else 7,
                    false,showType
                )
                delayFinish()
            }
        } else {
            // Declining reports exit code 13, while hanging up an answered call reports 7.
            PhoneChatRepository.getInstance()
                .uploadExit(prefixUniqueId, roomId, PhoneChatRepository.SOURCE, 13)
            showToast("你已拒绝")
            mControlView?.forbidClickView()
            stopRingSounds()
            stopAudioOrVideo()
            floatCover?.setState(10)
            mControlView?.setConnectType(7, false,showType)
            delayFinish()
        }
    }

    /**
     * 可能步骤
     * 1. 开始本地音频采集
     * 2. 开始本地视频采集
     * 3. 加入房间
     * 4. 发送指令，数据上报，设置控制view的状态
     */
    private fun startEnterRoom(type: Int) {
        DebugLog2.d("$TAG startEnterRoom")
        // With no room id, it reports chatError with -1 codes and closes at once, skipping
        // capture, join and reporting.
        if (roomId.isNullOrEmpty()) {
            showToast("连线失败,请稍后重试...")
            commandProxy?.chatError(-1, -1, "", roomId, formCall)
            delayFinish(true)
            return
        }
        // Type 1 captures audio only; any other value captures video.
        if (type == 1) {
            startLocalAudio()
        } else {
            startLocalVideo()
        }
        // Cancels the timeout queued in onCreate so an answered call does not expire.
        timerHandler?.removeMessages(13)
        enterRoom()
        // The command gets 1 for audio and 2 for any other type, matching the capture choice
        // above.
        mCommandProxy?.answerClick(if (type == 1) 1 else 2, roomId, liveToken);
        mControlView?.setConnectType(6, false, type)

        PhoneChatRepository.getInstance()
                .uploadEnter(prefixUniqueId, roomId, PhoneChatRepository.SOURCE, 3)
    }

    override fun answerCalls(type: Int) {
        DebugLog2.d("$TAG answerActivity answerCalls -- ....")
        stopRingSounds()
        // Show type 2 gets a transparent background; any other show type gets the ring background.
        if (showType == 2) {
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            rootView?.setBackgroundResource(R.drawable.rent_livekit_back_ring)
        }
        floatCover?.setState(9)

        var method = "answer"
        // Answering with audio while the show type is 2 downgrades the call. For example, with
        // type 1 and showType 2, showType becomes 1 and the event is sent as "switchToAudio"
        // instead of "answer".
        if (type == 1 && showType == 2) {
            showType = 1
            switchToAudio()
            method = "switchToAudio"
        }

        avEventAnswer(method, type)

        startEnterRoom(type)

    }

    override fun getCallingTime(): Long {
        return timeCount
    }

    override fun switchUseCamera() {
        switchCamera()
    }

    override fun muteVoice(isMute: Boolean) {
        muteLocalAudio(isMute)
    }

    override fun openSpeaker() {
        openPhoneSpeaker()
    }

    override fun closeSpeaker() {
        closePhoneSpeaker()
    }


    @Subscribe
    override fun noResponse(noResponseMessage: CallTimeOutMessage) {
        // The base handler runs first; this side then stops ringing and media and closes with
        // delayFinish(true).
        super.noResponse(noResponseMessage)
        stopRingSounds()
        showToast("未响应")
        stopAudioOrVideo()
        delayFinish(true)
    }

    @Subscribe
    override fun otherHangUp(hangUpMessage: HangUpMessage) {
        DebugLog2.d("$TAG answerActivity otherHangUp -- type ==$showType,  ${DebugLog2.getShowTypeText(showType)}")

        // The exit with code 8 is reported before either branch, so it is sent even when the
        // keeper path takes over.
        PhoneChatRepository.getInstance()
                .uploadExit(prefixUniqueId, roomId, PhoneChatRepository.SOURCE, 8)

        // 管家需要模拟挂断
        if (RentBusinessType.RENT_ZRA == RentAvKit.config && UserRole.KEEPER == userRole) {
            fakeExit()
        } else {
            stopRingSounds()
            // If the activity is already finishing, only the ring is stopped; the base handler,
            // toast and second delayFinish are skipped.
            if (isFinishing) {
                return
            }
            super.otherHangUp(hangUpMessage)
            showToast("对方已经挂断")
            mControlView?.setConnectType(7, true,showType)
            stopAudioOrVideo()
            floatCover?.setState(10)
            delayFinish()
        }
    }

    @Subscribe
    override fun otherCancel(cancelMessage: CallCancelledMessage) {
        super.otherCancel(cancelMessage)
        DebugLog2.d("$TAG answerActivity otherCancel -- ")
        showToast("对方已取消")
        stopAudioOrVideo()
        stopRingSounds()
        // Passes connect type 3 with the flag true; otherRefuse passes 5 in the same position.
        mControlView?.setConnectType(3, true,showType)
        delayFinish()
    }

    @Subscribe
    override fun otherRefuse(refuseMessage: CallRefusedMessage) {
        super.otherRefuse(refuseMessage)
        DebugLog2.d("$TAG answerActivity otherRefuse -- ")
        showToast("对方已取消")
        stopAudioOrVideo()
        stopRingSounds()
        mControlView?.setConnectType(5, true,showType)
        delayFinish()
    }

    @Subscribe
    override fun finishReceiver(finishMessage: CallEndMessage) {
        // Ends the call without a toast or connect type change.
        stopRingSounds()
        stopAudioOrVideo()
        delayFinish(true)
    }

    @Subscribe
    override fun otherAnswer(answerMessage: CallAnsweredMessage) {
        // This side only logs; no state changes.
        DebugLog2.d("$TAG answerActivity otherAnswer -- ")

    }

    @Subscribe
    override fun otherBusy(busyMessage: CallBusyMessage) {
        super.otherBusy(busyMessage)
        stopRingSounds()
        showToast("对方忙")
        stopAudioOrVideo()
        delayFinish(true)
    }

    private fun fakeExit() {
        DebugLog2.e(TAG + " fakeExit==>getmWindowMode = " + getmWindowMode())
        // Both modes open the handling page with roomId and timeCount, then release resources and
        // switch the control view to its handle.
        if (MODE_FLOAT_AUDIO == getmWindowMode() || MODE_FLOAT_VIDEO == getmWindowMode()) {
            // 浮窗模式
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            DebugLog2.e(TAG + " fakeExit==>timeCount = " + timeCount+", mTimeStr = "+mTimeStr)
            bundle.putLong("timeCount", timeCount)
            ActivityRouter.open(RentAvKit.application, "zaldevexCustomer://zrRentModule/handleBusPage", bundle)
            releaseResources()
            mControlView?.hiddenControl()
            mControlView?.showHandle()
            // In float mode, closing goes through delayFinish without an explicit stop of ringing
            // or media.
            delayFinish()
        } else {
            // 非浮窗模式
            stopAudioOrVideo()
            stopRingSounds()
            mControlView?.setConnectType(
                if (mControlView?.connectType == 3) 4 else 7,
                false,showType
            )
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            DebugLog2.e(TAG + " fakeExit==>timeCount = " + timeCount+", mTimeStr = "+mTimeStr)
            bundle.putLong("timeCount", timeCount)
            ActivityRouter.open(RentAvKit.application, "zaldevexCustomer://zrRentModule/handleBusPage", bundle)
            releaseResources()
            mControlView?.hiddenControl()
            mControlView?.showHandle()

            // In the non-float mode, callDestroyLiveMethod runs and then finish() is called at
            // once, with no delay.
            callDestroyLiveMethod()

            finish()
        }
    }

    override fun switchToVoice() {
        DebugLog2.d("answerActivity switchToVoice -- type ==")
        // Show type 1 is already audio, so nothing is done.
        if (showType == 1) {
            return
        }
        // In connect type 3, it stops ringing and joins with audio through startEnterRoom(1);
        // otherwise it only sends switchAudioClick for the room.
        if (mControlView?.connectType == 3) {
            stopRingSounds()
            startEnterRoom(1)
        } else {
            mCommandProxy?.switchAudioClick(roomId)
        }
        switchToAudioState()
        // Sets connect type 6 in both paths, after switchToAudioState, and then saveShowType
        // records the result.
        mControlView?.setConnectType(6, false,showType)
        saveShowType()
        showToast("已切到语音通话")
    }

    @Subscribe
    override fun otherSwitchAudio(switchAudioMessage: SwitchAudioMessage) {
        DebugLog2.d("$TAG answerActivity otherSwitchAudio -- ")
        switchToAudioState()
        // Sends the unchanged connect type again, with true and the updated showType; with no
        // control view the value is null and nothing is sent.
        val oldState = mControlView?.connectType
        if (oldState != null) {
            mControlView?.setConnectType(oldState, true,showType)
        }
    }

    override fun keeperSendCoupon(couponCode: String?) {
        // Forwards couponCode as given, including null.
        mCommandProxy?.sendCoupon(roomId, couponCode)
    }
}
