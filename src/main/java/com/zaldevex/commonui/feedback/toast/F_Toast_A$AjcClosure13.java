/*
 * Around-closure for cancleToast: run passes the join point from state slot 0 to
 * F_Toast_A.cancleToast_aroundBody12 and returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Toast_A$AjcClosure13 extends AroundClosure {
  public F_Toast_A$AjcClosure13(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    F_Toast_A.cancleToast_aroundBody12((JoinPoint)this.state[0]);
    return null;
  }
}
