/*
 * Runs BaseCalendarView's setMonthWithDate body and returns null. State holds the view, the boxed
 * year and month at indexes 1 and 2, which are unboxed by Conversions.intValue, and the JoinPoint
 * at 3.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class SetMonthWithDateAdvice : AroundClosure {
    @Throws(Throwable::class)
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        BaseCalendarView.setMonthWithDate_aroundBody2(state[0] as BaseCalendarView<*>, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as JoinPoint)
        return null
    }

    constructor(os: Array<*>) : super(os) {}
}
