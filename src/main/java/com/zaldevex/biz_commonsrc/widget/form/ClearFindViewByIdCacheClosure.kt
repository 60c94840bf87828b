/*
 * Lets an around advice proceed into BFromActivity's clearFindViewByIdCache body, passing the
 * activity and join point held in state.
 */
package com.zaldevex.biz_commonsrc.widget.form

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ClearFindViewByIdCacheClosure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    BFromActivity.`_$_clearFindViewByIdCache_aroundBody8`(state[0] as BFromActivity, state[1] as JoinPoint)
    return null
  }
}
