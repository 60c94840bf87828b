/*
 * Around-closure for the four-argument imageToast: run unboxes the image resource id and duration
 * from slots 1 and 3, passes them with the context, text and join point to imageToast_aroundBody8,
 * and returns null.
 */
package com.zaldevex.commonui.feedback.toast;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Toast_A$AjcClosure9 extends AroundClosure {
  public F_Toast_A$AjcClosure9(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Toast_A.imageToast_aroundBody8((Context)state[0], Conversions.intValue(state[1]), (String)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
