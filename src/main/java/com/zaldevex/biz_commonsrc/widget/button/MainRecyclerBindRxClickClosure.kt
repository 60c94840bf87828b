/*
 * Around-closure for the click listener that RecyclerViewAdapter.onBindViewHolder creates. It
 * passes the listener, clicked View and JoinPoint from state to rxOnClick_aroundBody0 and returns
 * null.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MainRecyclerBindRxClickClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    `B_MainActivity$RecyclerViewAdapter$onBindViewHolder$1`.rxOnClick_aroundBody0(state[0] as `B_MainActivity$RecyclerViewAdapter$onBindViewHolder$1`?, state[1] as View?, state[2] as JoinPoint?);
    return null;
  }
}
