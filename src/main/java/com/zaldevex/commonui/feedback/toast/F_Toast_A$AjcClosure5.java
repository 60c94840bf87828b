/*
 * Around-closure for showToast(Context, int, int): run unboxes the resource id and duration from
 * state slots 1 and 2, passes them with the context and join point to showToast_aroundBody4, and
 * returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Toast_A$AjcClosure5 extends AroundClosure {
  public F_Toast_A$AjcClosure5(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.showToast_aroundBody4((Context)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
