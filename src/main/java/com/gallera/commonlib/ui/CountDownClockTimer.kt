/*
 * Drives a CountDownClock from an Android CountDownTimer. Each tick stores the remaining
 * milliseconds on the clock, fires the about-to-finish callback once, and passes the time to
 * setCountDownTime. The BooleanRef is shared with its creator, which lets the once-only flag be
 * seen and reset outside this timer; onFinish clears it.
 */
package com.gallera.commonlib.ui

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

internal class CountDownClockTimer(
        private val clock: CountDownClock,
        private val hasCalledAlmostFinished: Ref.BooleanRef,
        private val timeToNextEvent: Long,
        millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        clock.milliLeft = millisUntilFinished
        // Integer division truncates: with a threshold of 5, the callback fires on the first tick
        // at 5999 ms or less.
        if (millisUntilFinished / 1000 <= clock.almostFinishedCallbackTimeInSeconds && !hasCalledAlmostFinished.element) { // hasn't called almostFinished and it is almost finished
            hasCalledAlmostFinished.element = true
            clock.countdownListener?.countdownAboutToFinish()
        }
        clock.setCountDownTime(millisUntilFinished)
    }

    override fun onFinish() {
        // Reset so the next countdown can fire the about-to-finish callback again.
        hasCalledAlmostFinished.element = false;
        clock.countdownListener?.countdownFinished()
    }

}
