/*
 * Runs the receiving side of an audio or video call, where show type 2 means a video invite and 1
 * means voice. onCreate marks the call as incoming, registers for EventBus call events, shows the
 * invite text, arms a 60-second timer message and starts ringing. Answering flows from answerCalls
 * into startEnterRoom, which starts local media, cancels that message, enters the room and reports
 * the answer. A local hang-up and each remote event stop ringing and media, set a new connectType
 * on the control view and end through delayFinish.
 */
package com.zaldevex.avuikit

import android.graphics.Color
import android.os.Bundle
import android.os.Message

import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.avuikit.utils.DebugLog2
import com.zaldevex.avuikit.utils.VideoStateManager
import com.zaldevex.avuikit.view.AbsVideoControlView
import com.zaldevex.avuikit.view.AnswerControlView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoAnswerActivity : com.zaldevex.avuikit.AbsVideoActivity()
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        // This is set before super.onCreate, so anything that reads getFormCall during base setup
        // already sees the answering side.
        this.setFormCall(false)
        super.onCreate(savedInstanceState)
        VideoStateManager.currentRoomId = this.getRoomId()
        EventBus.getDefault().register(this)
        val connectStatus = this.getConnectStatus()
        // If there is no status view, this step is skipped. Show type 2 gives the video invite
        // text, and any other value gives the voice text.
        if ((connectStatus != null))
        {
           val state = this.getShowType()
           connectStatus.setText(if (state == 2) "邀请你进行视频通话..." else "邀请你进行语音通话...")
        }

        // Queues a message with what=13 and arg1=1 for 60000 ms. startEnterRoom removes what=13
        // messages, so answering within a minute cancels it. If there is no timer handler, nothing
        // is queued.
        val msg = Message()
        msg.what = 13
        msg.arg1 = 1
        val timerHandler = this.getTimerHandler()
        timerHandler?.sendMessageDelayed(msg, 60000.toLong())
        VideoStateManager.currentState = CallState.WAITING_CALL
        this.playRingSounds()
    }

    override fun getControlView() : AbsVideoControlView
    {
        return AnswerControlView(this)
    }

    /**
     * The toast depends on connectType. Type 6, set once the room was entered, shows "call ended";
     * any other type shows "you declined". Clicks are then locked, media stops, and connectType 7
     * is set before the delayed finish.
     */
    override fun hangUpBySelf()
    {
        DebugLog2.d("answerActivity hangUpBySelf -- ")
        val mControlView = this.getMControlView()
        val msg = if (mControlView != null && mControlView.connectType == 6) "通话结束" else "你已拒绝"

        this.showToast(msg)
        val mControlView2 = this.getMControlView()
        if (mControlView2 != null)
        {
            mControlView2.forbidClickView()
        }

        this.stopRingSounds()
        this.stopAudioOrVideo()
        val mFloatCover = this.floatCover
        if (mFloatCover != null)
        {
            mFloatCover.setState(10)
        }

        val mControlView3 = this.getMControlView()
        if (mControlView3 != null)
        {
            mControlView3.setConnectType(7, false, this.getShowType())
        }

        this.delayFinish()
    }

    private fun startEnterRoom(type : Int)
    {
        DebugLog2.d("startEnterRoom")
        var roomId : CharSequence? = this.getRoomId()
        // status is true when the room id is null or empty, which sends the flow to the failure
        // branch.
        val status = if (roomId != null && roomId.length != 0)      false else  true
        if (status)
        {
            this.showToast("连线失败,请稍后重试...")
            val mCommandProxy = this.getCommandProxy()
            // The failure is reported with -1 codes and an empty message, and the screen ends via
            // delayFinish(true).
            mCommandProxy?.chatError(-1, -1 ,"",this.getRoomId(),this.getFormCall())
            this.delayFinish(true)
        } else
        {
            if (type == 1)
            {
                this.startLocalAudio()
            } else
            {
                this.startLocalVideo()
            }

            val mTimerHandler = this.getTimerHandler()
            // Cancels the 60-second message queued in onCreate.
            mTimerHandler?.removeMessages(13)
            this.enterRoom()
            val mCommandProxy2 = this.getMCommandProxy()
            // Type 1 is reported as 1 and any other type as 2. connectType 6 is then the in-call
            // state that hangUpBySelf checks for.
            mCommandProxy2?.answerClick((if (type==1) 1 else 2), this.getRoomId(), this.getLiveToken())
            val mControlView = this.getMControlView()
            mControlView?.setConnectType(6, false, type)
        }
    }

    override fun answerCalls(type : Int)
    {
        DebugLog2.d("answerActivity answerCalls -- ")
        this.stopRingSounds()
        // The background is chosen before the downgrade below, so a video invite answered by voice
        // still gets the transparent background.
        if (this.getShowType() == 2)
        {
         this.getRootView()?.setBackgroundColor(Color.TRANSPARENT)
        }
        else {
            this.getRootView()?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        }
        val mFloatCover = this.floatCover
        mFloatCover?.setState(9)
        // Answering a video invite with type 1 downgrades the call to voice. For example, type 1
        // with show type 2 sets show type 1, runs switchToAudio and sends "switchToAudio". Type 2
        // with show type 2, or type 1 with show type 1, sends "answer".
        val event = if ((type != 1 || this.getShowType() != 2)) "answer" else  {
            this.setShowType(1)
            this.switchToAudio()
            "switchToAudio"
        }
        this.avEventAnswer(event, type)
        this.startEnterRoom(type)
    }

     override fun getCallingTime() : Long
    {
        return this.getTimeCount()
    }

    override  fun switchUseCamera()
    {
      this.switchCamera()
    }

     override fun muteVideo( isMute : Boolean)
    {
        this.muteLocalAudio(isMute)
    }

     override fun openSpeaker()
    {
        this.openPhoneSpeaker()
    }

     override fun closeSpeaker()
    {
        this.closePhoneSpeaker()
    }

    @Subscribe
    override fun otherHangUp( hangUpMessage : com.zaldevex.avuikit.event.HangUpMessage)
    {
        DebugLog2.d("answerActivity otherHangUp -- ")
        // Drops a hang-up that arrives while the activity is already finishing.
        if (!this.isFinishing())
        {
            super.otherHangUp(hangUpMessage)
            this.showToast("对方已挂断")
            this.stopRingSounds()
            this.stopAudioOrVideo()
            val mFloatCover = this.floatCover
            mFloatCover?.setState(10)
            val mControlView = this.getMControlView()
            // Sets connectType 7 as hangUpBySelf does, but passes true where hangUpBySelf passes
            // false.
            mControlView?.setConnectType(7, true, this.getShowType())
            this.delayFinish()
        }
    }

    @Subscribe
    override fun otherCancel( cancelMessage : com.zaldevex.avuikit.event.CallMediaMessage)
    {
        // Unlike otherHangUp, this has no isFinishing check. The view goes to connectType 3.
        super.otherCancel(cancelMessage)
        DebugLog2.d("answerActivity otherCancel -- ")
        this.showToast("对方已取消")
        this.stopAudioOrVideo()
        this.stopRingSounds()
        val mControlView = this.getMControlView()
        mControlView?.setConnectType(3, true, this.getShowType())
        this.delayFinish()
    }

    @Subscribe
    override fun otherRefuse( refuseMessage : com.zaldevex.avuikit.event.CallEventMessage)
    {
        super.otherRefuse(refuseMessage)
        DebugLog2.d("answerActivity otherRefuse -- ")
        this.showToast("对方已取消")
        this.stopAudioOrVideo()
        this.stopRingSounds()
        val mControlView = this.getMControlView()
        // The teardown is the same as otherCancel, including the toast text, but uses connectType
        // 5.
        mControlView?.setConnectType( 5, true, this.getShowType())
        this.delayFinish()
    }

   override fun switchToVoice()
    {
        DebugLog2.d("answerActivity switchToVoice -- type ==")
        // Does nothing when the call is already voice (show type 1).
        if (this.getShowType() != 1)
        {
            val mAvNotificationUtil = this.avNotificationUtil
            mAvNotificationUtil?.resetShowType(1)
            val connectStatus = this.getConnectStatus()
            connectStatus?.setText("邀请你进行语音通话...")
            val mControlView = this.getMControlView()
            // With connectType 3, the call is answered straight into voice through
            // startEnterRoom(1). Otherwise only a switch-audio command is sent. Both paths end at
            // connectType 6.
            if (mControlView != null && mControlView.connectType == 3)
            {
                this.stopRingSounds()
                this.startEnterRoom(1)
            } else
            {
                val mCommandProxy = this.getMCommandProxy()
                mCommandProxy?.switchAudioClick(this.getRoomId())
            }

            this.switchToAudioState()
            val mControlView2 = this.getMControlView()
            mControlView2?.setConnectType(6, false, this.getShowType())
        }
    }

    @Subscribe
    override fun otherSwitchAudio( switchAudioMessage : com.zaldevex.avuikit.event.CallTimerMessage)
    {
        DebugLog2.d("answerActivity otherSwitchAudio -- ")
        val mAvNotificationUtil = this.avNotificationUtil
        mAvNotificationUtil?.resetShowType(1)
        val connectStatus = this.getConnectStatus()
        connectStatus?.setText("邀请你进行语音通话...")
        this.switchToAudioState()
        val mControlView = this.getMControlView()
        // The current connectType is passed back unchanged, so only the show type and the true
        // flag differ.
        if (mControlView != null)
        {
            val connectType = mControlView.connectType
            val mControlView2 = this.getMControlView()
            mControlView2?.setConnectType(connectType, true, this.getShowType())
        }
    }

    @Subscribe
    override fun otherAnswer( answerMessage : com.zaldevex.avuikit.event.CallStateMessage)
    {
        DebugLog2.d("answerActivity otherAnswer -- ")
    }

    @Subscribe
    override fun otherBusy( busyMessage : com.zaldevex.avuikit.event.CallSignalMessage)
    {
        super.otherBusy(busyMessage)
        this.stopRingSounds()
        this.showToast("对方忙")
        this.stopAudioOrVideo()
        // Busy, no-response and finish events all end with delayFinish(true), as the failed room
        // entry does.
        this.delayFinish(true)
    }

    @Subscribe
    override fun noResponse( noResponseMessage : com.zaldevex.avuikit.event.CallRecordMessage)
    {
        super.noResponse(noResponseMessage)
        this.stopRingSounds()
        this.showToast("未响应")
        this.stopAudioOrVideo()
        this.delayFinish(true)
    }

    @Subscribe
    override fun finishReceiver( finishMessage : com.zaldevex.avuikit.event.CallStatusMessage)
    {
        // Unlike the other handlers, this one shows no toast and makes no super call.
        this.stopRingSounds()
        this.stopAudioOrVideo()
        this.delayFinish(true)
    }
}
