/*
 * Runs BaseRangeCalendarView's findCachedViewById body and returns its result, reading the view,
 * the int argument and the JoinPoint from state instead of os.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class BaseRangeFindCachedViewByIdAdvice : AroundClosure {
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        return BaseRangeCalendarView.`_$_findCachedViewById_aroundBody2`(state[0] as BaseRangeCalendarView<*>, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }

    /**
     * State order must be view, boxed int, JoinPoint; index 1 is unboxed with
     * Conversions.intValue.
     */
    constructor(os: Array<*>) : super(os) {}
}
