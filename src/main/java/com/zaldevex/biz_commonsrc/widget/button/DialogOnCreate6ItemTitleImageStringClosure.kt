/*
 * AspectJ around-closure that proceeds into convertSelectItemTitleImageString_aroundBody4 with the
 * receiver, DialogEMo and JoinPoint taken from state. Conversions.intObject boxes the int result
 * because run must return Any?.
 */
package com.zaldevex.biz_commonsrc.widget.button

import com.zaldevex.biz_commonsrc.model.DialogEMo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class DialogOnCreate6ItemTitleImageStringClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    return Conversions.intObject(`B_F_DialogActivity$onCreate$6$rxOnClick$1`.convertSelectItemTitleImageString_aroundBody4(
        state[0] as `B_F_DialogActivity$onCreate$6$rxOnClick$1`?, state[1] as DialogEMo?,
        state[2] as JoinPoint?));
  }
}
