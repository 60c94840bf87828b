/*
 * Around-closure for the three-argument imageToast: run unboxes the image resource id with
 * Conversions.intValue, passes it with the context, text and join point to
 * imageToast_aroundBody10, and returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Toast_A$AjcClosure11 extends AroundClosure {
  public F_Toast_A$AjcClosure11(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.imageToast_aroundBody10((Context)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
