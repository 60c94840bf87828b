/*
 * Lets an around advice proceed into BFormA's showWarning body with the captured form and join
 * point, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.form

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ShowWarningClosure2(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    BFormA.showWarning_aroundBody8(state[0] as BFormA, state[1] as JoinPoint)
    return null
  }
}
