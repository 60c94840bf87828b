/*
 * Lets an around advice proceed into BFromActivity's findCachedViewById body, using the captured
 * activity, int argument and join point.
 */
package com.zaldevex.biz_commonsrc.widget.form

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class FindCachedViewByIdClosure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    // The boxed state[1] is unboxed to int first; the View found, or null, goes back to the
    // advice.
    val ret: View? = BFromActivity.`_$_findCachedViewById_aroundBody6`(state[0] as BFromActivity, Conversions.intValue(state[1]), state[2] as JoinPoint)
    return ret
  }
}
