/*
 * Resumes BConfirmDialogInfo's component12 accessor from around advice. The result is returned
 * without any Conversions boxing.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original component12 body.
class Component12Closure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // The target sits in slot 0 and the join point in slot 1.
    return BConfirmDialogInfo.component12_aroundBody26(args[0] as BConfirmDialogInfo, args[1] as JoinPoint)
  }
}
