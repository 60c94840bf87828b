/*
 * Lets an around advice proceed into the onItemSelect body of a listener object created in
 * BFromActivity's onCreate, using captured state.
 */
package com.zaldevex.biz_commonsrc.widget.form

import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class OnItemSelectClosure(args: Array<Any?>) : AroundClosure(args) {

  override fun run(dontUseMe: Array<Any?>): Any? {
    val state = this.state
    // state[0] is that listener, state[1] the SingleSelection passed to onItemSelect and state[2]
    // the join point; null is returned afterwards.
    `BFromActivity$onCreate$1$$special$$inlined$apply$lambda$1`.onItemSelect_aroundBody0(state[0] as `BFromActivity$onCreate$1$$special$$inlined$apply$lambda$1`, state[1] as SingleSelection, state[2] as JoinPoint)
    return null
  }
}
