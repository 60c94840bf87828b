/*
 * Lets an around advice proceed into BFormA's showBottomDivider body, using the form, a flag and
 * the join point from state.
 */
package com.zaldevex.biz_commonsrc.widget.form

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class ShowBottomDividerClosure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    // The boxed flag in state[1] is unboxed to a boolean, and the body's result is returned.
    return BFormA.showBottomDivider_aroundBody6(state[0] as BFormA, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
  }
}
