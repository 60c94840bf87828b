/*
 * Drives the button bar of a call screen built on AbsVideoControlView. setDefaultStyle resets the
 * bar to a single middle button and stores showType, updateControlViewByType then shows or hides
 * the side buttons as the connection type changes, and onClick routes taps to the control
 * listener. The stored showType decides whether the side buttons act as mute and speaker (1) or as
 * switch-to-voice and camera switch (any other value), so setDefaultStyle must run before the
 * other two methods depend on it.
 */
package com.zaldevex.avuikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.avuikit.R

class CallViewControlView : AbsVideoControlView {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Hides both side buttons and the placeholder, leaving only the middle cancel button; the
     * audio-switch row appears only when showType is 2.
     */
    override fun setDefaultStyle(showType: Int) {
        this.showType = showType
        if (leftLayout != null) leftLayout!!.visibility = View.GONE
        if (rightLayout != null) rightLayout!!.visibility = View.GONE
        if (placeView != null) placeView!!.visibility = View.GONE
        if (switchAudioLayout != null) {
            switchAudioLayout!!.visibility = if (showType == 2) View.VISIBLE else View.GONE
        }
        if (middleLayout != null) middleLayout!!.visibility = View.VISIBLE
        if (middleTv != null) middleTv!!.text = "取消"
        if (middleImg != null) middleImg!!.setBackgroundResource(R.drawable.call_view_control_view_drawable_6)
    }

    /**
     * connectType 6 shows both side buttons, relabels the middle one as hang up and picks side
     * labels and icons by showType; 4 only swaps the middle icon; 3 collapses the bar back to the
     * middle button as setDefaultStyle does; other values change nothing.
     */
    public override fun updateControlViewByType(connectType: Int, byOther: Boolean, answerType: Int) {
        when (connectType) {
            6 -> {
                if (leftLayout != null) leftLayout!!.visibility = View.VISIBLE
                if (rightLayout != null) rightLayout!!.visibility = View.VISIBLE
                if (switchAudioLayout != null) switchAudioLayout!!.visibility = View.GONE
                if (middleTv != null) middleTv!!.text = "挂断"
                if (showType == 1) {
                    if (leftTv != null) leftTv!!.text = "静音"
                    if (rightTv != null) rightTv!!.text = "免提"
                    if (leftImg != null) leftImg!!.setBackgroundResource(R.drawable.call_view_control_view_drawable_2)
                    if (rightImg != null) rightImg!!.setBackgroundResource(R.drawable.abs_video_control_view_drawable)
                } else {
                    if (leftTv != null) leftTv!!.text = "切到语音"
                    if (rightTv != null) rightTv!!.text = "转换摄像头"
                    if (leftImg != null) leftImg!!.setBackgroundResource(R.drawable.call_view_control_view_drawable_4)
                    if (rightImg != null) rightImg!!.setBackgroundResource(R.drawable.call_view_control_view_drawable_5)
                }
            }
            4 -> if (middleImg != null) middleImg!!.setBackgroundResource(R.drawable.call_view_control_view_drawable)
            3 -> {
                if (leftLayout != null) leftLayout!!.visibility = View.GONE
                if (rightLayout != null) rightLayout!!.visibility = View.GONE
                if (placeView != null) placeView!!.visibility = View.GONE
                if (switchAudioLayout != null) switchAudioLayout!!.visibility = if (showType == 2) View.VISIBLE else View.GONE
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View) {
        // With no listener, the click is only passed to the analytics helper and is not acted on.
        if (mControlListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val id: Int = v.getId()
        if (id == R.id.ll_view_video_control) {
            mControlListener!!.switchToVoice()
        } else if (id == R.id.iv_view_video_control_left) {
            if (showType == 1) {
                // Sends the flipped mute state first, then stores it, so the icon set below
                // matches what the listener received.
                mControlListener!!.muteVideo(!currentMuteType)
                currentMuteType = !currentMuteType
                if (leftImg != null) leftImg!!.setBackgroundResource(if (currentMuteType) R.drawable.call_view_control_view_drawable_3 else R.drawable.call_view_control_view_drawable_2)
            } else {
                mControlListener!!.switchToVoice()
            }
        } else if (id == R.id.iv_view_video_control_right) {
            if (showType == 1) {
                operateSpeaker()
            } else {
                mControlListener!!.switchUseCamera()
            }
        } else if (id == R.id.iv_view_video_control_middle) {
            // Makes the middle button unclickable before hanging up, so further taps on it do not
            // reach hangUpBySelf again.
            middleImg!!.setClickable(false)
            mControlListener!!.hangUpBySelf()
        }
    }
}
