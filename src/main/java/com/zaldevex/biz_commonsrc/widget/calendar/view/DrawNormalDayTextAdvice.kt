/*
 * Runs DrawableHelper's drawNormalDayText body and returns null. State order is helper, Canvas,
 * nullable text, boxed x, boxed y, JoinPoint, and x and y are unboxed by Conversions.intValue.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class DrawNormalDayTextAdvice : AroundClosure {
    @Throws(Throwable::class)
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        DrawableHelper.drawNormalDayText_aroundBody4(state[0] as DrawableHelper, state[1] as Canvas, state[2] as String?, Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint)
        return null
    }

    constructor(os: Array<*>) : super(os) {}
}
