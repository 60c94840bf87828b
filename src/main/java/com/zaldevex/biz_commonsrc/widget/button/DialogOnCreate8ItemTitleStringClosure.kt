/*
 * AspectJ around-closure for the eighth listener's title conversion. It passes receiver, DialogEMo
 * and JoinPoint from state to convertSelectItemTitleString_aroundBody0 and returns that result
 * unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.button

import com.zaldevex.biz_commonsrc.model.DialogEMo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DialogOnCreate8ItemTitleStringClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    return `B_F_DialogActivity$onCreate$8$rxOnClick$1`.convertSelectItemTitleString_aroundBody0(
        state[0] as `B_F_DialogActivity$onCreate$8$rxOnClick$1`?, state[1] as DialogEMo?,
        state[2] as JoinPoint?);
  }
}
