/*
 * Around-closure for showToast(Context, int): run takes the context, the resource id unboxed
 * through Conversions.intValue and the join point from state, calls showToast_aroundBody2, and
 * returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Toast_A$AjcClosure3 extends AroundClosure {
  public F_Toast_A$AjcClosure3(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.showToast_aroundBody2((Context)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
