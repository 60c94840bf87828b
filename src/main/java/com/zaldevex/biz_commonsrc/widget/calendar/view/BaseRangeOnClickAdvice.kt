/*
 * Runs BaseRangeCalendarView's onClick body with the view, the clicked View and the JoinPoint from
 * state, then returns null. The clicked View is cast as nullable, so a null passes straight into
 * the body, and run declares Throwable so errors raised in the body reach whoever proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class BaseRangeOnClickAdvice : AroundClosure {
    @Throws(Throwable::class)
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        BaseRangeCalendarView.onClick_aroundBody0(state[0] as BaseRangeCalendarView<*>, state[1] as View?, state[2] as JoinPoint)
        return null
    }

    constructor(os: Array<*>) : super(os) {}
}
