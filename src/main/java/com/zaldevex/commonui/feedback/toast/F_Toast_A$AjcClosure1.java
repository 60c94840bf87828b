/*
 * Around-closure for the showToast(Context, String) overload: run reads context, text and join
 * point from state slots 0 to 2, calls F_Toast_A.showToast_aroundBody0 and returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Toast_A$AjcClosure1 extends AroundClosure {
  public F_Toast_A$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.showToast_aroundBody0((Context)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
