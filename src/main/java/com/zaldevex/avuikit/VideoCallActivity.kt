/*
 * Runs the calling side of an outgoing video or voice call. On creation it marks the call as
 * waiting, subscribes to EventBus and queues a delayed handler message with what 13. Once
 * permissions are granted it requests room info, retrying on failure, starts the chat and rings.
 * EventBus handlers react to the other side answering, switching to audio, hanging up, cancelling,
 * refusing, being busy or not responding: they stop ringing and media, update the control view's
 * connect type and finish with a delay. isHungUpBySelf links the local hang-up to the room-info
 * callbacks, so a late reply cannot start a chat the user has already ended.
 */
package com.zaldevex.avuikit

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.avuikit.event.CallEventMessage
import com.zaldevex.avuikit.event.CallMediaMessage
import com.zaldevex.avuikit.event.CallRecordMessage
import com.zaldevex.avuikit.event.CallSignalMessage
import com.zaldevex.avuikit.event.CallStateMessage
import com.zaldevex.avuikit.event.CallStatusMessage
import com.zaldevex.avuikit.event.CallTimerMessage
import com.zaldevex.avuikit.event.HangUpMessage
import com.zaldevex.avuikit.manager.IMManager
import com.zaldevex.avuikit.utils.DebugLog2
import com.zaldevex.avuikit.utils.VideoStateManager
import com.zaldevex.avuikit.view.AbsVideoControlView
import com.zaldevex.avuikit.view.CallViewControlView
import com.zaldevex.ziroomcustomer.im.callback.MessageResultCallback
import com.zaldevex.ziroomcustomer.im.repository.PhoneChatRepositoryAspect
import com.zaldevex.ziroomcustomer.im.send.entity.AvRoomInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoCallActivity : AbsVideoActivity(){

    /**
     * 是否主动挂断
     */
    private var isHungUpBySelf:Boolean =false
    /**
     * Counts room-info retries and is reset to 0 on success. Failures at counts 0, 1 and 2 each
     * retry, and the fourth failure, at count 3, gives up, so at most four requests are made.
     */
    private var retryCountTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setFormCall(true)
        super.onCreate(savedInstanceState)
        isHungUpBySelf = false
        // Registration is what lets the @Subscribe handlers below receive call events.
        EventBus.getDefault().register(this)
        VideoStateManager.currentState = CallState.WAITING_CALL
        // 延迟 65 秒发送等待消息，对方接听或转语音后移除
        val message = Message().apply {
            what = 13
            arg1 = 2
        }
        // If timerHandler is null, nothing is queued. otherAnswer and otherSwitchAudio remove this
        // message by its what value of 13.
        timerHandler?.sendMessageDelayed(message,65000L)

    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        // Only this reason code is logged here; all other handling stays in the base class.
        if (reason == -3325){
            DebugLog2.d("请求退房超时")
        }
    }

    /**
     * 获取房间信息
     */
    private fun getRoomInfo() {
        // Without a conversation no request is sent: the call state returns to idle and the screen
        // closes.
        if (IMManager.getAVIMessageSendUtil()?.conversation == null){
            VideoStateManager.currentState = CallState.CALL_IDLE
            showToast("初始化失败,请稍后重试。")
            delayFinish(true)
            return
        }
            PhoneChatRepositoryAspect.getInstance().getRemote(uniqueId,IMManager.getAVIMessageSendUtil()?.conversation,object:MessageResultCallback {
               override fun onSuccess(avRoomInfo: AvRoomInfo?) {
                   // A null room info or roomId becomes an empty string, which the next check
                   // treats as failure.
                   roomId = avRoomInfo?.roomId?:""
                   liveToken = avRoomInfo?.avToken
                   if (TextUtils.isEmpty(roomId)){
                       VideoStateManager.currentState = CallState.CALL_IDLE
                       showToast("获取房间信息失败,请稍后重试...")
                       delayFinish(true)
                       return
                   }else if (isHungUpBySelf){
                       return
                   }
                   VideoStateManager.currentRoomId  = roomId
                   retryCountTime = 0
                   // Passes avRoomInfo's own fields, which match roomId and liveToken except that
                   // roomId has been defaulted to an empty string.
                   IMManager.getAVIMessageSendUtil()?.startChat(showType,avRoomInfo?.roomId,avRoomInfo?.avToken)
               }

               override fun onFail(code: Int, msg: String?, e: Throwable?) {
                   if (retryCountTime < 3){
                       // After a local hang-up, retries stop quietly, with no toast and no finish
                       // from this path.
                       if (isHungUpBySelf){
                           return
                       }
                       retryCountTime += 1
                       getRoomInfo()
                   }else{
                       showToast("获取房间信息失败,请稍后重试...")
                       delayFinish(false)
                   }
               }

           })

    }




    override fun getControlView(): AbsVideoControlView {
        return CallViewControlView(this)
    }
    /**
     * Local video is stopped before switching to audio, and the remote side is told last through
     * switchAudioClick with the current roomId.
     */
    override fun switchToVoice() {
        switchFloatCover()
        avNotificationUtil?.resetShowType(1)
        showType = 1
        rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        topLayout?.visibility = View.VISIBLE
        mControlView?.setShowType(1)
        showTopType(true)
        stopLocalVideo()
        switchToAudio()
        // Reapplies the current connect type under the new showType, and only when a type is set.
        mControlView?.connectType?.also { mControlView?.setConnectType(it,false,showType)}
        mCommandProxy?.switchAudioClick(roomId)
    }

    override fun getCallingTime(): Long {
        return timeCount
    }

    override fun switchUseCamera() {
        switchCamera()
    }

    override fun muteVideo(isMute: Boolean) {
        muteLocalAudio(isMute)
    }

    override fun openSpeaker() {
        openPhoneSpeaker()
    }

    override fun closeSpeaker() {
        closePhoneSpeaker()
    }

    /**
     * 自己主动挂断
     */
    override fun hangUpBySelf() {
        DebugLog2.d("callActivity hangUpBySelf -- type ==${showType}")
        // Set first, so that any room-info callback still in flight sees the hang-up and does
        // nothing.
        isHungUpBySelf = true
        stopAudioOrVideo()
        stopRingSounds()
        mControlView?.forbidClickView()
        floatCover?.setState(10)
        // Connect type 3 cancels the call with no duration. Any other type, including null, hangs
        // up, reports timeCount and logs a hang-up event.
        if (mControlView?.connectType == 3){
            showToast("通话已取消")
            mCommandProxy?.cancelClick(showType,roomId,true)

        }else{
            mCommandProxy?.hangUpClick(showType,timeCount,roomId,true)
            avEventHangup("reason_hangup_by_self",timeCount,showType)
        }
        // connectType has not changed since the check above, so 3 becomes 4 and every other value
        // becomes 7.
        mControlView?.setConnectType(if (mControlView?.connectType == 3) 4 else 7 , false,showType)
        delayFinish()
    }

    override fun answerCalls(type:Int) {
        DebugLog2.d("callActivity answerCalls -- type ==${showType}")
    }

    /**
     * 对方挂断了
     */
    @Subscribe
    override fun otherHangUp(hangUpMessage: HangUpMessage) {
        DebugLog2.d("callActivity otherHangUp -- type ==${showType}")
        stopRingSounds()
        // Ringing is always stopped, but if the activity is already finishing, the rest of the
        // teardown is skipped.
        if (isFinishing){
            return
        }
         super.otherHangUp(hangUpMessage)
        showToast("对方已经挂断")
        mControlView?.setConnectType(7, true,showType)
        stopAudioOrVideo()
        floatCover?.setState(10)
        delayFinish()
    }

    /**
     * 对方取消
     */
    @Subscribe
    override fun otherCancel(cancelMessage: CallMediaMessage) {
        super.otherCancel(cancelMessage)
        DebugLog2.d("callActivity otherCancel -- type ==${showType}")
        stopRingSounds()
        showToast("对方拒绝了你的邀请")
        mControlView?.setConnectType(3, true,showType)
        stopAudioOrVideo()
        floatCover?.setState(10)
        delayFinish()
    }

    @Subscribe
    override fun otherRefuse(refuseMessage: CallEventMessage) {
        super.otherRefuse(refuseMessage)
        DebugLog2.d("callActivity otherRefuse -- type ==${showType}")
        showToast("对方拒绝了你的邀请")
        stopRingSounds()
        mControlView?.setConnectType(5, true,showType)
        stopAudioOrVideo()
        floatCover?.setState(10)
        delayFinish()
    }


    @Subscribe
    override fun otherSwitchAudio(switchAudioMessage: CallTimerMessage) {
        stopRingSounds()
        VideoStateManager.currentState = CallState.CALLING
        DebugLog2.d("callActivity otherSwitchAudio -- type ==${showType}")
        // If the call is already in voice mode, only the state and ringing are updated, and the
        // early return also leaves message 13 queued.
        if (showType == 1){
            return
        }
        avNotificationUtil?.resetShowType(1)
        timerHandler?.removeMessages(13)
        switchToAudioState()
        mControlView?.setConnectType(6, true,1)
    }

    @Subscribe
    override fun otherAnswer(answerMessage: CallStateMessage) {
        stopRingSounds()
        DebugLog2.d("callActivity otherAnswer -- type ==${answerMessage.callType}")
        timerHandler?.removeMessages(13)
        // Example: the caller started a video call (showType 2) and the other side answered with
        // callType 1, so the call drops to audio first.
        if (showType == 2 &&
            answerMessage.callType == 1 ) {
            switchToAudioState()
            avNotificationUtil?.resetShowType(1)
        }
        // showType is read again after any switch to audio, so a call downgraded above gets the
        // voice drawable.
        if (showType == 2){
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        }else{
            rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        }
        floatCover?.setState(9)
        // The room is entered only after the answer arrives; before that the caller only rings.
        enterRoom()
        mControlView?.setConnectType(6, true,showType)
    }


    override fun requestPermissionSuccessful() {
        // getRoomInfo is asynchronous, so ringing starts at once, without waiting for the room to
        // be fetched.
        getRoomInfo()
        playRingSounds()
    }

    @Subscribe
    override fun otherBusy(busyMessage: CallSignalMessage) {
        super.otherBusy(busyMessage)
        showToast("对方忙")
        stopRingSounds()
        stopAudioOrVideo()
        delayFinish(true)
    }

    @Subscribe
    override fun noResponse(noResponseMessage: CallRecordMessage) {
        // Unlike the other handlers, this one does not stop ringing itself.
        super.noResponse(noResponseMessage)
        showToast("对方无应答")
        stopAudioOrVideo()
        delayFinish(true)

    }

    @Subscribe
    override fun finishReceiver(finishMessage: CallStatusMessage) {
        stopRingSounds()
        stopAudioOrVideo()
        delayFinish(true)
    }



}
