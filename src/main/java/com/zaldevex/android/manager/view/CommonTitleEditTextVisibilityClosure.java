/*
 * Around-advice closure whose run unboxes the captured Boolean at state[1] and passes it, with the
 * title and JoinPoint, to CommonTitle.applyEditTextVisibility, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleEditTextVisibilityClosure extends AroundClosure {
  public CommonTitleEditTextVisibilityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTitle.applyEditTextVisibility((CommonTitle) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
