/*
 * Around-closure for RecyclerViewAdapter.onBindViewHolder. Its state holds the adapter, the
 * MyViewHolder, the position boxed and unwrapped by Conversions.intValue, and then the JoinPoint;
 * the call yields nothing, so run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RecyclerViewAdapterBindViewHolderClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    B_MainActivity.RecyclerViewAdapter.onBindViewHolder_aroundBody0(state[0] as B_MainActivity.RecyclerViewAdapter?, state[1] as B_MainActivity.RecyclerViewAdapter.MyViewHolder?, Conversions.intValue(state[2]), state[3] as JoinPoint?);
    return null;
  }
}
