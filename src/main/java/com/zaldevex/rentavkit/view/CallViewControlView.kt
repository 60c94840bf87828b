/*
 * Runs the three bottom call-control slots (left, middle, right) from AbsVideoControlView: it sets
 * their icons and labels and turns taps on them into actions. setDefaultStyle stores showType and
 * draws two buttons (hang-up and speaker) when showType is 1, or three buttons (speaker, hang-up
 * and switch to voice) otherwise. updateControlViewByType redraws the slots for a connect type
 * using isSpeaker. onClick maps the slot, showType and the inherited connectType to a listener
 * call or a toggle. The drawn layout and the click mapping must stay in step, since a slot's
 * meaning depends on the same two values.
 */
package com.zaldevex.rentavkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.rentavkit.R
import com.zaldevex.rentavkit.utils.DebugLog2

class CallViewControlView : AbsVideoControlView {
    private val TAG = "debug_CallViewControlView"

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Stores showType before drawing so that later redraws and clicks can branch on it; the
     * speaker is always drawn as on here, whatever isSpeaker holds.
     */
    override fun setDefaultStyle(showType: Int) {
        this.showType = showType

        // Only the bottom row is used, so hiding the top row leaves the slots below as the only
        // controls.
        ViewVisibilityUtils.gone(mLlTopControlLayout)
        ViewVisibilityUtils.visible(mLlBottomControlLayout)

        /**
         * showType 为 1：挂断、扬声器两个按钮
         * 其他：扬声器、挂断、转语音三个按钮
         */
        if (showType == 1) {
            // 1.挂断
            ViewVisibilityUtils.visible(mLlBottomLeftLayout)
            // Hang-up sits in the left slot in this two-button layout, which is why onClick treats
            // a left tap with showType 1 and connectType 3 as hang-up.
            mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_hang_up)
            mTvBottomLeftText.setText("挂断")
            // 2.中间按钮隐藏
            ViewVisibilityUtils.gone(mLlBottomMiddleLayout)
            // 3.扬声器已开
            ViewVisibilityUtils.visible(mLlBottomRightLayout)
            mIvBottomRightImage.setBackgroundResource(R.drawable.icon_vchat_speaker_open_green)
            mTvBottomRightText.setText("扬声器已开")
        } else {
            // 1.扬声器已开
            ViewVisibilityUtils.visible(mLlBottomLeftLayout)
            mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_speaker_open_green)
            mTvBottomLeftText.setText("扬声器已开")
            // 2.挂断
            ViewVisibilityUtils.visible(mLlBottomMiddleLayout)
            mIvBottomMiddleImage.setBackgroundResource(R.drawable.icon_vchat_hang_up)
            mTvBottomMiddleText.setText("挂断")
            // 3.转语音
            ViewVisibilityUtils.visible(mLlBottomRightLayout)
            // The right slot becomes switch-to-voice, and onClick sends a right tap with
            // connectType 3 to switchToVoice.
            mIvBottomRightImage.setBackgroundResource(R.drawable.translate_call)
            mTvBottomRightText.setText("转语音")
        }
    }

    /**
     * Only connectType picks the layout; byOther and answerType are only logged. The parameter
     * shadows the inherited connectType that onClick reads, and this method does not assign that
     * field. Values other than 3 and 6 leave the view unchanged.
     */
    override fun updateControlViewByType(connectType: Int, byOther: Boolean, answerType: Int) {
        DebugLog2.d(TAG + ": :updateControlViewByType==>connectType = " + connectType + ", " +
                "byOther = " + byOther + ", answerType = " + answerType + ", showType = " + showType)
        when(connectType){
            3 -> {
                ViewVisibilityUtils.gone(mLlTopControlLayout)
                ViewVisibilityUtils.visible(mLlBottomControlLayout)

                // Example: showType 1 with isSpeaker false gives hang-up on the left, the middle
                // slot hidden, and the closed-speaker icon with its label on the right.
                if(showType == 1){
                    ViewVisibilityUtils.visible(mLlBottomLeftLayout)
                    mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_hang_up)
                    mTvBottomLeftText.setText("挂断")

                    ViewVisibilityUtils.gone(mLlBottomMiddleLayout)

                    ViewVisibilityUtils.visible(mLlBottomRightLayout)
                    if (isSpeaker){
                        mIvBottomRightImage.setBackgroundResource(R.drawable.icon_vchat_speaker_open_green)
                        mTvBottomRightText.setText("扬声器已开")
                    }else{
                        mIvBottomRightImage.setBackgroundResource(R.drawable.icon_vchat_speaker_close_green)
                        mTvBottomRightText.setText("扬声器已关")
                    }
                }else{
                    ViewVisibilityUtils.visible(mLlBottomLeftLayout)
                    if (isSpeaker){
                        mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_speaker_open_green)
                        mTvBottomLeftText.setText("扬声器已开")
                    }else{
                        mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_speaker_close_green)
                        mTvBottomLeftText.setText("扬声器已关")
                    }

                    ViewVisibilityUtils.visible(mLlBottomMiddleLayout)
                    mIvBottomMiddleImage.setBackgroundResource(R.drawable.icon_vchat_hang_up)
                    mTvBottomMiddleText.setText("挂断")

                    ViewVisibilityUtils.visible(mLlBottomRightLayout)
                    mIvBottomRightImage.setBackgroundResource(R.drawable.translate_call)
                    mTvBottomRightText.setText("转语音")
                }
            }

            4 -> {
            }

            // Type 6 ignores showType and always draws microphone, hang-up and speaker; this
            // matches onClick, where type 6 taps do the same thing for either showType. The
            // microphone is drawn as on each time, and both rows keep whatever visibility they
            // had.
            6 -> {
                ViewVisibilityUtils.visible(mLlBottomLeftLayout)
                mIvBottomLeftImage.setBackgroundResource(R.drawable.icon_vchat_mic_open)
                mTvBottomLeftText.setText("麦克风已开")

                ViewVisibilityUtils.visible(mLlBottomMiddleLayout)
                mIvBottomMiddleImage.setBackgroundResource(R.drawable.icon_vchat_hang_up)
                mTvBottomMiddleText.setText("挂断")

                ViewVisibilityUtils.visible(mLlBottomRightLayout)
                if (isSpeaker){
                    mIvBottomRightImage.setBackgroundResource(R.drawable.icon_vchat_speaker_open_green)
                    mTvBottomRightText.setText("扬声器已开")
                }else{
                    mIvBottomRightImage.setBackgroundResource(R.drawable.icon_vchat_speaker_close_green)
                    mTvBottomRightText.setText("扬声器已关")
                }
            }
        }
    }

    /**
     * The action depends on the slot id, showType and connectType together. Combinations not
     * listed do nothing, such as a middle tap with showType 1 and connectType 3, where
     * setDefaultStyle hides that slot.
     */
    override fun onClick(v: View) {
        // The tap goes to the tracking hook first, so tracking runs even when no listener is set.
        VdsAgent.onClick(this@CallViewControlView, v)
        // Without a listener no action can run, so the tap is only tracked and then dropped.
        if(null == mControlListener){
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        when(v.id){
            R.id.ll_bottom_left ->{
                DebugLog2.d(TAG + ": onClick==>bottom_left_layout, showType = " + showType + ", connectType = " + connectType)

                if (showType == 1) {
                    when(connectType){
                        3 -> {
                            // The slot is made unclickable before hangUpBySelf, so further taps on
                            // it cannot reach hang-up again while it stays that way.
                            mLlBottomLeftLayout.setClickable(false)
                            mControlListener.hangUpBySelf()
                        }

                        6 -> operateMicrophoneOnOff(mIvBottomLeftImage, mTvBottomLeftText)
                    }
                } else {
                    when(connectType){
                        3 -> {
                            // In the three-slot layout the left slot is the speaker, and the
                            // literal 3 passed on matches the connect type of this case.
                            operateSpeakerOnOff(mIvBottomLeftImage, mTvBottomLeftText,
                                3)
                        }

                        6 -> operateMicrophoneOnOff(mIvBottomLeftImage, mTvBottomLeftText)
                    }
                }
            }

            R.id.ll_bottom_middle ->{
                DebugLog2.d(TAG + ": onClick==>bottom_middle_layout, showType = " + showType + ", connectType = " + connectType)

                if (showType == 1) {
                    when(connectType){
                        6 -> {
                            mLlBottomMiddleLayout.setClickable(false)
                            mControlListener.hangUpBySelf()
                        }
                    }
                }else{
                    when(connectType){
                        3 -> {
                            // In the three-slot layout the middle slot is hang-up for both types,
                            // and it is locked the same way.
                            mLlBottomMiddleLayout.setClickable(false)
                            mControlListener.hangUpBySelf()
                        }

                        6 -> {
                            mLlBottomMiddleLayout.setClickable(false)
                            mControlListener.hangUpBySelf()
                        }
                    }
                }
            }

            R.id.ll_bottom_right ->{
                DebugLog2.d(TAG + ": onClick==>bottom_right_layout, showType = " + showType + ", connectType = " + connectType)

                if (showType == 1) {
                    when(connectType){
                        // With showType 1 the right slot is the speaker in both types, so each
                        // case passes its own type value.
                        3 -> operateSpeakerOnOff(mIvBottomRightImage, mTvBottomRightText,
                            3)

                        6 ->  operateSpeakerOnOff(mIvBottomRightImage, mTvBottomRightText,
                            6)
                    }
                }else{
                    when(connectType){
                        3 -> {
                            // Only this slot and type lead to switchToVoice, and the slot stays
                            // clickable afterwards.
                            mControlListener.switchToVoice()
                        }

                        6 -> {
                            // In type 6 the right slot is the speaker, as updateControlViewByType
                            // draws it.
                            operateSpeakerOnOff(mIvBottomRightImage, mTvBottomRightText, 6);
                        }
                    }
                }
            }
        }
    }
}
