/*
 * Shows a full-width modal upload dialog whose percentage first moves along a simulated easing
 * curve and then follows real progress. It ends in a success or failure state. startLoading resets
 * views and state, picks curve parameters and schedules a new TimerTask. That task runs on the
 * Timer's thread, takes the next value from defaultProcess and posts view updates to the main
 * thread. Once updateRealProcess runs, mDefaultEndValue leaves -1, which stops the task and any
 * updates it already posted. A failure with a reason shows two buttons whose clicks dismiss the
 * dialog and reach the stored callback.
 */
package com.gallera.commonlib.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.R
import com.gallera.commonlib.ui.GradientCircularProgress
import com.gallera.commonlib.ui.ZOTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import java.util.Timer
import java.util.TimerTask

class LoadingProgressDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle), View.OnClickListener {
    /**
     * Each lookup runs on first access and is then cached, so the layout set in onCreate must be
     * in place before any of these views is touched.
     */
    private val pbLoading by lazy { findViewById<GradientCircularProgress>(R.id.pb_loading) }
    private val tvLoadingValue by lazy { findViewById<ZOTextView>(R.id.tv_loading_value) }
    private val tvLoadingDesc by lazy { findViewById<ZOTextView>(R.id.tv_loading_desc) }
    private val imgLoading by lazy { findViewById<ImageView>(R.id.iv_loading) }
    private val tvStatus by lazy { findViewById<TextView>(R.id.tv_status) }
    private val tvFailReason by lazy { findViewById<TextView>(R.id.tv_fail_reason) }
    private val vLineH by lazy { findViewById<View>(R.id.v_line_h) }
    private val vLineV by lazy { findViewById<View>(R.id.v_line_v) }
    private val btnCancel by lazy { findViewById<TextView>(R.id.btn_cancel) }
    private val btnConfirm by lazy { findViewById<TextView>(R.id.btn_confirm) }
    private val dp20 by lazy { DensityUtils.dip2px(context, 20f) }
    private val dp23 by lazy { DensityUtils.dip2px(context, 23f) }

    private val TAG = "LoadingProgressDialog"

    // 限定在 [0, 100]
    var mDefaultMaxValue = 0
        /**
         * Clamps every assignment, so 120 is stored as 100 and -5 as 0.
         */
        private set(value) {
            field = when {
                value > 100 -> 100
                value <= 0 -> 0
                else -> value
            }
        }
    /**
     * Written on the timer thread and read on the main thread, hence volatile; it holds the last
     * simulated percentage, which updateRealProcess uses as its base.
     */
    @Volatile
    var mDefaultCurrentValue = 0
    var timeTask: TimerTask? = null

    /**
     * -1 means the curve is still simulating; any other value is the simulated percentage at which
     * real progress took over, and it makes the timer task cancel itself.
     */
    @Volatile
    var mDefaultEndValue = -1
    private var timer: Timer? = null
    /**
     * 0.85 and 0.05 are the curve base and step used when startLoading gets no tier and no
     * arguments; resetProgressLoading restores the same values.
     */
    private var mDefaultConfigParam = 0.85
    private var mDefaultStepNum = 0.05
    /**
     * Exponent of the curve, raised by mDefaultStepNum on every tick; resetProgressLoading sets it
     * to 0.0 before each run.
     */
    private var xValue = 0.1
    private var clickCallBack: ButtonClickCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_precess)
        // The window is as wide as the screen and as tall as its content.
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.3f)// 背景昏暗度
        // Blocks back-press and outside-touch dismissal while loading; only a failure with no
        // reason turns it back on.
        setCancelable(false)
        // Stops further ticks whenever the dialog closes, including through the dismiss calls in
        // onClick.
        setOnDismissListener {
            if (timer != null) {
                timer?.cancel()
            }
        }
        btnCancel.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
    }

    /**
     * 按图片数量加载中
     * @param picSize 上传图片数量
     * @param bottomDescData 底部描述文案
     */
    fun startLoading(picSize: Int, bottomDescData: String = "正在上传中，请稍后...") {
        setCancelable(false)
        // Passing null for the other three values lets the picSize tiers below choose the curve,
        // or the defaults when picSize is 0 or less.
        startLoading(null, null, null, picSize, bottomDescData)
    }

    /**
     * 加载中
     * @param defaultMaxValue 最大进度
     * @param defaultConfirmParam
     * @param defaultStepNum 步进值
     * @param picSize 上传图片数量，- 1 表无图片
     * @param bottomDescData 底部描述文案
     */
    fun startLoading(
        defaultMaxValue: Int?,
        defaultConfirmParam: Double? = null,
        defaultStepNum: Double? = null,
        picSize: Int,
        bottomDescData:String="正在上传中，请稍后..."
    ) {
        setCancelable(false)
        // Replaces the timer and task and clears the curve state before the new parameters are
        // set, so nothing from an earlier run carries over.
        resetProgressLoading()
        // Tier example: picSize 5 falls in the second branch, giving a 90% ceiling, base 0.6 and
        // step 0.25.
        if(picSize > 0){
            when{
                picSize < 4-> {
                    mDefaultMaxValue = 95
                    mDefaultConfigParam = 0.4
                    mDefaultStepNum = 0.3
                }
                picSize < 7-> {
                    mDefaultMaxValue = 90
                    mDefaultConfigParam = 0.6
                    mDefaultStepNum = 0.25
                }
                else -> {
                    mDefaultMaxValue = 90
                    mDefaultConfigParam = 0.85
                    mDefaultStepNum = 0.25
                }
            }
        }else {
            //最大值
            mDefaultMaxValue = defaultMaxValue ?: 95
            when {
                mDefaultMaxValue < 0 -> {
                    mDefaultMaxValue = 0
                }
                mDefaultMaxValue > 100 -> {
                    mDefaultMaxValue = 100
                }
                else ->{}
            }
            //进度参数 (0,1)
            mDefaultConfigParam = defaultConfirmParam ?: 0.85
            // A base of exactly 0 is kept; 0 raised to a positive exponent is 0, so the first tick
            // jumps straight to the ceiling.
            when {
                mDefaultConfigParam < 0 -> {
                    mDefaultConfigParam = 0.1
                }
                mDefaultConfigParam >= 1 -> {
                    mDefaultConfigParam = 0.95
                }
                else ->{}
            }
            //步进值
            this.mDefaultStepNum = defaultStepNum ?: 0.05
            if (this.mDefaultStepNum < 0) {
                mDefaultStepNum = 0.05
            }
        }

        // resetProgressLoading has just created the timer, so this branch runs: the first tick
        // comes after 500 ms and ticks then repeat every 100 ms.
        if (timer != null) {
            timer?.schedule(timeTask!!, 500, 100)
        }
        tvLoadingDesc.text = bottomDescData
    }

    /**
     * 加载成功
     */
    fun loadingSuccess(successData:String="上传成功"): Long {
        pbLoading.visibility = View.GONE
        tvLoadingValue.visibility = View.GONE
        tvLoadingDesc.visibility = View.GONE
        imgLoading.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        tvFailReason.visibility = View.GONE
        vLineH.visibility = View.GONE
        vLineV.visibility = View.GONE
        btnCancel.visibility = View.GONE
        btnConfirm.visibility = View.GONE
        imgLoading.setImageResource(R.mipmap.img_loading_success)
        tvStatus.text = successData
        tvStatus.setPadding(dp20, 0, dp20, dp23)
        return System.currentTimeMillis()
    }

    /**
     * 加载失败
     * @param failReason 失败原因，为空表无按钮
     * @param cancelBtnText
     * @param confirmBtnText
     * @param callBack
     */
    fun loadingFail(
        failReason: String?,
        cancelBtnText: String?,
        confirmBtnText: String?,
        callBack: ButtonClickCallBack? = null
    ) {
        pbLoading.visibility = View.GONE
        tvLoadingValue.visibility = View.GONE
        tvLoadingDesc.visibility = View.GONE
        imgLoading.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        imgLoading.setImageResource(R.mipmap.ic_loading_fail)
        tvStatus.text = "上传失败"
        // A null or empty reason hides the reason text, both divider lines and both buttons
        // together, and the dialog then becomes cancelable because no button is left to close it.
        val visibility = if (failReason.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvFailReason.visibility = visibility
        vLineH.visibility = visibility
        vLineV.visibility = visibility
        btnCancel.visibility = visibility
        btnConfirm.visibility = visibility
        if (failReason.isNullOrEmpty()) {
            tvStatus.setPadding(dp20, 0, dp20, dp23)
            setCancelable(true)
        } else {
            btnCancel.text = cancelBtnText
            btnConfirm.text = confirmBtnText
            tvFailReason.text = failReason
            tvStatus.setPadding(dp20, 0, dp20, 0)
        }
        // Stored even when null, which replaces any callback from an earlier failure.
        clickCallBack = callBack
    }

    private fun resetProgressLoading() {
        initProgressBar()
        initTimer()
        mDefaultMaxValue = 0
        mDefaultCurrentValue = 0
        mDefaultEndValue = -1
        mDefaultConfigParam = 0.85
        xValue = 0.0
        mDefaultStepNum = 0.05
        pbLoading.visibility = View.VISIBLE
        tvLoadingValue.visibility = View.VISIBLE
        tvLoadingDesc.visibility = View.VISIBLE
        tvLoadingValue.text = "0%"
        imgLoading.visibility = View.GONE
        tvStatus.visibility = View.GONE
        tvFailReason.visibility = View.GONE
        vLineH.visibility = View.GONE
        vLineV.visibility = View.GONE
        btnCancel.visibility = View.GONE
        btnConfirm.visibility = View.GONE
    }

    private fun initProgressBar() {
        pbLoading.progress = 0
    }

    private fun initTimer() {
        if (timeTask != null) {
            // A TimerTask can be scheduled only once, so each run gets a new task and the old one
            // is cancelled.
            timeTask?.cancel()
        }
        timeTask = object : TimerTask() {
            override fun run() {
                // Stops once the simulated value reaches the ceiling or real progress has begun.
                if (mDefaultCurrentValue < mDefaultMaxValue && mDefaultEndValue == -1) {
                    // 尚无真实进度时按默认步进值推进
                    mDefaultCurrentValue = defaultProcess
                    // Views must be changed on the main thread; the check is repeated there
                    // because updateRealProcess may run between posting and execution.
                    tvLoadingValue.post(Runnable {
                        if (mDefaultEndValue == -1) {
                            val valueStr = "$mDefaultCurrentValue%"
                            tvLoadingValue.text = valueStr
                            pbLoading.progress = mDefaultCurrentValue
                            Log.d(TAG, "默认进度：$mDefaultCurrentValue")
                        }
                    })
                } else {
                    Log.d(TAG, "任务被取消")
                    timeTask?.cancel()
                }
            }
        }
        // A cancelled Timer rejects new tasks, so a new Timer is made each time; cancelling the
        // old one ends its thread.
        if (timer != null) {
            timer?.cancel()
        }
        timer = Timer()
    }

    /**
     * Each read raises the exponent, then scales 1 - base^x by the ceiling and rounds with +0.5.
     * With picSize 2 (ceiling 95, base 0.4, step 0.3), the first tick gives x 0.3 and 0.4^0.3 ≈
     * 0.760, so 0.240 × 95 + 0.5 truncates to 23; later ticks flatten toward 95.
     */
    internal val defaultProcess: Int
        get() {
            xValue += mDefaultStepNum
            return ((1 - Math.pow(mDefaultConfigParam, xValue)) * mDefaultMaxValue + 0.5).toInt()
        }


    fun updateRealProcess(processValue: Int) {
        // Values outside 0..100 are ignored. The span left above the simulated value is scaled by
        // the real percentage: with 40% simulated and processValue 50, 40 + 50 × 60 / 100 + 0.5 =
        // 70.5, shown as 70, and 100 always yields 100. The timer stops updating
        // mDefaultCurrentValue once mDefaultEndValue is set, so later calls keep the same base.
        // Views change directly, so calls belong on the main thread.
        if (processValue <= 100 && processValue >= 0) {
            //开始统计真实进度
            mDefaultEndValue = mDefaultCurrentValue
            //计算真实进度
            val currentProcess = (mDefaultEndValue + (1.0f * processValue) * (100 - mDefaultEndValue) / 100 + 0.5).toInt()
            val valueStr = "$currentProcess%"
            tvLoadingValue.text = valueStr
            pbLoading.progress = currentProcess
            Log.d(TAG, "真实更新：$currentProcess")
        }
    }

    override fun onClick(v: View?) {
        // Both buttons dismiss first, which also cancels the timer through the dismiss listener,
        // then notify the callback if one is set.
        when (v?.id) {
            R.id.btn_cancel -> {
                dismiss()
                clickCallBack?.clickCancelBtn()
            }
            R.id.btn_confirm -> {
                dismiss()
                clickCallBack?.clickConfirmBtn()
            }
        }
        // Runs after either branch and passes the clicked view to the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Set through loadingFail; each method is called after the dialog has already been dismissed.
     */
    interface ButtonClickCallBack {
        fun clickCancelBtn()
        fun clickConfirmBtn()
    }
}
