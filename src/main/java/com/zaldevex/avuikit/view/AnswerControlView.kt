/*
 * Handles taps and labels for the call control panel while ringing and in a connected call. A
 * click is routed by view id and then by connectType and showType into listener or command-proxy
 * calls. A hang-up tap also records an analytics event. showType, stored by setDefaultStyle, and
 * the shared views and flags come from AbsVideoControlView.
 */
package com.zaldevex.avuikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.avuikit.R
import com.zaldevex.avuikit.track.AVTrackUtils

/**
 * 控制面板-振铃状态
 */
class AnswerControlView : AbsVideoControlView {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onClick(v: View) {
        // Without a listener, a tap only reports the click to the Sensors analytics helper.
        if (mControlListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val id = v.id
        if (id == R.id.ll_view_video_control) {
            mControlListener?.switchToVoice()
        } else if (id == R.id.iv_view_video_control_left) {

            if (showType == 1) {
                // The listener gets the new state before the flag flips, and the icon follows the
                // flag: when the flag is false, this calls muteVideo(true) and shows the muted
                // microphone icon.
                mControlListener?.muteVideo(!currentMuteType)
                currentMuteType = !currentMuteType
                leftImg?.setBackgroundResource(if (currentMuteType) R.drawable.av_muted_microphone_icon else R.drawable.av_unmuted_microphone_icon)
            } else {
                mControlListener?.switchToVoice()
            }

        } else if (id == R.id.iv_view_video_control_right) {
            // While connectType is 3 this button answers with showType. Otherwise it toggles the
            // speaker when showType is 1 and switches camera for any other showType.
            if (connectType == 3) {
                mControlListener?.answerCalls(showType)
            } else {
                if (showType == 1) {
                    operateSpeaker()

                } else {
                    mControlListener!!.switchUseCamera()
                }
            }
        } else if (id == R.id.iv_view_video_control_middle) {

            // Turned off at once, so further taps cannot re-enter this branch.
            middleImg.isClickable = false
            // connectType 3 refuses the call; 6 hangs up, with callingTime defaulting to 0. Other
            // types make no proxy call, but the steps below still run.
            if (connectType == 3) {
                mControlListener?.apply {
                    commandProxy?.refuseClick(showType, avRoomId, false)
                }
            } else if (connectType == 6) {
                mControlListener?.apply {
                    commandProxy?.hangUpClick(showType, callingTime ?: 0L, avRoomId, false)
                }
            }
           mControlListener?.hangUpBySelf()
            // Recorded as a hang-up by self, with showType as media type and an empty role when
            // currentUserType is null.
            AVTrackUtils.mInstance.avEventHangupAnswer("reason_hangup_by_self", mControlListener?.callingTime ?: 0L, showType ,mControlListener?.currentUserType?:"")

        }
    }

    /**
     * 初始化默认
     * @param showType
     */
    override fun setDefaultStyle(showType: Int) {
        // Stored because onClick and updateControlViewByType branch on it.
        this.showType = showType
        leftLayout?.visibility = View.GONE
        rightTv?.text = "接听"
        if (showType == 1) {
            switchAudioLayout?.visibility = View.GONE
            placeView?.visibility = View.GONE
            rightImg?.setBackgroundResource(R.drawable.av_answer_audio_icon)

        } else {
            rightImg?.setBackgroundResource(R.drawable.av_answer_video_icon)
            placeView?.visibility = View.VISIBLE
            switchAudioLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * 按通话状态更新控制面板
     * @param showType/answerType 通话类型 答应类型
     * @param connectType  通话状态
     */
    override fun updateControlViewByType(connectType: Int, byOther: Boolean, answerType: Int) {
        // Only connectType 3, 6 and 4 change the panel; any other value leaves it as is.
        when (connectType) {
            3 -> {
                leftLayout?.visibility = View.GONE
                rightTv.text = "接听"
                middleTv.text = "拒绝"
                if (showType == 1) {
                    rightImg?.setBackgroundResource(R.drawable.av_answer_audio_icon)
                    placeView?.visibility = View.GONE
                    switchAudioLayout?.visibility = View.GONE
                } else {
                    rightImg?.setBackgroundResource(R.drawable.av_answer_video_icon)
                    placeView?.visibility = View.VISIBLE
                    switchAudioLayout?.visibility = View.VISIBLE
                }
            }
            6 -> {
                middleTv.text = "挂断"
                // Shows both side buttons. When showType is 1 they become mute and speaker;
                // otherwise they become switch-to-voice and camera switch.
                leftLayout?.visibility = View.VISIBLE
                rightLayout?.visibility = View.VISIBLE
                switchAudioLayout?.visibility = View.GONE
                if (showType == 1) {
                    leftTv?.text = "静音"
                    rightTv?.text = "免提"
                    leftImg?.setBackgroundResource(R.drawable.av_unmuted_microphone_icon)
                    rightImg?.setBackgroundResource(R.drawable.av_speaker_open_icon)
                } else {
                    leftTv?.text = "切到语音"
                    rightTv?.text = "转换摄像头"
                    leftImg?.setBackgroundResource(R.drawable.av_default_switch_audio_icon)
                    rightImg?.setBackgroundResource(R.drawable.av_default_camera_icon)
                }
            }
            4 -> {
                // Type 4 only swaps the middle icon; texts and other buttons keep their current
                // state.
                middleImg?.setBackgroundResource(R.drawable.av_cancel_btn_icon)
            }
        }
    }


}
