/*
 * Resumes BConfirmDialogInfo's component13 accessor from around advice, reading the target and
 * join point from state.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original component13 body.
class Component13Closure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // The int result is boxed with Conversions.intObject to fit run's Any? return.
    return Conversions.intObject(BConfirmDialogInfo.component13_aroundBody28(args[0] as BConfirmDialogInfo, args[1] as JoinPoint))
  }
}
