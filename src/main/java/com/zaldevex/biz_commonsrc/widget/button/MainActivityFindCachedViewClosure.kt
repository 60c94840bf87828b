/*
 * Around-closure for B_MainActivity's cached view lookup. state[1] is a boxed int id unwrapped by
 * Conversions.intValue, and the body's result is returned directly.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MainActivityFindCachedViewClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    return B_MainActivity.`_$_findCachedViewById_aroundBody2`(state[0] as B_MainActivity?, Conversions.intValue(state[1]), state[2] as JoinPoint?);
  }
}
