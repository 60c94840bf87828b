/*
 * Around-closure for the confirm handler in B_PickerActivity. It passes the listener, selected
 * Date and JoinPoint from state, then boxes the boolean result with Conversions.booleanObject
 * because run returns Any?.
 */
package com.zaldevex.biz_commonsrc.widget.button

import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class PickerConfirmClickClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    return Conversions.booleanObject(`B_PickerActivity$onCreate$3$1`.onConfirmClick_aroundBody0(
        state[0] as `B_PickerActivity$onCreate$3$1`?, state[1] as Date?, state[2] as JoinPoint?));
  }
}
