/*
 * Closure holding a LoadStateView and its JoinPoint, so an around advice can proceed into
 * applyBigMode.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundApplyBigMode extends AroundClosure
{
  public AroundApplyBigMode(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state must be ordered view, then JoinPoint, or the casts fail; run returns null.
    LoadStateView.applyBigMode((LoadStateView)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
