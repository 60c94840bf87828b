/*
 * Around closure calling TranserSignAdaper.removePage with the adapter, a View, an int unboxed
 * from slot 2, slot 3 passed as a plain Object, and the JoinPoint in slot 4. Its run returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class TranserSignAdaperRemovePageAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignAdaperRemovePageAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignAdaper.removePage((TranserSignAdaper)state[0], (View)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), state[3], (JoinPoint)state[4]);
    return null;
  }
}
