/*
 * Around-closure for B_Btn01.myRxClick. Its state holds the button, the callback, a boxed long
 * unwrapped with Conversions.longValue, and last the JoinPoint; run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MyRxClickClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    B_Btn01.myRxClick_aroundBody0(state[0] as B_Btn01?, state[1] as B_Btn01.OnClickCallback?, Conversions.longValue(state[2]), state[3] as JoinPoint?);
    return null;
  }
}
