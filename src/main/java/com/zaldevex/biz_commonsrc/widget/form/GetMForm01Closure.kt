/*
 * Lets an around advice proceed into BFromActivity's access$getMForm01$p body and hands its result
 * back, using the captured activity and join point.
 */
package com.zaldevex.biz_commonsrc.widget.form

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class GetMForm01Closure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    val ret = BFromActivity.`access$getMForm01$p_aroundBody2`(state[0] as BFromActivity, state[1] as JoinPoint)
    return ret
  }
}
