/*
 * Around-closure that runs B_PickerActivity's onCreate body with the activity, saved Bundle and
 * JoinPoint from state. It returns null because the call yields nothing.
 */
package com.zaldevex.biz_commonsrc.widget.button

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PickerActivityOnCreateClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    B_PickerActivity.onCreate_aroundBody0(state[0] as B_PickerActivity?, state[1] as Bundle?, state[2] as JoinPoint?);
    return null;
  }
}
