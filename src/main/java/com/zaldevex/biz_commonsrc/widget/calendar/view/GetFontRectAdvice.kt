/*
 * Runs DrawableHelper's getFontRect body for the nullable text in state and returns whatever it
 * computes. State order is helper, text, JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class GetFontRectAdvice : AroundClosure {

    override fun run(os: Array<Any>): Any? {
        val state = this.state
        return DrawableHelper.getFontRect_aroundBody30(state[0] as DrawableHelper, state[1] as String?, state[2] as JoinPoint)
    }

    constructor(os: Array<*>) : super(os) {}
}
