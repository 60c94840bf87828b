/*
 * Closure holding a LoadStateView and its JoinPoint, so an around advice can proceed into
 * bindRetry.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundBindRetry extends AroundClosure
{
  public AroundBindRetry(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The casts fail unless the state array is ordered view, then JoinPoint; run returns null.
    LoadStateView.bindRetry((LoadStateView)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
