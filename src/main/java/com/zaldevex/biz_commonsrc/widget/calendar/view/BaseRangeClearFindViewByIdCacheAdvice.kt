/*
 * Runs BaseRangeCalendarView's clearFindViewByIdCache body for the view held in state and always
 * returns null, ignoring run's own argument.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class BaseRangeClearFindViewByIdCacheAdvice : AroundClosure {
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        BaseRangeCalendarView.`_$_clearFindViewByIdCache_aroundBody4`(state[0] as BaseRangeCalendarView<*>, state[1] as JoinPoint)
        return null
    }

    /**
     * State holds the view at index 0 and the JoinPoint at index 1, matching the casts in run.
     */
    constructor(os: Array<*>) : super(os) {}
}
