/*
 * Lets an around advice proceed into BFormA's setValueInputType body for a SmartHintEditText,
 * using the form, field, int argument and join point from state.
 */
package com.zaldevex.biz_commonsrc.widget.form

import com.zaldevex.biz_commonsrc.widget.base.SmartHintEditText

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class SetValueInputTypeClosure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    // state[2] is unboxed to int first, and the body's result is returned unchanged.
    return BFormA.setValueInputType_aroundBody4(state[0] as BFormA, state[1] as SmartHintEditText, Conversions.intValue(state[2]), state[3] as JoinPoint)
  }
}
