/*
 * Lets an around advice proceed into BFromActivity's onCreate body with the captured activity,
 * nullable Bundle and join point.
 */
package com.zaldevex.biz_commonsrc.widget.form

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class OnCreateClosure(args: Array<Any?>) : AroundClosure(args) {

  /**
   * The argument array is ignored, and null is always returned because the body yields no value.
   */
  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    BFromActivity.onCreate_aroundBody0(state[0] as BFromActivity, state[1] as Bundle?, state[2] as JoinPoint)
    return null
  }
}
