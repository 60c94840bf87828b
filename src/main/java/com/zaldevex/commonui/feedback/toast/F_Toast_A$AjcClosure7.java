/*
 * Around-closure for showToast(Context, String, int): run passes the context, the text, the
 * duration unboxed from slot 2 and the join point to showToast_aroundBody6, then returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Toast_A$AjcClosure7 extends AroundClosure {
  public F_Toast_A$AjcClosure7(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.showToast_aroundBody6((Context)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
