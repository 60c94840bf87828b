/*
 * Runs DefaultRangeCalendarView's onDrawText body and returns null. State holds the view, Canvas
 * and CalendarModel at indexes 0 to 2, then the boxed x, y and d at 3 to 5, which are unboxed by
 * Conversions.intValue, and the JoinPoint at 6, the same order as CalendarViewHost.onDrawText.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import com.zaldevex.biz_commonsrc.model.CalendarModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class DefaultRangeDrawTextAdvice : AroundClosure {
    @Throws(Throwable::class)
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        DefaultRangeCalendarView.onDrawText_aroundBody0(state[0] as DefaultRangeCalendarView, state[1] as Canvas, state[2] as CalendarModel, Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), state[6] as JoinPoint)
        return null
    }

    constructor(os: Array<*>) : super(os) {}
}
