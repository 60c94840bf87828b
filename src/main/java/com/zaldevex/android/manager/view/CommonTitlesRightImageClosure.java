/*
 * Around-advice closure whose run unboxes the captured Boolean at state[1] and int at state[2],
 * passes them with the CommonTitles and JoinPoint (state[3]) to CommonTitles.updateRightImage, and
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitlesRightImageClosure extends AroundClosure {
  public CommonTitlesRightImageClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    CommonTitles.updateRightImage((CommonTitles) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
