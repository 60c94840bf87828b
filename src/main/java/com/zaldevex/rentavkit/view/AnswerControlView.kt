/*
 * Drives the six-button call control panel for incoming and active calls: two rows of three slots,
 * each with an image and a label, plus click routing for those slots. setDefaultStyle stores
 * showType and lays out the starting buttons, and updateControlViewByType relabels the slots for
 * connectType 3 or 6. onClick then reads the inherited showType and connectType fields to decide
 * what each slot does, so the layout and the click routing must agree slot by slot. When showType
 * is 1 only the bottom row is shown; otherwise both rows are used.
 */
package com.zaldevex.rentavkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.gone
import com.zaldevex.commonlib.utils.visible
import com.zaldevex.rentavkit.R
import com.zaldevex.rentavkit.track.AVTrackUtils
import com.zaldevex.rentavkit.utils.DebugLog2

/**
 * Inherits the slot views, mControlListener, isSpeaker, showType and connectType from
 * AbsVideoControlView and only fills in layout and click behaviour.
 */
class AnswerControlView : AbsVideoControlView {

    /**
     * Prefix added to every DebugLog2 message from this view.
     */
    private val TAG = "debug_AnswerControlView"
    val sendCoupon = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Stores showType before touching any views, because onClick and updateControlViewByType read
     * the stored value later. The speaker slot is always set to the "speaker on" icon here without
     * consulting isSpeaker.
     */
    override fun setDefaultStyle(showType: Int) {
        DebugLog2.d("$TAG: setDefaultStyle==>showType = $showType")
        this.showType = showType
        // showType 1 hides the top row and puts hang-up, speaker and answer in the bottom row,
        // left to right.
        if (showType == 1) {
            mLlTopControlLayout.gone()
            mLlBottomControlLayout.visible()
            mLlBottomLeftLayout.visible()
            mIvBottomLeftImage.setBackgroundResource(R.drawable.ic_av_hang_up)
            mTvBottomLeftText.text = "挂断"
            mLlBottomMiddleLayout.visible()
            mIvBottomMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
            mTvBottomMiddleText.text = "扬声器已开"
            mLlBottomRightLayout.visible()
            mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_answer)
            mTvBottomRightText.text = "接听"
        } else {
            // Any other showType uses both rows: switch camera, speaker and switch to voice on
            // top, then hang-up and answer at the bottom with the middle slot hidden.
            mLlTopControlLayout.visible()
            mLlBottomControlLayout.visible()

            mLlTopLeftLayout.visible()
            mIvTopLeftImage.setBackgroundResource(R.drawable.ic_av_switch_camera)
            mTvTopLeftText.text = "转摄像头"
            mLlTopMiddleLayout.visible()
            mIvTopMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
            mTvTopMiddleText.text = "扬声器已开"
            mLlTopRightLayout.visible()
            mIvTopRightImage.setBackgroundResource(R.drawable.ic_av_switch_to_voice)
            mTvTopRightText.text = "转语音"

            mLlBottomLeftLayout.visible()
            mIvBottomLeftImage.setBackgroundResource(R.drawable.ic_av_hang_up)
            mTvBottomLeftText.text = "挂断"
            mLlBottomMiddleLayout.gone()
            mLlBottomRightLayout.visible()
            mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_answer)
            mTvBottomRightText.text = "接听"
        }
    }

    /**
     * Switches on the connectType argument and does not store it; onClick uses the inherited
     * connectType field instead. byOther and answerType are only logged, and a connectType other
     * than 3 or 6 leaves every view as it was.
     */
    override fun updateControlViewByType(connectType: Int, byOther: Boolean, answerType: Int) {
        DebugLog2.d("$TAG: updateControlViewByType==>connectType = $connectType, byOther = $byOther, answerType = $answerType, showType = $showType")
        when (connectType) {
            // Gives the same slot layout as setDefaultStyle, except the speaker slot now follows
            // isSpeaker and shows either the on or the off icon and label.
            3 -> {
                if (showType == 1) {
                    mLlTopControlLayout.gone()
                    mLlBottomControlLayout.visible()

                    mLlBottomLeftLayout.visible()
                    mIvBottomLeftImage.setBackgroundResource(R.drawable.ic_av_hang_up)
                    mTvBottomLeftText.text = "挂断"
                    mLlBottomMiddleLayout.visible()
                    if (isSpeaker) {
                        mIvBottomMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
                        mTvBottomMiddleText.text = "扬声器已开"
                    } else {
                        mIvBottomMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_off)
                        mTvBottomMiddleText.text = "扬声器已关"
                    }
                    mLlBottomRightLayout.visible()
                    mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_answer)
                    mTvBottomRightText.text = "接听"
                } else {
                    mLlTopControlLayout.visible()
                    mLlBottomControlLayout.visible()

                    mLlTopLeftLayout.visible()
                    mIvTopLeftImage.setBackgroundResource(R.drawable.ic_av_switch_camera)
                    mTvTopLeftText.text = "转摄像头"
                    mLlTopMiddleLayout.visible()
                    if (isSpeaker) {
                        mIvTopMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
                        mTvTopMiddleText.text = "扬声器已开"
                    } else {
                        mIvTopMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_off)
                        mTvTopMiddleText.text = "扬声器已关"
                    }
                    mLlTopRightLayout.visible()
                    mIvTopRightImage.setBackgroundResource(R.drawable.ic_av_switch_to_voice)
                    mTvTopRightText.text = "转语音"

                    mLlBottomLeftLayout.visible()
                    mIvBottomLeftImage.setBackgroundResource(R.drawable.ic_av_hang_up)
                    mTvBottomLeftText.text = "挂断"
                    mLlBottomMiddleLayout.gone()
                    mLlBottomRightLayout.visible()
                    mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_answer)
                    mTvBottomRightText.text = "接听"
                }
            }
            // connectType 6 swaps the answer button out. With showType 1 the bottom row becomes
            // microphone, hang-up and speaker; otherwise the top row is microphone, speaker and
            // switch camera, and hang-up is the only bottom button.
            6 -> {
                if (showType == 1) {
                    mLlTopControlLayout.gone()
                    mLlBottomControlLayout.visible()

                    mLlBottomLeftLayout.visible()
                    mIvBottomLeftImage.setBackgroundResource(R.drawable.ic_av_open_microphone)
                    mTvBottomLeftText.text = "麦克风已开"
                    mLlBottomMiddleLayout.visible()
                    mIvBottomMiddleImage.setBackgroundResource(R.drawable.ic_av_hang_up)
                    mTvBottomMiddleText.text = "挂断"
                    mLlBottomRightLayout.visible()
                    if (isSpeaker) {
                        mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
                        mTvBottomRightText.text = "扬声器已开"
                    } else {
                        mIvBottomRightImage.setBackgroundResource(R.drawable.ic_av_speaker_off)
                        mTvBottomRightText.text = "扬声器已关"
                    }
                } else {
                    mLlTopControlLayout.visible()
                    mLlBottomControlLayout.visible()

                    mLlTopLeftLayout.visible()
                    mIvTopLeftImage.setBackgroundResource(R.drawable.ic_av_open_microphone)
                    mTvTopLeftText.text = "麦克风已开"
                    mLlTopMiddleLayout.visible()
                    if (isSpeaker) {
                        mIvTopMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_on)
                        mTvTopMiddleText.text = "扬声器已开"
                    } else {
                        mIvTopMiddleImage.setBackgroundResource(R.drawable.ic_av_speaker_off)
                        mTvTopMiddleText.text = "扬声器已关"
                    }
                    mLlTopRightLayout.visible()
                    mIvTopRightImage.setBackgroundResource(R.drawable.ic_av_switch_camera)
                    mTvTopRightText.text = "转摄像头"

                    // Both outer bottom slots are hidden here, so in this mode the bottom-middle
                    // slot is the only way to hang up.
                    mLlBottomLeftLayout.gone()
                    mLlBottomMiddleLayout.visible()
                    mIvBottomMiddleImage.setBackgroundResource(R.drawable.ic_av_hang_up)
                    mTvBottomMiddleText.text = "挂断"
                    mLlBottomRightLayout.gone()
                }
            }
        }
    }

    /**
     * Reports the click to both analytics SDKs first, then routes by view id, showType and
     * connectType, mirroring the layouts set above. For example, with showType 1 and connectType
     * 6, ll_bottom_left toggles the microphone, whereas with connectType 3 the same slot hangs up.
     */
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // Logs the label of the tapped slot, which is expected to be the LinearLayout's second
        // child. Any exception while reading it is swallowed, so the routing below still runs.
        try {
            if (v is LinearLayout) {
                val childAt = v.getChildAt(1)
                if (childAt == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                val tv = childAt as TextView
                DebugLog2.d("$TAG: onClick==>tv.text = ${tv.getText()}")
            }
        } catch (e: Exception) {
        }

        // Without a listener no slot does anything, not even hang-up.
        if (mControlListener == null) {
            return
        }

        when (v.id) {
            // Top-row slots react only when showType is not 1, since that row is hidden when
            // showType is 1.
            R.id.ll_top_left -> {
                DebugLog2.d("$TAG: onClick==>top_left_layout, showType = $showType, connectType = $connectType")
                if (showType != 1) {
                    if (connectType == 3) {
                        mControlListener?.switchUseCamera()
                    } else if (connectType == 6) {
                        operateMicrophoneOnOff(mIvTopLeftImage, mTvTopLeftText)
                    }
                }
            }
            // Both connect types toggle the speaker from this slot; the top-middle views and the
            // current connectType are passed on to operateSpeakerOnOff.
            R.id.ll_top_middle -> {
                DebugLog2.d("$TAG: onClick==>top_middle_layout, showType = $showType, connectType = $connectType")
                if (showType != 1) {
                    if (connectType == 3) {
                        operateSpeakerOnOff(mIvTopMiddleImage, mTvTopMiddleText, connectType)
                    } else if (connectType == 6) {
                        operateSpeakerOnOff(mIvTopMiddleImage, mTvTopMiddleText, connectType)
                    }
                }
            }
            // The same slot asks for voice mode under connectType 3 and for a camera switch under
            // connectType 6, matching the icons set in updateControlViewByType.
            R.id.ll_top_right -> {
                DebugLog2.d("$TAG: onClick==>top_right_layout, showType = $showType, connectType = $connectType")
                if (showType != 1) {
                    if (connectType == 3) {
                        mControlListener?.switchToVoice()
                    } else if (connectType == 6) {
                        mControlListener?.switchUseCamera()
                    }
                }
            }
            R.id.ll_bottom_left -> {
                DebugLog2.d("$TAG: onClick==>bottom_left_layout, showType = $showType, connectType = $connectType")
                // With showType 1 this slot is hang-up under connectType 3 and the microphone
                // toggle under 6. With any other showType only connectType 3 hangs up, because the
                // slot is hidden under 6.
                if (showType == 1) {
                    if (connectType == 3) {
                        // Making the slot unclickable before hanging up stops further taps from
                        // starting a second hang-up while the view is still on screen.
                        mLlBottomLeftLayout.setClickable(false)
                        hangup()
                    } else if (connectType == 6) {
                        operateMicrophoneOnOff(mIvBottomLeftImage, mTvBottomLeftText)
                    }
                } else {
                    if (connectType == 3) {
                        mLlBottomLeftLayout.setClickable(false)
                        hangup()
                    }
                }
            }
            // Bottom-middle is the speaker toggle only when showType is 1 and connectType is 3. In
            // the other cases it is the hang-up button, and it is disabled first like the
            // bottom-left one.
            R.id.ll_bottom_middle -> {
                DebugLog2.d("$TAG: onClick==>bottom_middle_layout, showType = $showType, connectType = $connectType")
                if (showType == 1) {
                    if (connectType == 3) {
                        operateSpeakerOnOff(mIvBottomMiddleImage, mTvBottomMiddleText, connectType)
                    } else if (connectType == 6) {
                        mLlBottomMiddleLayout.setClickable(false)
                        hangup()
                    }
                } else {
                    if (connectType == 6) {
                        mLlBottomMiddleLayout.setClickable(false)
                        hangup()
                    }
                }
            }
            // Answering passes showType to answerCalls. Under connectType 6 with showType 1 this
            // slot toggles the speaker instead.
            R.id.ll_bottom_right -> {
                DebugLog2.d("$TAG: onClick==>bottom_right_layout, showType = $showType, connectType = $connectType")
                if (showType == 1) {
                    if (connectType == 3) {
                        mControlListener?.answerCalls(showType)
                    } else if (connectType == 6) {
                        operateSpeakerOnOff(mIvBottomRightImage, mTvBottomRightText, connectType)
                    }
                } else {
                    if (connectType == 3) {
                        mControlListener?.answerCalls(showType)
                    }
                }
            }
        }
    }

    /**
     * Refuses or hangs up the call depending on the connect type, then reports the hang-up.
     */
    fun hangup() {
        // Under connectType 3 the call is refused through the command proxy. Under 6 it is hung
        // up, and the elapsed calling time is passed along, with 0 used when there is no listener.
        if (connectType == 3) {
            mControlListener?.getCommandProxy()?.refuseClick(showType, mControlListener?.getAvRoomId(), false)
        } else if (connectType == 6) {
            mControlListener?.getCommandProxy()?.hangUpClick(showType, mControlListener?.getCallingTime() ?: 0L,
                mControlListener?.getAvRoomId(), false)
        }
        // Runs whatever the connectType, even when neither proxy call was made, so the listener is
        // always told the user ended the call.
        mControlListener?.hangUpBySelf()
        // Records the hang-up with a fixed reason string, the calling time (0 without a listener)
        // and showType. An empty string is used for the user type when the listener is missing.
        AVTrackUtils.mInstance.avEventHangupAnswer("reason_hangup_by_self", mControlListener?.getCallingTime() ?: 0L,
            showType, mControlListener?.getCurrentUserType() ?: "")
    }
}
