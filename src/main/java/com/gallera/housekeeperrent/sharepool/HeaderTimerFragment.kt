/*
 * Shows a share-pool header with a title, a subtitle and, when under an hour remains, a countdown
 * clock. A caller hands header data to setBaseData. It turns the remaining seconds into an end
 * time in milliseconds and then redraws through notifyView. mHeaderBean and mEndTime are the state
 * shared by those two calls. The views are bound in initViews, which must run before any data is
 * set.
 */
package com.gallera.housekeeperrent.sharepool

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.CountDownClock
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.ItemViewHelper
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolInfoBean

class HeaderTimerFragment : GodFragment<Any>() {
    private lateinit var mTvContent: ZOTextView
    private lateinit var mImgTips: ImageView
    private lateinit var mTvContentTips: ZOTextView
    private lateinit var mTvTimeContent: ZOTextView
    private lateinit var mTimerprogramcountdown: CountDownClock

    private lateinit var mThisView: View

    /**
     * Last header data given to setBaseData; when it is null, notifyView hands the views to
     * ItemViewHelper instead of filling them.
     */
    private var mHeaderBean: SharePoolInfoBean.HeaderBean? = null
    /**
     * End of the countdown on the same clock as DateUtils.getLongCurrentTime; it stays 0 until a
     * positive remaining time arrives and otherwise keeps its previous value.
     */
    private var mEndTime: Long = 0

    interface TimerFinishListener {
        fun onFinish()
    }

    /**
     * Told when a started countdown finishes; when null, finishing triggers nothing further.
     */
    private var mOnTimerFinishListener: TimerFinishListener? = null

    companion object {
        fun newInstance(): HeaderTimerFragment = HeaderTimerFragment()
    }

    override fun getLayoutId(): Int = R.layout.layout_sharepool_header_timer

    override fun initViews(view: View) {
        mThisView = view
        mTvContent = view.findViewById(R.id.tv_content)
        mImgTips = view.findViewById(R.id.img_tips)
        mTvContentTips = view.findViewById(R.id.tv_content_tips)
        mTvTimeContent = view.findViewById(R.id.tv_time_content)
        mTimerprogramcountdown = view.findViewById(R.id.timerProgramCountdown)

    }


    fun setmOnTimerFinishListener(mOnTimerFinishListener: TimerFinishListener?) {
        this.mOnTimerFinishListener = mOnTimerFinishListener
    }

    fun setEndTime(endTime: Long) {
        mEndTime = endTime
    }

    fun setBaseData(data: SharePoolInfoBean.HeaderBean?) {
        mHeaderBean = data
        val remainTimelySec = mHeaderBean?.remainTimelySec!!
        if (remainTimelySec > 0) {
            // Seconds become milliseconds: with 1800 seconds left and the clock at T, the end time
            // is T + 1,800,000.
            setEndTime(DateUtils.getLongCurrentTime() + remainTimelySec * 1000)
        }
        notifyView()
    }

    fun notifyView() {

        if (null == mHeaderBean) {
            ItemViewHelper.initRecyclerView(mThisView, mTvContent, mTvContentTips, mTvTimeContent)
            return

        }

        mImgTips.visibility = View.GONE
        mTvContent.text = mHeaderBean!!.remainTimelyTitle
        mTvContentTips.text = mHeaderBean!!.subTitle

        val remainTimelySec = (mHeaderBean?.remainTimelySec)!!
        // The countdown is only shown when less than an hour remains
        if (remainTimelySec > 0 && remainTimelySec < 3600) {
            mTimerprogramcountdown.visibility = View.VISIBLE
            // The clock is checked against the stored end time, so a countdown whose end has
            // already passed is made visible but never started.
            if (DateUtils.getLongCurrentTime() < mEndTime) {

                mTimerprogramcountdown.setCountdownListener(object : CountDownClock.CountdownListener {
                    override fun countdownAboutToFinish() {
                        // Near the end the digits switch to the red background and the unit text
                        // turns gray.
                        mTimerprogramcountdown.setDigitBottomDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_r2_redec2b2b))
                        mTimerprogramcountdown.setDigitTopDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_r2_redec2b2b))
                        mTimerprogramcountdown.setTextUnitColor(ContextCompat.getColor(mContext, R.color.gray_66))
                    }

                    override fun countdownFinished() {
                        if (null != mOnTimerFinishListener) {
                            mOnTimerFinishListener!!.onFinish()
                        }
                    }
                })
                // Only the time left at this moment is passed in, so time spent between
                // setBaseData and this call is already subtracted.
                mTimerprogramcountdown.startCountDown(mEndTime - DateUtils.getLongCurrentTime())

            }
        } else {
            // With zero, negative, or an hour or more left, the clock is hidden and not started.
            mTimerprogramcountdown.visibility = View.GONE
        }


    }


}
