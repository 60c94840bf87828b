/*
 * Around-advice closure whose run unboxes the captured Boolean at state[1] and passes it, with the
 * CommonTitles and JoinPoint, to CommonTitles.applyUserVisibility, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitlesUserVisibilityClosure extends AroundClosure {
  public CommonTitlesUserVisibilityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    CommonTitles.applyUserVisibility((CommonTitles) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
