package com.gallera.commonlib.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * A countdown shown as hours, minutes and seconds digit blocks with ":" units between them. Each
 * block's background is the top digit drawable over its upper half and the bottom one over its
 * lower half. startCountDown runs a CountDownClockTimer that updates the digits every second, tells
 * the listener once when almostFinishedCallbackTimeInSeconds are left, and again when it ends.
 */
class CountDownClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface CountdownListener {
        fun countdownAboutToFinish()
        fun countdownFinished()
    }

    var countdownListener: CountdownListener? = null
        private set
    var milliLeft: Long = 0
    var almostFinishedCallbackTimeInSeconds: Int = 5

    private var countDownTimer: CountDownClockTimer? = null
    private val hasCalledAlmostFinished = Ref.BooleanRef()
    private var digitTopDrawable: Drawable? = null
    private var digitBottomDrawable: Drawable? = null
    private val hours = digitView()
    private val minutes = digitView()
    private val seconds = digitView()
    private val units = listOf(unitView(), unitView())

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(hours)
        addView(units[0])
        addView(minutes)
        addView(units[1])
        addView(seconds)
        setCountDownTime(0)
    }

    private fun digitView() = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
    }

    private fun unitView() = TextView(context).apply {
        text = ":"
        setTextColor(Color.parseColor("#666666"))
        textSize = 14f
        val pad = (2 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
    }

    fun setCountdownListener(listener: CountdownListener?) {
        countdownListener = listener
    }

    fun setDigitTopDrawable(drawable: Drawable?) {
        digitTopDrawable = drawable
        applyDigitBackground()
    }

    fun setDigitBottomDrawable(drawable: Drawable?) {
        digitBottomDrawable = drawable
        applyDigitBackground()
    }

    fun setTextUnitColor(color: Int) {
        units.forEach { it.setTextColor(color) }
    }

    private fun applyDigitBackground() {
        listOf(hours, minutes, seconds).forEach { digit ->
            val layers = listOfNotNull(digitTopDrawable?.constantState?.newDrawable()?.mutate(),
                digitBottomDrawable?.constantState?.newDrawable()?.mutate())
            if (layers.isEmpty()) {
                digit.background = null
                return@forEach
            }
            val layer = LayerDrawable(layers.toTypedArray())
            digit.background = layer
            digit.post {
                val half = digit.height / 2
                if (digitTopDrawable != null && digitBottomDrawable != null) {
                    layer.setLayerInset(0, 0, 0, 0, half)
                    layer.setLayerInset(1, 0, half, 0, 0)
                }
            }
        }
    }

    /**
     * Starts counting down from timeToStart milliseconds, replacing a running countdown.
     */
    fun startCountDown(timeToStart: Long) {
        countDownTimer?.cancel()
        hasCalledAlmostFinished.element = false
        milliLeft = timeToStart
        setCountDownTime(timeToStart)
        countDownTimer = CountDownClockTimer(this, hasCalledAlmostFinished, 1000, timeToStart, 1000).also { it.start() }
    }

    fun resetCountdownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        setCountDownTime(0)
    }

    /**
     * Shows the time left as hh:mm:ss; 3725000 ms shows 01:02:05. Hours past 99 are shown in full.
     */
    fun setCountDownTime(timeToStart: Long) {
        val totalSeconds = if (timeToStart > 0) timeToStart / 1000 else 0
        hours.text = String.format("%02d", totalSeconds / 3600)
        minutes.text = String.format("%02d", totalSeconds % 3600 / 60)
        seconds.text = String.format("%02d", totalSeconds % 60)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
