/*
 * Around-closure for RecyclerViewAdapter.onCreateViewHolder. Its state holds the adapter, the
 * parent ViewGroup, a boxed viewType int unwrapped by Conversions.intValue, and the JoinPoint; the
 * created holder is returned directly.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RecyclerViewAdapterCreateViewHolderClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    return B_MainActivity.RecyclerViewAdapter.onCreateViewHolder_aroundBody2(state[0] as B_MainActivity.RecyclerViewAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?);
  }
}
