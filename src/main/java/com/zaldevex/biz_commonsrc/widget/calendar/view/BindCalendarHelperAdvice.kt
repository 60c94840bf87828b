/*
 * Runs BaseCalendarView's bindCalendarHelper body with the view, helper and JoinPoint from state,
 * then returns null. The helper at index 1 is cast to a non-null type, so a null there throws at
 * the cast before the body runs.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import com.zaldevex.biz_commonsrc.widget.calendar.help.BaseCalendarHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class BindCalendarHelperAdvice : AroundClosure {
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        BaseCalendarView.bindCalendarHelper_aroundBody0(state[0] as BaseCalendarView<*>, state[1] as BaseCalendarHelper, state[2] as JoinPoint)
        return null
    }

    constructor(os: Array<*>) : super(os) {}
}
